/*
 * Shows a promo web page inside a fragment with a toolbar, and hides a loading indicator once the
 * page finishes or fails. The page's links never navigate inside the WebView: two custom links
 * open authentication on the login or register section, and any other link goes back. WebView
 * pause, resume and destruction follow the fragment's lifecycle.
 */
package app.promo;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

import app.base.ui.BaseActivityFragment;
import app.binding.SportAndRollBinding;

public class PromoWebFragment extends BaseActivityFragment<SportAndRollBinding> {
    /**
     * Guest mode is cleared before launching, with 1 selecting the login section and 2 the
     * register section.
     */
    private void openAuthentication(int pageIndex) {
        AppConfig.clearGuestMode(requireActivity());
        AuthenticationActivity.launchWithSection(requireActivity(), pageIndex);
    }

    private void onNavigationClick(View view) {
        goBack();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebView webView = binding.webView;
        WebView.setWebContentsDebuggingEnabled(true);

        // Cookies are enabled, also for third-party content in this WebView, and then all stored
        // cookies are cleared; removeAllCookies runs asynchronously, and with a null callback no
        // completion is awaited.
        CookieManager manager = CookieManager.getInstance();
        manager.acceptCookie();
        manager.setAcceptCookie(true);
        manager.setAcceptThirdPartyCookies(binding.webView, true);
        manager.removeAllCookies(null);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        // The current language ISO code fills the l query parameter of the page address.
        webView.loadUrl(String.format("https://sportsbook.example/Demos/PromoEuroBig?l=%s", AppPreferences.getLanguageIsoCode()));
        webView.setWebViewClient(new WebViewClient() {

            private void hideLoader() {
                // Skips hiding when binding is null, since this call runs a second after the page
                // finished.
                if (binding != null) {
                    binding.loadingContainer.hideLoading();
                }
            }

            // The page signals login or registration through custom links; any other link closes the screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                switch (url) {
                    case "sportsbook://login":
                        onLoginClicked();
                        break;
                    case "sportsbook://register":
                        onRegisterClicked();
                        break;
                    default:
                        requireActivity().onBackPressed();
                }
                // Returning true stops the WebView from loading any link itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Waits 1000 ms before hiding the loader, using a Handler bound to the current
                // thread's looper.
                new Handler().postDelayed(this::hideLoader, 1000);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (binding != null) {
                    binding.loadingContainer.hideLoading();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = SportAndRollBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class tears down the view.
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pauses the WebView together with the fragment, and onResume resumes it the same way.
        binding.webView.onPause();
        super.onPause();
    }

    public void goBack() {
        requireActivity().onBackPressed();
    }

    public void onLoginClicked() {
        openAuthentication(1);
    }

    public void onRegisterClicked() {
        openAuthentication(2);
    }

    @Override
    public void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = binding.toolbar;

        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        toolbar.setTitle(R.string.text_kick_win);

        // Loads the page again each time the view is created.
        setupWebView();
    }
}
