/*
 * Stand-in for the Jivo chat mobile SDK's web-view wrapper (shipped by Jivo as source, not on Maven
 * Central). Loads the chat widget page for the language (assets html/index_<lang>.html) into the
 * given WebView and hands the page's "jivoapi://<event>/<value>" calls to the delegate.
 */
package jivo;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JivoSdk {

    public JivoDelegate delegate;
    private final WebView webView;
    private final String language;

    public JivoSdk(WebView webView, String language) {
        this.webView = webView;
        this.language = language;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void prepare() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (!"jivoapi".equals(uri.getScheme())) return false;
                String event = uri.getHost();
                String path = uri.getPath();
                String data = path == null || path.length() < 1 ? "" : Uri.decode(path.substring(1));
                if (delegate != null && event != null) delegate.onEvent(event, data);
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/html/index_" + language + ".html");
    }
}
