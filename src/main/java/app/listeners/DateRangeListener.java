/*
 * Callback interface with separate notifications for the chosen start and end dates.
 */
package app.listeners;

import java.util.Date;

public interface DateRangeListener {
    void onFromDateSelected(Date date);

    void onToDateSelected(Date date);
}
