/*
 * Shows the live chat page named in the app's general config in a WebView, using the same layout
 * binding as the Comm100 screen. onCreate inflates the layout and makes a toolbar tap act as Back.
 * Only when the config is present does it turn on JavaScript, zoom and DOM storage and load the
 * chat URL from the LiveChat entry.
 */
package com.selvetia.totogaming.chatvmprovide;

import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.config.LiveChat;

import app.binding.WebViewBinding;

public class ChatVmProvideActivity extends Activity {

    private WebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.comm_handred_activity);

        // A tap anywhere on the toolbar goes back, not only a tap on a navigation icon.
        binding.toolbar.setOnClickListener(this::onBackClick);

        WebView webView = binding.webView;

        WebView.setWebContentsDebuggingEnabled(true);

        // Without a loaded general config nothing is loaded, and the WebView stays blank.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            LiveChat liveChat = AppConfig.getInstance().getGeneralConfig().getLiveChat();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDomStorageEnabled(true);
            // Because a WebViewClient is set, links followed in the chat load in this WebView
            // rather than in an external browser. Both overrides only call the defaults.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            CookieManager.allowFileSchemeCookies();
            CookieManager.setAcceptFileSchemeCookies(true);
            webView.loadUrl(liveChat.getChatUrl());
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
