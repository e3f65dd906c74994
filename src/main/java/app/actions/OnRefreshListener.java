/*
 * Single callback a screen implements to reload its data on request.
 */
package app.actions;

/**
 * Asked to reload the screen's data.
 */
public interface OnRefreshListener {

    void onRefresh();
}
