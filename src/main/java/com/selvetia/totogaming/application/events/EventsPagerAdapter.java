/*
 * Feeds the event pager: positions 0 to 2 map straight to the shared root fragment list and to the
 * home, live and prematch titles. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible
 * page resumed.
 */
package com.selvetia.totogaming.application.events;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;

import java.util.List;

final class EventsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final Context context;

    EventsPagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        // Fixed at three, so the list passed in must hold at least three fragments, as
        // ensureFragments builds it.
        return 3;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case 0: return context.getString(R.string.page_title_home);
            case 1: return context.getString(R.string.page_title_live);
            case 2: return context.getString(R.string.page_title_prematches);
            // Reached only for positions outside 0 to 2; the superclass gives no title there.
            default: return super.getPageTitle(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
