/*
 * Shows the page from UrlProvider.referFriendUrl in a WebView with JavaScript enabled, under a
 * toolbar whose back button returns to the previous screen. A loading indicator is shown before
 * the page loads and hidden when it finishes, and the WebView is destroyed together with the view.
 */
package com.selvetia.totogaming.application.referafriend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Jambobet.sport.R;

import app.base.ui.BaseActivityFragment;
import app.binding.ReferAFriendBinding;
import app.util.UrlProvider;

/**
 * The refer-a-friend page of the partner site, in the user's language.
 */
public final class ReferAFriendFragment extends BaseActivityFragment<ReferAFriendBinding> {

    public static ReferAFriendFragment newInstance() {
        return new ReferAFriendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ReferAFriendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(R.string.menu_title_refer_a_friend);
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // No address without a loaded config; the screen then stays empty.
        String url = UrlProvider.referFriendUrl(requireContext());
        if (url == null) {
            return;
        }
        // The loader is shown only once a url exists, so a null url never leaves a spinner
        // running.
        binding.loadingView.showLoading();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                // Skips hiding the loader when binding is null at the time the page finishes.
                if (binding != null) {
                    binding.loadingView.hideLoading();
                }
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // Destroyed before the super call, while binding still points to this view's WebView.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
