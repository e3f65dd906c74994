/*
 * Binds a swipeable match row: a header with buttons, two included team-name bindings, three
 * included stake rows, and texts for the count and the time. setMatch, setMarket and
 * setStakeListener store values, set dirty bits and register observers. Notices from the match,
 * its three stake holders, the stakes inside them and the market set narrower bits through
 * onFieldChange. executeBindings copies and clears the bits under the lock, reads only the values
 * whose masks are hit and writes the matching views. It then runs the five included bindings, so
 * they see the values just pushed to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SportMatchBindingImpl extends SportMatchBinding {
	

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so the first hasPendingBindings call is true.
     */
    private long mDirtyFlags = -1;

    static {
        // The array has 17 slots, one for each view or included binding that the constructor
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three stake-row includes sit inside the view at slot 4 and fill slots 12 to 14,
        // which the constructor casts to StakeViewBinding.
        sIncludes.setIncludes(4,  //index in the layout file of `include` tags
                        new String[]{
                                "view_match_odd",
                                "view_match_odd",
                                "view_match_odd"
                        },
                        new int[]{
                                12,
                                13,
                                14
                        },
                        new int[]{
                                R.layout.view_match_odd,
                                R.layout.view_match_odd,
                                R.layout.view_match_odd
                        });
        // The two team-name includes sit inside the view at slot 5 and fill slots 10 and 11, which
        // the constructor casts to HighlightTextBinding.
        sIncludes.setIncludes(5,  //index in the layout file of `include` tags
                        new String[]{
                                "view_match_team_name",
                                "view_match_team_name"
                        }, new int[]{10, 11},
                        new int[]{
                                R.layout.view_match_team_name,
                                R.layout.view_match_team_name
                        });
        // Views found by id rather than by binding tag land in slots 15 and 16, and the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_views, 15);
        sViewsWithIds.put(com.appsflyer.R.id.info, 16);
    }

    public SportMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 binding slots. Indices 10 to 14 are included layouts, and 15 and 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SportMatchBindingImpl(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root,
                              @NonNull Object[] bindings) {
        // 13 is the number of local observable ids, 0 to 12, handled in onFieldChange.
        super(bindingComponent, root, 13,
                (ImageButton) bindings[3], (ImageButton) bindings[1], (MaterialCardView) bindings[16], (StakeViewBinding) bindings[12], (StakeViewBinding) bindings[13], (StakeViewBinding) bindings[14], (ConstraintLayout) bindings[4], (HighlightTextBinding) bindings[10],
                (HighlightTextBinding) bindings[11], (ConstraintLayout) bindings[5],
                (TextView) bindings[6], (TextView) bindings[9], (ImageButton) bindings[2], (SwipeLayout) bindings[0], (LinearLayout) bindings[15],
                (TextView) bindings[8], (TextView) bindings[7]
        );
        this.favoriteButton.setTag(null);
        this.expandButton.setTag(null);
        // Included bindings are not tag-cleared. They are registered as contained bindings, so
        // this binding's pass drives their rebinds.
        setContainedBinding(this.marketOneRow);
        setContainedBinding(this.marketTwoRow);
        setContainedBinding(this.marketThreeRow);
        this.headerLayout.setTag(null);
        setContainedBinding(this.firstOutcome);
        setContainedBinding(this.secondOutcome);
        this.contentLayout.setTag(null);
        this.homeTeamText.setTag(null);
        this.awayTeamText.setTag(null);
        this.menuButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Comes last, after every view and contained binding exists, because it also invalidates
        // the five included bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. The five included bindings are checked afterwards
        // without it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending included binding makes the whole row pending. The team names are checked
        // first, then the three stake rows.
        if (firstOutcome.hasPendingBindings()) {
            return true;
        }
        if (secondOutcome.hasPendingBindings()) {
            return true;
        }
        if (marketOneRow.hasPendingBindings()) {
            return true;
        }
        if (marketTwoRow.hasPendingBindings()) {
            return true;
        }
        return marketThreeRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000000 is the full-refresh bit that every mask in executeBindings includes.
            mDirtyFlags = 0x1000000L;
        }
        // Each included binding is invalidated too, so its own first pass writes all its views
        // when executeBindingsOn runs it.
        firstOutcome.invalidateAll();
        secondOutcome.invalidateAll();
        marketOneRow.invalidateAll();
        marketTwoRow.invalidateAll();
        marketThreeRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notice by the local id given to updateRegistration. Ids 1, 2 and 7 are the
        // stake holders, 3, 6 and 10 the stakes inside them, 4 the match and 11 the market. Ids 0,
        // 5, 8, 9 and 12 take included bindings. Unknown local ids return false.
        switch (localFieldId) {
            case 0: {
                return onNameOneChanged((HighlightTextBinding) object, fieldId);
            }
            case 1: {
                return onStakeList3Changed((ObservableField<Stake>) object, fieldId);
            }
            case 2: {
                return onStakeList1Changed((ObservableField<Stake>) object, fieldId);
            }
            case 3: {
                return onStake1Changed((Stake) object, fieldId);
            }
            case 4: {
                return onMatchChanged((Match) object, fieldId);
            }
            case 5: {
                return onTeamOneChanged((StakeViewBinding) object, fieldId);
            }
            case 6: {
                return onStake3Changed((Stake) object, fieldId);
            }
            case 7: {
                return onStakeList2Changed((ObservableField<Stake>) object, fieldId);
            }
            case 8: {
                return onTeamTwoChanged((StakeViewBinding) object, fieldId);
            }
            case 9: {
                return onNameTwoChanged((HighlightTextBinding) object, fieldId);
            }
            case 10: {
                return onStake2Changed((Stake) object, fieldId);
            }
            case 11: {
                return onMarketChanged((Market) object, fieldId);
            }
            case 12: {
                return onTeamThreeChanged((StakeViewBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 180, 178 and 322 select the match, the market and the listener. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (180 == variableId) {
            setMatch((Match) variable);
        } else if (178 == variableId) {
            setMarket((Market) variable);
        } else if (322 == variableId) {
            setStakeListener((StakeView.OnStakeActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarket(@Nullable Market item) {
        // Local id 11 routes this market's notices to onMarketChanged. Assigning a new market
        // moves the registration away from the old one.
        updateRegistration(11, item);
        this.mMarket = item;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setMatch(@Nullable Match item) {
        // Local id 4 routes this match's notices to onMatchChanged. 0x10 is part of every
        // match-dependent mask.
        updateRegistration(4, item);
        this.mMatch = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setStakeListener(@Nullable StakeView.OnStakeActionListener item) {
        // The listener is not registered for notices, so only this setter raises its bit 0x2000.
        this.mStakeListener = item;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step. Setters that run during the pass mark bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals after the flags are cleared, so the whole pass works on
        // one set of references.
        StakeView.OnStakeActionListener stakeListener = mStakeListener;
        Match match = mMatch;
        Market market = this.mMarket;
        // Each write below uses the same mask as the read that fills its value. A default null, 0
        // or false is therefore written only when its source is null.
        String marketStakeType1 = null;
        int marketDrawSecondMarket = 0;
        boolean matchNotNull = false;
        String matchHomeCompetitorName = null;
        String matchMatchTimeForALL = null;
        int matchStakeCount = 0;
        String matchStakeCountText = null;
        String matchMarketName = null;
        String matchAwayCompetitorName = null;
        Stake stake1 = null;
        Stake stake2 = null;
        Stake stake3 = null;
        int marketDrawThirdMarket = 0;
        int marketNeedDrawMarket = 0;
        boolean matchIsFavorite = false;
        boolean matchHeadToHeadIdAboveZero = false;
        int matchIsExpertVisibility = 0;

        // 0x107c4de is the OR of every match-related bit: the match itself (0x10), the three stake
        // holders and stakes, its five property bits and the full-refresh bit 0x1000000. It gates
        // all reads from match.
        if ((dirtyFlags & 0x107c4deL) != 0) {

            // 0x1000052 = full refresh | holder bit 0x2 | match bit 0x10 | stake bit 0x40.
            // Replacing the match, its holder or the stake each re-reads stake3.
            if ((dirtyFlags & 0x1000052L) != 0) {
                ObservableField<Stake> stakeByOrder3 = null;

                if (match != null) {
                    // read match.stakeByOrder3
                    stakeByOrder3 = match.stakeByOrder3;
                }
                // Re-registered on every pass, so notices follow the holder that the current match
                // has. Local id 1 feeds onStakeList3Changed (0x2), which is part of this mask.
                updateRegistration(1, stakeByOrder3);


                if (stakeByOrder3 != null) {
                    // read match.stakeByOrder3.get()
                    stake3 = stakeByOrder3.get();
                }
                // The Stake inside the holder is tracked as well (local id 6, bit 0x40). A new
                // stake set into the holder, or a change on the stake itself, rebinds
                // marketThreeRow.
                updateRegistration(6, stake3);
            }
            // Same pattern for the first stake: holder bit 0x4, stake bit 0x8 and match bit 0x10.
            if ((dirtyFlags & 0x100001cL) != 0) {
                ObservableField<Stake> stakeByOrder1 = null;

                if (match != null) {
                    // read match.stakeByOrder1
                    stakeByOrder1 = match.stakeByOrder1;
                }
                // Local id 2 feeds onStakeList1Changed (0x4).
                updateRegistration(2, stakeByOrder1);


                if (stakeByOrder1 != null) {
                    // read match.stakeByOrder1.get()
                    stake1 = stakeByOrder1.get();
                }
                // Local id 3 feeds onStake1Changed (0x8). Passing null clears that registration.
                updateRegistration(3, stake1);
            }
            // Example: a match notice with field id 14 sets 0x10000, which hits only this read and
            // the write to secondOutcome.
            if ((dirtyFlags & 0x1010010L) != 0) {

                if (match != null) {
                    // read match.awayCompetitorName
                    matchAwayCompetitorName = match.getAwayCompetitorName();
                }
            }
            if ((dirtyFlags & 0x1040010L) != 0) {

                // read match != null
                matchNotNull = match != null;
                // These high bits are set only in the local copy. They record whether match was
                // null so the stake-count check below can read it.
                if ((dirtyFlags & 0x1040010L) != 0) {
                    if (matchNotNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // With a null match the count stays 0 and the text is "+0". A count of 3 gives
                // "+3".
                if (match != null) {
                    // read match.stakeCount
                    matchStakeCount = match.getStakeCount();
                }
                // read String.format("+%d", match.stakeCount)
                matchStakeCountText = String.format("+%d", matchStakeCount);
            }
            if ((dirtyFlags & 0x1000010L) != 0) {
                // expert and headToHeadId have no field-id bits in onMatchChanged, so they change
                // only with a new match or a full refresh. A null match leaves both team texts
                // GONE and the menu button hidden.
                boolean matchIsExpert = false;
                int matchHeadToHeadId = 0;

                if (match != null) {
                    // read match.expert
                    matchIsExpert = match.isExpert();
                    // read match.headToHeadId
                    matchHeadToHeadId = match.getHeadToHeadId();
                }
                if ((dirtyFlags & 0x1000010L) != 0) {
                    if (matchIsExpert) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }


                // read expert ? VISIBLE : GONE
                matchIsExpertVisibility = matchIsExpert ? View.VISIBLE : View.GONE;
                // read headToHeadId > 0
                matchHeadToHeadIdAboveZero = matchHeadToHeadId > 0;
            }
            // Same pattern for the second stake: holder bit 0x80, stake bit 0x400 and match bit
            // 0x10.
            if ((dirtyFlags & 0x1000490L) != 0) {
                ObservableField<Stake> stakeByOrder2 = null;

                if (match != null) {
                    // read match.stakeByOrder2
                    stakeByOrder2 = match.stakeByOrder2;
                }
                // Local id 7 feeds onStakeList2Changed (0x80).
                updateRegistration(7, stakeByOrder2);


                if (stakeByOrder2 != null) {
                    // read match.stakeByOrder2.get()
                    stake2 = stakeByOrder2.get();
                }
                // Local id 10 feeds onStake2Changed (0x400).
                updateRegistration(10, stake2);
            }
            // Field id 139 sets 0x8000, which reaches only this read and the second text of
            // firstOutcome.
            if ((dirtyFlags & 0x1008010L) != 0) {

                if (match != null) {
                    // read match.homeCompetitorName
                    matchHomeCompetitorName = match.getHomeCompetitorName();
                }
            }
            // Field id 114 sets 0x4000. The value drives the selected state of expandButton.
            if ((dirtyFlags & 0x1004010L) != 0) {

                if (match != null) {
                    // read match.favorite
                    matchIsFavorite = match.isFavorite();
                }
            }
            if ((dirtyFlags & 0x1020010L) != 0) {

                if (match != null) {
                    // read match.matchTimeForALL
                    matchMatchTimeForALL = match.getMatchTimeForALL();
                }
            }
        }

        // 0x1f80800 is the OR of the market bit, its five property bits and full refresh. When
        // market is null, each value stays null or 0.
        if ((dirtyFlags & 0x1f80800L) != 0) {

            // Example: a market notice with field id 101 sets 0x400000, so only drawSecondMarket
            // is re-read and only the stake state of marketTwoRow is rewritten.
            if ((dirtyFlags & 0x1400800L) != 0) {

                if (market != null) {
                    // read market.drawSecondMarket
                    marketDrawSecondMarket = market.getDrawSecondMarket();
                }


            }
            if ((dirtyFlags & 0x1100800L) != 0) {

                if (market != null) {
                    // read market.stakeType1
                    marketStakeType1 = market.getStakeType1();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                if (market != null) {
                    // read market.drawThirdMarket
                    marketDrawThirdMarket = market.getDrawThirdMarket();
                }


            }
            if ((dirtyFlags & 0x1200800L) != 0) {

                if (market != null) {
                    // read market.needDrawMarket
                    marketNeedDrawMarket = market.getNeedDrawMarket();
                }
            }
            if ((dirtyFlags & 0x1080800L) != 0) {

                if (market != null) {
                    // read market.marketName
                    matchMarketName = market.getMarketName();
                }
            }
        }

        // read match != null && stakeCount > 0
        boolean matchStakeCountAboveZero = (dirtyFlags & 0x10000000L) != 0 && matchStakeCount > 0;
        // Example: a non-null match with a stakeCount of 2 set 0x10000000 above, so the value is
        // true and timeText is VISIBLE. A count of 0 or a null match gives GONE.
        int matchStakeCountVisibility = 0;
        if ((dirtyFlags & 0x1040010L) != 0) {

            // The bit test above can hold a stale value when the match section was skipped. This
            // resets it whenever match is null.
            if (!matchNotNull) {
                matchStakeCountAboveZero = false;
            }
            // Like the other high bits, 0x4000000 and 0x2000000 exist only in the local copy.
            if ((dirtyFlags & 0x1040010L) != 0) {
                if (matchStakeCountAboveZero) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }


            // read (match != null && stakeCount > 0) ? VISIBLE : GONE
            matchStakeCountVisibility = matchStakeCountAboveZero ? View.VISIBLE : View.GONE;

        }
        if ((dirtyFlags & 0x1000010L) != 0) {


            // These bindings depend only on the match object (0x10), so they rerun on a new match
            // or a full refresh, not on single property notices.
            ViewBindings.setCalendarSelected(this.favoriteButton, match);
            this.marketOneRow.setMatch(match);
            this.marketTwoRow.setMatch(match);
            this.marketThreeRow.setMatch(match);
            this.homeTeamText.setVisibility(matchIsExpertVisibility);
            this.awayTeamText.setVisibility(matchIsExpertVisibility);
            // The menu button shows only when headToHeadId is above 0. An id of 0 or below hides
            // it.
            ViewBindings.setVisible(this.menuButton, matchHeadToHeadIdAboveZero);
        }
        if ((dirtyFlags & 0x1004010L) != 0) {

            // favorite drives the selected state of expandButton, while favoriteButton receives
            // the whole match through setCalendarSelected.
            ViewBindings.setSelectedState(this.expandButton, matchIsFavorite);
        }
        // Row one gets stake1 whenever its holder, the stake or the match changes. Rows two and
        // three follow with their own masks below.
        if ((dirtyFlags & 0x100001cL) != 0) {

            this.marketOneRow.setStakeData(stake1);
        }
        // Bit 0x2000 comes only from setStakeListener, so all three rows share the current
        // listener.
        if ((dirtyFlags & 0x1002000L) != 0) {

            this.marketOneRow.setListener(stakeListener);
            this.marketTwoRow.setListener(stakeListener);
            this.marketThreeRow.setListener(stakeListener);
        }
        // Row states come from the market, not the match: needDrawMarket, drawSecondMarket and
        // drawThirdMarket go to rows one, two and three.
        if ((dirtyFlags & 0x1200800L) != 0) {

            this.marketOneRow.setStakeState(marketNeedDrawMarket);
        }
        if ((dirtyFlags & 0x1000490L) != 0) {

            this.marketTwoRow.setStakeData(stake2);
        }
        if ((dirtyFlags & 0x1400800L) != 0) {

            this.marketTwoRow.setStakeState(marketDrawSecondMarket);
        }
        if ((dirtyFlags & 0x1000052L) != 0) {

            this.marketThreeRow.setStakeData(stake3);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.marketThreeRow.setStakeState(marketDrawThirdMarket);
        }
        // The home and away names go to the two included team-name bindings. homeTeamText and
        // awayTeamText show the market name and stakeType1 instead.
        if ((dirtyFlags & 0x1008010L) != 0) {

            this.firstOutcome.setSecondText(matchHomeCompetitorName);
        }
        if ((dirtyFlags & 0x1010010L) != 0) {

            this.secondOutcome.setSecondText(matchAwayCompetitorName);
        }
        if ((dirtyFlags & 0x1080800L) != 0) {

            TextViewBindingAdapter.setText(this.homeTeamText, matchMarketName);
        }
        if ((dirtyFlags & 0x1100800L) != 0) {

            TextViewBindingAdapter.setText(this.awayTeamText, marketStakeType1);
        }
        // timeText shows the "+N" stake count with its visibility, and scoreText shows
        // matchTimeForALL.
        if ((dirtyFlags & 0x1040010L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, matchStakeCountText);
            this.timeText.setVisibility(matchStakeCountVisibility);
        }
        if ((dirtyFlags & 0x1020010L) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, matchMatchTimeForALL);
        }
        // Included views bind after this pass has pushed their new match, stake, state and
        // listener values.
        ViewDataBinding.executeBindingsOn(this.firstOutcome);
        ViewDataBinding.executeBindingsOn(this.secondOutcome);
        ViewDataBinding.executeBindingsOn(this.marketOneRow);
        ViewDataBinding.executeBindingsOn(this.marketTwoRow);
        ViewDataBinding.executeBindingsOn(this.marketThreeRow);
    }

    /**
     * Notices from an included binding: only field id 0 is handled, and it sets 0x20 so that
     * hasPendingBindings reports a pass. Any other id returns false.
     */
    private boolean onTeamOneChanged(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onTeamOneChanged, with bit 0x100.
     */
    private boolean onTeamTwoChanged(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onTeamOneChanged, with bit 0x1000.
     */
    private boolean onTeamThreeChanged(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Holder notices: field id 0 means a new Stake was set into holder 2. Bit 0x80 makes the next
     * pass re-read it, re-register it and rewrite marketTwoRow.
     */
    private boolean onStakeList2Changed(ObservableField<Stake> ObservableStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onStakeList2Changed for holder 1, with bit 0x4 and marketOneRow.
     */
    private boolean onStakeList1Changed(ObservableField<Stake> ObservableStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onTeamOneChanged, with bit 0x1.
     */
    private boolean onNameOneChanged(HighlightTextBinding HighlightTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stake notices: only field id 0, the whole stake, is handled. Bit 0x8 rewrites the stake data
     * of marketOneRow.
     */
    private boolean onStake1Changed(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onTeamOneChanged, with bit 0x200.
     */
    private boolean onNameTwoChanged(HighlightTextBinding HighlightTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onStake1Changed for stake 2, with bit 0x400 and marketTwoRow.
     */
    private boolean onStake2Changed(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onStakeList2Changed for holder 3, with bit 0x2 and marketThreeRow.
     */
    private boolean onStakeList3Changed(ObservableField<Stake> ObservableStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onStake1Changed for stake 3, with bit 0x40 and marketThreeRow.
     */
    private boolean onStake3Changed(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onMarketChanged(Market Market, int fieldId) {
        // Field id 0 means the whole market changed (0x800), which every market mask includes. The
        // ids below each re-read one market value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // 0x80000 is in mask 0x1080800, which refreshes the market name shown in homeTeamText.
        if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // 0x100000 is in mask 0x1100800, which refreshes stakeType1 shown in awayTeamText.
        if (fieldId == 328) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // 0x200000 is in mask 0x1200800, which refreshes the stake state of marketOneRow.
        if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // 0x400000 is in mask 0x1400800, which refreshes the stake state of marketTwoRow.
        if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // 0x800000 is in mask 0x1800800, which refreshes the stake state of marketThreeRow.
        if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Any other market field id sets nothing, so that change is not shown until a new market,
        // a full refresh or a whole-market notice.
        return false;
    }

    private boolean onMatchChanged(Match Match, int fieldId) {
        // Field id 0 means the whole match changed (0x10), which re-reads everything that depends
        // on match. Other ids raise one bit each, so only that value is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 0x4000 is in mask 0x1004010, so this id refreshes only the favorite state on
        // expandButton.
        if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // 0x8000 is in mask 0x1008010, which refreshes the home competitor name.
        if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // 0x10000 is in mask 0x1010010, which refreshes the away competitor name.
        if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // 0x20000 is in mask 0x1020010, which refreshes scoreText from matchTimeForALL.
        if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // 0x40000 is in mask 0x1040010, which refreshes the stake-count text and its visibility.
        if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Any other match field id sets nothing, so that change is not shown until a new match, a
        // full refresh or a whole-match notice.
        return false;
    }
}
