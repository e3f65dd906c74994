/*
 * Told where an expanded market header sits and how many stake rows follow it.
 */
package app.match.markets;

public interface StakeExpandListener {

    void onExpand(int parentPosition, int yOnScreen, int itemHeight, int rowsCount);
}
