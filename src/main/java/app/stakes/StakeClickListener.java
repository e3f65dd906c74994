/*
 * Six defaults form one chain that ends in the empty onItemSelected. A call to any name runs every
 * later name with the same arguments. Overriding one name therefore catches calls made to it and
 * to every name before it.
 */
package app.stakes;

import android.view.View;

/**
 * Tap on the head-to-head (more markets) button of a match row, given the match id and the second
 * id of the row. Screens use different names for it; each name hands over to the next one, so a
 * screen overrides whichever name it uses.
 */
public interface StakeClickListener {

    default void onHeadToHeadClick(View view, int matchId, int headToHeadId) {
        onEventClick(view, matchId, headToHeadId);
    }

    default void onEventClick(View view, int matchId, int headToHeadId) {
        onMoreClick(view, matchId, headToHeadId);
    }

    default void onMoreClick(View view, int matchId, int headToHeadId) {
        onItemAction(view, matchId, headToHeadId);
    }

    default void onItemAction(View view, int matchId, int headToHeadId) {
        onItemPositionChanged(view, matchId, headToHeadId);
    }

    default void onItemPositionChanged(View view, int matchId, int headToHeadId) {
        onItemSelected(view, matchId, headToHeadId);
    }

    /**
     * End of the chain: with nothing overridden, a tap does nothing.
     */
    default void onItemSelected(View view, int matchId, int headToHeadId) {
    }
}
