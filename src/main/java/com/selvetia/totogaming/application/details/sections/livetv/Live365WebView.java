/*
 * Configures a WebView for a stream page and turns its WebViewClient callbacks into the two
 * ConfirmationListener events. The listener field is read at each callback, so events that arrive
 * before setListener is called are dropped. loadLive365Page needs a non-null state, since it loads
 * that state's URL directly.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jalvedor.callbacks.ConfirmationListener;

import org.msgpack.core.annotations.Nullable;

import app.util.DebugLog;

/**
 * WebView that loads the stream URL and reports page events to a ConfirmationListener. Page start
 * maps to onPageLoadStarted; page finish, load error and HTTP error map to onPageLoadEnded.
 */
public class Live365WebView extends WebView {

    @Nullable
    private ConfirmationListener listener;

    public Live365WebView(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadLive365Page(final LiveTvState streamInfo) {
        final WebSettings settings = getSettings();
        // JavaScript and DOM storage let the page's own player script run and keep its state.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setNeedInitialFocus(true);
        // Overview mode with a wide viewport scales the page down to fit the view's width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Replaces the whole user agent string with this value rather than appending to it.
        settings.setUserAgentString("Android");
        settings.setDomStorageEnabled(true);
        // Compatibility mode lets a secure page load some insecure resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed load can also end in onPageFinished, so the listener may get
                // onPageLoadEnded more than once for a single load.
                if (listener != null) {
                    listener.onPageLoadEnded();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (listener != null) {
                    listener.onPageLoadStarted();
                }
            }

            // This overload fires for subresources as well as the main page, so any failed request
            // ends the load for the listener.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (listener != null) {
                    listener.onPageLoadEnded();
                }
                // The getters of WebResourceError need API 23, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DebugLog.debug("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                } else {
                    DebugLog.debug("Error occurred loading live 365 in web view");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Called for any response with an error status, subresources included, so each one
                // sends another onPageLoadEnded.
                super.onReceivedHttpError(view, request, errorResponse);
                if (listener != null) {
                    listener.onPageLoadEnded();
                }
                DebugLog.debug(errorResponse.getReasonPhrase());
                DebugLog.logCode(errorResponse.getStatusCode());
                DebugLog.logObject(errorResponse.getData());
            }
        });
        loadUrl(streamInfo.getUrl());
    }

    public void setListener(@Nullable ConfirmationListener listener) {
        this.listener = listener;
    }

    public Live365WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Live365WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
