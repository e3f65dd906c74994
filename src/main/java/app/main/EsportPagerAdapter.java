/*
 * Gives a ViewPager three esport tabs, each with a title from string resources. Position 1 is
 * today and position 2 is soon; position 0, and any other position, maps to live in both
 * getPageTitle and getItem.
 */
package app.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.application.esport.types.soon.ESportSoonFragment;
import com.selvetia.totogaming.application.esport.types.today.ESportTodayFragment;

final class EsportPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    EsportPagerAdapter(final Context context, final FragmentManager fm) {
        // With this behaviour only the visible page's fragment reaches RESUMED, and the other
        // pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Must agree with the switch cases below, which give positions 1 and 2 their own pages and
        // send everything else to live.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        switch (position) {
            case 1:
                return context.getString(R.string.esport_tab_today);
            case 2:
                return context.getString(R.string.esport_tab_soon);
            default:
                return context.getString(R.string.esport_tab_live);
        }
    }

    @Override
    public Fragment getItem(final int position) {
        switch (position) {
            case 1:
                return ESportTodayFragment.newInstance();
            case 2:
                return ESportSoonFragment.newInstance();
            default:
                return ESportLiveFragment.newInstance();
        }
    }
}
