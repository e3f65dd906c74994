/*
 * Shows a five-day calendar screen: a toolbar with the stored user data and a tabbed pager with
 * one CalendarItemFragment per day, starting today. The pager adapter gets this fragment as its
 * EventClickListener, so a match clicked on any day page opens MatchDetailsFragment through
 * onMatchClick. Loading state goes to the layout's own loading view.
 */
package app.calendar;

import app.analytics.AppAnalytics;
import app.base.ui.BaseActivityFragment;
import app.binding.CalendarBinding;
import app.binding.ToolbarMainBinding;
import app.core.AppConfig;
import app.listeners.EventClickListener;
import app.util.DateUtils;
import app.util.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends BaseActivityFragment<CalendarBinding> implements EventClickListener {

    // UI Setup
    private void setupToolbar() {
        UserData userData = AppConfig.getInstance().getUserData();
        ToolbarMainBinding toolbarBinding = binding.toolbarBinding;

        toolbarBinding.setUserData(userData);
        toolbarBinding.setShowBack(true);
        toolbarBinding.setShowLogo(true);
        toolbarBinding.actionText.setText(R.string.navigation_label_calendar);

        // The logo acts as the back button through onBackClick.
        toolbarBinding.logoImage.setOnClickListener(this::onBackClick);
    }

    private void setupPager() {
        Calendar calendar = Calendar.getInstance();
        // Only HOUR_OF_DAY and MINUTE are cleared, so seconds and milliseconds of the current time remain
        // in each timestamp.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        ViewPager viewPager = binding.viewPager;
        // With five pages and a limit of five, every day page stays alive once the pager has built
        // it.
        viewPager.setOffscreenPageLimit(5);

        int days = 5;
        List<String> titles = new ArrayList<>(days);
        List<Long> timestamps = new ArrayList<>(days);

        for (int i = 0; i < days; i++) {
            titles.add(DateUtils.formatDayAndMonth(calendar));
            // Timestamps are in seconds. For a current time of 14:37:22 the first one is today at
            // 00:00:22, and each next one is the same time on the following day, with Calendar
            // handling month ends. Titles and timestamps line up by index.
            timestamps.add(calendar.getTimeInMillis() / 1000);
            calendar.add(Calendar.DATE, 1);
        }

        // The child fragment manager ties the day pages to this fragment's lifecycle.
        CalendarPagerAdapter adapter = new CalendarPagerAdapter(
                getChildFragmentManager(), titles, timestamps, this);
        viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(viewPager);
    }

    // Navigation
    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is discarded. The binding's root is inflated without being attached
        // to the container, which the fragment manager does.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Reads the binding, which BaseActivityFragment.onDestroyView still holds when it calls
        // this method before releasing it.
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onMatchClick(Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstance(match.getId());
            // Opens through the activity's fragment manager into child_content_holder_left,
            // outside this fragment's pager.
            FragmentNavigator.showFragmentAt(fragment, manager, R.id.child_content_holder_left, true, 2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged on every view creation, including after returning from the back stack.
        AppAnalytics.logOpenCalendarPage();

        setupToolbar();
        setupPager();
    }
}
