/*
 * Binds a Match and a stake-action listener to one match row: scores, half scores, team names,
 * match time, stake count, the live-TV icon, the favorite, calendar and head-to-head buttons, and
 * three included odd views. The match, its market, three ObservableField<Stake> holders and their
 * current Stake values are registered as observed slots, and onFieldChange turns each slot and
 * property id into one bit of mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, reads only the match properties whose bits are set, writes the affected views and then
 * runs the included bindings. setMatch sets 0x10 and invalidateAll sets 0x10000000, and both bits
 * sit in every read mask, so either one forces a full refresh.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.card.MaterialCardView;

public class ItemMatchBinding extends FavoriteMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots match the count given to mapBindings in the constructor; slots 4 and 6 are
        // the containers that hold the included layouts listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The three odd layouts go inside slot 4 and take slots 16, 17 and 18, so they become this.betOneBinding,
        // this.betXBinding and this.betTwoBinding in the constructor.
        sIncludes.setIncludes(4, new String[] {"view_match_odd", "view_match_odd", "view_match_odd"}, new int[] {16, 17, 18}, new int[] {com.Jambobet.sport.R.layout.view_match_odd, com.Jambobet.sport.R.layout.view_match_odd, com.Jambobet.sport.R.layout.view_match_odd});
        // The two team-name layouts go inside slot 6 and take slots 14 and 15, which become
        // homeTeamName and awayTeamName.
        sIncludes.setIncludes(6, new String[] {"view_match_team_name", "view_match_team_name"}, new int[] {14, 15}, new int[] {com.Jambobet.sport.R.layout.view_match_team_name, com.Jambobet.sport.R.layout.view_match_team_name});
        // Maps five view ids to slots 19 to 23 so mapBindings can place those views in the array
        // the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.swipeLayout, 19);
        sViewsWithIds.put(com.Jambobet.sport.R.id.swipe_views, 20);
        sViewsWithIds.put(com.appsflyer.R.id.info, 21);
        sViewsWithIds.put(com.Jambobet.sport.R.id.stake_view_circle, 22);
        sViewsWithIds.put(com.Jambobet.sport.R.id.stake_view_market_for_winner, 23);
    }

    /**
     * All bits start set, but the constructor ends with invalidateAll, which replaces the value
     * with 0x10000000 alone. Bits 0x1 to 0x8000000 record single changes; bits above 0x10000000
     * are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so earlier bits are dropped; that loses nothing
                // because 0x10000000 is in every read mask of executeBindings.
                mDirtyFlags = 0x10000000L;
        }
        // The five included bindings are invalidated too, so they also redraw fully on the next
        // pass.
        homeTeamName.invalidateAll();
        awayTeamName.invalidateAll();
        this.betOneBinding.invalidateAll();
        this.betXBinding.invalidateAll();
        this.betTwoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the five included
     * bindings does; its own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeTeamName.hasPendingBindings()) {
            return true;
        }
        if (awayTeamName.hasPendingBindings()) {
            return true;
        }
        if (this.betOneBinding.hasPendingBindings()) {
            return true;
        }
        if (this.betXBinding.hasPendingBindings()) {
            return true;
        }
        if (this.betTwoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The slot number is the id given to updateRegistration, and 13 slots (0 to 12) match the
     * count passed to the superclass. Each handler returns true only for a property id it knows;
     * any other slot or id returns false and leaves mDirtyFlags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeamName1((HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeStakeByOrder3((ObservableField<Stake>) object, fieldId);
            case 2 :
                return onChangeStakeByOrder1((ObservableField<Stake>) object, fieldId);
            case 3 :
                return onChangeStakeByOrder1Value((Stake) object, fieldId);
            case 4 :
                return onChangeMatch((Match) object, fieldId);
            case 5 :
                return onChangeOdd1((StakeViewBinding) object, fieldId);
            case 6 :
                return onChangeStakeByOrder3Value((Stake) object, fieldId);
            case 7 :
                return onChangeMarket((Market) object, fieldId);
            case 8 :
                return onChangeStakeByOrder2((ObservableField<Stake>) object, fieldId);
            case 9 :
                return onChangeOdd2((StakeViewBinding) object, fieldId);
            case 10 :
                return onChangeTeamName2((HighlightTextBinding) object, fieldId);
            case 11 :
                return onChangeStakeByOrder2Value((Stake) object, fieldId);
            case 12 :
                return onChangeOdd3((StakeViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 is the data-binding id for all properties, so only a whole-object change sets
     * 0x1. That bit is outside the read mask 0x1fffe9de and every write mask, so it leads only to
     * the executeBindingsOn calls at the end.
     */
    private boolean onChangeTeamName1(HighlightTextBinding TeamName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x10000052, so replacing the Stake held by match.stakeByOrder3 re-reads
     * it and calls betTwoBinding.setStakeData.
     */
    private boolean onChangeStakeByOrder3(ObservableField<Stake> StakeByOrder3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x1000001c, which re-reads the first stake and pushes it to
     * betOneBinding.
     */
    private boolean onChangeStakeByOrder1(ObservableField<Stake> StakeByOrder1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the current first Stake object sets 0x8, which reaches the same
     * betOneBinding update as replacing the Stake.
     */
    private boolean onChangeStakeByOrder1Value(Stake StakeByOrder1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each match property id sets its own bit, and executeBindings re-reads only the properties
     * behind set bits. For example, id 144 sets 0x80000, which matches only mask 0x10080010 and
     * rewrites only homeScoreText.
     */
    private boolean onChangeMatch(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // favorite
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // live now
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // home competitor name
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // away half score
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // home half score
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // home team score
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // away competitor name
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // away team score
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // match time
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // stake count
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // live TV
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // bet blocked
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // market
        else if (fieldId == 178) {
            // Shares bit 0x80 with a whole-market change, so when the match reports id 178 the
            // market is read again and slot 7 is registered to the Market it now returns.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x1, bit 0x20 is in no read or write mask of executeBindings.
     */
    private boolean onChangeOdd1(StakeViewBinding Odd1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in mask 0x10000052, so a change inside the third Stake re-reads it for
     * betTwoBinding.
     */
    private boolean onChangeStakeByOrder3Value(Stake StakeByOrder3Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 101 sets 0x4000000, found only in the inner mask 0x14000090, and id 103 sets 0x8000000,
     * found only in 0x18000090. A change to one draw value therefore reads and pushes just that
     * value, to betXBinding or betTwoBinding.
     */
    private boolean onChangeMarket(Market Market, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // draw second market
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // draw third market
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in mask 0x10000910, which re-reads the second stake for betXBinding.
     */
    private boolean onChangeStakeByOrder2(ObservableField<Stake> StakeByOrder2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x200, 0x400 and 0x1000 from this handler and the next two are, like 0x20, in no mask
     * of executeBindings.
     */
    private boolean onChangeOdd2(StakeViewBinding Odd2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamName2(HighlightTextBinding TeamName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0x10000910, so a change inside the second Stake also reaches
     * betXBinding.setStakeData.
     */
    private boolean onChangeStakeByOrder2Value(Stake StakeByOrder2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOdd3(StakeViewBinding Odd3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated view tree and fills 24 slots: bound views in 0 to 13, the
     * included bindings in 14 to 18 and the id-mapped views in 19 to 23.
     */
    public ItemMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (ImageButton) bindings[2]
            , (FrameLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (MaterialCardView) bindings[21]
            , (StakeViewBinding) bindings[16]
            , (StakeViewBinding) bindings[17]
            , (StakeViewBinding) bindings[18]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (HighlightTextBinding) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (HighlightTextBinding) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[22]
            , (View) bindings[23]
            , (ImageButton) bindings[3]
            , (SwipeLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            );
        // Bound views have their tags cleared once the superclass holds them.
        this.calendarButton.setTag(null);
        this.container.setTag(null);
        this.favoriteButton.setTag(null);
        // removeButton is the only view here that ends with a non-null tag.
        this.removeButton.setTag("Bottom1");
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.betOneBinding);
        setContainedBinding(this.betXBinding);
        setContainedBinding(this.betTwoBinding);
        this.oddsLayout.setTag(null);
        this.homeHalfScoreText.setTag(null);
        this.homeScoreText.setTag(null);
        setContainedBinding(this.homeTeamName);
        this.awayHalfScoreText.setTag(null);
        this.awayScoreText.setTag(null);
        setContainedBinding(this.awayTeamName);
        this.contentLayout.setTag(null);
        this.headToHeadButton.setTag(null);
        this.stakeCountText.setTag(null);
        this.matchTimeText.setTag(null);
        this.liveTvIcon.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned, because invalidateAll calls invalidateAll on
        // all five included bindings.
        invalidateAll();
    }

    /**
     * Routes by id: 322 goes to setStakeListener and 180 to setMatch, the same ids those setters
     * pass to notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setStakeListener((StakeView.OnStakeActionListener) variable);
        }
        else if (180 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match Match) {
        // Moves slot 4 from the old match to the new one before storing it, so property changes
        // reach onChangeMatch only from the match now shown. Passing null just unregisters; the
        // next pass then shows defaults such as "0" scores and "+0" stakes.
        updateRegistration(4, Match);
        this.match = Match;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so the next pass re-reads all match properties.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setStakeListener(@Nullable StakeView.OnStakeActionListener StakeListener) {
        // The listener is not observable, so it only sets bit 0x2000, and the listener only
        // reaches this.betOneBinding, this.betXBinding and this.betTwoBinding through matchBetBlockedClick.
        this.stakeListener = StakeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are being
        // written sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stakeListener
        StakeView.OnStakeActionListener stakeListener = this.stakeListener;
        // match
        Match match = this.match;
        // match.isLiveNow
        boolean matchIsLiveNow = false;
        // !match.isLiveNow
        boolean matchNotLiveNow = false;
        // match.betBlocked
        boolean matchBetBlocked = false;
        // matchBetBlocked ? null : stakeListener
        StakeView.OnStakeActionListener matchBetBlockedClick = null;
        // match.stakeByOrder3
        ObservableField<Stake> stakeByOrder3 = null;
        // stakeByOrder3.get()
        Stake stakeByOrder3F = null;
        // match.stakeByOrder1
        ObservableField<Stake> stakeByOrder1 = null;
        // stakeByOrder1.get()
        Stake stakeByOrder1F = null;
        // match.stakeByOrder2
        ObservableField<Stake> stakeByOrder2 = null;
        // stakeByOrder2.get()
        Stake stakeByOrder2F = null;
        // match.awayCompetitorName
        String matchAwayCompetitorName = null;
        // TextUtils.isEmpty(match.awayCompetitorName)
        boolean matchAwayCompetitorNameEmpty = false;
        // matchAwayCompetitorNameEmpty ? GONE : VISIBLE
        int awayNameVisibility = 0;
        // match.homeTeamScore
        int matchHomeTeamScore = 0;
        // String.format("%d", match.homeTeamScore)
        String matchHomeTeamScoreText = null;
        // match != null
        boolean matchNotNull = false;
        // match.market
        Market market = null;
        // market.drawThirdMarket
        int marketDrawThirdMarket = 0;
        // market.drawSecondMarket
        int marketDrawSecondMarket = 0;
        // match.homeCompetitorName
        String matchHomeCompetitorName = null;
        // match.isFavorite
        boolean matchIsFavorite = false;
        // match.hasLiveTv
        boolean matchHasLiveTv = false;
        // matchHasLiveTv ? VISIBLE : GONE
        int liveTvVisibility = 0;
        // match.awayTeamScore
        int matchAwayTeamScore = 0;
        // String.format("%d", match.awayTeamScore)
        String matchAwayTeamScoreText = null;
        // match.stakeCount
        int matchStakeCount = 0;
        // String.format("+%d", match.stakeCount)
        String matchStakeCountText = null;
        // match.matchTimeForALL
        String matchMatchTimeForALL = null;
        // match.headToHeadId
        int matchHeadToHeadId = 0;
        // match.headToHeadId > 0
        boolean matchHeadToHeadIdGtZero = false;
        // match.awayHalfScore
        String matchAwayHalfScore = null;
        // match.awayHalfScore != null
        boolean matchAwayHalfScoreNotNull = false;
        // match.homeHalfScore
        String matchHomeHalfScore = null;
        // match.homeHalfScore != null
        boolean matchHomeHalfScoreNotNull = false;
        // matchNotNull ? match.awayHalfScore : null
        String halfScoreText = null;
        // home half score visibility
        int homeHalfScoreVisibility = 0;
        // away half score visibility
        int awayHalfScoreVisibility = 0;

        // Mask 0x1fffe9de covers every bit that leads to a read. It leaves out 0x1, 0x20, 0x200,
        // 0x400 and 0x1000, so a change reported only by an included binding skips all reads and
        // writes in this class.
        if ((dirtyFlags & 0x1fffe9deL) != 0) {

            // With a null match isLiveNow stays false, so matchNotLiveNow is true and the calendar
            // button is passed true.
            if ((dirtyFlags & 0x10008010L) != 0) {
                    if (match != null) {
                        // read match.isLiveNow
                        matchIsLiveNow = match.isLiveNow();
                    }

                    // read !match.isLiveNow
                    matchNotLiveNow = !matchIsLiveNow;
            }
            // A listener change (0x2000) lands here as well, because whether the listener reaches
            // the odd views depends on match.isBetBlocked.
            if ((dirtyFlags & 0x12002010L) != 0) {

                    if (match != null) {
                        // read match.betBlocked
                        matchBetBlocked = match.isBetBlocked();
                    }
                if((dirtyFlags & 0x12002010L) != 0) {
                    if(matchBetBlocked) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Slot 1 follows the holder and slot 6 follows its current Stake, so both replacing
            // the Stake (0x2) and a change inside it (0x40) land here. With a null match or null
            // holder both registrations receive null.
            if ((dirtyFlags & 0x10000052L) != 0) {

                    if (match != null) {
                        // read match.stakeByOrder3
                        stakeByOrder3 = match.stakeByOrder3;
                    }
                    updateRegistration(1, stakeByOrder3);

                    if (stakeByOrder3 != null) {
                        // read stakeByOrder3.get()
                        stakeByOrder3F = stakeByOrder3.get();
                    }
                    updateRegistration(6, stakeByOrder3F);
            }
            // Same pattern as the third stake, using slots 2 and 3 and bits 0x4 and 0x8.
            if ((dirtyFlags & 0x1000001cL) != 0) {

                    if (match != null) {
                        // read match.stakeByOrder1
                        stakeByOrder1 = match.stakeByOrder1;
                    }
                    updateRegistration(2, stakeByOrder1);

                    if (stakeByOrder1 != null) {
                        // read stakeByOrder1.get()
                        stakeByOrder1F = stakeByOrder1.get();
                    }
                    updateRegistration(3, stakeByOrder1F);
            }
            // TextUtils.isEmpty is true for both null and "", so a null match and an empty away
            // name both give GONE.
            if ((dirtyFlags & 0x10100010L) != 0) {

                    if (match != null) {
                        // read match.awayCompetitorName
                        matchAwayCompetitorName = match.getAwayCompetitorName();
                    }
                    // read TextUtils.isEmpty(match.awayCompetitorName)
                    matchAwayCompetitorNameEmpty = TextUtils.isEmpty(matchAwayCompetitorName);
                if((dirtyFlags & 0x10100010L) != 0) {
                    if(matchAwayCompetitorNameEmpty) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // read matchAwayCompetitorNameEmpty ? GONE : VISIBLE
                    awayNameVisibility = ((matchAwayCompetitorNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // %d gives "3" for a score of 3, and a null match gives "0" rather than empty text.
            if ((dirtyFlags & 0x10080010L) != 0) {

                    if (match != null) {
                        // read match.homeTeamScore
                        matchHomeTeamScore = match.getHomeTeamScore();
                    }

                    // read String.format("%d", match.homeTeamScore)
                    matchHomeTeamScoreText = String.format("%d", matchHomeTeamScore);
            }
            // Bits 0x40000 (home half score) and 0x20000 (away half score) land here. The branch
            // bits set on the local copy gate the reads below, so the home half score is only read
            // for a non-null match whose home bit is set, and the same holds for away.
            if ((dirtyFlags & 0x10060010L) != 0) {

                    // read match != null
                    matchNotNull = match != null;
                if((dirtyFlags & 0x10040010L) != 0) {
                    if(matchNotNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x10020010L) != 0) {
                    if(matchNotNull) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // The market is read when the match, the market bit or either draw bit is set. The
            // inner masks then read only the needed draw values: 0x8000000 alone leaves
            // marketDrawSecondMarket at 0 and skips betXBinding.setStakeState.
            if ((dirtyFlags & 0x1c000090L) != 0) {

                    if (match != null) {
                        // read match.market
                        market = match.getMarket();
                    }
                    updateRegistration(7, market);

                    if ((dirtyFlags & 0x18000090L) != 0) {

                            if (market != null) {
                                // read market.drawThirdMarket
                                marketDrawThirdMarket = market.getDrawThirdMarket();
                            }
                    }
                    if ((dirtyFlags & 0x14000090L) != 0) {

                            if (market != null) {
                                // read market.drawSecondMarket
                                marketDrawSecondMarket = market.getDrawSecondMarket();
                            }
                    }
            }
            // Same pattern for the second stake, using slots 8 and 11 and bits 0x100 and 0x800.
            if ((dirtyFlags & 0x10000910L) != 0) {

                    if (match != null) {
                        // read match.stakeByOrder2
                        stakeByOrder2 = match.stakeByOrder2;
                    }
                    updateRegistration(8, stakeByOrder2);

                    if (stakeByOrder2 != null) {
                        // read stakeByOrder2.get()
                        stakeByOrder2F = stakeByOrder2.get();
                    }
                    updateRegistration(11, stakeByOrder2F);
            }
            if ((dirtyFlags & 0x10010010L) != 0) {

                    if (match != null) {
                        // read match.homeCompetitorName
                        matchHomeCompetitorName = match.getHomeCompetitorName();
                    }
            }
            if ((dirtyFlags & 0x10004010L) != 0) {

                    if (match != null) {
                        // read match.isFavorite
                        matchIsFavorite = match.isFavorite();
                    }
            }
            // A null match leaves matchHasLiveTv false, so the icon is GONE; it is VISIBLE only
            // when the match reports live TV.
            if ((dirtyFlags & 0x11000010L) != 0) {

                    if (match != null) {
                        // read match.hasLiveTv
                        matchHasLiveTv = match.isHasLiveTv();
                    }
                if((dirtyFlags & 0x11000010L) != 0) {
                    if(matchHasLiveTv) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read matchHasLiveTv ? VISIBLE : GONE
                    liveTvVisibility = ((matchHasLiveTv) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x10200010L) != 0) {

                    if (match != null) {
                        // read match.awayTeamScore
                        matchAwayTeamScore = match.getAwayTeamScore();
                    }

                    // read String.format("%d", match.awayTeamScore)
                    matchAwayTeamScoreText = String.format("%d", matchAwayTeamScore);
            }
            // The count gets a plus sign: 12 gives "+12", and a null match gives "+0".
            if ((dirtyFlags & 0x10800010L) != 0) {

                    if (match != null) {
                        // read match.stakeCount
                        matchStakeCount = match.getStakeCount();
                    }

                    // read String.format("+%d", match.stakeCount)
                    matchStakeCountText = String.format("+%d", matchStakeCount);
            }
            if ((dirtyFlags & 0x10400010L) != 0) {

                    if (match != null) {
                        // read match.matchTimeForALL
                        matchMatchTimeForALL = match.getMatchTimeForALL();
                    }
            }
            // Only 0x10 and 0x10000000 reach this block, so the head-to-head id is re-read only on
            // setMatch or invalidateAll. An id of 0 or below gives false.
            if ((dirtyFlags & 0x10000010L) != 0) {

                    if (match != null) {
                        // read match.headToHeadId
                        matchHeadToHeadId = match.getHeadToHeadId();
                    }

                    // read match.headToHeadId > 0
                    matchHeadToHeadIdGtZero = (matchHeadToHeadId) > (0);
            }
        }
        // Runs only when the match was non-null and the away half score bit was set; the null
        // check then decides VISIBLE or GONE.
        if ((dirtyFlags & 0x14000000000L) != 0) {

                if (match != null) {
                    // read match.awayHalfScore
                    matchAwayHalfScore = match.getAwayHalfScore();
                }

                if ((dirtyFlags & 0x10000000000L) != 0) {
                    // read match.awayHalfScore != null
                    matchAwayHalfScoreNotNull = (matchAwayHalfScore) != (null);
                }
        }
        // Runs only for a non-null match with the home half score bit set.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (match != null) {
                    // read match.homeHalfScore
                    matchHomeHalfScore = match.getHomeHalfScore();
                }

                // read match.homeHalfScore != null
                matchHomeHalfScoreNotNull = (matchHomeHalfScore) != (null);
        }
        // A blocked match passes null as the listener to all three odd views; otherwise they get
        // the current stakeListener. For example, betBlocked true leaves matchBetBlockedClick
        // null.
        if ((dirtyFlags & 0x12002010L) != 0) {

                // read matchBetBlocked ? null : stakeListener
                matchBetBlockedClick = ((matchBetBlocked) ? (null) : (stakeListener));
        }
        // The guard repeats the default, so a null match hides homeHalfScoreText, while a non-null
        // match with home half score "1" shows it.
        if ((dirtyFlags & 0x10040010L) != 0) {

                if (!matchNotNull) {
                    matchHomeHalfScoreNotNull = false;
                }
            if((dirtyFlags & 0x10040010L) != 0) {
                if(matchHomeHalfScoreNotNull) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }

                // read matchHomeHalfScoreNotNull ? VISIBLE : GONE
                homeHalfScoreVisibility = ((matchHomeHalfScoreNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x10020010L) != 0) {

                // halfScoreText stays null when match is null, which clears the away text below.
                if (matchNotNull) {
                    halfScoreText = matchAwayHalfScore;
                }
                if (!matchNotNull) {
                    matchAwayHalfScoreNotNull = false;
                }
            if((dirtyFlags & 0x10020010L) != 0) {
                if(matchAwayHalfScoreNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read matchAwayHalfScoreNotNull ? VISIBLE : GONE
                awayHalfScoreVisibility = ((matchAwayHalfScoreNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10008010L) != 0) {
                // True whenever the match is not live, including when match is null.
                ViewBindings.setVisible(this.calendarButton, matchNotLiveNow);
        }
        // The three odd views receive the match only on setMatch or invalidateAll; the stake and
        // listener updates below follow their own bits.
        if ((dirtyFlags & 0x10000010L) != 0) {
                ViewBindings.setCalendarSelected(this.calendarButton, match);
                this.betOneBinding.setMatch(match);
                this.betXBinding.setMatch(match);
                this.betTwoBinding.setMatch(match);
                ViewBindings.setVisible(this.headToHeadButton, matchHeadToHeadIdGtZero);
        }
        if ((dirtyFlags & 0x10004010L) != 0) {
                // favoriteButton and removeButton both take their selected state from
                // match.isFavorite.
                ViewBindings.setSelectedState(this.favoriteButton, matchIsFavorite);
                ViewBindings.setSelectedState(this.removeButton, matchIsFavorite);
        }
        // Each odd view gets its own stake: betOneBinding the first, betXBinding the second,
        // betTwoBinding the third. Only betX and betTwo also receive a market draw value as their
        // stake state.
        if ((dirtyFlags & 0x1000001cL) != 0) {
                this.betOneBinding.setStakeData(stakeByOrder1F);
        }
        if ((dirtyFlags & 0x12002010L) != 0) {
                this.betOneBinding.setListener(matchBetBlockedClick);
                this.betXBinding.setListener(matchBetBlockedClick);
                this.betTwoBinding.setListener(matchBetBlockedClick);
        }
        if ((dirtyFlags & 0x10000910L) != 0) {
                this.betXBinding.setStakeData(stakeByOrder2F);
        }
        if ((dirtyFlags & 0x14000090L) != 0) {
                this.betXBinding.setStakeState(marketDrawSecondMarket);
        }
        if ((dirtyFlags & 0x10000052L) != 0) {
                this.betTwoBinding.setStakeData(stakeByOrder3F);
        }
        if ((dirtyFlags & 0x18000090L) != 0) {
                this.betTwoBinding.setStakeState(marketDrawThirdMarket);
        }
        if ((dirtyFlags & 0x10020010L) != 0) {
                // The away half score is written into awayHalfScoreText, and its visibility
                // follows it.
                TextViewBindingAdapter.setText(this.awayHalfScoreText, halfScoreText);
                this.awayHalfScoreText.setVisibility(awayHalfScoreVisibility);
        }
        if ((dirtyFlags & 0x10040010L) != 0) {
                TextViewBindingAdapter.setText(this.homeHalfScoreText, matchHomeHalfScore);
                this.homeHalfScoreText.setVisibility(homeHalfScoreVisibility);
        }
        if ((dirtyFlags & 0x10080010L) != 0) {
                TextViewBindingAdapter.setText(this.homeScoreText, matchHomeTeamScoreText);
        }
        if ((dirtyFlags & 0x10100010L) != 0) {
                // This visibility goes to both score texts, not to a name view, so an empty away
                // name hides the home score too. The away name itself is still passed on.
                this.homeScoreText.setVisibility(awayNameVisibility);
                this.awayScoreText.setVisibility(awayNameVisibility);
                this.awayTeamName.setSecondText(matchAwayCompetitorName);
        }
        if ((dirtyFlags & 0x10010010L) != 0) {
                this.homeTeamName.setSecondText(matchHomeCompetitorName);
        }
        if ((dirtyFlags & 0x10200010L) != 0) {
                TextViewBindingAdapter.setText(this.awayScoreText, matchAwayTeamScoreText);
        }
        if ((dirtyFlags & 0x10800010L) != 0) {
                TextViewBindingAdapter.setText(this.stakeCountText, matchStakeCountText);
        }
        if ((dirtyFlags & 0x10400010L) != 0) {
                TextViewBindingAdapter.setText(this.matchTimeText, matchMatchTimeForALL);
        }
        if ((dirtyFlags & 0x11000010L) != 0) {
                this.liveTvIcon.setVisibility(liveTvVisibility);
        }
        // Included bindings run after this binding's writes, so the match, stake data and
        // listeners set above are in place before they bind; these calls come on every pass.
        executeBindingsOn(homeTeamName);
        executeBindingsOn(awayTeamName);
        executeBindingsOn(this.betOneBinding);
        executeBindingsOn(this.betXBinding);
        executeBindingsOn(this.betTwoBinding);
    }
}
