package app.stakes;

import android.view.View;

/**
 * Tap on the head-to-head button of a match row.
 */
public interface StakeClickListener {

    default void onHeadToHeadClick(View view, int matchId, int headToHeadId) {
    }
}
