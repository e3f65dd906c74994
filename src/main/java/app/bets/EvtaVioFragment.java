/*
 * Shows the bets screen: a toolbar plus, when AppConfig reports guest mode, a two-tab pager over
 * two bet-list fragments; otherwise a GuestModeView stub is inflated with a warning. onViewCreated
 * runs setupContent, which builds the shared pages list and hands it to the pager adapter, then
 * registers an observer on RedirectionTypeHolder. Each non-null value from the holder updates the
 * toolbar badge and refreshes the MainActivity drawer. onDestroyView removes that observer.
 */
package app.bets;

import app.core.AppConfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.evtavio.EvtaVioBaseFragment;
import com.selvetia.totogaming.application.evtavio.ThreeMonthBetsFragment;
import com.selvetia.totogaming.application.evtavio.YesterdayBetsFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.base.ui.BaseActivityFragment;
import app.binding.ToolbarMainBinding;
import app.binding.EvtaVioBinding;
import app.redirect.RedirectionTypeHolder;
import app.util.UserStatus;

import java.util.ArrayList;
import java.util.List;

public final class EvtaVioFragment extends BaseActivityFragment<EvtaVioBinding> {

    /**
     * Filled in setupContent and cleared in onDestroy, so a recreated view does not add duplicate
     * pages.
     */
    private final List<EvtaVioBaseFragment> pages = new ArrayList<>(2);

    /**
     * Kept as a field so the same instance can be passed to removeObserver in onDestroyView.
     */
    private final Observer<Integer> tabObserver = integer -> onTabSelected(integer);

    /**
     * getCount is fixed at 2, so the list given to the constructor must hold fragments at indexes
     * 0 and 1 before the pager asks for items. getItem returns those shared instances rather than
     * creating new ones.
     */
    private static final class EvtaVioPagerAdapter extends FragmentPagerAdapter {

        private final Context context;
        private final List<EvtaVioBaseFragment> fragments;

        EvtaVioPagerAdapter(final Context context, final FragmentManager fragmentManager, final List<EvtaVioBaseFragment> fragments) {
            // With this behavior only the visible page reaches RESUMED; the other page is held at
            // STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.page_title_open_bets);
                case 1:
                    return context.getString(R.string.page_title_all_bets);
                default:
                    // Positions beyond 1 fall back to the superclass, which supplies no title.
                    return super.getPageTitle(position);
            }
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }
    }

    private void setupViewPager(final EvtaVioBinding binding) {
        // The adapter receives the pages list itself, so filling or clearing that list later is
        // visible to the adapter.
        final EvtaVioPagerAdapter adapter = new EvtaVioPagerAdapter(requireContext(), getChildFragmentManager(), pages);
        final ViewPager pager = binding.pager;
        final TabLayout tabs = binding.tabs;
        pager.setAdapter(adapter);
        // Must follow setAdapter so the tabs take their count and titles from getPageTitle.
        tabs.setupWithViewPager(pager);
        // A limit equal to the page count (2) keeps the other page alive while switching tabs.
        pager.setOffscreenPageLimit(adapter.getCount());
    }

    private void setupContent() {

        final UserData userData = AppConfig.getInstance().getUserData();
        final ToolbarMainBinding toolbar = binding.toolbar;
        toolbar.setUserData(userData);
        toolbar.setShowLogo(true);
        toolbar.actionText.setText(R.string.navigation_label_my_bets);
        // Seeds the badge from the holder's current value; the observer registered later in
        // onViewCreated keeps it up to date.
        toolbar.setBadgeCount(RedirectionTypeHolder.getInstance().getRedirectionType());
        toolbar.setShowBalance(UserStatus.needsEmailOrPhoneVerification(getContext()));
        toolbar.logoImage.setOnClickListener(this::onBackClicked);
        toolbar.setUserData(userData);
        toolbar.setShowBack(true);

        if (AppConfig.getInstance().isGuestMode()) {
            // Inserted at explicit indexes so that position 0 and position 1 match the adapter's
            // title order.
            pages.add(0, ThreeMonthBetsFragment.newInstance());
            pages.add(1, YesterdayBetsFragment.newInstance());
            setupViewPager(binding);
            binding.pager.setCurrentItem(0);
        } else {
            final ViewStub viewStub = binding.guestMode.getViewStub();
            // A null stub is skipped, so an absent or already inflated stub is not inflated again.
            if (viewStub != null) {
                final GuestModeView view = (GuestModeView)viewStub.inflate();
                view.setWarningText(R.string.label_warning_my_bets);
            }
        }
    }

    /**
     * Bound to the toolbar logo, which acts as a back button.
     */
    private void onBackClicked(final View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onTabSelected(Integer redirectionType) {
        // The observer may be called when no binding is set; in that case the update is dropped.
        if (binding == null) {
            return;
        }

        // Null values are ignored, so neither the badge nor the drawer changes.
        if (redirectionType != null) {
            binding.toolbar.setBadgeCount(redirectionType);
            if (getActivity() != null) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).refreshDrawerMenu();
                }
            }
        }
    }

    public EvtaVioFragment() {
    }

    public static EvtaVioFragment newInstance() {
        return new EvtaVioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EvtaVioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        pages.clear();
    }

    @Override
    public void onDestroyView() {
        // The observer was registered against the fragment's lifecycle, not the view's, so it has
        // to be removed here to stop updates reaching a destroyed view.
        RedirectionTypeHolder.getInstance().removeObserver(tabObserver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContent();
        AppAnalytics.logScreenView(BetEventParams.newBuilder().setSearchKey(EvtaVioFragment.class.getSimpleName()).setActivity(requireActivity()).build());
        // Registered after setupContent so that the toolbar already exists when the first value is
        // delivered.
        RedirectionTypeHolder.getInstance().observe(this, tabObserver);
    }
}
