/*
 * Single-method callback that takes an int position or count.
 */
package listeners;

/**
 * Receives a page position, or the count shown on a page's tab badge.
 */
public interface PageListener {

    void onPageSelected(int position);
}
