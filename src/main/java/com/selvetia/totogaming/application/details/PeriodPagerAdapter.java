/*
 * Feeds a ViewPager with one PeriodMarketsFragment per position and takes tab titles from a
 * parallel list of PeriodData at the same index, so the two lists must line up and the periods
 * list must be at least as long as the fragments list. findById lets callers reach the page for a
 * period id without knowing its position.
 */
package com.selvetia.totogaming.application.details;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvetia.totogaming.model.websocket.data.response.PeriodData;

import app.match.markets.PeriodMarketsFragment;

import java.util.List;

final class PeriodPagerAdapter extends FragmentPagerAdapter {

    private final List<PeriodMarketsFragment> fragments;
    private final List<PeriodData> periods;

    PeriodPagerAdapter(FragmentManager fm, List<PeriodMarketsFragment> fragments, List<PeriodData> periods) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.periods = periods;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return periods.get(position).getPeriodName();
    }

    @Override
    public PeriodMarketsFragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Linear scan over the pages that returns the first fragment whose period id matches, or null
     * when none does, so callers must handle null; with duplicate ids the earlier page wins.
     */
    PeriodMarketsFragment findById(int id) {
        for (PeriodMarketsFragment fragment : fragments) {
            if (fragment.getPeriodId() == id) {
                return fragment;
            }
        }
        return null;
    }
}
