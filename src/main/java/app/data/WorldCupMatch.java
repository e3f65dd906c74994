/*
 * A bindable match row, built in one step from an id, two team names, a raw start time, a live
 * flag and an outcome list. The outcomes are read by fixed position rather than by key, and the
 * start time is formatted each time it is read.
 */
package app.data;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public final class WorldCupMatch extends BaseObservable {

    private int state = 2;
    private final String homeTeam;
    private final String awayTeam;
    /**
     * The caller's list is stored as passed, not copied, so later changes to it show up through
     * the outcome getters.
     */
    private List<OutcomeItem> outcomes;

    private String startTime;
    @Nullable
    private Integer score = null;
    private int id;

    /**
     * Outcomes are expected in home, draw, away order, at indexes 0, 1 and 2.
     */
    public WorldCupMatch(int id, String homeTeam, String awayTeam, String startTime, boolean live, List<OutcomeItem> outcomes) {
        // The list built here is discarded and has no effect on the object.
        new ArrayList<>(3);
        // The team names are final; the other fields are assigned here and no setter in this class
        // changes them.
        this.id = id;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.startTime = startTime;
        this.outcomes = outcomes;
        this.live = live;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    /**
     * Fails with an index error if fewer than two outcomes were passed.
     */
    public OutcomeItem getDrawOutcome() {
        return outcomes.get(1);
    }

    public OutcomeItem getHomeOutcome() {
        // Index 0 is the home outcome, so even an empty list fails here.
        return outcomes.get(0);
    }

    /**
     * Needs at least three outcomes, otherwise it throws an index error.
     */
    public OutcomeItem getAwayOutcome() {
        return outcomes.get(2);
    }

    public String getFormattedStartTime() {
        // DateUtils converts the stored string on every call; the raw value itself is never
        // replaced.
        return DateUtils.toDisplayDateTime(startTime);
    }

    /**
     * Score starts null and nothing shown sets it, so this is false unless another writer assigns
     * it.
     */
    public boolean hasScore() {
        return score != null;
    }

    /**
     * Holds the constructor's live argument.
     */
    private boolean live;

}
