/*
 * Callback reporting a selection count and a clearBs flag.
 */
package app.listener;

public interface SelectionListener {

    void onSelectionChanged(int count, boolean clearBs);
}
