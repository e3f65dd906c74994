/*
 * Stand-in for the Zopim (Zendesk) chat SDK's chat screen (com.zopim.android.sdk), which Maven
 * Central does not serve. Opens the hosted Zopim chat page for the account key given to
 * ZopimChat.init, with the visitor details set on ZopimChat, in a WebView.
 */
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {

    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        // config is ignored, so its pre-chat form and file sending change nothing here, whereas
        // the Zopim SDK applies them to the chat it opens.
        context.startActivity(new Intent(context, ZopimChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        setContentView(webView);
        Uri.Builder url = Uri.parse("https://v2.zopim.com/widget/livechat.html").buildUpon()
                .appendQueryParameter("key", String.valueOf(ZopimChat.getAccountKey()));
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        if (visitor != null) {
            if (visitor.getName() != null) url.appendQueryParameter("name", visitor.getName());
            if (visitor.getEmail() != null) url.appendQueryParameter("email", visitor.getEmail());
            if (visitor.getPhoneNumber() != null) url.appendQueryParameter("phone", visitor.getPhoneNumber());
        }
        webView.loadUrl(url.build().toString());
    }
}
