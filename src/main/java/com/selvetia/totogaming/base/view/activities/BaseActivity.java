/*
 * Adds view-model wiring, language handling and a live chat entry on top of GeneralActivity. A
 * subclass passes its view model to observeViewModel; from then on errors go to showResponse,
 * loading flags go to showLoading and navigation ids go to handleNavigation, which subclasses
 * override. The stored language is applied twice: attachBaseContext localizes resources, and
 * onCreate sets the window's layout direction for that language.
 */
package com.selvetia.totogaming.base.view.activities;

import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.LocaleUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.jivosite.sdk.CommHandredActivity;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.Locale;

import observers.LiveDataObserver;

public abstract class BaseActivity extends GeneralActivity {

    public BaseActivity() {
    }

    private void setLoadingState(Boolean state) {
        // A null loading flag counts as false, so the overlay is hidden instead of the unboxing
        // throwing.
        showLoading(state != null && state);
    }

    /**
     * Null ids are dropped, so handleNavigation only receives real values.
     */
    private void onNavigationEvent(@Nullable Integer navigationId) {
        if (navigationId != null) handleNavigation(navigationId);
    }

    /**
     * Lets subclasses handle a navigation id posted by the view model.
     *
     * @param navigationId The navigation id.
     * @return Whether the id was handled; the base implementation handles none.
     */
    public boolean handleNavigation(int navigationId) {
        return false;
    }

    public void openLiveChat() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();

        // The chat screen opens only when a general config has been loaded and it carries live
        // chat settings; otherwise the call does nothing.
        if (config != null && config.getLiveChat() != null) {
            Intent intent = new Intent(BaseActivity.this, CommHandredActivity.class);
            startActivity(intent);
        }
    }

    protected void observeViewModel(@NonNull BaseViewModel viewModel) {
        viewModel.getErrorLiveData().observe(this, new LiveDataObserver<>(this::showResponse));
        viewModel.getLoadingLiveData().observe(this, this::setLoadingState);
        viewModel.getNavigationLiveData().observe(this, this::onNavigationEvent);
    }

    /** Applies the selected language to the base context. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(
                LocaleUtils.createLocalizedContext(base, AppPreferences.getLanguageIsoCode())
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The direction comes from the same language code used in attachBaseContext, so translated
        // text and mirrored layout stay consistent for right-to-left languages.
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(new Locale(AppPreferences.getLanguageIsoCode()));

        getWindow().getDecorView().setLayoutDirection(layoutDirection);
    }
}
