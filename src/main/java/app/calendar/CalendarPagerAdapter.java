/*
 * Pages calendar days: each position indexes parallel lists of titles and second timestamps. Each
 * page is a new CalendarItemFragment for that timestamp and position, with the shared click
 * listener. The page count comes from dates, so timestamps must be at least as long.
 */
package app.calendar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.listeners.EventClickListener;

import com.selvetia.totogaming.application.livecalendar.CalendarItemFragment;

import java.util.List;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> dates;
    private final List<Long> timestamps;
    private final EventClickListener listener;

    CalendarPagerAdapter(FragmentManager fm, List<String> dates, List<Long> timestamps, EventClickListener listener) {
        // Only the visible page is resumed; the other pages go no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dates = dates;
        this.timestamps = timestamps;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dates.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        long timestamp = timestamps.get(position);
        CalendarItemFragment fragment = CalendarItemFragment.newInstance(timestamp, position);
        // The listener is set directly on the instance, not through its arguments.
        fragment.setListener(listener);
        return fragment;
    }
}
