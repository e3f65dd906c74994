/*
 * Shows bet groups as swipeable tabs, one page per group. newInstance stores the groups, and
 * onViewCreated wires the toolbar back button and builds the pager. The nested adapter turns each
 * group into a BetDetailsFragment whose rows interleave sport headers with bets. Page titles come
 * from the first bet's fill date in each group.
 */
package app.evtavio.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import collection.IntResourceMap;

import app.base.ui.BaseActivityFragment;

import app.binding.ChequeRedactHistoryWrapperBinding;

public final class BetGroupsFragment extends BaseActivityFragment<ChequeRedactHistoryWrapperBinding> {

    private List<List<OrderBet>> groups;

    private void setupPager() {
        // A null groups list gives an empty pager with no pages.
        List<List<OrderBet>> pages = groups != null ? groups : Collections.<List<OrderBet>>emptyList();
        binding.pager.setAdapter(new BetGroupPagerAdapter(getChildFragmentManager(), pages));
        // The tabs take their labels from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager);
    }

    private void onNavigationClick(View view) {
        // Hides the keyboard, then runs the activity's back action.
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    public static BetGroupsFragment newInstance(List<List<OrderBet>> groups) {
        BetGroupsFragment fragment = new BetGroupsFragment();
        fragment.groups = groups;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChequeRedactHistoryWrapperBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupPager();
    }

    private static final class BetGroupPagerAdapter extends FragmentPagerAdapter {

        private final List<List<OrderBet>> groups;
        private final IntResourceMap<Fragment> fragmentCache;

        BetGroupPagerAdapter(FragmentManager fm, List<List<OrderBet>> groups) {
            // Only the visible page's fragment is moved to resumed; the other created pages stop
            // at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.groups = groups;
            // Caches built page fragments by position, so each page's row list is built once per
            // adapter.
            fragmentCache = new IntResourceMap<>();
        }

        // Inserts a sport header before each run of bets of the same sport
        private List<BaseResponse> buildItems(List<OrderBet> bets) {
            List<BaseResponse> responses = new ArrayList<>();
            OrderBetGroup group = new OrderBetGroup();
            for (OrderBet bet : bets) {
                // Example with sport ids 1, 1, 2, 1 gives header 1, bet, bet, header 2, bet,
                // header 1, bet. A first bet whose sport id equals what a fresh OrderBetGroup
                // reports gets no header.
                if (group.getSportId() != bet.getSportId()) {
                    group = new OrderBetGroup();
                    group.setSportId(bet.getSportId());
                    group.setSportName(bet.getSportName());
                    responses.add(group);
                }
                responses.add(bet);
            }
            return responses;
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every group must hold at least one bet, since the title reads its first element.
            return DateUtils.formatApiDate(groups.get(position).get(0).getFillDateTime(), true);
        }

        @Override
        public Fragment getItem(int position) {
            // A cached fragment is returned as is, skipping another buildItems pass.
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = BetDetailsFragment.newInstance(getItemsForPage(position));
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        public List<BaseResponse> getItemsForPage(int position) {
            // Positions past the end yield an empty row list.
            if (groups.size() <= position) {
                return Collections.emptyList();
            }
            return buildItems(groups.get(position));
        }
    }
}
