/*
 * Single-method callback that receives a selected LiveCalendarItem.
 */
package app.calendar;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

public interface LiveCalendarListener {
    void onCalendarItemSelected(LiveCalendarItem item);
}
