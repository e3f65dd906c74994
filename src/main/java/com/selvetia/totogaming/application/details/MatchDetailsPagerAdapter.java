/*
 * Supplies the pages of a ViewPager from a fixed list of BasePipFragment instances given by the
 * caller, using each fragment's own title resource, resolved through the stored Context, as its
 * tab title. Only the page currently shown is moved to the resumed state.
 */
package com.selvetia.totogaming.application.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.liveinfo.BasePipFragment;

import java.util.List;

final class MatchDetailsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<BasePipFragment> fragments;

    MatchDetailsPagerAdapter(Context context, FragmentManager fm, List<BasePipFragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(fragments.get(position).getTitleResId());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the held instance instead of creating one, so the list must keep its order and
        // size while the adapter is attached, because getCount reads the same list.
        return fragments.get(position);
    }
}
