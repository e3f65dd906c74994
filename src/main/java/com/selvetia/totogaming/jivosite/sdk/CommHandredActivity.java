/*
 * Opens the Comm100 chat window in a WebView, using ids read from the app's general config.
 * onCreate inflates the layout and makes a toolbar tap act as Back. When the config is present, it
 * builds the chat window URL, registers it with VisitorClientInterface, then configures the
 * WebView and loads that same URL. Without config the page stays blank.
 */
package com.selvetia.totogaming.jivosite.sdk;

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
import com.comm100.livechat.VisitorClientInterface;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LiveChat;

import app.binding.WebViewBinding;

/**
 * Экран поддержки с использованием Comm100 Live Chat.
 *
 * Простой {@link Activity} с {@link WebView}, который загружает URL
 * чат-виджета Comm100 по пути:
 * {@code https://entchatserver.comm100.com/chatWindow.aspx?planId={planId}&siteId={siteId}}
 *
 * Параметры planId и siteId берутся из {@link LiveChat#getCodePlanId()}
 * и {@link LiveChat#getLicenceId()} в конфигурации приложения.
 *
 * WebView настроен с JavaScript, масштабированием и DOM-хранилищем.
 *
 * @see JivoActivity Jivo Chat
 */
public final class CommHandredActivity extends Activity {

    /**
     * Обработчик нажатия кнопки «Назад».
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.comm_handred_activity);

        // The whole toolbar is the back control; onBackClick only forwards to onBackPressed.
        binding.toolbar.setOnClickListener(this::onBackClick);

        WebView webView = binding.webView;

        WebView.setWebContentsDebuggingEnabled(true);
        GeneralConfig configData = AppConfig.getInstance().getGeneralConfig();
        if (configData != null) {
            LiveChat liveChat = configData.getLiveChat();

            // The licence id becomes siteId and the code plan id becomes planId. For example,
            // planId 3 and siteId 42 give chatWindow.aspx?planId=3&siteId=42.
            int siteId = liveChat.getLicenceId();

            int planId = liveChat.getCodePlanId();

            // The URL is concatenated here and again in the loadUrl call below, so both strings
            // must be changed together to keep the registered URL and the loaded page the same.
            VisitorClientInterface.setChatUrl("https://entchatserver.comm100.com/chatWindow.aspx?planId="
                    + planId + "&siteId=" + siteId);

            final WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDomStorageEnabled(true);
            // Because a WebViewClient is set, links followed inside the chat load in this WebView
            // rather than being handed to a browser.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    webView.loadUrl("javascript:(function(){document.querySelector('[title=\"Kapat\"]')" +
                            ".addEventListener(\"click\", {console.log(\"adjgaj\")}});})();");
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            CookieManager.allowFileSchemeCookies();
            CookieManager.setAcceptFileSchemeCookies(true);
            webView.loadUrl("https://entchatserver.comm100.com/chatWindow.aspx?planId="
                    + planId + "&siteId=" + siteId);
        }
    }
}
