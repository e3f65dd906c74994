/*
 * Diff rules for tournament rows: identity by equals, content by id and a non-null GId, and one
 * shared payload object for every change.
 */
package app.tournament2;

import app.util.ListDiffer;

import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

public final class TournamentDiffCallback extends ListDiffer<TopTournament> {

    // Fields

    private final Object changePayload = new Object();

    // Overridden

    @Override
    public boolean isSameItem(final TopTournament oldItem, final TopTournament newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean isSameContent(final TopTournament oldItem, final TopTournament newItem) {
        // A null old GId always counts as changed content.
        return oldItem.getId() == newItem.getId() &&
                oldItem.getGId() != null &&
                oldItem.getGId().equals(newItem.getGId());
    }

    @Override
    public Object getPayloadFor(final TopTournament oldItem, final TopTournament newItem) {
        return this.changePayload;
    }

}
