/*
 * Shows the bonuses screen: a profile header with balance above either a two-page ViewPager of
 * bonus lists or a warning inflated from a ViewStub. onCreateView inflates the binding.
 * onViewCreated fills the header and picks which body to show. loadBonusTabs builds the two page
 * fragments before setupViewPager wires them to the tabs. The page list is shared with the pager
 * adapter and cleared in onDestroy.
 */
package app.jalvedor.spinner;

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
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bonus.NewBonusFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivityFragment;
import app.binding.NewBonusMainBinding;
import app.binding.UserProfileHeaderBinding;

public final class BonusTabsFragment extends BaseActivityFragment<NewBonusMainBinding> {

    /**
     * Position 0 holds the fragment built with true and position 1 the one built with false; the
     * pager adapter reads this same list.
     */
    private final List<BaseActivityFragment> tabFragments = new ArrayList<>(2);

    public static BonusTabsFragment newInstance() {
        return new BonusTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the inherited binding field that onViewCreated, loadBonusTabs and setupViewPager
        // all read, so it must be assigned before onViewCreated runs.
        binding = NewBonusMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emptying the list drops the page fragments; a new view needs loadBonusTabs to add them
        // again before the adapter asks for pages.
        tabFragments.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = AppConfig.getInstance().getUserData();
        UserProfileHeaderBinding headerBinding = binding.bonusContent;
        headerBinding.setUserData(userData);
        headerBinding.setShowBalance(true);
        headerBinding.level.setText(R.string.menu_item_bonuses);

        // The avatar acts as a back control; loadBonusTabs replaces this listener with
        // onBackClick, which does the same.
        headerBinding.avatar.setOnClickListener(this::onBackClickFromGuest);

        // Tabs are built only when isGuestMode() returns true; otherwise the warning view is
        // inflated instead.
        if (AppConfig.getInstance().isGuestMode()) {
            loadBonusTabs();
        } else {
            ViewStub viewStub = binding.tabsSection.getViewStub();
            // Inflation happens only while the proxy still holds the stub, so no second inflate is
            // attempted.
            if (viewStub != null) {
                final GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
                guestModeView.setWarningText(R.string.label_warning_bonuses);
            }
        }
    }

    private void loadBonusTabs() {
        UserData userData = AppConfig.getInstance().getUserData();
        UserProfileHeaderBinding headerBinding = binding.bonusContent;
        headerBinding.setUserData(userData);
        headerBinding.setShowBalance(true);
        headerBinding.level.setText(R.string.menu_item_bonuses);

        headerBinding.avatar.setOnClickListener(this::onBackClick);

        // Pages are added only under the same guest-mode check; without it the list stays empty.
        if (AppConfig.getInstance().isGuestMode()) {
            tabFragments.add(0, NewBonusFragment.newInstance(true));
            tabFragments.add(1, NewBonusFragment.newInstance(false));

            setupViewPager(binding);
            binding.pager.setCurrentItem(0);
        }
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onBackClickFromGuest(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void setupViewPager(NewBonusMainBinding binding) {
        // The child fragment manager keeps the page fragments nested inside this fragment rather
        // than the activity.
        BonusPagerAdapter adapter = new BonusPagerAdapter(requireContext(), getChildFragmentManager(), tabFragments);
        ViewPager viewPager = binding.pager;
        TabLayout tabLayout = binding.tabLayout;

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With the limit set to the page count, here two, both pages stay alive and swiping does
        // not recreate the other tab.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Serves pages straight from the fragment's list by position and titles them from string
     * resources.
     */
    private static final class BonusPagerAdapter extends FragmentPagerAdapter {
        private final Context context;
        private final List<BaseActivityFragment> fragments;

        BonusPagerAdapter(Context context, FragmentManager fragmentManager, List<BaseActivityFragment> fragments) {
            // 1: only the current page is resumed
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Fixed at two; it must match the size of the fragment list, or getItem would throw for
            // a missing position.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.menu_item_bonuses);
                case 1:
                    return context.getString(R.string.page_title_all_bets);
            }
            // Any other position gets the base PagerAdapter title, which is null.
            return super.getPageTitle(position);
        }
    }
}
