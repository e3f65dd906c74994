/*
 * Gives a ViewPager its leaderboard pages from a fragment list passed to the constructor: the page
 * count is the list size and page i is the i-th fragment. Position 0 is titled daily and position
 * 1 monthly; any other position falls back to the superclass title, which is null by default.
 */
package app.leaderboard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;

import java.util.List;

public class LeaderBoardPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final Context context;

    @NonNull
    private final List<LeaderBoardFragment> fragments;

    public LeaderBoardPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm,
                                   @NonNull List<LeaderBoardFragment> fragments) {
        // With this behaviour only the page on screen is resumed; other pages stay at most
        // started.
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
                return context.getString(R.string.page_title_leader_board_daily);
            case 1:
                return context.getString(R.string.page_title_leader_board_monthly);
            default:
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
