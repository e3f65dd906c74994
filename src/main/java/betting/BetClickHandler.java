/*
 * Nine defaults chain in the order listed, passing id and title through unchanged down to the
 * empty onMarketClick. With nothing overridden, calling onTitleChanged runs all nine and has no
 * effect. Overriding onTabChanged, for example, catches calls made to onTitleChanged through
 * onTabChanged, but not calls to onFavoritesChanged or onMarketClick.
 */
package betting;

/**
 * Told by the bet details page when a selection of an event changes, given an id and a key. Screens
 * use different names for it; each name hands over to the next one, so a screen overrides
 * whichever name it uses and the bet details page calls onTitleChanged.
 */
public interface BetClickHandler {

    default void onTitleChanged(int id, String title) {
        onSelectionChanged(id, title);
    }

    default void onSelectionChanged(int id, String title) {
        onStakeSelected(id, title);
    }

    default void onStakeSelected(int id, String title) {
        selectStakeById(id, title);
    }

    default void selectStakeById(int id, String title) {
        onEventInfo(id, title);
    }

    default void onEventInfo(int id, String title) {
        onSportChanged(id, title);
    }

    default void onSportChanged(int id, String title) {
        onTabChanged(id, title);
    }

    default void onTabChanged(int id, String title) {
        onFavoritesChanged(id, title);
    }

    default void onFavoritesChanged(int id, String title) {
        onMarketClick(id, title);
    }

    default void onMarketClick(int id, String title) {
    }
}
