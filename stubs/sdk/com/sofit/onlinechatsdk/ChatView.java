/*
 * Stand-in for the Sofit online chat SDK's chat view (com.sofit.onlinechatsdk), which Maven Central
 * does not serve. A WebView that opens the chat page at the given URL with the account, licence and
 * visitor values as query parameters. Members are the ones the app calls: u() chat URL, s() account
 * key, v() licence, g() visitor JSON, t() client id, n() load.
 */
package com.sofit.onlinechatsdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ChatView extends WebView {

    private String chatUrl;
    private String accountKey;
    private String licence;
    private String clientData;
    private String clientId;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public void u(String url) {
        chatUrl = url;
    }

    public void s(String key) {
        accountKey = key;
    }

    public void v(String licenceId) {
        licence = licenceId;
    }

    public void g(String json) {
        clientData = json;
    }

    public void t(String id) {
        clientId = id;
    }

    public void n() {
        if (chatUrl == null) return;
        Uri.Builder url = Uri.parse(chatUrl).buildUpon();
        if (accountKey != null) url.appendQueryParameter("id", accountKey);
        if (licence != null) url.appendQueryParameter("licence", licence);
        if (clientId != null) url.appendQueryParameter("clientId", clientId);
        if (clientData != null) url.appendQueryParameter("clientData", clientData);
        loadUrl(url.build().toString());
    }
}
