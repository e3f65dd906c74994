/*
 * Supplies a pager with the given leaderboard fragments in list order, titling page 0 daily and
 * page 1 final; any other page gets the default title from FragmentPagerAdapter.
 */
package app.cytaria;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;

import java.util.List;

public class MivoLiaLeaderboardPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<MivoLiaLeaderboardFragment> fragments;

    public MivoLiaLeaderboardPagerAdapter(Context context, FragmentManager fragmentManager, List<MivoLiaLeaderboardFragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
                return context.getString(R.string.bet_race_daily);
            case 1:
                return context.getString(R.string.bet_race_final);
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so the list must hold one fragment per page.
        return fragments.get(position);
    }
}
