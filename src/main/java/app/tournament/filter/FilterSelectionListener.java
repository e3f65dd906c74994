/*
 * Receives a chosen filter row; the adapter here passes the row's adapter position.
 */
package app.tournament.filter;

public interface FilterSelectionListener {
    void onFilterSelected(int id);
}
