/*
 * The chosen TopSport comes with its section row, so one listener can serve every section.
 */
package app.listeners;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

/**
 * Told when a sport tab of a home section is chosen; the int is the section row.
 */
public interface TopSportListener {

    void onSportSelected(TopSport sport, int sectionId);
}
