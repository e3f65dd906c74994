/*
 * First screen of the app. It loads the stored app config, starts the general config download
 * through SplashViewModel and waits for the result on the shared AppLiveData. The first non-null
 * config, from either observed source, or the first failure message decides what happens next. A
 * version code below the config's minimum brings up the update dialog. A failure brings up a retry
 * dialog. Otherwise route starts the next screen and finishes this one. The routed flag lets only
 * one config through. A failure leaves the flag false, so a retried download can still route.
 */
package com.selvetia.totogaming.application.splash;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.util.AccountManagerHelperKt;
import app.util.DialogHelper;

import auth.AuthHandler;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import retrofit2.Retrofit;

import source.UserSource;

import time.Clock;

/**
 * Launcher: downloads the general config, then routes to quick sign-in for a stored account, to
 * the main screen for a guest, or to the sign-in screen. A deep link in the launch intent is passed
 * on as "deep_link_data".
 */
public final class SplashActivity extends SplashBaseActivity {

    // Set by SplashActivityInjector.
    Clock clock;
    Retrofit serviceFactory;
    AuthHandler authHandler;
    UserSource userSource;
    MutableLiveData<Boolean> loadingState;

    /**
     * Created in onCreate. Its loading state drives the overlay while the download runs.
     */
    private SplashViewModel viewModel;

    // The config may arrive on both LiveData and again after a retry; only the first one routes.
    private boolean routed;

    /**
     * @param restart true to start over in a new task, dropping every screen that is open.
     */
    public static void start(Context context, boolean restart) {
        // Without restart, the splash is started on top of the current task with no extra flags.
        Intent intent = new Intent(context, SplashActivity.class);
        if (restart) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language, guest mode and country code are read from storage before anything else.
        AppConfig.getInstance().load(this);

        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        observeViewModel(viewModel);

        // Configs above version 7 arrive on configSnapshot, older ones on generalConfig.
        AppLiveData.getInstance().getGeneralConfig().observe(this, this::onConfigLoaded);
        AppLiveData.getInstance().getConfigSnapshot().observe(this, this::onConfigLoaded);
        AppLiveData.getInstance().getMessagePair().observe(this, this::onConfigFailed);

        // The download runs only on a first start. After a configuration change, the observers
        // above receive again whatever value the LiveData already holds.
        if (savedInstanceState == null) {
            viewModel.downloadConfig();
        }
    }

    private void onConfigLoaded(GeneralConfig config) {
        // Configs that arrive after the first one are ignored, as is a null config.
        if (config == null || routed) {
            return;
        }
        routed = true;
        // Hides the loading overlay before a dialog or the next screen appears.
        viewModel.onConfigResult();

        // For example, a minimum of 120 with 118 installed shows the dialog. getVersionCode
        // returns 0 when the lookup fails, so any positive minimum then shows it.
        if (config.getMinVersion() > getVersionCode()) {
            // A forced update offers no way past the dialog.
            DialogHelper.showUpdateDialog(this, config.isForceUpdate(),
                    (dialog, which) -> openUpdate(config),
                    (dialog, which) -> route());
        } else {
            route();
        }
    }

    /**
     * Both download hosts failed ("downloadConfig") or the backup answered without a config
     * ("checkUpdate"): the user may try again.
     */
    private void onConfigFailed(Pair<String, Object> message) {
        // After routing, failure messages are ignored.
        if (message == null || routed) {
            return;
        }
        // Cleared so the same failure is not shown again after a restart.
        AppLiveData.getInstance().getMessagePair().setValue(null);
        viewModel.onConfigResult();
        DialogHelper.showTextDialog(this,
                getString(R.string.no_internet_connection_title),
                getString(R.string.no_internet_connection_text),
                this::onRetryClicked);
    }

    private void onRetryClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        // routed is still false here, so the retried config can route.
        viewModel.downloadConfig();
    }

    private void openUpdate(GeneralConfig config) {
        // With no download URL, nothing is opened, but the screen still finishes.
        if (config.getUrls() != null && !TextUtils.isEmpty(config.getUrls().getApkDownloadUrl())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrls().getApkDownloadUrl())));
        }
        finish();
    }

    private long getVersionCode() {
        try {
            // getLongVersionCode also includes the major version part on platforms that have one.
            return PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void route() {
        // null when the launch intent carries no data.
        String deepLink = getIntent().getDataString();
        // A stored account is checked before any other choice, so it wins even when a deep link is
        // present.
        Account account = AccountManagerHelperKt.findAccount(AccountManager.get(this));

        if (account != null) {
            AuthenticationActivity.launchWithAccount(this, account);
        } else if (AppConfig.getInstance().isNotGuestMode()) {
            // Guest mode (stored as 0) was chosen on an earlier run.
            MainActivity.startFromSplash(this, true, deepLink);
        } else if (!TextUtils.isEmpty(deepLink)) {
            AuthenticationActivity.launchWithDeepLink(this, 0, deepLink);
        } else {
            AuthenticationActivity.launch(this);
        }
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish();
    }
}
