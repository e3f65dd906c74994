/*
 * Guest-mode panel with a warning text and login and register buttons. Each button first checks
 * network access. With a connection, it clears the guest-mode setting and opens
 * AuthenticationActivity at a section, 1 for login and 2 for register. Without one, it shows a
 * no-connection message, but only when the context is an Activity.
 */
package com.selvetia.totogaming.base.view.widgets;

import app.core.AppConfig;
import app.core.MessageDisplay;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

import app.util.ApiResponse;
import app.util.NetworkState;

public class GuestModeView extends ConstraintLayout {

    /**
     * Set once in initView from the inflated layout; both setWarningText overloads rely on it.
     */
    private TextView warningTextView;

    public GuestModeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GuestModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GuestModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void checkNetworkThen(Context context, Runnable runnable) {
        // The check uses the view's own context, while the message needs the passed context to be
        // an Activity; with any other context, nothing visible happens when offline.
        if (NetworkState.isNetworkAvailable(getContext())) {
            runnable.run();
        } else if (context instanceof Activity) {
            // The response carries the no-connection title and text string ids for MessageDisplay
            // to show.
            MessageDisplay.showMessage((Activity) context, ApiResponse.newBuilder()
                    .withStatus(8)
                    .withResultCode(R.string.no_internet_connection_title)
                    .withCode(R.string.no_internet_connection_text)
                    .build());
        }
    }

    private void initView(Context context) {
        // Inflated with this view as root and attached, so the inflated views become its children
        // and the returned view is this one.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_guest_mode, this, true);

        warningTextView = view.findViewById(R.id.warningText);

        // The constructor's context is captured here and reused both for the network check and for
        // launching.
        view.findViewById(R.id.loginButton)
                .setOnClickListener(v -> onLoginClick(context, v));

        view.findViewById(R.id.registerButton)
                .setOnClickListener(v -> onRegisterClick(context, v));
    }

    private void onLoginClick(Context context, View v) {
        startLogin(context);
    }

    private void onRegisterClick(Context context, View v) {
        startRegister(context);
    }

    private static void openRegisterScreen(Context context) {
        // Guest mode is cleared before launching, so the setting is already gone when the
        // authentication screen starts.
        AppConfig.clearGuestMode(context);
        AuthenticationActivity.launchWithSection(context, 2);
    }

    private static void openLoginScreen(Context context) {
        AppConfig.clearGuestMode(context);
        AuthenticationActivity.launchWithSection(context, 1);
    }

    private void startRegister(Context context) {
        checkNetworkThen(context, () -> openRegisterScreen(context));
    }

    private void startLogin(Context context) {
        checkNetworkThen(context, () -> openLoginScreen(context));
    }

    public void setWarningText(String message) {
        warningTextView.setText(message);
    }

    public void setWarningText(@StringRes int message) {
        warningTextView.setText(message);
    }
}
