/*
 * Keeps a row of three stake views and three titles in step with a WorldCupMatch and its draw,
 * home and away outcomes. setStake registers the match as local field 3. Each executeBindings pass
 * re-reads the three outcomes and registers them as local fields 0, 1 and 2, so property changes
 * on any of the four objects come back through onFieldChange as dirty bits. There is one bit per
 * object, one per watched property, and 0x4000 for a full rebind; together they decide which
 * values are read and which setters run. A single property change therefore reaches only the
 * setters that depend on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.WorldCupMatch;
import app.data.OutcomeItem;

import com.selvetia.totogaming.application.fifaworldcup.group.widget.WorldCupStakeView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;

/**
 * Binds a stake row with three stake views and three titles to a WorldCupMatch; stakeViewOne shows the
 * draw outcome, stakeViewTwo the home outcome and stakeViewThree the away outcome.
 */
public class WorldCupStakeBindingImpl extends WorldCupStakeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // text_vs is the only view found by id, at slot 7; the root at slot 0 and slots 1 to 6
        // fill the rest of the 8 slots given to mapBindings.
        viewIds.put(com.Jambobet.sport.R.id.text_vs, 7);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set so that any rebind before invalidateAll runs updates everything.
     */
    private long mDirtyFlags = -1L;

    public WorldCupStakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private WorldCupStakeBindingImpl(DataBindingComponent bindingComponent, View root, 
    Object[] bindings) {
        // The 4 is the number of observed fields: the draw, home and away outcomes plus the
        // WorldCupMatch itself, matching local field ids 0 to 3.
        super(bindingComponent, root, 4
            , (WorldCupStakeView) bindings[5]
            , (WorldCupStakeView) bindings[4]
            , (WorldCupStakeView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root; its tag and the tags of the six bound views are cleared once they
        // are captured.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stakeViewOne.setTag(null);
        this.stakeViewTwo.setTag(null);
        this.stakeViewThree.setTag(null);
        this.stakeTitleOne.setTag(null);
        this.stakeTitleTwo.setTag(null);
        this.stakeTitleThree.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones value with 0x4000 alone. With no stake set, the first
        // pass writes defaults: false flags, zero odds, null texts and null outcome data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the "rebind all" bit; every test in executeBindings includes it, so it
                // forces each view to be set.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 180 is the variable id for the stake; any other id is rejected and reported as not
            // set.
            if (180 == variableId) {
                // A value that is not a WorldCupMatch throws ClassCastException from the cast.
                setStake((WorldCupMatch) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes defaults and registers null for fields 0 to 2,
     * dropping the old outcomes.
     */
    public void setStake(WorldCupMatch Stake) {
        // Registers the new market as local field 3 so that its property changes reach
        // onStakeChanged.
        updateRegistration(3, Stake);
        // The match is stored before its bit is raised under the lock, so a pass that sees 0x8
        // also sees this match.
        this.selection = Stake;
        synchronized(this) {
            // 0x8 is the match bit. Every mask that depends on the match or its outcomes (0x4008,
            // 0x6008, 0x4079, 0x438a, 0x5c0c) contains it, so a new match re-reads and
            // re-registers all three outcomes.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding learn that variable 180 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registered with the draw outcome and 1 with the home outcome, so the
        // "first" and "second" handler names do not match the outcomes they track.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((OutcomeItem) object, fieldId);
            case 1 :
                return onSecondItemChanged((OutcomeItem) object, fieldId);
            case 2 :
                return onThirdItemChanged((OutcomeItem) object, fieldId);
            case 3 :
                return onStakeChanged((WorldCupMatch) object, fieldId);
        }
        return false;
    }
    /**
     * For the draw outcome on field 0: 107 sets 0x10, which the enabled setter tests; 401 sets
     * 0x20 for the odds; and 281 sets 0x40 for the selected state. Any other field id returns
     * false and is reported as not handled.
     */
    private boolean onFirstItemChanged(OutcomeItem selection, int fieldId) {
        // Field id 0 means the whole object changed; it sets the bit that rebinds the draw outcome
        // object and all of its properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the home outcome on field 1: 0 sets 0x2, and 107, 401 and 281 set 0x80, 0x100 and 0x200,
     * which feed the enabled, odds and selected setters of stakeViewTwo.
     */
    private boolean onSecondItemChanged(OutcomeItem selection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the away outcome on field 2: 0 sets 0x4, and 107, 401 and 281 set 0x400, 0x800 and
     * 0x1000, which feed the enabled, odds and selected setters of stakeViewThree.
     */
    private boolean onThirdItemChanged(OutcomeItem selection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides 0, only field 337 is watched on the match. It sets 0x2000, which only the 0x6008
     * masks contain, so just the start time is re-read and only stakeTitleThree is rewritten.
     */
    private boolean onStakeChanged(WorldCupMatch Stake, int fieldId) {
        // A whole-market change sets 0x8, the same bit setStake uses, which rebinds every view
        // derived from the market.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at false, 0 or null; a null match or outcome leaves them that way,
        // and the setters then write those defaults.
        boolean selectionHasScore = false;
        boolean selectionFirstItemEnabled = false;
        boolean selectionSecondItemSelected = false;
        int selectionThirdItemOdds = 0;
        boolean selectionThirdItemEnabled = false;
        String selectionHomeTeam = null;
        boolean selectionSecondItemEnabled = false;
        boolean selectionFirstItemSelected = false;
        int selectionSecondItemOdds = 0;
        String selectionAwayTeam = null;
        int selectionFirstItemOdds = 0;
        OutcomeItem selectionFirstItem = null;
        OutcomeItem selectionSecondItem = null;
        OutcomeItem selectionThirdItem = null;
        // The match is read once, outside the lock. A setStake that lands after the flags were
        // copied may already show here, and it is bound again on the next pass because it has set
        // 0x8 anew.
        WorldCupMatch selection = this.selection;
        boolean selectionThirdItemSelected = false;
        java.lang.String selectionFormattedStartTime = null;

        // 0x7fff covers bits 0x1 to 0x4000, meaning any pending change.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Team names and the score flag depend only on the match, so the mask is 0x8 plus
            // 0x4000, and outcome changes never re-read them.
            if (((dirtyFlags & 0x4008L) != 0)) {
                    if (selection != null) {
                        // read selection.HomeTeam
                        selectionHomeTeam = selection.getHomeTeam();
                        // read selection.hasScore
                        selectionHasScore = selection.hasScore();
                        // read selection.AwayTeam
                        selectionAwayTeam = selection.getAwayTeam();
                    }
            }
            // The mask adds the start-time bit 0x2000, so a field 337 change re-reads only this
            // value.
            if (((dirtyFlags & 0x6008L) != 0)) {
                    if (selection != null) {
                        // read selection.FormattedStartTime
                        selectionFormattedStartTime = selection.getFormattedStartTime();
                    }
            }
            // Re-read and re-registered whenever the market or any draw property changes, so the
            // observer always follows the market's current draw outcome; a null market registers
            // null.
            if (((dirtyFlags & 0x4079L) != 0)) {

                    // read selection.getDrawOutcome()
                    selectionThirdItem = selection != null ? selection.getDrawOutcome() : null;

                    updateRegistration(0, selectionThirdItem);

                // Each property read has its own bit. For example, a field 281 change sets 0x40,
                // which passes 0x4049 but not 0x4019 or 0x4029, so only the selected state is read
                // and set.
                if (((dirtyFlags & 0x4049L) != 0)) {
                        if (selectionThirdItem != null) {
                            // read selection.drawOutcome.selected
                            selectionThirdItemSelected = selectionThirdItem.isSelected();
                        }
                }
                // The enabled value comes from isAvailable.
                if (((dirtyFlags & 0x4019L) != 0)) {
                        if (selectionThirdItem != null) {
                            // read selection.drawOutcome.enabled
                            selectionThirdItemEnabled = selectionThirdItem.isAvailable();
                        }
                }
                if (((dirtyFlags & 0x4029L) != 0)) {
                        if (selectionThirdItem != null) {
                            // read selection.drawOutcome.odds
                            selectionThirdItemOdds = selectionThirdItem.getOdds();
                        }
                }
            }
            // Same for the home outcome on local field 1; for example 0x438a includes the market
            // bit 0x8, the outcome bit 0x2 and its three property bits 0x80, 0x100 and 0x200.
            if (((dirtyFlags & 0x438aL) != 0)) {

                    // read selection.getHomeOutcome()
                    selectionFirstItem = selection != null ? selection.getHomeOutcome() : null;

                    // Field 1 now tracks the home outcome, which is the object stakeViewTwo shows.
                    updateRegistration(1, selectionFirstItem);

                if (((dirtyFlags & 0x420aL) != 0)) {
                        if (selectionFirstItem != null) {
                            // read selection.homeOutcome.selected
                            selectionFirstItemSelected = selectionFirstItem.isSelected();
                        }
                }
                if (((dirtyFlags & 0x410aL) != 0)) {
                        if (selectionFirstItem != null) {
                            // read selection.homeOutcome.odds
                            selectionFirstItemOdds = selectionFirstItem.getOdds();
                        }
                }
                if (((dirtyFlags & 0x408aL) != 0)) {
                        if (selectionFirstItem != null) {
                            // read selection.homeOutcome.enabled
                            selectionFirstItemEnabled = selectionFirstItem.isAvailable();
                        }
                }
            }
            // Same for the away outcome on local field 2, with bits 0x4, 0x400, 0x800 and 0x1000.
            if (((dirtyFlags & 0x5c0cL) != 0)) {

                    // read selection.getAwayOutcome()
                    selectionSecondItem = selection != null ? selection.getAwayOutcome() : null;

                    // Field 2 now tracks the away outcome shown by stakeViewThree.
                    updateRegistration(2, selectionSecondItem);

                if (((dirtyFlags & 0x480cL) != 0)) {
                        if (selectionSecondItem != null) {
                            // read selection.awayOutcome.odds
                            selectionSecondItemOdds = selectionSecondItem.getOdds();
                        }
                }
                if (((dirtyFlags & 0x440cL) != 0)) {
                        if (selectionSecondItem != null) {
                            // read selection.awayOutcome.enabled
                            selectionSecondItemEnabled = selectionSecondItem.isAvailable();
                        }
                }
                if (((dirtyFlags & 0x500cL) != 0)) {
                        if (selectionSecondItem != null) {
                            // read selection.awayOutcome.selected
                            selectionSecondItemSelected = selectionSecondItem.isSelected();
                        }
                }
            }
        }

        // Each setter runs only when its own property bit, the outcome bit, the market bit or the
        // rebind-all bit is set; values not read keep their defaults of false, 0 or null.
        if ((dirtyFlags & 0x4019L) != 0) {
            ViewBindings.setWorldCupEnabled(this.stakeViewOne, selectionThirdItemEnabled);
        }
        if ((dirtyFlags & 0x4029L) != 0) {
            ViewBindings.setWinPercentage(this.stakeViewOne, selectionThirdItemOdds);
        }
        // The score flag is applied to all three stake views at once.
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindings.setWorldCupActive(this.stakeViewOne, selectionHasScore);
            ViewBindings.setWorldCupActive(this.stakeViewTwo, selectionHasScore);
            ViewBindings.setWorldCupActive(this.stakeViewThree, selectionHasScore);
            // The home and away names share the match mask, so both titles are rewritten whenever
            // the match changes.
            TextViewBindingAdapter.setText(this.stakeTitleOne, selectionHomeTeam);
            TextViewBindingAdapter.setText(this.stakeTitleTwo, selectionAwayTeam);
        }
        if ((dirtyFlags & 0x4049L) != 0) {
            ViewBindings.setWorldCupSelected(this.stakeViewOne, selectionThirdItemSelected);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // 0x4009 leaves out the property bits, so the outcome object itself is handed over
            // only when the outcome or the match changes, not on a single property change.
            ViewBindings.setWorldCupStakeData(this.stakeViewOne, selectionThirdItem);
        }
        if ((dirtyFlags & 0x408aL) != 0) {
            ViewBindings.setWorldCupEnabled(this.stakeViewTwo, selectionFirstItemEnabled);
        }
        if ((dirtyFlags & 0x410aL) != 0) {
            ViewBindings.setWinPercentage(this.stakeViewTwo, selectionFirstItemOdds);
        }
        if ((dirtyFlags & 0x420aL) != 0) {
            ViewBindings.setWorldCupSelected(this.stakeViewTwo, selectionFirstItemSelected);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            ViewBindings.setWorldCupStakeData(this.stakeViewTwo, selectionFirstItem);
        }
        if ((dirtyFlags & 0x440cL) != 0) {
            ViewBindings.setWorldCupEnabled(this.stakeViewThree, selectionSecondItemEnabled);
        }
        if ((dirtyFlags & 0x480cL) != 0) {
            ViewBindings.setWinPercentage(this.stakeViewThree, selectionSecondItemOdds);
        }
        if ((dirtyFlags & 0x500cL) != 0) {
            ViewBindings.setWorldCupSelected(this.stakeViewThree, selectionSecondItemSelected);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            ViewBindings.setWorldCupStakeData(this.stakeViewThree, selectionSecondItem);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // stakeTitleThree shows the formatted start time rather than a team name, and it gets
            // null when there is no match.
            TextViewBindingAdapter.setText(this.stakeTitleThree, selectionFormattedStartTime);
        }
    }
}
