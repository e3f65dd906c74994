/*
 * Parent node for the expandable RecyclerView library. Its children are the WorldCupRound list
 * given at construction, which getChildList returns. isInitiallyExpanded returns true, so the
 * rounds are shown without a tap. The prizes list is stored with them.
 */
package app.data;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public final class TournamentNode implements Parent<WorldCupRound> {

    private final String title;
    private final List<Outcome> prizes;
    private final List<WorldCupRound> rounds;

    public TournamentNode(String title, List<Outcome> prizes, List<WorldCupRound> rounds) {
        this.title = title;
        this.prizes = prizes;
        this.rounds = rounds;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<WorldCupRound> getChildList() {
        return getRounds();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }

    public List<WorldCupRound> getRounds() {
        return rounds;
    }

}
