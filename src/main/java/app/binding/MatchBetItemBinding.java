/*
 * Keeps a swipeable bet row in step with three inputs (a Match, a Stake and a Boolean selection)
 * and with two included team-name bindings. Setters and the observable callbacks routed through
 * onFieldChange each OR one bit into mDirtyFlags2 and request a rebind. executeBindings then
 * snapshots and clears the bits and writes only the views whose mask intersects them. Stake values
 * add a second round of branch bits that record whether a stake is present, and those bits decide
 * which Stake getters are read. invalidateAll sets 0x1000, which is present in every mask, so one
 * pass refreshes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;

/**
 * Binds a this.labelText-slip row to a Match, a Stake and a Selected flag. Each dirty bit in mDirtyFlags2
 * marks one input that changed, and executeBindings refreshes only the views that depend on the
 * set bits.
 */
public class MatchBetItemBinding extends JalvedorMatchBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts with all bits set, so the row is pending before the constructor's invalidateAll
     * narrows the flags to 0x1000.
     */
    private long mDirtyFlags2 = -1L;
    /**
     * The inner constraint layout from slot 1 is kept here because the parent constructor takes no
     * parameter for it; only its tag is touched.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Slot 1 holds two includes of the same team-name layout, and their bindings land in slots
        // 8 and 9; the size 13 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[] {"view_match_team_name", "view_match_team_name"},
                new int[] {8, 9}, new int[] {R.layout.view_match_team_name, R.layout.view_match_team_name});
        VIEW_ID_MAP = new SparseIntArray();
        // These three views are found by id into slots 10, 11 and 12.
        VIEW_ID_MAP.put(R.id.remove_holder, 10);
        VIEW_ID_MAP.put(R.id.bet_remove_layout, 11);
        VIEW_ID_MAP.put(R.id.stakesLayout, 12);
    }
    public MatchBetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private MatchBetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed slots, which onFieldChange routes as 0 and 2 for the team-name
        // bindings, 1 for the match and 3 for the stake.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[10]
                , (HighlightTextBinding) bindings[8]
                , (HighlightTextBinding) bindings[9]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[12]
                , (SwipeLayout) bindings[0]
                , (StakeText) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.highlightFirst);
        setContainedBinding(this.highlightSecond);
        this.frameLayout.setTag(null);
        this.amountText.setTag(null);
        this.stakeText.setTag(null);
        this.oddsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also pending when either included binding has work of its own, because their passes run at
     * the end of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return this.highlightFirst.hasPendingBindings() || this.highlightSecond.hasPendingBindings();
    }


    /**
     * A Boolean cannot be observed, so unlike setMatch and setStake nothing is registered here.
     * Bit 0x10 appears in masks 0x101a and 0x10fa, but only 0x101a writes a view: the status text
     * in labelText.
     */
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // 0x10 is the Selected bit. Only the stake this.stakeText text reads it, in the 0x101a group.
            mDirtyFlags2 |= 0x10L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    /**
     * Because 0x1000 is in every mask, the next pass recomputes every value; the two children are
     * invalidated as well, so their views refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags2 = 0x1000L;
        }
        this.highlightFirst.invalidateAll();
        this.highlightSecond.invalidateAll();
        requestRebind();
    }

    /**
     * A true result asks for a rebind; a slot outside 0 to 3 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTeamName((HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeMatch((Match) object, fieldId);
            case 2 :
                return onChangeAwayTeamName((HighlightTextBinding) object, fieldId);
            case 3 :
                return onChangeStake((Stake) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTeamName(HighlightTextBinding HomeTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole match dirty with 0x2, which is in every match mask. The other ids each
     * set one narrower bit: 139 feeds the home name (0x1022), 14 the away name (0x1042) and 173
     * the live-status visibility (0x1082). Any other id is ignored.
     */
    private boolean onChangeMatch(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags2 |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags2 |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags2 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwayTeamName(HighlightTextBinding AwayTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the stake: 0x8 is in every stake mask, while 325 refreshes the stake name
     * (0x1108), 52 the cashout visibility (0x1208), 112 the factor value (0x1408) and 301 the
     * previous-factor visibility (0x1808).
     */
    private boolean onChangeStake(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized (this) {
                mDirtyFlags2 |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags2 |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags2 |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized (this) {
                mDirtyFlags2 |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 266, 180 and 317 go to the three setters, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (266 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (180 == variableId) {
            setMatch((Match) variable);
        }
        else if (317 == variableId) {
            setStake((Stake) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the observer in slot 1 to the new match, so its later property changes arrive through
     * onChangeMatch.
     */
    @Override
    public void setMatch(@Nullable Match Match) {
        updateRegistration(1, Match);
        this.mMatch = Match;
        synchronized (this) {
            mDirtyFlags2 |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setStake(@Nullable Stake Stake) {
        // Slot 3 matches the stake case in onFieldChange.
        updateRegistration(3, Stake);
        this.mStake = Stake;
        synchronized (this) {
            mDirtyFlags2 |= 0x8L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a change that arrives mid-pass sets
        // fresh bits that stay for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        Boolean selected = this.mSelected;
        Match match = this.mMatch;
        Stake stake = this.mStake;
        // safeUnbox turns a null selection into false.
        boolean isSelected = (dirtyFlags & 0x101aL) != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        int liveStatusVisibility;
        String matchNameAwayCompetitorName;
        String matchNameHomeCompetitorName;
        // Example: match field 14 sets 0x40, which passes this test and 0x1042 but not 0x1082 or
        // 0x1022, so only the away name is read. liveStatusVisibility keeps the placeholder 0, and
        // no view receives it because frameLayout is written only under 0x1082.
        if ((dirtyFlags & 0x10faL) != 0L) {
            long liveFlags = dirtyFlags & 0x1082L;
            if (liveFlags != 0L) {
                boolean liveNow;
                if (match != null) {
                    liveNow = match.isLiveNow();
                } else {
                    liveNow = false;
                }
                if (liveFlags != 0L) {
                    dirtyFlags |= liveNow ? 0x1000000L : 0x800000L;
                }
                // A null match counts as not live, which hides the live frame.
                liveStatusVisibility = liveNow ? View.VISIBLE : View.GONE;
            } else {
                liveStatusVisibility = 0;
            }
            matchNameAwayCompetitorName = (dirtyFlags & 0x1042L) != 0L && match != null ? match.getAwayCompetitorName() : null;
            matchNameHomeCompetitorName = (dirtyFlags & 0x1022L) != 0L && match != null ? match.getHomeCompetitorName() : null;
        } else {
            matchNameAwayCompetitorName = null;
            matchNameHomeCompetitorName = null;
            liveStatusVisibility = 0;
        }

        boolean hasStake;
        // The second mask is a subset of the first, so the block runs whenever the stake, any of
        // its four watched fields or the invalidate bit is dirty; a selection change alone skips
        // it.
        if ((dirtyFlags & 0x1f1aL) != 0L && (dirtyFlags & 0x1f08L) != 0L) {
            hasStake = stake != null;
            // Record which branch each stake-dependent value takes
            if ((dirtyFlags & 0x1408L) != 0L) {
                // Example: setStake with a non-null stake sets 0x8, which passes all five tests
                // and adds 0x4000, 0x10000, 0x100000, 0x400000 and 0x4000000, so all five getters
                // below run. With a null stake the lower bit of each pair is added instead, and
                // every getter is skipped.
                dirtyFlags |= hasStake ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1008L) != 0L) {
                dirtyFlags |= hasStake ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1208L) != 0L) {
                dirtyFlags |= hasStake ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x1108L) != 0L) {
                dirtyFlags |= hasStake ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                dirtyFlags |= hasStake ? 0x4000000L : 0x2000000L;
            }
        } else {
            hasStake = false;
        }

        // Each getter runs only when its stake-present bit was just added, so a change to one
        // stake field reads only that field.
        String stakeFullName = (dirtyFlags & 0x400000L) != 0L && stake != null ? stake.getStakeFullName() : null;
        String initialFactorString = (dirtyFlags & 0x10000L) != 0L && stake != null ? stake.getInitialFactorString() : null;
        double factor = (dirtyFlags & 0x4000L) != 0L && stake != null ? stake.getFactor() : 0.0;
        boolean showPreviousFactor;
        if ((dirtyFlags & 0x4000000L) != 0L && stake != null) {
            showPreviousFactor = stake.isShowPreviousFactor();
        } else {
            showPreviousFactor = false;
        }
        boolean cashout;
        if ((dirtyFlags & 0x100000L) != 0L && stake != null) {
            cashout = stake.isCashout();
        } else {
            cashout = false;
        }
        double stakeFactorValue = (dirtyFlags & 0x1408L) != 0L && hasStake ? factor : 0.0;
        // Without a stake, the initial-factor text shows "0" rather than going blank.
        String initialFactorText = (dirtyFlags & 0x1008L) != 0L ? (hasStake ? initialFactorString : "0") : null;

        long cashoutFlags = dirtyFlags & 0x1208L;
        int cashoutVisibility;
        if (cashoutFlags != 0L) {
            // A missing stake forces cashout to false, so this.subtitleText is hidden.
            if (!hasStake) {
                cashout = false;
            }
            if (cashoutFlags != 0L) {
                dirtyFlags |= cashout ? 0x10000000L : 0x8000000L;
            }
            cashoutVisibility = cashout ? View.VISIBLE : View.GONE;
        } else {
            cashoutVisibility = 0;
        }
        String stakeNameText = (dirtyFlags & 0x1108L) != 0L && hasStake ? stakeFullName : null;

        long previousFactorFlags = dirtyFlags & 0x1808L;
        int previousFactorVisibility;
        // As with cashout above, a missing stake forces the flag false, which hides oddsText.
        if (previousFactorFlags != 0L) {
            if (!hasStake) {
                showPreviousFactor = false;
            }
            if (previousFactorFlags != 0L) {
                dirtyFlags |= showPreviousFactor ? 0x40000L : 0x20000L;
            }
            previousFactorVisibility = showPreviousFactor ? View.VISIBLE : View.GONE;
        } else {
            previousFactorVisibility = 0;
        }

        if ((dirtyFlags & 0x101aL) != 0) {
            // Reads the stake, the match and the selection together, so a change to any one of
            // them redraws the this.stakeText text.
            ViewBindings.bindStakeStatusText(this.labelText, stake, match, isSelected);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            this.subtitleText.setVisibility(cashoutVisibility);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            this.highlightFirst.setSecondText(matchNameHomeCompetitorName);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            this.highlightSecond.setSecondText(matchNameAwayCompetitorName);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            this.frameLayout.setVisibility(liveStatusVisibility);
        }
        // Example: stake field 112 alone sets 0x400, which matches this mask and none of the
        // others that write views, so only stakeText changes; it gets 0.0 when there is no stake.
        if ((dirtyFlags & 0x1408L) != 0) {
            ViewBindings.setStakeValue(this.stakeText, stakeFactorValue);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.oddsText, initialFactorText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // this.oddsText is written by two masks: 0x1008 sets its text and 0x1808 sets its
            // visibility, so the two are updated independently.
            this.oddsText.setVisibility(previousFactorVisibility);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stakeNameText);
        }

        // Runs the team-name bindings after their second texts are set above, so the names reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.highlightFirst);
        ViewDataBinding.executeBindingsOn(this.highlightSecond);
    }

}
