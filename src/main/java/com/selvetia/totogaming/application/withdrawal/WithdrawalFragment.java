/*
 * Builds the withdrawal screen: a toolbar filled from the stored user data and a two-page pager of
 * withdrawal methods and transaction history, with custom tab views. The fragment is the callback
 * and listener for both pages, so a child can ask it to reload history through
 * refreshTransactions, and page selections reach the adapter through onPageSelected. Setup runs
 * from onViewCreated, using the binding that onCreateView inflates.
 */
package com.selvetia.totogaming.application.withdrawal;

import app.core.AppConfig;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivityFragment;
import app.binding.GeneralWithdrawBinding;
import app.binding.ToolbarMainBinding;
import app.transactions.TransactionHistoryFragment;

import listeners.PageListener;
import callback.WithdrawalCallback;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawalFragment extends BaseActivityFragment<GeneralWithdrawBinding>
        implements PageListener, WithdrawalCallback {

    /**
     * Both stay null until setupViews finds a live activity; the helpers that read them check for
     * null first.
     */
    private WithdrawalPagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    /**
     * Pages are added once, on the first setupViews, so they stay the ones the pager's fragment
     * manager holds; refreshTransactions depends on history sitting at index 1.
     */
    private final List<Fragment> pages = new ArrayList<>(2);

    /**
     * Runs after setupWithViewPager has built the tabs, and replaces each tab's content with the
     * adapter's view for that index.
     */
    private void syncTabTitles() {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i <tabLayout.getTabCount(); i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && pagerAdapter != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private void createTabFragments() {
        // This guard stops a recreated view from appending a second pair of pages.
        if (!pages.isEmpty()) {
            return;
        }
        WithdrawalMethodsFragment withdrawalFragment = WithdrawalMethodsFragment.newInstance();
        withdrawalFragment.setCallback(this);
        pages.add(withdrawalFragment);

        TransactionHistoryFragment historyFragment = TransactionHistoryFragment.newInstance();
        historyFragment.setListener(this);
        pages.add(historyFragment);
    }

    private void setupViews(GeneralWithdrawBinding binding) {
        final UserData user = AppConfig.getInstance().getUserData();
        ToolbarMainBinding toolbar = binding.includedSummary;
        toolbar.logoImage.setOnClickListener(this::onBackClicked);
        toolbar.setUserData(user);
        toolbar.setShowBack(true);
        toolbar.setShowLogo(true);
        toolbar.actionText.setText(R.string.menu_item_withdrawals);

        createTabFragments();

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            pagerAdapter = new WithdrawalPagerAdapter(activity, getChildFragmentManager(), pages);
            ViewPager pager = binding.pager;
            pager.setAdapter(pagerAdapter);
            tabLayout = binding.tabLayout;
            tabLayout.setupWithViewPager(pager);
            // The limit equals the page count, 2 here, so the other page is kept alive rather than
            // destroyed when switching tabs.
            pager.setOffscreenPageLimit(pagerAdapter.getCount());
        }

        // tabLayout is assigned only inside the activity check above, so syncTabTitles skips the
        // loop when that check fails.
        syncTabTitles();
    }

    /**
     * Forwards the logo tap to the activity's back handling; does nothing once detached.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public static WithdrawalFragment newInstance() {
        return new WithdrawalFragment();
    }

    /**
     * Forwards the selected position with a fixed first argument of 1; selections made before the
     * adapter exists are dropped.
     */
    private void notifyAdapterPage(int currentPage) {
        if (pagerAdapter != null) {
            pagerAdapter.setBadgeCount(1, currentPage);
        }
    }

    /**
     * Requires createTabFragments to have run; the instanceof check makes this a no-op if index 1
     * holds another fragment type.
     */
    @Override
    public void refreshTransactions() {
        Fragment fragment = pages.get(1);
        if (fragment instanceof TransactionHistoryFragment) {
            ((TransactionHistoryFragment) fragment).loadTransactions();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Stored in the inherited binding field, which onViewCreated passes to setupViews.
        binding = GeneralWithdrawBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPageSelected(int position) {
        notifyAdapterPage(position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(binding);
    }
}
