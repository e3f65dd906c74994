/*
 * Binds one stake row inside a swipe layout: match team names and live state, the stake's name,
 * factor and cashout state, the odds text, and the visibility of the amount field and action
 * buttons. Each setter stores a value and sets one dirty bit. Match and Stake are also registered
 * as observables, so their property changes arrive through onFieldChange as further bits.
 * executeBindings takes the flags and derives each value only when a bit in its mask is set. It
 * writes each view under the same mask, then flushes the three included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one jalvedor stake row; bits 0x1 to 0x40000 of mDirtyFlags are per-field dirty flags,
 * 0x80000 is the full-invalidate bit, and higher bits are set only inside executeBindings to
 * record which side of a condition was taken.
 */
public class StakeDetailsBinding extends JalvedorMatchSingleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: view slot 1 includes the tax values layout at 15, and view slot 2
        // includes two team-name layouts at 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_tax_values"},
            new int[] {15},
            new int[] {R.layout.layout_tax_values});
        sIncludes.setIncludes(
            2,
            new String[] {"view_match_team_name", "view_match_team_name"},
            new int[] {13, 14},
            new int[] {R.layout.view_match_team_name, R.layout.view_match_team_name});
        // These three views have ids but no binding expressions, so they are found by id into
        // slots 16 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_holder, 16);
        sViewsWithIds.put(R.id.stakesLayout, 17);
        sViewsWithIds.put(R.id.expandTaxRules, 18);
    }
    // bit flags of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public StakeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StakeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 and 3 are the team-name includes, 1 is the match, 2 is the
        // tax values include and 4 is the stake, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[16]
            , (HighlightTextBinding) bindings[13]
            , (HighlightTextBinding) bindings[14]
            , (TextView) bindings[4]
            , (CustomTextInputEditText) bindings[9]
            , (StateTextInputLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (SwipeLayout) bindings[0]
            , (TeamsScoreBinding) bindings[15]
            , (TextView) bindings[11]
            , (StakeText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.teamText.setTag(null);
        this.iconImage.setTag(null);
        this.scoreText.setTag(null);
        // The constraint layout is the only view kept in a field of this class; the other views
        // are passed to the base class.
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        // Contained bindings route their rebind requests through this binding.
        setContainedBinding(this.oddsLeft);
        setContainedBinding(this.oddsRight);
        this.timeText.setTag(null);
        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.swipeLayout.setTag(null);
        setContainedBinding(this.actions);
        this.statusText.setTag(null);
        this.stakeText.setTag(null);
        this.winText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is part of every view mask in executeBindings, so it forces every write;
                // the three children are invalidated as well.
                mDirtyFlags = 0x80000L;
        }
        oddsLeft.invalidateAll();
        oddsRight.invalidateAll();
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three children counts too, even when this binding's own flags
        // are clear.
        if (oddsLeft.hasPendingBindings()) {
            return true;
        }
        if (oddsRight.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id dispatches to its typed setter; ids 308, 163 and 307 need a non-null
        // Boolean because those setters take a primitive boolean.
        if (180 == variableId) {
            setMatch((Match) variable);
        }
        else if (252 == variableId) {
            setMarket((String) variable);
        }
        else if (308 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (153 == variableId) {
            setOdds((String) variable);
        }
        else if (163 == variableId) {
            setRemovable((Boolean) variable);
        }
        else if (266 == variableId) {
            setCashoutEnabled((Boolean) variable);
        }
        else if (307 == variableId) {
            setLive((Boolean) variable);
        }
        else if (317 == variableId) {
            setStake((Stake) variable);
        }
        else if (83 == variableId) {
            setTeam((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match Match) {
        // Registering under local field 1 replaces any earlier match observation, so later
        // property changes of this match reach onChangeMatch.
        this.updateRegistration(1, Match);
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setMarket(@Nullable String Market) {
        this.marketText = Market;
        synchronized(this) {
            // Market and team both feed the possible-winning text, so either bit 0x20 or bit 0x800
            // causes it to be reformatted.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setOdds(@Nullable String Odds) {
        this.odds = Odds;
        synchronized(this) {
            // Bit 0x80 drives only the amountInput text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setRemovable(boolean Removable) {
        this.removable = Removable;
        synchronized(this) {
            // Bit 0x100 drives only the visibility of amountLayout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setCashoutEnabled(@Nullable Boolean CashoutEnabled) {
        this.cashoutEnabled = CashoutEnabled;
        synchronized(this) {
            // The value may be null; executeBindings unboxes it to false in that case.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setLive(boolean Live) {
        this.live = Live;
        synchronized(this) {
            // Bit 0x400 feeds both the icon visibility and the action buttons' visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    @Override
    public void setStake(@Nullable Stake Stake) {
        // Registration under local field 4 routes this stake's property changes to onChangeStake.
        this.updateRegistration(4, Stake);
        this.stake = Stake;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setTeam(String Team) {
        this.team = Team;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTeam((HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeMatch((Match) object, fieldId);
            case 2 :
                return onChangeTaxValues((TeamsScoreBinding) object, fieldId);
            case 3 :
                return onChangeAwayTeam((HighlightTextBinding) object, fieldId);
            case 4 :
                return onChangeStake((Stake) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTeam(HighlightTextBinding ViewMatchTeamNameHomeTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatch(Match Match, int fieldId) {
        // fieldId 0 means the whole match changed and sets the same bit as setMatch. Properties
        // 139, 14 and 173 set 0x1000, 0x2000 and 0x4000, which executeBindings ties to the home
        // name, the away name and the live-now check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxValues(TeamsScoreBinding LayoutTaxValuesTaxValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwayTeam(HighlightTextBinding ViewMatchTeamNameAwayTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStake(Stake Stake, int fieldId) {
        // 0x10 means the whole stake changed. Properties 325, 52, 112 and 301 set 0x8000 to
        // 0x40000, which fall into the stake-name, cashout, factor and previous-factor masks
        // respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Every field is read into a local right after the flags are taken, so the rest of the
            // pass works only on these copies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Match match = this.match;
        String market = this.marketText;
        boolean selected = this.selected;
        String odds = this.odds;
        boolean removable = this.removable;
        Boolean cashoutEnabled = this.cashoutEnabled;
        boolean live = this.live;
        Stake stake = this.stake;
        String team = this.team;
        String missingStakeName = null;
        int timeVisibility;
        String awayCompetitorName;
        String homeCompetitorName;
        // 0x87212 covers the match bits, its three property bits, the stake bit, cashoutEnabled
        // and full invalidate; the match getters run only inside it.
        if ((0x87212L & dirtyFlags) != 0L) {
            // Worked case: a change of match property 173 sets 0x4000, which hits 0x84002, so
            // isLiveNow is read again and timeText is updated; it misses 0x81002 and 0x82002, so
            // both names stay null and their setters are skipped.
            long liveNowFlags = dirtyFlags & 0x84002L;
            if (liveNowFlags != 0L) {
                boolean liveNow;
                if (match != null) {
                    liveNow = match.isLiveNow();
                } else {
                    liveNow = false;
                }
                if (liveNowFlags != 0L) {
                    dirtyFlags |= liveNow ? 0x2000000L : 0x1000000L;
                }
                if (!liveNow) {
                    timeVisibility = View.GONE;
                } else {
                    timeVisibility = View.VISIBLE;
                }
            } else {
                // This default goes with a clear 0x84002 mask, so timeText keeps its current
                // visibility.
                timeVisibility = 0;
            }
            awayCompetitorName = (dirtyFlags & 0x82002L) != 0L && match != null ? match.getAwayCompetitorName() : null;
            homeCompetitorName = (dirtyFlags & 0x81002L) != 0L && match != null ? match.getHomeCompetitorName() : null;
        } else {
            awayCompetitorName = null;
            homeCompetitorName = null;
            timeVisibility = 0;
        }
        boolean stakeNotNull = true;
        // Rebuilt on a full invalidate or when market or team changed; market and team go into the
        // label_text_possible_winning_amount pattern in that order.
        String possibleWinning = (dirtyFlags & 0x80820L) != 0L
                ? String.format(statusText.getResources()
                .getString(R.string.label_text_possible_winning_amount), market, team) : null;
        long actionsFlags = dirtyFlags & 0x80440L;
        if (actionsFlags != 0L && actionsFlags != 0L) {
            dirtyFlags |= selected ? 0x80000000L : 0x40000000L;
        }
        // Amount field shows only when the removable field is false.
        boolean amountLayoutVisible = (dirtyFlags & 0x80100L) != 0L ? !removable : false;
        // safeUnbox turns a null cashoutEnabled into false.
        boolean cashoutEnabledFlag = (dirtyFlags & 0x80212L) != 0L ? ViewDataBinding.safeUnbox(cashoutEnabled) : false;
        // The 0xF8010 mask is the stake bit, its four property bits and full invalidate;
        // stakeNotNull is worked out only when one of them is dirty.
        if ((dirtyFlags & 0xF8212L) != 0L && (dirtyFlags & 0xF8010L) != 0L) {
            if (stake == null) {
                stakeNotNull = false;
            }
            // Each sub-mask pairs the stake bit and full invalidate with one property bit, and
            // records the null or non-null outcome in a pair of high bits that gate the getter
            // calls below.
            if ((dirtyFlags & 0xA0010L) != 0L) {
                dirtyFlags |= stakeNotNull ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x80010L) != 0L) {
                if (stakeNotNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x90010L) != 0L) {
                if (stakeNotNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x88010L) != 0L) {
                if (stakeNotNull) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xC0010L) != 0L) {
                if (stakeNotNull) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            // No stake bit is dirty, so every stake-dependent view write below is skipped, since
            // each of their masks lies inside 0xF8010.
            stakeNotNull = false;
        }
        String stakeFullName;
        // The getter runs only when the non-null branch bit for the name was recorded, so a null
        // stake or an unrelated change leaves stakeFullName null.
        if ((dirtyFlags & 0x800000000L) != 0L && stake != null) {
            stakeFullName = stake.getStakeFullName();
        } else {
            stakeFullName = null;
        }
        boolean showPreviousFactor;
        if ((dirtyFlags & 0x2000000000L) != 0L && stake != null) {
            showPreviousFactor = stake.isShowPreviousFactor();
        } else {
            showPreviousFactor = false;
        }
        boolean cashout;
        if ((dirtyFlags & 0x200000000L) != 0L && stake != null) {
            cashout = stake.isCashout();
        } else {
            cashout = false;
        }
        String initialFactorString = (dirtyFlags & 0x20000000L) != 0L && stake != null ? stake.getInitialFactorString() : null;
        // stakeFactor is read only under the non-null bit 0x200000, and factor checks stakeNotNull
        // again, so a null stake yields 0.0 for setStakeValue.
        double stakeFactor = (dirtyFlags & 0x200000L) != 0L && stake != null ? stake.getFactor() : 0.0;
        double factor = (dirtyFlags & 0xA0010L) != 0L && stakeNotNull ? stakeFactor : 0.0;
        String initialFactorText;
        if ((dirtyFlags & 0x80010L) != 0L) {
            // A null stake shows the literal "0" in place of an initial factor.
            initialFactorText = !stakeNotNull ? "0" : initialFactorString;
        } else {
            initialFactorText = null;
        }
        // Action buttons need selected and live both true.
        boolean actionsVisible = (dirtyFlags & 0x80440L) != 0L && selected ? live : false;
        long cashoutFlags = dirtyFlags & 0x90010L;
        int cashoutVisibility;
        if (cashoutFlags != 0L) {
            // A null stake forces cashout to false, so scoreText is GONE; with a stake, isCashout
            // chooses VISIBLE or GONE.
            if (!stakeNotNull) {
                cashout = false;
            }
            if (cashoutFlags != 0L) {
                dirtyFlags |= cashout ? 0x8000000L : 0x4000000L;
            }
            cashoutVisibility = cashout ? View.VISIBLE : View.GONE;
        } else {
            cashoutVisibility = 0;
        }
        // When the stake is null or the name bits are clear, dateText gets missingStakeName, which
        // is null.
        String stakeName = (dirtyFlags & 0x88010L) != 0L && stakeNotNull ? stakeFullName : missingStakeName;
        long previousFactorFlags = dirtyFlags & 0xC0010L;
        int previousFactorVisibility;
        if (previousFactorFlags != 0L) {
            // Without a stake the previous factor is hidden, whatever showPreviousFactor held
            // before.
            if (!stakeNotNull) {
                showPreviousFactor = false;
            }
            if (previousFactorFlags != 0L) {
                dirtyFlags |= showPreviousFactor ? 0x800000L : 0x400000L;
            }
            previousFactorVisibility = showPreviousFactor ? View.VISIBLE : View.GONE;
        } else {
            previousFactorVisibility = 0;
        }
        // The team text depends on stake, match and the cashout-enabled flag, hence the combined
        // 0x80212 mask.
        if ((dirtyFlags & 0x80212L) != 0L) {
            ViewBindings.bindStakeStatusText(this.teamText, stake, match, cashoutEnabledFlag);
        }
        if ((dirtyFlags & 0x80400L) != 0L) {
            ViewBindings.setVisible(this.iconImage, live);
        }
        if ((dirtyFlags & 0x90010L) != 0L) {
            this.scoreText.setVisibility(cashoutVisibility);
        }
        if ((dirtyFlags & 0x81002L) != 0L) {
            this.oddsLeft.setSecondText(homeCompetitorName);
        }
        if ((dirtyFlags & 0x82002L) != 0L) {
            this.oddsRight.setSecondText(awayCompetitorName);
        }
        if ((dirtyFlags & 0x84002L) != 0L) {
            this.timeText.setVisibility(timeVisibility);
        }
        // The odds string is what gets written into amountInput.
        if ((0x80080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, odds);
        }
        if ((dirtyFlags & 0x80100L) != 0L) {
            ViewBindings.setVisible(this.amountLayout, amountLayoutVisible);
        }
        if ((0x80440L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.actions.getRoot(), actionsVisible);
        }
        if ((dirtyFlags & 0x80820L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, possibleWinning);
        }
        if ((dirtyFlags & 0xA0010L) != 0L) {
            ViewBindings.setStakeValue(this.stakeText, factor);
        }
        // winText takes its text under 0x80010 and its visibility under 0xC0010, so a change to
        // stake property 301 alone (0x40000) toggles visibility without rewriting the text.
        if ((dirtyFlags & 0x80010L) != 0L) {
            TextViewBindingAdapter.setText(this.winText, initialFactorText);
        }
        if ((dirtyFlags & 0xC0010L) != 0L) {
            this.winText.setVisibility(previousFactorVisibility);
        }
        if ((dirtyFlags & 0x88010L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, stakeName);
        }
        // The three included bindings are flushed in this same pass, whether or not this pass
        // wrote to them.
        executeBindingsOn(oddsLeft);
        executeBindingsOn(oddsRight);
        executeBindingsOn(actions);
    }
}
