/*
 * Receives an applied filter as an id together with its filter type.
 */
package app.tournament.filter;

public interface FilterListener {
    void onFilterApplied(int id, int filterType);
}
