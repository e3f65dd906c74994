/*
 * Binds one BetSelection and a team index to a LinearLayout root that includes two nested layouts,
 * a country row and a results block, each with its own binding. The setters record dirty bit 1
 * (index) or bit 2 (selection), while invalidateAll sets bit 4 and also invalidates both children.
 * executeBindings reads the selection's Outcome and RandomPick and pushes the outcome plus seven
 * game-derived values to the children when mask 6 matches. It pushes the index when mask 5
 * matches, then runs the children's own passes. hasPendingBindings reports work if this object or
 * either child has any.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.data.BetSelection;
import app.data.Outcome;
import app.data.RandomPick;

import com.Jambobet.sport.R;

public class WorldCupStandingsBinding extends ItemBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root LinearLayout, hosts two includes that land in binding slots 1 and 2.
        // The size 3 matches the bindings array requested from mapBindings.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_world_cup_standings_country", "item_world_cup_standings_results"},
                new int[]{1, 2}, new int[]{R.layout.item_world_cup_standings_country, R.layout.item_world_cup_standings_results});
        sViewsWithIds = null;
    }

    private final ResultRowBinding standingsCountry;
    private final LinearLayout linearLayout;
    private final MatchStatsBinding standingsResults;

    private long dirtyFlags = -1;

    public WorldCupStandingsBinding(final DataBindingComponent bindingComponent,
                                        final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorldCupStandingsBinding(final DataBindingComponent bindingComponent,
                                         final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );


        standingsCountry = (ResultRowBinding) bindings[1];
        // Registers each included binding as a child of this one.
        setContainedBinding(standingsCountry);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        standingsResults = (MatchStatsBinding) bindings[2];
        setContainedBinding(standingsResults);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside this object's lock, so only this binding's own flags are read
        // under it.
        if (this.standingsCountry.hasPendingBindings()) {
            return true;
        }
        if (this.standingsResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.standingsCountry.invalidateAll();
        // Children are invalidated before the parent's rebind is requested, so the later
        // executeBindingsOn calls find work pending in them.
        this.standingsResults.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (245 == variableId) {
            // The value is unboxed, so a null variable for this id throws NullPointerException.
            setTeamIndex((Integer) variable);
        } else if (273 == variableId) {
            // A variable that is not a BetSelection throws ClassCastException here.
            setStandings((BetSelection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the flags are taken. A setter racing this pass may have its value
        // shown now and again on the next pass.
        final int teamIndex = this.teamIndex;
        final BetSelection standings = this.standings;
        String standingsJoined = null;
        int gameScore = 0;
        int gameComplement = 0;
        int gameSecond = 0;
        int gameSize = 0;
        int gameSelected = 0;
        int gameFirst = 0;
        int gameChoice = 0;
        Outcome outcome = null;
        RandomPick game = null;

        if ((dirtyFlags & 6) != 0) {
            // With a null selection, or a selection whose game is null, the outcome stays null and
            // every number stays 0. The children are still updated, with label "0-0".
            if (standings != null) {
                outcome = standings.getOutcome();
                game = standings.getGame();
            }
            if (game != null) {
                gameChoice = game.getChoice();
                gameScore = game.getScore();
                gameComplement = game.getComplement();
                gameFirst = game.getFirst();
                gameSecond = game.getSecond();
                gameSize = game.getSize();
                gameSelected = game.getSelected();
            }
            // Example: score 2 and complement 1 give label "2-1". String.format uses the default
            // locale, so the digits follow that locale.
            standingsJoined = String.format("%d-%d", gameScore, gameComplement);
        }
        if ((dirtyFlags & 6) != 0) {
            this.standingsCountry.setItem(outcome);
            this.standingsResults.setMinute(gameSize);
            this.standingsResults.setLabel(standingsJoined);
            this.standingsResults.setState(gameSecond);
            this.standingsResults.setHomeScore(gameFirst);
            this.standingsResults.setAwayScore(gameChoice);
            this.standingsResults.setPeriod(gameSelected);
        }
        // Mask 5 is the index bit or the full refresh. A selection change alone does not resend
        // the index.
        if ((dirtyFlags & 5) != 0) {
            this.standingsCountry.setIndex(teamIndex);
        }
        // Runs each child's pending pass after its values are set, so the children show this
        // pass's data before this method returns.
        executeBindingsOn(this.standingsCountry);
        executeBindingsOn(this.standingsResults);
    }

    public void setTeamIndex(final int TeamIndex) {
        this.teamIndex = TeamIndex;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    public void setStandings(final BetSelection standings) {
        this.standings = standings;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
}
