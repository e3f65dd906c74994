package com.selvetia.totogaming.base.view.date.slycalendarview;

import app.core.AppConfig;
import app.listeners.DateRangeListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.Jambobet.sport.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * ViewPager adapter for the view pager in the calendar view
 */
final class CalendarPagerAdapter extends PagerAdapter {

    private final RangeCalendarData calendarData;
    private final DateRangeListener selectionListener;

    // caches weekdays texts to avoid recalculation
    private String[] weekdays;

    // tags of the pages that have to be recreated on the next refresh
    private final ArrayList<String> tags = new ArrayList<>();

    // prefix of the page view tags
    private final String tagPrefix = "SLY_CAL_TAG";

    /**
     * Weekday names are loaded once here in the app's language, not the device locale.
     */
    CalendarPagerAdapter(RangeCalendarData calendarData, DateRangeListener selectionListener) {

        this.calendarData = calendarData;
        this.selectionListener = selectionListener;

        // loads weekday names
        loadWeekdays();
    }

    /**
     * Loads weekdays in advance
     */
    private void loadWeekdays() {
        // getShortWeekdays is indexed by the Calendar day constants (SUNDAY = 1 … SATURDAY = 7),
        // so element 0 is not a weekday name.
        DateFormatSymbols symbols = new DateFormatSymbols(new Locale(AppConfig.getInstance().getLanguageCode()));
        weekdays = symbols.getShortWeekdays();
    }

    /**
     * Marks the neighbouring pages for recreation and notifies the adapter.
     *
     * @param position Current page position
     */
    private void addTags(int position) {
        // Marks the pages on both sides of the given page so that getItemPosition returns
        // POSITION_NONE for them and the pager rebuilds them with the current selection. For
        // position 0, the "-1" tag never matches a page.
        tags.add(tagPrefix + (position + 1));
        tags.add(tagPrefix + (position - 1));
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Drops the mark of a destroyed page so it cannot force a rebuild of a later page created
        // at the same position.
        tags.remove(((View) object).getTag().toString());

        container.removeView((View) object);
    }

    /**
     * Virtually unlimited number of pages, the middle one shows the start month.
     */
    @Override
    public int getCount() {
        // The page count is effectively unbounded in both directions. The middle position,
        // getCount() / 2, shows the start month.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // marked pages are recreated, all others stay unchanged
        final String tag = ((ViewGroup) object).getTag().toString();
        // Each mark is removed when it is used, so one addTags call causes at most one rebuild per
        // neighbouring page.
        if (tags.contains(tag)) {
            tags.remove(tag);
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // few constants
        final int offset = monthOffset(position),
                slidePosition = position;

        // inflates item view, adds to container
        ViewGroup layout = (ViewGroup) LayoutInflater.from(container.getContext()).
                inflate(R.layout.layout_range_calendar, container, false);
        // instantiates the main grid view and its adapter
        GridView mainGrid = layout.findViewById(R.id.calendarGrid);
        // The callback captures this page's position, so a selection change marks the pages next
        // to this one.
        CalendarAdapter monthAdapter = new CalendarAdapter(container.getContext(), calendarData, offset, selectionListener,
                () -> addTags(slidePosition));
        mainGrid.setAdapter(monthAdapter);

        // shifts the start date by the page offset to get the displayed month
        Calendar displayCalendar = Calendar.getInstance();
        displayCalendar.setTime(calendarData.getStartDate());
        // Example: if the start date is in March and the offset is -1, the title shows February of
        // the same year.
        displayCalendar.add(Calendar.MONTH, offset);
        // changes the month title
        TextView monthName = layout.findViewById(R.id.txtSelectedMonth);
        // "LLLL" gives the stand-alone month name. It uses the device locale, unlike the weekday
        // labels, which use the app language.
        SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        monthName.setText(format.format(displayCalendar.getTime()));

        // sets an identifier for this page
        layout.setTag(tagPrefix + slidePosition);
        // adds the view
        container.addView(layout);

        // changes week names and orders according to the first day of the week
        Calendar sampleCalendar = Calendar.getInstance();

        // updates all the 7 weekday slots individually
        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.MONDAY : Calendar.SUNDAY);
        ((TextView) layout.findViewById(R.id.day1)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.MONDAY] : weekdays[Calendar.SUNDAY]);

        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.MONDAY + 1 : Calendar.SUNDAY + 1);
        ((TextView) layout.findViewById(R.id.day2)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.TUESDAY] : weekdays[Calendar.MONDAY]);

        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.MONDAY + 2 : Calendar.SUNDAY + 2);
        ((TextView) layout.findViewById(R.id.day3)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.WEDNESDAY] : weekdays[Calendar.TUESDAY]);

        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.MONDAY + 3 : Calendar.SUNDAY + 3);
        ((TextView) layout.findViewById(R.id.day4)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.THURSDAY] : weekdays[Calendar.WEDNESDAY]);

        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.MONDAY + 4 : Calendar.SUNDAY + 4);
        ((TextView) layout.findViewById(R.id.day5)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.FRIDAY] : weekdays[Calendar.THURSDAY]);

        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.MONDAY + 5 : Calendar.SUNDAY + 5);
        ((TextView) layout.findViewById(R.id.day6)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.SATURDAY] : weekdays[Calendar.FRIDAY]);

        sampleCalendar.set(Calendar.DAY_OF_WEEK, calendarData.isMondayFirst() ? Calendar.SUNDAY : Calendar.SATURDAY);
        ((TextView) layout.findViewById(R.id.day7)).setText(calendarData.isMondayFirst() ? weekdays[Calendar.SUNDAY] : weekdays[Calendar.SATURDAY]);

        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Example: getCount() / 2 is 1073741823, so position 1073741824 gives offset 1 (next month)
     * and position 1073741822 gives -1.
     */
    public int monthOffset(int position) {
        return position - getCount() / 2;
    }
}
