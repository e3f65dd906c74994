/*
 * Adapts a fixed list of fragments to a ViewPager. getItem returns the list entry at a position
 * and getCount returns the list size. The first three positions take their titles from string
 * resources. Only the page currently shown is resumed.
 */
package app.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;

import java.util.List;

/**
 * Pager over the sport tournament tabs: main (0), leaderboard (1) and results (2).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final Context context;

    @NonNull
    private final List<? extends Fragment> fragments;

    public TabPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm,
                           @NonNull List<? extends Fragment> fragments) {
        // With this behaviour, pages off screen stop at STARTED, and their onResume runs only once
        // they are selected.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        // The list is kept as passed; the pager expects its size to change only together with a
        // notifyDataSetChanged call.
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
                return context.getString(R.string.sport_tournament_main);
            case 1:
                return context.getString(R.string.leader_board_header);
            case 2:
                return context.getString(R.string.menu_title_results);
            // Any position past 2 gets the superclass title, which is null.
            default:
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment under its tag for the
        // position, so after recreation a restored fragment is used instead of this list entry.
        return fragments.get(position);
    }
}
