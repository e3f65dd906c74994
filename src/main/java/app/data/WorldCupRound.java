/*
 * Wraps a round number and its matches as one item of the championship list, giving a heading
 * built from the number and a fixed view type.
 */
package app.data;

import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;

import java.util.List;

public final class WorldCupRound extends ChampionshipChild {

    private int number;

    private List<WorldCupMatch> matches;

    public WorldCupRound(int number, List<WorldCupMatch> matches) {
        this.number = number;
        // The match list is kept as passed, without a copy.
        this.matches = matches;
    }

    /**
     * Builds the heading from the number, e.g. 2 gives "Round 2".
     */
    public String getRoundTitle() {
        return "Round " + number;
    }

    /**
     * View type 2 has to stay distinct from the outcome rows, which use 7.
     */
    @Override
    public int getViewType() {
        return 2;
    }
}
