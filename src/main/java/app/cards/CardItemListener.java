/*
 * The tap names run onInfoClick, onCardSelected, onCardClick, onItemClick, onCardItemClick,
 * onFavoriteClick, onCompetitionClick and end at onItemSelected, which does nothing by default.
 * Delete and long press have their own short chains, ending at onDeleteRequested and
 * onItemLongClick. A method overridden mid-chain catches calls to every earlier name but not calls
 * made to later ones.
 */
package app.cards;

import android.view.View;

/**
 * Tap on a card row, given the view and the row's id or position. Adapters and screens use
 * different names for the same tap; each name hands over to the next one, so a screen overrides
 * whichever name it uses and every caller before it in the chain reaches it.
 */
public interface CardItemListener {

    default void onInfoClick(View view, int id) {
        onCardSelected(view, id);
    }

    default void onCardSelected(View view, int id) {
        onCardClick(view, id);
    }

    default void onCardClick(View view, int id) {
        onItemClick(view, id);
    }

    default void onItemClick(View view, int id) {
        onCardItemClick(view, id);
    }

    default void onCardItemClick(View view, int id) {
        onFavoriteClick(view, id);
    }

    default void onFavoriteClick(View view, int id) {
        onCompetitionClick(view, id);
    }

    default void onCompetitionClick(View view, int id) {
        onItemSelected(view, id);
    }

    /**
     * End of the tap chain: with no override anywhere, a call to onInfoClick passes through all
     * seven earlier methods and is dropped here.
     */
    default void onItemSelected(View view, int id) {
    }

    /**
     * Delete and long press are separate chains, so overriding onItemSelected catches neither of
     * them.
     */
    default void onItemDelete(View view, int id) {
        onDeleteRequested(view, id);
    }

    default void onDeleteRequested(View view, int id) {
    }

    default void onCardLongClick(View view, int id) {
        onItemLongClick(view, id);
    }

    default void onItemLongClick(View view, int id) {
    }
}
