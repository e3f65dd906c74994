/*
 * A WebView that loads a live-info page once per url and passes the page's fullscreen requests to
 * a listener instead of showing them. showLiveInfo swaps the listener on every call, and only
 * configures the settings and loads when the url is non-empty and different from the last one
 * loaded.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.liveinfo2.LiveInfoListener;

/**
 * Web view of the live-info page (match tracker). When the page asks to go fullscreen, the
 * listener is told, so the match page can move the tracker into its own window.
 */
public class LiveInfoCustomView extends WebView {

    private LiveInfoListener listener;
    private String loadedUrl;

    public LiveInfoCustomView(Context context) {
        super(context);
    }

    public LiveInfoCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveInfoCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void showLiveInfo(LiveInfoListener listener, String url) {
        this.listener = listener;
        // This early return still keeps the new listener, so a repeated call with the same url
        // only swaps the callback.
        if (TextUtils.isEmpty(url) || url.equals(loadedUrl)) {
            return;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The custom view is reported as hidden at once, so nothing goes fullscreen inside
                // this view; the only effect is the listener call.
                callback.onCustomViewHidden();
                if (LiveInfoCustomView.this.listener != null) {
                    LiveInfoCustomView.this.listener.onLiveInfoChanged();
                }
            }
        });
        // Saved before loading so that a later call with the same url returns early.
        loadedUrl = url;
        loadUrl(url);
    }
}
