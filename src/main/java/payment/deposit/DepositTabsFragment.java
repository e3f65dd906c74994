/*
 * Hosts the deposit screen: a toolbar with balance and a live-chat unread badge, plus either a
 * two-tab pager of deposit methods and history or a guest-mode warning, chosen from AppConfig. It
 * relays events between the tabs. As the methods tab's DepositCallback, a finished deposit makes
 * it reload the history tab. As the history tab's FilterListener, it shows that tab's filter count
 * as the history badge. The unread count is observed from view creation until onDestroyView
 * removes the same observer.
 */
package payment.deposit;

import app.core.AppConfig;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.google.android.material.tabs.TabLayout;

import app.util.UserStatus;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivityFragment;

import app.chat.LiveChatManager;

import app.binding.DepositFragmentBinding;

import app.filter.FilterListener;

public final class DepositTabsFragment
        extends BaseActivityFragment<DepositFragmentBinding>
        implements FilterListener, DepositCallback {

    private final List<Fragment> fragments = new ArrayList<>(2);
    private final Observer<Integer> unreadCountObserver;
    private DepositPagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    public DepositTabsFragment() {
        // The observer is built once, so the instance registered in onViewCreated is the same one
        // removed in onDestroyView.
        unreadCountObserver = this::onUnreadCountChanged;
    }

    public static DepositTabsFragment newInstance() {
        return new DepositTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle args) {
        super.onCreateView(inflater, parent, args);
        binding = DepositFragmentBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);
        setupBalanceView();

        if (AppConfig.getInstance().isGuestMode()) {
            setupViewPager();
        } else {
            // getViewStub returns null once the stub has been inflated, so the warning view is
            // inflated at most once.
            ViewStub viewStub = binding.guestMode.getViewStub();
            if (viewStub != null) {
                GuestModeView guestModeView = ((GuestModeView) viewStub.inflate());
                guestModeView.setWarningText(R.string.label_warning_my_deposits);
            }
        }

        // The current count is shown right away, and the observer then applies later changes.
        binding.toolbar.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());
        LiveChatManager.getInstance().observeUnreadCount(this, unreadCountObserver);
    }

    private void setupTabIcons() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabCell = tabLayout.getTabAt(i);
            if (tabCell != null && pagerAdapter != null) {
                tabCell.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private void setupViewPager() {
        addTabFragments();

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The adapter uses the child fragment manager because the tab fragments are nested
            // inside this fragment.
            pagerAdapter = new DepositPagerAdapter(activity, getChildFragmentManager(), fragments);
            ViewPager pager = binding.pager;
            pager.setAdapter(pagerAdapter);

            tabLayout = binding.tabLayout;
            tabLayout.setupWithViewPager(pager);

            // A limit equal to the page count, two here, keeps both tab fragments alive while
            // switching tabs.
            pager.setOffscreenPageLimit(pagerAdapter.getCount());
            // Tabs exist only after setupWithViewPager has read the adapter, so the custom views
            // are attached after it.
            setupTabIcons();
        }
    }

    private void addTabFragments() {
        // A recreated view keeps the fragments the child fragment manager still holds.
        if (!fragments.isEmpty()) {
            return;
        }
        DepositMethodsFragment methodsFragment = DepositMethodsFragment.newInstance();
        methodsFragment.setListener(this);
        fragments.add(methodsFragment);

        DepositHistoryFragment historyFragment = DepositHistoryFragment.newInstance();
        historyFragment.setFilterListener(this);
        fragments.add(historyFragment);
    }

    private void setupBalanceView() {
        boolean isUserNotVerified = UserStatus.needsEmailOrPhoneVerification(getContext());
        binding.toolbar.setShowBalance(isUserNotVerified);
        binding.toolbar.subtitleText.setOnClickListener(this::onHeaderClicked);
        binding.toolbar.setUserData(AppConfig.getInstance().getUserData());
    }

    private void onHeaderClicked(View view) {
        requestBack();
    }

    private void onUnreadCountChanged(Integer value) {
        // Updates can arrive while no view is bound, so binding is checked before the toolbar is
        // touched.
        if (binding != null && value != null) {
            binding.toolbar.setBadgeCount(value);

            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setLiveChatBadge(value);
            }
        }
    }

    private void setHistoryBadge(int value) {
        if (pagerAdapter != null) {
            // Position 1 is the history tab. When the pager was never set up, the count is
            // dropped.
            pagerAdapter.setBadgeCount(1, value);
        }
    }

    @Override
    public void onFilterCountChanged(int value) {
        setHistoryBadge(value);
    }

    @Override
    public void onDestroyView() {
        // The observer is removed before the base class tears down the view.
        LiveChatManager.getInstance().removeUnreadCountObserver(unreadCountObserver);
        super.onDestroyView();
    }

    @Override
    public void onDepositFinished() {
        // Only the first DepositHistoryFragment in the list is reloaded.
        for (Fragment fragment : fragments) {
            if (fragment instanceof DepositHistoryFragment) {
                ((DepositHistoryFragment) fragment).loadTransactions();
                break;
            }
        }
    }

}
