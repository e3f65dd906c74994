/*
 * Hosts the esport tabs under the main toolbar and keeps per-page fragment lists that drive back
 * handling and the refresh of match details. onCreateView keeps any existing binding and makes
 * sure the three page lists exist. onViewCreated then sets up the tabs, refreshes details on the
 * current page and wires the toolbar clicks and the badge observer. collapseDetails runs before
 * the view is destroyed and refreshes the live tabs of the first attached MatchDetailsFragment on
 * the current page.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.alleto.JalveDorManager;
import app.binding.FragmentEsportBinding;
import app.binding.MainToolbarBinding;
import app.core.AppConfig;
import app.chat.LiveChatManager;
import app.util.FragmentNavigator;
import app.util.UserStatus;
import ui2.BetTypeDialogFragment;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.events.BaseEventsFragment;
import com.selvetia.totogaming.application.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public final class SportHomeFragment extends BaseEventsFragment<FragmentEsportBinding> {

    public static SportHomeFragment newInstance() {
        return new SportHomeFragment();
    }

    private void setupTabs() {
        final PagerAdapter pagerAdapter = new EsportPagerAdapter(requireContext(), getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with three pages keeps every page's fragment alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // TabLayout rebuilds its tabs when the adapter reports a change, so titles are read from
        // the new adapter.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Bound to the toolbar logo. An empty fragment list for the current page calls requestBack;
     * otherwise the activity handles back.
     */
    private void onBackClick(View view) {
        // Assumes the list for currentPage exists, which createPageLists ensures for pages 0 to 2
        // in onCreateView.
        if (fragmentsByPage.get(currentPage).isEmpty()) {
            requestBack();
        } else {
            requireActivity().onBackPressed();
        }
    }

    private void onSearchClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.showFragment(SearchFragment.newInstance(false), getActivity().getSupportFragmentManager(), R.id.content_holder, true);
        }
    }

    private void onMenuClick(View view) {
        BetTypeDialogFragment.showDialog(getChildFragmentManager());
    }

    @Override
    public void onPositionChanged(final int position) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept across view recreation and inflated only the first time.
        if (binding == null) {
            binding = FragmentEsportBinding.inflate(inflater, container, false);
        }
        createPageLists();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        collapseDetails();
        super.onDestroyView();
    }

    @Override
    protected void createPageLists() {
        // Only page 0 is checked because all three lists are created together, so page 0 existing
        // means pages 1 and 2 exist too.
        if (fragmentsByPage.get(0) == null) {
            fragmentsByPage.put(0, new ArrayList<>());
            fragmentsByPage.put(1, new ArrayList<>());
            fragmentsByPage.put(2, new ArrayList<>());
        }
    }

    @Override
    public void updateNavigationIcon(boolean showBack) {
        // The back icon wins when asked for; otherwise the badge shows for pending notifications
        // or pending email/phone verification.
        binding.toolbar.logo.setImageResource(showBack ? R.drawable.ic_back :
                (LiveChatManager.getInstance().getUnreadCount() > 0 || UserStatus.needsEmailOrPhoneVerification(getContext()) ? R.drawable.ic_hamburger_with_badge : R.drawable.ic_hamburger));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTabs();
        refreshDetails();

        final MainToolbarBinding bind = binding.toolbar;
        bind.setUserData(AppConfig.getInstance().getUserData());

        // The logo handles back, menuButton opens search and balance opens the bet type dialog.
        bind.logo.setOnClickListener(this::onBackClick);
        bind.menuButton.setOnClickListener(this::onSearchClick);
        bind.balance.setOnClickListener(this::onMenuClick);
        // Each emission sets the balance mode and applies the binding at once; the observer ends
        // with the view.
        JalveDorManager.getInstance().getModeLiveData().observe(getViewLifecycleOwner(), badge -> updateBadge(bind, badge));
        bind.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());
        bind.setLoggedIn(UserStatus.needsEmailOrPhoneVerification(getContext()));
    }

    private static void updateBadge(MainToolbarBinding bind, Integer badge) {
        bind.setBalanceMode(badge);
        bind.executePendingBindings();
    }


    public void collapseDetails() {
        // A missing list for the current page ends the call without refreshing anything.
        final List<Fragment> fragments = fragmentsByPage.get(currentPage);
        if (fragments == null) {
            return;
        }
        // Only the first attached details fragment of the current page is refreshed
        for (final Fragment fragment : fragments) {
            // Fragments still in the list but no longer added are skipped.
            if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                final MatchDetailsFragment details_fragment = ((MatchDetailsFragment) fragment);
                details_fragment.refreshLiveTabs();
                break;
            }
        }
    }

    public void refreshDetails() {
        // Unlike collapseDetails there is no null check here; it relies on onCreateView having
        // called createPageLists before onViewCreated calls this.
        final List<Fragment> fragments = fragmentsByPage.get(currentPage);
        for (final Fragment fragment : fragments) {
            if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                final MatchDetailsFragment details_fragment = ((MatchDetailsFragment) fragment);
                details_fragment.updateLiveSection();
                break;
            }
        }
    }
}
