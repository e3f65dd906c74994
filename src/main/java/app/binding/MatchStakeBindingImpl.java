/*
 * Binds a Match and a Stake to a row made of two included HighlightTextBinding children, three
 * TextViews and a StakeText. The children receive the competitor names, and the other views show
 * the stake name, odds, factor and a visibility tied to isLiveNow. Callbacks on four observed
 * local fields set dirty bits. executeBindings snapshots those bits and adds branch bits for
 * whether a stake is present. It then writes only the affected views and finally runs the child
 * bindings. invalidateAll and hasPendingBindings also cover both children, so a refresh or pending
 * check spans the whole tree.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchStakeBindingImpl extends MatchStakeBinding  {

    /**
     * Include metadata for the two child layouts; mapBindings uses it to create their bindings in
     * the reserved slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Nine binding slots; the two included team name views fill slots 5 and 6 under slot 0.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes share one layout and sit under slot 0; the slot array places them at 5 and
        // 6, which the constructor casts to HighlightTextBinding.
        includes.setIncludes(0, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{5, 6}, new int[]{R.layout.view_match_team_name, R.layout.view_match_team_name});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.stakesLayout, 7);
        viewsWithIds.put(R.id.label_cashout, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public MatchStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    /**
     * Slots 5 and 6 hold child bindings rather than views, and the superclass takes all arguments
     * by position, so these indexes decide which field holds what.
     */
    private MatchStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 home team view, 1 match, 2 away team view, 3 stake.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[8]
                , (HighlightTextBinding) bindings[5]
                , (HighlightTextBinding) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.StakeText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each child report to this binding, so a rebind the child requests is scheduled
        // through the parent.
        setContainedBinding(this.firstStakeView);
        setContainedBinding(this.secondStakeView);
        this.amountText.setTag(null);
        this.stakeText.setTag(null);
        this.oddsText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of this binding and both children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child also counts, since executeBindings runs the children as
        // part of this binding's pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstStakeView.hasPendingBindings()) {
            return true;
        }
        if (secondStakeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1000 is the full-rebind bit and appears in every mask below, so invalidateAll
            // refreshes all views.
            mDirtyFlags = 0x1000L;
        }
        // Children are reset too so their own views refresh on the same pass.
        firstStakeView.invalidateAll();
        secondStakeView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHomeTeam((HighlightTextBinding) object, fieldId);
            }
            case 1: {
                return onChangeMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
            }
            case 2: {
                return onChangeAwayTeam((HighlightTextBinding) object, fieldId);
            }
            case 3: {
                return onChangeStake((com.selvetia.totogaming.model.websocket.data.response.Stake) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeHomeTeam(HighlightTextBinding HomeTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole match changed (0x2); other listed field ids set one bit each so only
     * the text or visibility built from that property reruns.
     */
    private boolean onChangeMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwayTeam(HighlightTextBinding AwayTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole stake changed (0x8); each listed property id sets its own bit from
     * 0x80 to 0x800.
     */
    private boolean onChangeStake(com.selvetia.totogaming.model.websocket.data.response.Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted, 180 for the match and 317 for the stake; any other
        // returns false without touching state.
        if (180 == variableId) {
            setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
        }
        else if (317 == variableId) {
            setStake((com.selvetia.totogaming.model.websocket.data.response.Stake) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match) {
        // Moves the observer from the previous match to the new one on local field 1 before
        // storing it.
        updateRegistration(1, Match);
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setStake(com.selvetia.totogaming.model.websocket.data.response.Stake Stake) {
        // Slot 3 moves the observer to the new stake, so changes to the old one no longer set bits
        // here.
        updateRegistration(3, Stake);
        this.stake = Stake;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of variable 317, then schedules a rebind that refreshes everything
        // under the 0x8 bit.
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a change arriving during the view writes sets bits in
        // the fresh mask and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.totogaming.model.websocket.data.response.Match match = this.match;
        com.selvetia.totogaming.model.websocket.data.response.Stake stake = this.stake;
        // Left unassigned here; every branch below assigns all three before use.
        int liveNowVisibility;
        java.lang.String matchAwayCompetitorName;
        java.lang.String matchHomeCompetitorName;

        // 0x1072 joins the full rebind bit, the match bit 0x2 and the three match property bits
        // 0x10, 0x20 and 0x40.
        if ((dirtyFlags & 0x1072L) != 0) {
            // The branch bits 0x400000 and 0x200000 are added only to the local copy, so they are
            // discarded when this method returns.
            if ((dirtyFlags & 0x1012L) != 0) {
                boolean matchIsLiveNow = false;
                if (match != null) {
                    matchIsLiveNow = match.isLiveNow();
                }
                if ((dirtyFlags & 0x1012L) != 0) {
                    if (matchIsLiveNow) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // A live match gives VISIBLE; otherwise GONE, so amountText also gives up its
                // layout space.
                liveNowVisibility = ((matchIsLiveNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // Placeholder values are never applied, because each view update below checks the
                // same mask that computed them.
                liveNowVisibility = 0;
            }
            // A name is fetched only when its own property bit, the match bit or the full bit is
            // set; with a null match it stays null.
            matchAwayCompetitorName = (dirtyFlags & 0x1042L) != 0 && match != null ? match.getAwayCompetitorName() : null;
            matchHomeCompetitorName = (dirtyFlags & 0x1022L) != 0 && match != null ? match.getHomeCompetitorName() : null;
        }
        else {
            matchHomeCompetitorName = null;
            matchAwayCompetitorName = null;
            liveNowVisibility = 0;
        }

        // the high dirty bits record which branch each stake expression took
        boolean hasStake;
        // 0x1f88 joins the full rebind bit, the stake bit 0x8 and the five stake property bits;
        // each inner mask adds one property bit.
        if ((dirtyFlags & 0x1f88L) != 0) {
            hasStake = stake != null;
            // Each stake expression gets a pair of branch bits, one for having a stake and one for
            // not. The getters below test the with-stake bit, so they call into the stake only
            // when it exists and that expression is dirty. Example: with a stake present, id 112
            // sets 0x100, which hits 0x1108. That sets 0x4000, getFactor runs, and stakeText
            // receives the value through setStakeValue.
            if ((dirtyFlags & 0x1108L) != 0) {
                if (hasStake) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (hasStake) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                if (hasStake) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (hasStake) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                if (hasStake) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            // This false is never applied, because every later use checks a mask whose bits all
            // lie inside 0x1f88.
            hasStake = false;
        }

        // Each getter here is gated by its with-stake branch bit, so it runs only when the stake
        // exists and its property or the whole stake is dirty.
        java.lang.String stakeFullName = (dirtyFlags & 0x100000L) != 0 && stake != null ? stake.getStakeFullName() : null;
        double factor = (dirtyFlags & 0x4000L) != 0 && stake != null ? stake.getFactor() : 0.0;
        double factorUpdate = (dirtyFlags & 0x4000000L) != 0 && stake != null ? stake.getFactorUpdate() : 0.0;
        // A null stake here yields the text of 0.0, but previousFactorText below uses "0" when
        // there is no stake.
        java.lang.String initialFactorText = (dirtyFlags & 0x40000L) != 0 ? java.lang.Double.toString(stake != null ? stake.getInitialFactor() : 0.0) : null;
        boolean showPreviousFactor = (dirtyFlags & 0x1000000L) != 0 && stake != null && stake.isShowPreviousFactor();

        double stakeFactor = (dirtyFlags & 0x1108L) != 0 && hasStake ? factor : 0.0;
        // Example: a stake whose initial factor is 1.5 gives "1.5" from Double.toString; without a
        // stake the odds text is "0".
        java.lang.String previousFactorText = (dirtyFlags & 0x1408L) != 0 ? (hasStake ? initialFactorText : "0") : null;
        java.lang.String stakeNameText = (dirtyFlags & 0x1088L) != 0 && hasStake ? stakeFullName : null;
        int previousFactorVisibility;
        if ((dirtyFlags & 0x1808L) != 0) {
            if (!hasStake) {
                // Without a stake the previous factor is hidden (GONE) regardless of the flag.
                showPreviousFactor = false;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (showPreviousFactor) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // A stake with isShowPreviousFactor true gives VISIBLE; false or no stake gives GONE.
            previousFactorVisibility = ((showPreviousFactor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            previousFactorVisibility = 0;
        }
        double stakeFactorUpdate = (dirtyFlags & 0x1208L) != 0 && hasStake ? factorUpdate : 0.0;

        if ((dirtyFlags & 0x1022L) != 0) {
            // Names go to the included children through setSecondText; the children's own views
            // change when they execute at the end of this method.
            this.firstStakeView.setSecondText(matchHomeCompetitorName);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            this.secondStakeView.setSecondText(matchAwayCompetitorName);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            this.amountText.setVisibility(liveNowVisibility);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            // Value and factor update are set separately, each guarded by its own property bit, so
            // either can change alone.
            app.adapter.ViewBindings.setStakeValue(this.stakeText, stakeFactor);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            app.adapter.ViewBindings.setStakeTextFactor(this.stakeText, stakeFactorUpdate);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // Text and visibility of oddsText use different bits, 0x400 and 0x800, so either can
            // change without rewriting the other.
            TextViewBindingAdapter.setText(this.oddsText, previousFactorText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.oddsText.setVisibility(previousFactorVisibility);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stakeNameText);
        }
        // Runs the children's pending bindings now, after this pass has handed them new text, so
        // the whole row updates together.
        ViewDataBinding.executeBindingsOn(this.firstStakeView);
        ViewDataBinding.executeBindingsOn(this.secondStakeView);
    }
}
