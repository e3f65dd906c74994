/*
 * Live events screen: it builds the three-page pager in normal (non-redact) mode, wires the
 * toolbar buttons and keeps the menu badge in step with the live chat unread count. When the
 * connected flag emits true, it reads the fragment arguments. Depending on them it may clear the
 * back stack and open a match detail, and it may jump to a tournament on the prematch tab. Page
 * changes update currentPage and send code 0, the code that recomputes the navigation icon in
 * handleFragmentAction.
 */
package com.selvetia.totogaming.application.events;

import app.chat.LiveChatManager;
import app.alleto.JalveDorManager;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.binding.EventsBinding;
import app.util.FragmentNavigator;
import app.util.UserStatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.application.sports.SportsFragment;
import com.google.android.material.tabs.TabLayout;

import ui2.BetTypeDialogFragment;

import java.util.List;

public final class LiveEventsFragment extends BaseEventsFragment<EventsBinding> {

    /**
     * Kept so onDestroyView can remove exactly the listener added in setupPages.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * A single instance, so the observer registered in onViewCreated is the same object removed in
     * onDestroyView.
     */
    private final Observer<Integer> badgeObserver = this::updateBadge;

    /**
     * A null total or a missing view is skipped; the count also goes to MainActivity's badge when
     * that is the host.
     */
    private void updateBadge(Integer total) {
        if (binding != null && total != null) {
            binding.toolbarBinding.setBadgeCount(total);
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setNotificationBadge(total);
            }
        }
    }

    private void onBackClick(View view) {
        // The logo serves as both back arrow and menu button; an open child on this page means
        // back, otherwise requestBack runs.
        if (!fragmentsByPage.get(currentPage).isEmpty()) {
            requireActivity().onBackPressed();
        } else {
            requestBack();
        }
    }

    private void onSearchClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.showFragment(SearchFragment.newInstance(false), getActivity().getSupportFragmentManager(),
                    R.id.content_holder, true);
        }
    }

    private void onMenuClick(View view) {
        BetTypeDialogFragment.showDialog(getChildFragmentManager());
    }

    /**
     * The mode value from JalveDorManager is bound as balance mode; executePendingBindings applies
     * it now rather than on the next frame.
     */
    private void updateNotificationCount(Integer count) {
        binding.toolbarBinding.setBalanceMode(count);
        binding.toolbarBinding.executePendingBindings();
    }

    private void updateBadgeCount(Integer count) {
        binding.toolbarBinding.setBadgeCount(count);
    }

    /**
     * Runs on every connected-flag emission but acts only for true, with MainActivity as a
     * non-finishing host, and rereads the same arguments each time.
     */
    private void handleNotificationIntent(Boolean isLoggedInUser) {
        if (isLoggedInUser) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                if (!activity.isFinishing()) {
                    MainActivity mainActivity = (MainActivity) activity;
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        boolean needRefreshDetail = bundle.getBoolean("redirect_to_match");
                        // getInt yields 0 when the key is absent.
                        int eventGid = bundle.getInt("match_gid_key");
                        String tournamentId = bundle.getString("notification_tournament_id");
                        mainActivity.handleDeepLink();

                        // The pip state is reset and every back stack entry popped before the
                        // detail opens, so the detail opens over a cleared stack.
                        if (needRefreshDetail) {
                            LiveInfoPipState.getInstance().resetAll();

                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            // Pops once per entry counted at loop start; the count is read once
                            // before entries are removed.
                            for (int i = 0, count = fm.getBackStackEntryCount(); i < count; i++) {
                                fm.popBackStackImmediate();
                            }
                            // The detail opens only if the repository already knows the match;
                            // otherwise the stack is cleared and nothing is shown.
                            if (SportsRepository.getInstance().getMatchById(eventGid) != null) {
                                MatchDetailsFragment fragment = MatchDetailsFragment.newInstanceWithTab(
                                        false, eventGid, bundle.getInt("match_detail_tab"));
                                FragmentNavigator.showFragmentAt(fragment, activity.getSupportFragmentManager(),
                                        R.id.event_child_container, true, 2);
                            }
                        }

                        // A non-empty tournament id switches to the prematch tab and selects the
                        // tournament there, as showTournament does.
                        if (tournamentId != null && !tournamentId.isEmpty()) {
                            binding.toolbarBinding.setBalanceVisible(true);
                            showTournament(tournamentId);
                        }
                    }
                }
            }
        }
    }

    public static LiveEventsFragment newInstance() {
        return new LiveEventsFragment();
    }

    private void observeViewModel() {
        // The connected flag is observed only if initViewModel produced a view model.
        initViewModel();
        if (viewModel != null) {
            AppLiveData.getInstance().getConnectedFlag().observe(getViewLifecycleOwner(), this::handleNotificationIntent);
        }
    }

    private void setupPages() {
        // false: the live screen's pages are built in normal mode, unless they already exist.
        ensureFragments(false);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            EventsPagerAdapter adapter = new EventsPagerAdapter(activity, getChildFragmentManager(), fragments);
            ViewPager pager = binding.viewPager;
            pager.setAdapter(adapter);
            TabLayout tabLayout = binding.tabLayout;

            tabLayout.setupWithViewPager(pager);

            // A limit equal to the page count (3) keeps every page created while others are shown.
            pager.setOffscreenPageLimit(adapter.getCount());

            // Reselects the tab kept in currentPage, which survives a view recreation along with
            // the fragment instance.
            TabLayout.Tab tabAt = tabLayout.getTabAt(currentPage);
            if (tabAt != null) {
                tabAt.select();
            }

            pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    sendPageAction(0, null);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Needs the page lists to exist; only the first added MatchDetailsFragment on the current page
     * is updated.
     */
    public void refreshCurrentDetail() {
        List<Fragment> pageFragments = fragmentsByPage.get(currentPage);
        for (int i = 0, size = pageFragments.size(); i < size; i++) {
            Fragment fragment = pageFragments.get(i);
            if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                ((MatchDetailsFragment) fragment).updateLiveSection();
                break;
            }
        }
    }

    public void showTournament(String tournamentId) {
        if (binding != null) {
            // Index 2 is the sports page in the order ensureFragments fixes.
            binding.viewPager.setCurrentItem(2);
        }

        if (fragments != null) {
            Fragment fragment = fragments.get(2);
            // If the sports page is not added yet, the tournament selection is dropped.
            if (fragment instanceof SportsFragment && fragment.isAdded()) {
                ((SportsFragment) fragment).onTournamentSelected(tournamentId);
            }
        }
    }

    public void updateCounter() {
        if (binding != null) {
            binding.toolbarBinding.setUserData(AppConfig.getInstance().getUserData());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // An existing binding is reused when the view is recreated.
        if (binding == null) {
            binding = EventsBinding.inflate(inflater, container, false);
        }

        createPageLists();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        if (viewModel != null) {
            viewModel.detach(this);
        }
        // Uses the same first-match rule as refreshCurrentDetail, but returns early when page
        // lists are missing.
        refreshDetailPage();
        LiveChatManager.getInstance().removeUnreadCountObserver(badgeObserver);
        super.onDestroyView();
    }

    @Override
    public void updateNavigationIcon(boolean showBack) {
        int icon;
        if (showBack) {
            icon = R.drawable.ic_back;
        } else {
            // The menu icon carries a badge when chat messages are unread or verification is
            // needed.
            icon = LiveChatManager.getInstance().getUnreadCount() > 0 || UserStatus.needsEmailOrPhoneVerification(getContext()) ? R.drawable.ic_hamburger_with_badge : R.drawable.ic_hamburger;
        }
        binding.toolbarBinding.logo.setImageResource(icon);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupPages();

        observeViewModel();

        binding.toolbarBinding.setUserData(AppConfig.getInstance().getUserData());

        binding.toolbarBinding.logo.setOnClickListener(this::onBackClick);
        binding.toolbarBinding.searchButton.setOnClickListener(this::onSearchClick);

        binding.toolbarBinding.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());
        binding.toolbarBinding.setLoggedIn(UserStatus.needsEmailOrPhoneVerification(getContext()));

        binding.toolbarBinding.menuButton.setOnClickListener(this::onMenuClick);

        JalveDorManager.getInstance().getModeLiveData().observe(getViewLifecycleOwner(), this::updateNotificationCount);

        refreshCurrentDetail();

        // Observed with the fragment rather than the view lifecycle as owner, which is why
        // onDestroyView removes it explicitly.
        LiveChatManager.getInstance().observeUnreadCount(this, badgeObserver);

        // The AppLiveData badge count is observed only when notification history is shown.
        if (UserStatus.isNotificationHistoryShown()) {
            AppLiveData.getInstance().getSelectedCount().observe(getViewLifecycleOwner(), this::updateBadgeCount);
        }
    }

    public void refreshDetailPage() {
        List<Fragment> pageFragments = fragmentsByPage.get(currentPage);
        if (pageFragments == null) {
            return;
        }
        for (int i = 0, size = pageFragments.size(); i < size; i++) {
            Fragment fragment = pageFragments.get(i);
            if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                ((MatchDetailsFragment) fragment).refreshLiveTabs();
                break;
            }
        }
    }

    /**
     * Page position callbacks are ignored on the live screen.
     */
    @Override
    public void onPositionChanged(int position) {
        // Do nothing.
    }
}
