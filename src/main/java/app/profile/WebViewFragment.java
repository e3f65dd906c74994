/*
 * Shows a web page in a WebView under a toolbar. The arguments carry either a URL string resource
 * plus a title resource (newInstanceWithRules) or a raw URL string (newInstanceWithBanner), and a
 * non-zero resource wins. The chosen URL is treated as a format string and filled with the rules
 * base URL and the language code. The page is then loaded with JavaScript and DOM storage on and
 * with the user agent extended by " MobApp". The loading overlay hides when a page finishes, and
 * load errors are only logged.
 */
package app.profile;

import app.base.ui.BaseActivityFragment;
import app.binding.WebPageBinding;
import app.core.AppConfig;
import app.util.DebugLog;
import app.util.UrlProvider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import java.util.IllegalFormatException;

import com.Jambobet.sport.R;

public final class WebViewFragment extends BaseActivityFragment<WebPageBinding> {
	/**
	 * The binding this fragment inflates in onCreateView; every view access below goes through it.
	 */
	private WebPageBinding binding2;

	public WebViewFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding2 = WebPageBinding.inflate(inflater, container, false);
		return binding2.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops any page still loading when the view is torn down.
		binding2.webView.stopLoading();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Keys missing from the bundle read as defaults: a rules instance has no "banner_url" (so
		// it reads null), and a banner instance has no ints (so both read 0).
		if (getArguments() != null) {
			int urlRes = getArguments().getInt("url");
			String inlineConditions = getArguments().getString("banner_url");
			int rulesNameRes = getArguments().getInt("rulesNameRes");
			loadContent(urlRes, rulesNameRes, inlineConditions);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadContent(int urlRes, int rulesNameRes, String inlineConditions) {
		// A non-zero urlRes overrides the banner string. One of them must supply a URL: with
		// urlRes 0 and no banner, url is null, and String.format below throws a
		// NullPointerException that the catch does not handle.
		String url = inlineConditions;
		if (urlRes != 0) {
			url = getString(urlRes);
		}

		// A banner instance reads 0 here, so its toolbar keeps the title the layout gives it.
		if (rulesNameRes != 0) {
			binding2.toolbar.setTitle(getString(rulesNameRes));
		}

		binding2.toolbar.setNavigationOnClickListener(this::onBackClicked);
		WebView webView = binding2.webView;
		Context context = getContext();
		if (context != null) {
			// The background color is set only while a context is available.
			webView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground));
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowContentAccess(true);
		webSettings.setDomStorageEnabled(true);

		// Appends a marker to the platform's default agent string, giving "<default agent>
		// MobApp".
		String userAgent = webSettings.getUserAgentString() + " MobApp";
		webSettings.setUserAgentString(userAgent);
		final WebChromeClient webChromeClient = new WebChromeClient();
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (binding2 != null)
					binding2.loadingContainer.hideLoading();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// On API 23 and up, the error's description and code are logged; older releases
				// log only a fixed message.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					DebugLog.debug(("Desc : " + error.getDescription() + " Code: " + error.getErrorCode()));
				} else {
					DebugLog.debug(("Error occurred loading info pages in web view"));
				}
			}
		});
		// The url is a format string filled with the rules base url then the language code.
		// A url that is not a valid format string is loaded as given.
		String pageUrl;
		try {
			// For example, "%s/terms?lang=%s" becomes the rules base URL followed by
			// "/terms?lang=" and the language code. A URL with no specifiers comes back unchanged,
			// since surplus arguments are ignored.
			pageUrl = String.format(url, UrlProvider.rulesUrl(), AppConfig.getInstance().getLanguageCode());
		} catch (IllegalFormatException e) {
			pageUrl = url;
		}
		webView.loadUrl(pageUrl);
	}

	private void onBackClicked(View view) {
		hideKeyboardInView();
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}


	/**
	 * Puts only the two ints; "banner_url" is left out, so it reads as null later.
	 */
	public static WebViewFragment newInstanceWithRules(int rulesNameRes, int urlRes) {
		WebViewFragment fragment = new WebViewFragment();
		Bundle bundle = new Bundle(2);
		bundle.putInt("rulesNameRes", rulesNameRes);
		bundle.putInt("url", urlRes);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Only "banner_url" is set, so the title and URL resources both read as 0 and the string is
	 * used as the URL.
	 */
	public static WebViewFragment newInstanceWithBanner(String content) {
		WebViewFragment fragment = new WebViewFragment();
		Bundle bundle = new Bundle(2);
		bundle.putString("banner_url", content);
		fragment.setArguments(bundle);
		return fragment;
	}
}
