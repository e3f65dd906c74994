/*
 * There are three abstract callbacks, one per list; the two defaults are extra names that forward
 * to onSportSelected and onChampionshipSelected.
 */
package app.selection;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

/**
 * Choice made in one of the results filter lists (sport, country or championship).
 */
public interface CountrySelectListener {

    void onCountrySelected(CountryForResults country);

    void onSportSelected(SportForResults sport);

    void onChampionshipSelected(ChampionshipForResults championship);

    /**
     * This overload is chosen by parameter type, so passing a SportForResults to onCountrySelected
     * reaches onSportSelected, not the country callback.
     */
    default void onCountrySelected(SportForResults sport) {
        onSportSelected(sport);
    }

    default void onItemSelected(ChampionshipForResults championship) {
        onChampionshipSelected(championship);
    }
}
