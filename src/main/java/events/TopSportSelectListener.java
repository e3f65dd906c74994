/*
 * Single-method callback that receives the chosen TopSport.
 */
package events;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

/**
 * Told when a sport tab is chosen in the sport tab strip.
 */
public interface TopSportSelectListener {

    void onTopSportSelected(TopSport sport);
}
