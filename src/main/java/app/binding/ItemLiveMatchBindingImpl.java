/*
 * Fills a live match card from a Match, its Championship, a league name and a stake listener:
 * scores, team names and the visibility of several views, plus three included odds bindings and
 * two team name bindings. Setters and observation callbacks only OR bits into mDirtyFlags under
 * the object lock and request a rebind. The match, championship, market, three stake holders and
 * their stakes are registered in observation slots, so their changes return through onFieldChange.
 * executeBindings takes and clears the bits, derives only the values whose masks are touched, adds
 * local branch bits for null checks, writes the views and finally flushes the five included
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding  {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to create
     * the included bindings in their slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 slots hold the views and included bindings at indices 0 to 30. The constructor casts
        // each index to a fixed type, so the layout and these indices have to agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The three odds layouts are included inside the view at index 4 and take slots 20 to 22.
        // The two team-name layouts sit inside index 5 and take slots 18 and 19.
        sIncludes.setIncludes(4,
                new String[]{"view_match_odd", "view_match_odd", "view_match_odd"},
                new int[]{20, 21, 22},
                new int[]{R.layout.view_match_odd, R.layout.view_match_odd, R.layout.view_match_odd});
        sIncludes.setIncludes(5,
                new String[]{"layout_team_name", "layout_team_name"},
                new int[]{18, 19},
                new int[]{R.layout.layout_team_name, R.layout.layout_team_name});
        // Views that only have an id get slots 23 to 30. Nothing binds them; they are only made
        // available by reference.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_views, 23);
        sViewsWithIds.put(com.appsflyer.R.id.info, 24);
        sViewsWithIds.put(R.id.indicatorStartBarrier, 25);
        sViewsWithIds.put(R.id.indicatorBarrier, 26);
        sViewsWithIds.put(R.id.scoreBarrier, 27);
        sViewsWithIds.put(R.id.halfBarrier, 28);
        sViewsWithIds.put(R.id.text_start_time, 29);
        sViewsWithIds.put(R.id.text_live, 30);
    }
    // views
    @NonNull
    private final Group groupView;
    // each bit marks a variable or observed property whose views need rebinding
    private long mDirtyFlags = -1L;

    public ItemLiveMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The same slot count, 31, has to be passed here as was used when building sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * 14 is the number of observation slots, 0 to 13, that onFieldChange handles. The casts fix
     * which slot becomes which view. Slots 18 and 19 become the two ItemInfoBinding team views and
     * slots 20 to 22 the StakeViewBinding odds views, matching sIncludes.
     */
    private ItemLiveMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[28]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.Barrier) bindings[26]
                , (androidx.constraintlayout.widget.Barrier) bindings[25]
                , (com.google.android.material.card.MaterialCardView) bindings[24]
                , (StakeViewBinding) bindings[20]
                , (StakeViewBinding) bindings[21]
                , (StakeViewBinding) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (ItemInfoBinding) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (ItemInfoBinding) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageButton) bindings[2]
                , (com.selvetia.totogaming.base.view.widgets.SwipeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        // Clearing the tags removes the markers used to find bound views, so later lookups do not
        // mistake these views for unbound ones.
        this.backButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.timeText.setTag(null);
        // The Group at slot 14 is held here rather than passed to the superclass. executeBindings
        // shows it with notPreMatch, the opposite of the back button's flag.
        this.groupView = (androidx.constraintlayout.widget.Group) bindings[14];
        this.groupView.setTag(null);
        // Linking each included binding lets changes inside it mark this layout as pending.
        this.setContainedBinding(this.oddsOne);
        this.setContainedBinding(this.oddsDraw);
        this.setContainedBinding(this.oddsTwo);
        this.oddsLayout.setTag(null);
        this.homeTeamText.setTag(null);
        this.awayTeamText.setTag(null);
        this.scoreText.setTag(null);
        this.setContainedBinding(this.homeTeamView);
        this.leagueText.setTag(null);
        this.statusText.setTag(null);
        this.minuteText.setTag(null);
        this.setContainedBinding(this.awayTeamView);
        this.infoLayout.setTag(null);
        this.expandButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.marketTwoText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.separatorTop.setTag(null);
        this.separatorBottom.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Starts with every view dirty, so the first pass fills the whole card.
        invalidateAll();
    }

    /**
     * Bindings are also pending when any included layout still has unapplied changes, not only
     * when this layout's own bits are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked only after the lock is released, so none of their checks
        // run while this binding's monitor is held.
        if (homeTeamView.hasPendingBindings()) {
            return true;
        }
        if (awayTeamView.hasPendingBindings()) {
            return true;
        }
        if (oddsOne.hasPendingBindings()) {
            return true;
        }
        if (oddsDraw.hasPendingBindings()) {
            return true;
        }
        if (oddsTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200000000L is the invalidate-all bit. Every mask in executeBindings includes
                // it, so this one bit makes the next pass rebind every view.
                mDirtyFlags = 0x200000000L;
        }
        // The included bindings are invalidated as well, because their own dirty bits are separate
        // from this layout's bits.
        homeTeamView.invalidateAll();
        awayTeamView.invalidateAll();
        oddsOne.invalidateAll();
        oddsDraw.invalidateAll();
        oddsTwo.invalidateAll();
        // Only schedules the pass; no view is written inside invalidateAll.
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. The 14 slots, 0 to 13, match the
     * count given to the superclass constructor. Each handler returns true only for fields that
     * this layout reacts to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // On a whole-object event, slot n always sets bit 1 << n; for example, slot 4 (the
                // match) sets 0x10 and slot 11 (the market) sets 0x800. As executeBindings
                // registers them, slots 1 and 6 hold match.stakeByOrder3 and its stake, slots 2
                // and 3 hold stakeByOrder1 and its stake, and slots 8 and 12 hold stakeByOrder2
                // and its stake. The casts rely on each slot holding only the type registered for
                // it.
                return onChangeTeamName1((ItemInfoBinding) object, fieldId);
            case 1 :
                return onChangeStakeList1((androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake>) object, fieldId);
            case 2 :
                return onChangeStakeList((androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake>) object, fieldId);
            case 3 :
                return onChangeStake((com.selvetia.totogaming.model.websocket.data.response.Stake) object, fieldId);
            case 4 :
                return onChangeMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
            case 5 :
                return onChangeMatchOdd1((StakeViewBinding) object, fieldId);
            case 6 :
                return onChangeStake2((com.selvetia.totogaming.model.websocket.data.response.Stake) object, fieldId);
            case 7 :
                return onChangeChampionship((com.selvetia.totogaming.model.websocket.data.response.Championship) object, fieldId);
            case 8 :
                return onChangeStakeList2((androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake>) object, fieldId);
            case 9 :
                return onChangeMatchOdd2((StakeViewBinding) object, fieldId);
            case 10 :
                return onChangeTeamName2((ItemInfoBinding) object, fieldId);
            case 11 :
                return onChangeMarket((com.selvetia.totogaming.model.websocket.data.response.Market) object, fieldId);
            case 12 :
                return onChangeStake1((com.selvetia.totogaming.model.websocket.data.response.Stake) object, fieldId);
            case 13 :
                return onChangeMatchOdd3((StakeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamName1(ItemInfoBinding ItemInfoBinding, int fieldId) {
        // fieldId 0 means the whole observed object reported a change rather than a single
        // property.
        if (fieldId == 0) {
            synchronized(this) {
                // No mask tested in executeBindings contains 0x1, so the pass it triggers only
                // ends by flushing the included bindings. The same holds for 0x20, 0x200, 0x400
                // and 0x2000.
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the data binding runtime schedule a rebind for this change.
            return true;
        }
        return false;
    }
    private boolean onChangeStakeList1(androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 lies in the stake3 mask 0x200000052, so a new value in this holder makes the
                // next pass read and re-register stake3.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStakeList(androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 lies in the stake1 mask 0x20000001c, so the next pass reads the holder again
                // and moves the slot 3 registration to its new stake.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStake(com.selvetia.totogaming.model.websocket.data.response.Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 reruns the stake1 block and then oddsOne.setStakeData, both under
                // 0x20000001c.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Stakes and holders handle only whole-object events; property ids return false and
        // schedule nothing.
        return false;
    }
    // field ids are the generated property ids of the observed Match getters
    private boolean onChangeMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x10 is in every mask that reads the match. A whole-match event therefore
                // recomputes every match-derived value, including those no single property id
                // reaches, such as the red cards and the head-to-head flag.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                // Each listed property has one bit, and only the masks that read that getter
                // contain it. For example, id 144 sets 0x400000, which is in 0x200400010, so only
                // homeTeamScore is formatted again and only scoreText is rewritten.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                // Id 131 sets 0x20000000, a bit of the live TV mask, which drives favoriteIcon's
                // visibility.
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                // 0x40000000 is in the betBlocked mask 0x240004010, so property 28 can change
                // which listener the odds views get.
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Any other Match property id returns false and causes no rebind.
        return false;
    }
    private boolean onChangeMatchOdd1(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStake2(com.selvetia.totogaming.model.websocket.data.response.Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x40 is in 0x200000052, so a change inside stake3 makes oddsTwo receive it
                // again.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 178 reuses the market bit 0x800, so that change is handled exactly like a change of
     * the market itself.
     */
    private boolean onChangeChampionship(com.selvetia.totogaming.model.websocket.data.response.Championship Championship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x80 is in both draw-market masks, so a whole-championship event refetches the
                // market, re-registers it and reads both draw values.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStakeList2(androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x100 is in 0x200001110, so a new value in stakeByOrder2 is read again and the
                // slot 12 registration follows it.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchOdd2(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamName2(ItemInfoBinding ItemInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80000000 drives only the draw-second value and 0x100000000 drives only the draw-third
     * value, so each updates just its own odds view.
     */
    private boolean onChangeMarket(com.selvetia.totogaming.model.websocket.data.response.Market Market, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x800 also falls in both draw-market masks, so a whole-market event updates the
                // states of both oddsDraw and oddsTwo.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStake1(com.selvetia.totogaming.model.websocket.data.response.Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1000 reruns the stake2 block and oddsDraw.setStakeData.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchOdd3(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The listener is not observed; only the bit 0x4000 is set. The listener actually applied
     * still depends on betBlocked during the next pass.
     */
    @Override
    public void setStakeListener(@Nullable com.selvetia.totogaming.base.view.widgets.StakeView.OnStakeActionListener StakeListener) {
        this.stakeListener = StakeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setLeagueName(@Nullable String LeagueName) {
        // The league name is not observed. Only the league name mask tests bit 0x8000, and that
        // mask writes the name as the subtitle of both team views.
        this.leagueName = LeagueName;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // 278 is the id setVariable routes to this setter. A null name is passed on to both team
        // views as is.
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    /**
     * Registering in slot 4 moves observation off the previous match. A null match removes the
     * registration, and then every derived value falls back to its empty default.
     */
    @Override
    public void setMatch(@Nullable com.selvetia.totogaming.model.websocket.data.response.Match Match) {
        updateRegistration(4, Match);
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setChampionship(@Nullable com.selvetia.totogaming.model.websocket.data.response.Championship Championship) {
        // Slot 7 observes the championship itself. The market it returns is registered separately
        // in slot 11 during executeBindings.
        updateRegistration(7, Championship);
        this.championship = Championship;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 59 is the id setVariable routes here; 0x80 makes the next pass refetch the market.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Ids 322, 180, 278 and 59 are the same ids each setter passes to notifyPropertyChanged. Any
     * other id is left unhandled and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            // A value of the wrong type throws ClassCastException in the cast; every branch
            // accepts null.
            setStakeListener((com.selvetia.totogaming.base.view.widgets.StakeView.OnStakeActionListener) variable);
        }
        else if (180 == variableId) {
            setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
        }
        else if (278 == variableId) {
            setLeagueName((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setChampionship((com.selvetia.totogaming.model.websocket.data.response.Championship) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Runs one binding pass: takes a snapshot of the dirty bits, works out only the values those
     * bits touch, pushes them to the views and then runs the included bindings. Every mask tested
     * here contains 0x200000000L, so a full invalidation refreshes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so every step of this pass reads the same values.
        StakeView.OnStakeActionListener stakeListener = this.stakeListener;
        Match match = this.match;
        String leagueName = this.leagueName;
        Championship championship = this.championship;
        // Each local below is either computed under its mask or left at a default. The write that
        // uses it tests the same mask, so a default from a skipped branch is never written to a
        // view.
        boolean canShowGame;
        boolean hasIceHockeyData;
        boolean hasHeadToHead;
        boolean matchNotNull;
        int player1TurnVisible;
        int team2RedCards;
        int team1RedCards;
        int player2TurnVisible;
        int liveTvVisibility;
        String awayTeamScore;
        String homeTeamScore;
        String stakeCountText;
        boolean notPreMatch;
        Stake stake2;
        boolean preMatch;
        String team2RedCardsText;
        String awayCompetitorName;
        Stake stake1;
        String iceHockeyDifference;
        String homeCompetitorName;
        boolean betBlocked;
        boolean favorite;
        String team1RedCardsText;
        Stake stake3;
        // 0x27fff515e is the union of the masks that read the match, the stake listener, the stake
        // holders and their stakes. For example, a setLeagueName call alone sets only 0x8000,
        // which is outside this mask, so this whole block is skipped and only the subtitles are
        // written.
        if ((dirtyFlags & 0x27fff515eL) != 0) {
            // Bits 0x10 (match), 0x4000 (stake listener) and 0x40000000 (one Match property) all
            // feed betBlocked, because the listener handed to the odds views depends on it.
            long betBlockedFlags = dirtyFlags & 0x240004010L;
            if (betBlockedFlags != 0) {
                if (match != null) {
                    // A null match counts as not blocked, so the listener passes through
                    // unchanged.
                    betBlocked = match.isBetBlocked();
                } else {
                    betBlocked = false;
                }
                if (betBlockedFlags != 0) {
                    // The bits at 0x400000000L and above are never set through mDirtyFlags. They
                    // exist only in this local copy and record which branch a value took during
                    // this pass.
                    dirtyFlags |= betBlocked ? 0x800000000L : 0x400000000L;
                }
            } else {
                betBlocked = false;
            }
            // Red cards, the hockey difference, canShowGame and head-to-head depend only on the
            // whole-match bit or a full invalidate, so no single property event refreshes them.
            if ((dirtyFlags & 0x200000010L) != 0) {
                int headToHeadId;
                if (match != null) {
                    canShowGame = match.canShowGame();
                    team2RedCards = match.getTeam2RedCards();
                    team2RedCardsText = match.getTeam2RedCardsText();
                    team1RedCards = match.getTeam1RedCards();
                    hasIceHockeyData = match.hasIceHockeyData();
                    iceHockeyDifference = match.getIceHockeyDifference();
                    team1RedCardsText = match.getTeam1RedCardsText();
                    headToHeadId = match.getHeadToHeadId();
                } else {
                    team2RedCardsText = null;
                    iceHockeyDifference = null;
                    team1RedCardsText = null;
                    canShowGame = false;
                    team2RedCards = 0;
                    team1RedCards = 0;
                    hasIceHockeyData = false;
                    headToHeadId = 0;
                }
                // Only a positive id counts as head-to-head data. A null match gives 0, which
                // hides the expand button.
                hasHeadToHead = headToHeadId > 0;
            } else {
                team2RedCardsText = null;
                iceHockeyDifference = null;
                team1RedCardsText = null;
                canShowGame = false;
                team2RedCards = 0;
                team1RedCards = 0;
                hasIceHockeyData = false;
                hasHeadToHead = false;
            }
            // A null match or an untouched bit leaves View.VISIBLE.
            if ((dirtyFlags & 0x200200010L) != 0 && match != null) {
                // getPlayer2TurnVisible returns a visibility value that is later passed directly
                // to setVisibility.
                player2TurnVisible = match.getPlayer2TurnVisible();
            } else {
                player2TurnVisible = View.VISIBLE;
            }
            if ((dirtyFlags & 0x200000052L) != 0) {
                ObservableField<Stake> stakeByOrder3;
                if (match != null) {
                    // The holders are public fields of Match, read directly rather than through
                    // getters.
                    stakeByOrder3 = match.stakeByOrder3;
                } else {
                    stakeByOrder3 = null;
                }
                // The holder is registered first, then the stake it holds. Replacing the holder's
                // value sets bit 0x2, and a change inside the stake itself sets bit 0x40, so
                // either one causes stake3 to be read again.
                updateRegistration(1, stakeByOrder3);
                if (stakeByOrder3 != null) {
                    stake3 = stakeByOrder3.get();
                } else {
                    stake3 = null;
                }
                // Passing null here drops the old stake's registration. A stake that has left the
                // holder then no longer marks this binding dirty.
                updateRegistration(6, stake3);
            } else {
                stake3 = null;
            }
            // 0x20000001cL is the full-invalidate bit plus 0x4 (stakeByOrder1 holder), 0x8 (the
            // stake inside it) and 0x10 (the match).
            if ((dirtyFlags & 0x20000001cL) != 0) {
                ObservableField<Stake> stakeByOrder1;
                if (match != null) {
                    stakeByOrder1 = match.stakeByOrder1;
                } else {
                    stakeByOrder1 = null;
                }
                // Slot 2 moves to the current stakeByOrder1 holder, or is cleared when the match
                // is null.
                updateRegistration(2, stakeByOrder1);
                if (stakeByOrder1 != null) {
                    stake1 = stakeByOrder1.get();
                } else {
                    stake1 = null;
                }
                // Slot 3 now follows the current stake1, so a change inside it sets 0x8 and reruns
                // this block.
                updateRegistration(3, stake1);
            } else {
                stake1 = null;
            }
            // The name stays null unless its bit is set and match is non-null.
            awayCompetitorName = (dirtyFlags & 0x200080010L) != 0 && match != null ? match.getAwayCompetitorName() : null;
            if ((dirtyFlags & 0x200400010L) != 0) {
                // A null match shows as "0", not as empty text. String.format uses the default
                // locale, so the digits follow that locale.
                homeTeamScore = String.format("%d", Integer.valueOf(match != null ? match.getHomeTeamScore() : 0));
            } else {
                homeTeamScore = null;
            }
            // Each score text below is read only when match is non-null. The branch bits set here
            // (for example 0x8000000000L for the home game score) gate the getter calls further
            // down, so a null match never reaches a getter.
            if ((0x20f000010L & dirtyFlags) != 0) {
                // matchNotNull is computed once and reused for all four score branches and for the
                // text choices near the end of the method.
                matchNotNull = match != null;
                if ((dirtyFlags & 0x204000010L) != 0) {
                    // For example, with a match present and 0x4000000 (property 142) set,
                    // 0x8000000000 is added, and homeTeamGameScore is then read from the match
                    // further down.
                    if (matchNotNull) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x202000010L) != 0) {
                    if (matchNotNull) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x208000010L) != 0) {
                    if (matchNotNull) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((0x201000010L & dirtyFlags) != 0) {
                    if (matchNotNull) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            } else {
                matchNotNull = false;
            }
            // When the bits are not set, both flags stay false. The views are not updated in that
            // case, because the matching update below uses the same mask.
            if ((dirtyFlags & 0x200020010L) != 0) {
                if (match != null) {
                    // isPreMatch chooses between the back button and the group; property 254 (bit
                    // 0x20000) refreshes just this pair.
                    preMatch = match.isPreMatch();
                } else {
                    preMatch = false;
                }
                notPreMatch = !preMatch;
            } else {
                preMatch = false;
                notPreMatch = false;
            }
            // With a null match and the mask set, the separators are set to VISIBLE rather than
            // hidden.
            if ((dirtyFlags & 0x200100010L) != 0 && match != null) {
                player1TurnVisible = match.getPlayer1TurnVisible();
            } else {
                player1TurnVisible = View.VISIBLE;
            }
            // 0x200001110L is the full-invalidate bit plus 0x100 (stakeByOrder2 holder), 0x1000
            // (its stake) and 0x10 (the match).
            if ((dirtyFlags & 0x200001110L) != 0) {
                ObservableField<Stake> stakeByOrder2;
                if (match != null) {
                    stakeByOrder2 = match.stakeByOrder2;
                } else {
                    stakeByOrder2 = null;
                }
                // Slot 8 moves to the current stakeByOrder2, or is cleared for a null match.
                updateRegistration(8, stakeByOrder2);
                if (stakeByOrder2 != null) {
                    stake2 = stakeByOrder2.get();
                } else {
                    stake2 = null;
                }
                // Slot 12 now follows stake2, so a change inside it sets 0x1000 and reruns this
                // block.
                updateRegistration(12, stake2);
            } else {
                stake2 = null;
            }
            // With a null match the home name is null, like the away name above, and null is what
            // the team views then receive.
            homeCompetitorName = (dirtyFlags & 0x200040010L) != 0 && match != null ? match.getHomeCompetitorName() : null;
            // A null match leaves favorite false, and false is passed to the favorite button's
            // selected state.
            favorite = (dirtyFlags & 0x200010010L) != 0 && match != null ? match.isFavorite() : false;
            long liveTvFlags = dirtyFlags & 0x220000010L;
            if (liveTvFlags != 0) {
                boolean hasLiveTv;
                if (match != null) {
                    hasLiveTv = match.isHasLiveTv();
                } else {
                    hasLiveTv = false;
                }
                if (liveTvFlags != 0) {
                    dirtyFlags |= hasLiveTv ? 0x2000000000L : 0x1000000000L;
                }
                // Missing live TV hides the view with GONE, so it gives up its space in the layout
                // instead of leaving a blank gap.
                if (!hasLiveTv) {
                    liveTvVisibility = View.GONE;
                } else {
                    liveTvVisibility = View.VISIBLE;
                }
            } else {
                // 0 is View.VISIBLE. It is never applied here, because the matching visibility
                // update at the end uses the same mask that computes the real value.
                liveTvVisibility = 0;
            }
            if ((dirtyFlags & 0x200800010L) != 0) {
                int awayScore;
                if (match != null) {
                    awayScore = match.getAwayTeamScore();
                } else {
                    awayScore = 0;
                }
                // For example, an away score of 2 becomes "2", and a null match gives "0".
                awayTeamScore = String.format("%d", Integer.valueOf(awayScore));
            } else {
                awayTeamScore = null;
            }
            if ((0x210000010L & dirtyFlags) != 0) {
                // For example, a stake count of 3 shows as "+3", and a null match shows as "+0".
                stakeCountText = String.format("+%d", Integer.valueOf(match != null ? match.getStakeCount() : 0));
            } else {
                stakeCountText = null;
            }
        } else {
            stake2 = null;
            team1RedCardsText = null;
            iceHockeyDifference = null;
            stake1 = null;
            team2RedCardsText = null;
            stake3 = null;
            stakeCountText = null;
            awayCompetitorName = null;
            awayTeamScore = null;
            homeCompetitorName = null;
            homeTeamScore = null;
            team1RedCards = 0;
            team2RedCards = 0;
            favorite = false;
            betBlocked = false;
            preMatch = false;
            notPreMatch = false;
            canShowGame = false;
            hasIceHockeyData = false;
            hasHeadToHead = false;
            matchNotNull = false;
            player1TurnVisible = 0;
            player2TurnVisible = 0;
            liveTvVisibility = 0;
        }
        // Taken outside the match block because the league name does not depend on the match. In
        // this class, 0x8000 is set only by setLeagueName, and the mask also includes the
        // full-invalidate bit.
        long leagueNameFlags = dirtyFlags & 0x200008000L;
        int drawSecondMarket;
        int drawThirdMarket;
        // 0x380000880L covers the championship (0x80), its market (0x800) and the two draw-market
        // properties (0x80000000, 0x100000000). Any of them causes the market to be fetched and
        // re-registered.
        if ((dirtyFlags & 0x380000880L) != 0) {
            Market market;
            if (championship != null) {
                market = championship.getMarket();
            } else {
                market = null;
            }
            // The market is re-registered on every championship or market change. Property 178 of
            // Championship sets bit 0x800, so a swapped market is observed again.
            updateRegistration(11, market);
            // A null championship or market gives draw market 0.
            drawThirdMarket = (dirtyFlags & 0x300000880L) != 0 && market != null ? market.getDrawThirdMarket() : 0;
            // A whole-championship (0x80) or whole-market (0x800) event matches both masks, so
            // both draw values are read; a single market property event matches only one.
            drawSecondMarket = (dirtyFlags & 0x280000880L) != 0 && market != null ? market.getDrawSecondMarket() : 0;
        } else {
            drawSecondMarket = 0;
            drawThirdMarket = 0;
        }
        // Each getter here is tied to the branch bit set earlier: awayTeamGameScore to
        // 0x80000000000 from mask 0x208000010, awayHalfScore to 0x20000000000 from 0x202000010,
        // homeTeamGameScore to 0x8000000000 from 0x204000010 and homeHalfScore to 0x200000000000
        // from 0x201000010.
        String awayTeamGameScore = (dirtyFlags & 0x80000000000L) != 0 && match != null ? match.getAwayTeamGameScore() : null;
        String awayHalfScore = (dirtyFlags & 0x20000000000L) != 0 && match != null ? match.getAwayHalfScore() : null;
        String homeTeamGameScore = (dirtyFlags & 0x8000000000L) != 0 && match != null ? match.getHomeTeamGameScore() : null;
        String homeHalfScore = (dirtyFlags & 0x200000000000L) != 0 && match != null ? match.getHomeHalfScore() : null;
        // For example, a new listener (0x4000) while the match is blocked still leaves all three
        // odds views with a null listener.
        long listenerFlags = dirtyFlags & 0x240004010L;
        StakeView.OnStakeActionListener activeStakeListener;
        // The same mask as betBlocked, so this value is only computed after betBlocked has been
        // worked out for this pass.
        if (listenerFlags != 0) {
            // blocked bets get no stake listener
            activeStakeListener = betBlocked ? null : stakeListener;
        } else {
            // Outside its mask the listener stays null but is not written, because the setListener
            // calls use the same mask.
            activeStakeListener = null;
        }
        long homeGameScoreFlags = dirtyFlags & 0x204000010L;
        // If match is null the text becomes null, even when its mask is set, so the view is
        // cleared rather than keeping an old score.
        String homeGameScoreText = homeGameScoreFlags != 0 ? !matchNotNull ? null : homeTeamGameScore : null;
        long awayHalfScoreFlags = dirtyFlags & 0x202000010L;
        String awayHalfScoreText = awayHalfScoreFlags != 0 ? !matchNotNull ? null : awayHalfScore : null;
        long awayGameScoreFlags = dirtyFlags & 0x208000010L;
        String awayGameScoreText = awayGameScoreFlags != 0 ? !matchNotNull ? null : awayTeamGameScore : null;
        long homeHalfScoreFlags = dirtyFlags & 0x201000010L;
        // Gives the same result as the nested form above: null unless the mask is set and the
        // match is present.
        String homeHalfScoreText = homeHalfScoreFlags != 0 && matchNotNull ? homeHalfScore : null;
        if ((dirtyFlags & 0x200020010L) != 0) {
            // The back button gets preMatch and the group gets notPreMatch, so when this mask is
            // set the two always receive opposite flags.
            ViewBindings.setVisible(backButton, preMatch);
            ViewBindings.setVisible(groupView, notPreMatch);
        }
        if ((0x200010010L & dirtyFlags) != 0) {
            ViewBindings.setSelectedState(favoriteButton, favorite);
        }
        // This block runs only for the whole-match bit or a full invalidate. The odds views
        // receive the same Match object, and the team views receive their red card values.
        if ((dirtyFlags & 0x200000010L) != 0) {
            TextViewBindingAdapter.setText(timeText, iceHockeyDifference);
            ViewBindings.setVisible(timeText, hasIceHockeyData);
            oddsOne.setMatch(match);
            oddsDraw.setMatch(match);
            oddsTwo.setMatch(match);
            ViewBindings.setVisible(homeTeamText, canShowGame);
            // The home view gets team1RedCards as its icon resource id and team1RedCardsText as
            // its action label; with a null match these are 0 and null.
            homeTeamView.setIconResId(team1RedCards);
            homeTeamView.setActionLabel(team1RedCardsText);
            ViewBindings.setVisible(leagueText, canShowGame);
            // The away view takes the team 2 values in the same way.
            awayTeamView.setIconResId(team2RedCards);
            awayTeamView.setActionLabel(team2RedCardsText);
            // The expand button follows hasHeadToHead, so it is shown only for a positive
            // head-to-head id.
            ViewBindings.setVisible(expandButton, hasHeadToHead);
        }
        // stake1 is null here when the match or its holder is null, and that null is passed on to
        // oddsOne.
        if ((dirtyFlags & 0x20000001cL) != 0) {
            oddsOne.setStakeData(stake1);
        }
        // All three odds views always get the same listener, so a blocked bet turns off every one
        // of them together.
        if (listenerFlags != 0) {
            oddsOne.setListener(activeStakeListener);
            oddsDraw.setListener(activeStakeListener);
            oddsTwo.setListener(activeStakeListener);
        }
        if ((0x200001110L & dirtyFlags) != 0) {
            // oddsDraw's stake follows the stakeByOrder2 chain and is written under the same mask
            // that read it.
            oddsDraw.setStakeData(stake2);
        }
        if ((dirtyFlags & 0x280000880L) != 0) {
            // oddsDraw gets the draw-second value and oddsTwo the draw-third value; oddsOne gets
            // no stake state from this binding.
            oddsDraw.setStakeState(drawSecondMarket);
        }
        if ((dirtyFlags & 0x200000052L) != 0) {
            // oddsTwo's stake follows the stakeByOrder3 chain, bits 0x2 and 0x40.
            oddsTwo.setStakeData(stake3);
        }
        if ((dirtyFlags & 0x300000880L) != 0) {
            oddsTwo.setStakeState(drawThirdMarket);
        }
        if (homeGameScoreFlags != 0) {
            // The score texts land as follows: homeTeamText shows the home game score,
            // awayTeamText the home half score, leagueText the away game score and statusText the
            // away half score.
            TextViewBindingAdapter.setText(homeTeamText, homeGameScoreText);
        }
        if (homeHalfScoreFlags != 0) {
            TextViewBindingAdapter.setText(awayTeamText, homeHalfScoreText);
        }
        if ((dirtyFlags & 0x200400010L) != 0) {
            // scoreText gets the formatted home score and minuteText the formatted away score.
            TextViewBindingAdapter.setText(scoreText, homeTeamScore);
        }
        if (leagueNameFlags != 0) {
            // Both team views show the same league name as their subtitle.
            homeTeamView.setSubtitle(leagueName);
            awayTeamView.setSubtitle(leagueName);
        }
        if ((0x200040010L & dirtyFlags) != 0) {
            // Each team view's description is written under its own name mask: 0x200040010 for
            // home and 0x200080010 for away.
            homeTeamView.setDescription(homeCompetitorName);
        }
        if (awayGameScoreFlags != 0) {
            TextViewBindingAdapter.setText(leagueText, awayGameScoreText);
        }
        if (awayHalfScoreFlags != 0) {
            TextViewBindingAdapter.setText(statusText, awayHalfScoreText);
        }
        if ((0x200800010L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(minuteText, awayTeamScore);
        }
        if ((dirtyFlags & 0x200080010L) != 0) {
            awayTeamView.setDescription(awayCompetitorName);
        }
        if ((0x210000010L & dirtyFlags) != 0) {
            // marketTwoText shows the "+N" stake count text built above.
            TextViewBindingAdapter.setText(marketTwoText, stakeCountText);
        }
        if ((0x220000010L & dirtyFlags) != 0) {
            // favoriteIcon's visibility comes from hasLiveTv, and is GONE when the match has no
            // live TV.
            favoriteIcon.setVisibility(liveTvVisibility);
        }
        if ((0x200100010L & dirtyFlags) != 0) {
            // The separators take their visibility values straight from the match getters.
            separatorTop.setVisibility(player1TurnVisible);
        }
        if ((dirtyFlags & 0x200200010L) != 0) {
            // player2TurnVisible comes from the match under mask 0x200200010, which property 248
            // sets.
            separatorBottom.setVisibility(player2TurnVisible);
        }
        // The included bindings run last, so the match, stakes and listener set on them earlier in
        // this pass take effect in this same frame.
        ViewDataBinding.executeBindingsOn(this.homeTeamView);
        ViewDataBinding.executeBindingsOn(this.awayTeamView);
        ViewDataBinding.executeBindingsOn(this.oddsOne);
        ViewDataBinding.executeBindingsOn(this.oddsDraw);
        ViewDataBinding.executeBindingsOn(this.oddsTwo);
    }
}
