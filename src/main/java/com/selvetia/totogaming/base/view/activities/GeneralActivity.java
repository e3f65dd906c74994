package com.selvetia.totogaming.base.view.activities;

import app.core.AppLiveData;
import app.core.LoaderController;
import app.core.MessageDisplay;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Jambobet.sport.R;

import app.util.ApiResponse;
import app.util.NetworkState;

import app.binding.ConnectivityChangeBinding;

import app.loading.LoadingCallback;

import app.callbacks.ActivityCallbacks;
import app.network.NetworkMonitor;
import app.network.NetworkSubscription;

/**
 * GeneralActivity serves as the base activity providing uniform state handling across the entire
 * application:
 * <ol>
 *     <li>Shows the loading overlay.</li>
 *     <li>Shows messages with response statuses.</li>
 *     <li>Implements toggling of progress animation on and off.</li>
 *     <li>Manages device connectivity status.</li>
 * </ol>
 */
@SuppressWarnings({"unused"})
public abstract class GeneralActivity extends AppCompatActivity implements ActivityCallbacks {

    static {
        // Runs once when the class loads, before any activity is created, so vector drawables can
        // be read from resources through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // While this is non-null, showConnectivityDialogNow builds no second dialog.
    protected AlertDialog connectivityDialog;
    // Subclasses set this to false to ignore connection status changes.
    protected boolean showConnectivityDialog = true;

    private NetworkSubscription networkSubscription;
    private LoadingCallback loadingCallback;
    private LoaderController loadingOverlay;
    private boolean keyboardVisible;
    private Handler connectivityHandler;

    private void dismissConnectivityDialog() {
        if (connectivityDialog != null && connectivityDialog.isShowing()) {
            connectivityDialog.dismiss();
            connectivityDialog = null;
        }
    }

    // The status is unboxed, so it must not be null.
    private void onConnectivityChanged(Boolean isConnected) {
        if (showConnectivityDialog) {
            if (isConnected) {
                dismissConnectivityDialog();
            } else {
                // A drop that recovers within the delay shows nothing, because the delayed call
                // checks the network again.
                showConnectivityDialogDelayed();
            }
        }
    }

    private void showConnectivityDialogNow() {
        // Checked again when the delayed call runs: no dialog yet, network still down, and the
        // activity not finishing, since a finishing activity cannot host a dialog.
        if (connectivityDialog == null && !NetworkState.isNetworkAvailable(GeneralActivity.this) && !isFinishing()) {
            ConnectivityChangeBinding binding = ConnectivityChangeBinding.inflate(getLayoutInflater(), null, false);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setView(binding.getRoot());

            connectivityDialog = builder.create();
            connectivityDialog.show();

            // The animation does not start on its own; it has to be started once it is set as the
            // background.
            binding.connectivityIcon.setBackgroundResource(R.drawable.connectivity_change_animation);
            ((AnimationDrawable) binding.connectivityIcon.getBackground()).start();
        }
    }

    public GeneralActivity() {
    }

    @Override
    public void showLoading(boolean visible) {
        View root = this.getWindow().getDecorView();
        ViewGroup target = root.findViewById(android.R.id.content);
        // The overlay always goes on the window's content root.
        showLoadingOverlay(visible, target);
    }

    protected void registerNetworkListener() {
        networkSubscription = NetworkMonitor.observe(this, this::onNetworkStateChanged);
    }

    public void setLoadingCallback(LoadingCallback loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    // The callback hears about the change first; on disconnect, focus also leaves any text field.
    protected void onNetworkStateChanged(boolean connected) {
        if (loadingCallback != null) loadingCallback.onNetworkState(connected);
        if (!connected) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                focus.clearFocus();
            }
        }
    }

    /**
     * Shows the connectivity dialog after a short delay.
     */
    public void showConnectivityDialogDelayed() {
        // The handler posts to the looper of the calling thread, with a delay of 1500 ms.
        if (connectivityHandler == null) connectivityHandler = new Handler();
        connectivityHandler.postDelayed(this::showConnectivityDialogNow, 1500);
    }

    /**
     * Hook for subclasses that react to the soft keyboard being shown or hidden.
     */
    protected void onKeyboardVisibilityChanged(boolean visible) {
    }

    /**
     * Hides the keyboard by utilizing the InputMethodManager.
     *
     * @param view A view whose window token is used to hide the keyboard.
     */
    public void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // If the input service is missing, nothing happens.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to this activity's lifecycle, so updates only arrive while it is started and stop
        // on destroy.
        AppLiveData.getInstance().getConnectionStatusLiveData().observe(this, this::onConnectivityChanged);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboardVisibility);
    }

    private void checkKeyboardVisibility() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(getWindow().getDecorView());
        boolean visible = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        if (visible != keyboardVisible) {
            keyboardVisible = visible;
            onKeyboardVisibilityChanged(visible);
        }
    }

    @Override
    protected void onDestroy() {
        // Subscription, callback, pending dialog task and overlay are released before the
        // superclass finishes destruction.
        if (connectivityHandler != null) {
            connectivityHandler.removeCallbacksAndMessages(null);
        }
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
            networkSubscription = null;
        }
        loadingCallback = null;
        if (loadingOverlay != null) {
            loadingOverlay.hide();
            loadingOverlay = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the given response message.
     *
     * @param message The message to be displayed.
     */
    @Override
    public void showResponse(ApiResponse message) {
        if (message != null) {
            MessageDisplay.showMessage(this, message);
        }
    }

    /**
     * Shows or hides the loading overlay on a given {@link ViewGroup}.
     *
     * @param showLoading A boolean indicating whether to show or hide the loading overlay.
     * @param container   The container view on which the loading overlay is to be shown/hidden.
     */
    @Override
    public void showLoadingOverlay(boolean showLoading, ViewGroup container) {
        // Only the content root reuses the overlay; any other container first hides and drops the
        // current one, then gets a new one.
        if (android.R.id.content != container.getId()) {
            if (loadingOverlay != null) {
                loadingOverlay.hide();
                loadingOverlay = null;
            }
        }

        if (showLoading) {
            if (loadingOverlay == null) {
                loadingOverlay = new LoaderController();
            }
            loadingOverlay.show(container);
        } else {
            // Hiding with no overlay does nothing.
            if (loadingOverlay != null) loadingOverlay.hideDelayed();
        }
    }
}
