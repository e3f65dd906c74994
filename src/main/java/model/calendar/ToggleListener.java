/*
 * Callback reporting which side of a two-way toggle is selected; true means right.
 */
package model.calendar;

public interface ToggleListener {
    void onToggled(boolean isRightSelected);
}
