/*
 * Stand-in for the LiveChat in-app chat window (com.livechatinc.inappchat.ChatWindowView), which
 * Maven Central does not serve. A frame holding a WebView with LiveChat's hosted chat page for the
 * configured licence and group. Members are the ones the app calls: setUpWindow, setUpListener,
 * initialize, showChatWindow, hideChatWindow, onActivityResult, onBackPressed.
 */
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Map;

import chatmodels.ChatMessage;

/**
 * setUpWindow must run before initialize, which reads the configuration to build the page address
 * and hands link clicks and file choosing to the listener. The frame starts hidden.
 * showChatWindow, hideChatWindow and a back press that closes the window switch its visibility and
 * report the change to any listener. onActivityResult gives the picked file, or null, to the file
 * callback that is waiting and then clears it.
 */
public class ChatWindowView extends FrameLayout {

    private static final int REQUEST_CODE_FILE_UPLOAD = 21354;

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(ChatMessage message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);
    }

    private final WebView webView;
    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private ValueCallback<Uri[]> fileCallback;

    public ChatWindowView(Context context) {
        this(context, null);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    public void setUpWindow(ChatWindowConfiguration config) {
        this.config = config;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Loads the chat page for the configured licence and group. */
    public void initialize() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return listener != null && listener.handleUri(request.getUrl());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (listener == null) return false;
                fileCallback = callback;
                listener.onStartFilePickerActivity(params.createIntent(), REQUEST_CODE_FILE_UPLOAD);
                return true;
            }
        });
        Uri.Builder url = Uri.parse("https://secure.livechatinc.com/licence/" + config.licenceNumber + "/v2/open_chat.cgi")
                .buildUpon()
                .appendQueryParameter("group", config.groupId)
                .appendQueryParameter("name", config.visitorName)
                .appendQueryParameter("email", config.visitorEmail);
        if (config.customParams != null) {
            for (Map.Entry<String, String> param : config.customParams.entrySet()) {
                url.appendQueryParameter("params", param.getKey() + "=" + param.getValue());
            }
        }
        webView.loadUrl(url.build().toString());
    }

    public void showChatWindow() {
        setVisibility(View.VISIBLE);
        if (listener != null) listener.onChatWindowVisibilityChanged(true);
    }

    public void hideChatWindow() {
        setVisibility(View.GONE);
        if (listener != null) listener.onChatWindowVisibilityChanged(false);
    }

    /** Hands the file picked for the chat page back to it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_UPLOAD || fileCallback == null) return;
        fileCallback.onReceiveValue(resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                ? new Uri[]{data.getData()} : null);
        fileCallback = null;
    }

    /** Hides a shown window and reports true; false when there was nothing to close. */
    public boolean onBackPressed() {
        if (getVisibility() != View.VISIBLE) return false;
        hideChatWindow();
        return true;
    }
}
