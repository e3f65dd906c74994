/*
 * Pages a fixed, caller-supplied list of results fragments, titling position 0 as live and
 * position 1 as sports. It holds no state beyond that list, so the page count always equals the
 * list size.
 */
package com.selvetia.totogaming.application.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;

import java.util.List;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<SearchResultsFragment> fragments;

    SearchPagerAdapter(Context context, FragmentManager fm, List<SearchResultsFragment> fragments) {
        // Only the visible page is moved to RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.page_title_live);
            case 1:
                return context.getString(R.string.page_title_sports);
            // Positions beyond the two known ones fall back to the default page title.
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
