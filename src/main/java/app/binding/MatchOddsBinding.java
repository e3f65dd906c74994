/*
 * Binds a Match and its Market to a row of views: two team names, three odds views, a
 * selected-state button, an expand button, two market labels, a stake count and a match time.
 * setMatch and setMarket register observers and set bits in the shared dirtyFlags field. The
 * onChange handlers turn property changes from the Match, the Market, the three stake
 * ObservableFields and their Stake values into more bits. executeBindings takes and clears the
 * bits under the object lock, recomputes only the values whose mask meets them, and pushes those
 * values into views and the five included bindings before executing them. invalidateAll sets a bit
 * that every mask contains, so the next pass refreshes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends MatchMarketBinding, which receives the views and included bindings through its
 * constructor and holds mMatch and mMarket, the fields the setters here fill.
 */
public class MatchOddsBinding extends MatchMarketBinding {

    /**
     * Records which binding slots are filled by included layouts rather than plain views. It is
     * built once in the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that have no binding tag to their slots in the bindings array, here slots 14
     * to 17.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds one bit per observed source or property. It starts with every bit set, but the
     * constructor's invalidateAll replaces it with 0x400000 before any pass. Every read and write
     * goes through synchronized (this).
     */
    private long dirtyFlags = -1L;

    static {
        // The size of 18 matches the slot count passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        // Slot 3 holds three odd views in slots 11 to 13, which become stakeViewOne, this.stakeSecond
        // and this.stakeThird in the constructor.
        INCLUDES.setIncludes(3, new String[]{"view_match_odd", "view_match_odd", "view_match_odd"}, new int[]{11, 12, 13}, new int[]{com.Jambobet.sport.R.layout.view_match_odd, com.Jambobet.sport.R.layout.view_match_odd, com.Jambobet.sport.R.layout.view_match_odd});
        // The two team-name layouts inside the view at slot 4 fill slots 9 and 10, which the
        // private constructor casts to HighlightTextBinding.
        INCLUDES.setIncludes(4, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{9, 10}, new int[]{com.Jambobet.sport.R.layout.view_match_team_name, com.Jambobet.sport.R.layout.view_match_team_name});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.Jambobet.sport.R.id.swipe_views, 14);
        VIEWS_WITH_IDS.put(com.Jambobet.sport.R.id.calendarButton, 15);
        VIEWS_WITH_IDS.put(com.Jambobet.sport.R.id.mainView, 16);
        VIEWS_WITH_IDS.put(com.appsflyer.R.id.info, 17);
    }

    public MatchOddsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 18-element array by tag, include and id.
        // The private constructor then takes views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private  MatchOddsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observation slots, which matches cases 0 to 12 in onFieldChange.
        // Each array element is cast to the type the superclass expects, so the layout and these
        // indices must stay in step.
        super(bindingComponent, root, 13, (ImageButton) bindings[15], (ImageButton) bindings[1], (MaterialCardView) bindings[17], (FrameLayout) bindings[16], (StakeViewBinding) bindings[11], (StakeViewBinding) bindings[12], (StakeViewBinding) bindings[13], (FrameLayout) bindings[0], (ConstraintLayout) bindings[3], (HighlightTextBinding) bindings[9], (HighlightTextBinding) bindings[10], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (ImageButton) bindings[2], (LinearLayout) bindings[14], (TextView) bindings[7], (TextView) bindings[6]);
        // Clearing tags removes the binding markers that mapBindings used to find these views.
        buttonSecond.setTag(null);
        // Each included binding is registered as contained in this one, so the two bindings are
        // tied together for rebinding.
        setContainedBinding(this.stakeFirst);
        setContainedBinding(this.stakeSecond);
        setContainedBinding(this.stakeThird);
        this.buttonFirst.setTag(null);
        this.secondaryFrame.setTag(null);
        setContainedBinding(this.firstHighlight);
        setContainedBinding(this.secondHighlight);
        this.contentLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.expandButton.setTag(null);
        this.footerLabel.setTag(null);
        this.infoLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Handles slot 3, the Stake read from stakeByOrder1. Field 0 means the whole object changed;
     * its bit 0x8 lies in mask 0x40001c, so the next pass resends stakeFirst's data. Any other
     * field id returns false.
     */
    private boolean onChangeStake(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7, the match.stakeByOrder2 field. Its bit 0x80 lies in mask 0x400490, so
     * stakeSecond's data is reread.
     */
    private boolean onChangeStakeList(androidx.databinding.ObservableField<Stake> stakeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 10, the Stake read from stakeByOrder2. Its bit 0x400 also lies in mask
     * 0x400490.
     */
    private boolean onChangeStakeTwo(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the field holding the third stake. A new value makes the next pass call
     * get() again and re-point slot 6 at the new Stake.
     */
    private boolean onChangeStakeListTwo(androidx.databinding.ObservableField<Stake> stakeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, the Stake read from stakeByOrder3. Its bit 0x40 lies in mask 0x400052, which
     * feeds stakeThird.
     */
    private boolean onChangeStakeThree(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 5, 8 and 12 set bits 0x20, 0x100 and 0x1000. No mask in executeBindings tests these
     * bits, so such a change only leaves the binding dirty, and the pass then just executes the
     * included bindings.
     */
    private boolean onChangeOddViewOne(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddViewTwo(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddViewThree(StakeViewBinding StakeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 0 and 9 set bits 0x1 and 0x200. No mask in executeBindings tests them either.
     */
    private boolean onChangeTeamNameOne(HighlightTextBinding HighlightTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamNameTwo(HighlightTextBinding HighlightTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 11. Field 0 sets 0x800, which every market mask contains, so replacing the
     * whole market refreshes all four market values. A single property refreshes only its own
     * view. For example, a marketName change sets 0x40000, which mask 0x440800 contains but
     * 0x480800 does not, so only firstLabel's text is reset.
     */
    private boolean onChangeMarket(Market Market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // marketName
        else if (fieldId == 179) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        // stakeType1
        else if (fieldId == 328) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        // drawSecondMarket
        else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        // drawThirdMarket
        else if (fieldId == 103) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4. Field 0 sets 0x10, which every match mask contains. Each named property sets
     * one bit that a single mask tests. For example, favorite sets 0x2000, which only 0x402010
     * contains, so only buttonSecond's selected state is refreshed. isExpert and headToHeadId have
     * no bit of their own; they are reread only when 0x10 or 0x400000 is set.
     */
    private boolean onChangeMatch(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // favorite
        else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // homeCompetitorName
        else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // awayCompetitorName
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        // matchTimeForALL
        else if (fieldId == 189) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        // stakeCount
        else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the stakeByOrder1 field. Its bit 0x4 lies in mask 0x40001c.
     */
    private boolean onChangeStakeListThree(androidx.databinding.ObservableField<Stake> stakeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstHighlight.hasPendingBindings()) {
            return true;
        }
        if (this.secondHighlight.hasPendingBindings()) {
            return true;
        }
        if (this.stakeFirst.hasPendingBindings()) {
            return true;
        }
        if (this.stakeSecond.hasPendingBindings()) {
            return true;
        }
        if (this.stakeThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }
        this.firstHighlight.invalidateAll();
        this.secondHighlight.invalidateAll();
        this.stakeFirst.invalidateAll();
        this.stakeSecond.invalidateAll();
        this.stakeThird.invalidateAll();
        requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and a true result makes the binding schedule a rebind. The casts assume
     * each slot only ever holds the type registered there; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls. For example, slot 1 holds
        // match.stakeByOrder3 and sets 0x2, which falls in mask 0x400052 used for this.stakeThird.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamNameOne((HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeStakeListTwo((androidx.databinding.ObservableField<Stake>) object, fieldId);
            case 2 :
                return onChangeStakeListThree((androidx.databinding.ObservableField<Stake>) object, fieldId);
            case 3 :
                return onChangeStake((Stake) object, fieldId);
            case 4 :
                return onChangeMatch((Match) object, fieldId);
            case 5 :
                return onChangeOddViewOne((StakeViewBinding) object, fieldId);
            case 6 :
                return onChangeStakeThree((Stake) object, fieldId);
            case 7 :
                return onChangeStakeList((androidx.databinding.ObservableField<Stake>) object, fieldId);
            case 8 :
                return onChangeOddViewTwo((StakeViewBinding) object, fieldId);
            case 9 :
                return onChangeTeamNameTwo((HighlightTextBinding) object, fieldId);
            case 10 :
                return onChangeStakeTwo((Stake) object, fieldId);
            case 11 :
                return onChangeMarket((Market) object, fieldId);
            case 12 :
                return onChangeOddViewThree((StakeViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // match
        if (180 == variableId) {
            setMatch((Match) variable);
        }
        // market
        else if (178 == variableId) {
            setMarket((Market) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once; a setter call during the pass sets a new bit and triggers a
        // later pass.
        com.selvetia.totogaming.model.websocket.data.response.Match match = this.mMatch;
        com.selvetia.totogaming.model.websocket.data.response.Market market = this.mMarket;
        com.selvetia.totogaming.model.websocket.data.response.Stake stakeThree = null;
        com.selvetia.totogaming.model.websocket.data.response.Stake stakeOne = null;
        com.selvetia.totogaming.model.websocket.data.response.Stake stakeTwo = null;
        java.lang.String awayCompetitorNameJavaLangObjectNullJavaLangObject = null;
        java.lang.String homeCompetitorNameJavaLangObjectNullJavaLangObject = null;
        java.lang.String matchTimeString = null;
        java.lang.String stakeCountText = null;
        java.lang.String marketNameJavaLangObjectNullJavaLangObject = null;
        java.lang.String stakeTypeJavaLangObjectNullJavaLangObject = null;
        boolean favoriteBoolean = false;
        boolean matchNotNull = false;
        boolean headToHeadVisible = false;
        int matchStakeCountInt = 0;
        int isExpertMatchStakesVisibleInt = 0;
        int drawSecondMarketInt = 0;
        int marketDrawThirdMarketInt = 0;

        // 0x43e4de is the union of every match-related mask, so this whole block is skipped when
        // only market bits are set.
        if (((dirtyFlags & 0x43e4deL) != 0)) {
            if (((dirtyFlags & 0x400052L) != 0)) {
                androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake> stakeListThree = null;
                if (match != null) {
                    // read match.stakeByOrder3
                    stakeListThree = match.stakeByOrder3;
                }
                // Registering before get() lets slot 1 report a replacement of the field's value.
                // When match is null, null is registered and the slot stops listening to the
                // earlier field.
                updateRegistration(1, stakeListThree);

                if (stakeListThree != null) {
                    // read match.stakeByOrder3.get()
                    stakeThree = stakeListThree.get();
                }
                // Slot 6 follows the Stake value itself, so changes to that stake set 0x40 and
                // reach stakeThird. The slot is re-pointed each time the field changes.
                updateRegistration(6, stakeThree);
            }
            if (((dirtyFlags & 0x40001cL) != 0)) {
                androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake> stakeListOne = null;
                if (match != null) {
                    // read match.stakeByOrder1
                    stakeListOne = match.stakeByOrder1;
                }
                // Slots 2 and 3 play the same roles for the first stake, with bits 0x4 and 0x8.
                updateRegistration(2, stakeListOne);

                if (stakeListOne != null) {
                    // read match.stakeByOrder1.get()
                    stakeOne = stakeListOne.get();
                }
                updateRegistration(3, stakeOne);
            }
            if ((((dirtyFlags & 0x408010L) != 0)) && (match != null)) {
                // read match.awayCompetitorName
                awayCompetitorNameJavaLangObjectNullJavaLangObject = match.getAwayCompetitorName();
            }
            // This runs even when match is null: the count then stays 0 and the text becomes "+0".
            // The 0x4000000 bit is set only on the local copy and records, for the visibility
            // check later in this pass, that match was non-null.
            if ((((dirtyFlags & 0x420010L) != 0))) {
                matchNotNull = match != null;
                if ((((dirtyFlags & 0x420010L) != 0))) {
                    if (matchNotNull) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if (match != null) {
                    matchStakeCountInt = match.getStakeCount();
                }
                // For example, a stakeCount of 12 gives "+12".
                stakeCountText = java.lang.String.format("+%d", Integer.valueOf(matchStakeCountInt));
            }
            // Mask 0x400010 has no per-property bit, so these values are reevaluated only when the
            // match is replaced or everything is invalidated.
            if ((((dirtyFlags & 0x400010L) != 0))) {
                boolean isExpert = false;
                int matchHeadToHeadIdInt = 0;
                if (match != null) {
                    // read match.isExpert
                    isExpert = match.isExpert();
                    // read match.headToHeadId
                    matchHeadToHeadIdInt = match.getHeadToHeadId();
                }
                if ((((dirtyFlags & 0x400010L) != 0))) {
                    if (isExpert) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // expert matches show the market name and stake type (VISIBLE), others hide them (GONE)
                if (isExpert) {
                    isExpertMatchStakesVisibleInt = View.VISIBLE;
                }
                else {
                    isExpertMatchStakesVisibleInt = View.GONE;
                }
                // A headToHeadId of 0 or any negative value gives false, and that false is passed
                // to ViewBindings.setVisible for expandButton.
                headToHeadVisible = matchHeadToHeadIdInt > 0;
            }
            if (((dirtyFlags & 0x400490L) != 0)) {
                androidx.databinding.ObservableField<com.selvetia.totogaming.model.websocket.data.response.Stake> stakeListTwo = null;
                if (match != null) {
                    // read match.stakeByOrder2
                    stakeListTwo = match.stakeByOrder2;
                }
                // Slots 7 and 10 are the second stake's field and value, with bits 0x80 and 0x400.
                updateRegistration(7, stakeListTwo);

                if (stakeListTwo != null) {
                    // read match.stakeByOrder2.get()
                    stakeTwo = stakeListTwo.get();
                }
                updateRegistration(10, stakeTwo);
            }
            if ((((dirtyFlags & 0x404010L) != 0)) && (match != null)) {
                // read match.homeCompetitorName
                homeCompetitorNameJavaLangObjectNullJavaLangObject = match.getHomeCompetitorName();
            }
            if ((((dirtyFlags & 0x402010L) != 0)) && (match != null)) {
                // read match.isFavorite()
                favoriteBoolean = match.isFavorite();
            }
            if ((((dirtyFlags & 0x410010L) != 0)) && (match != null)) {
                // read match.getMatchTimeForALL()
                matchTimeString = match.getMatchTimeForALL();
            }
        }

        // Mask 0x7c0800 is the union of the market replacement bit 0x800, the four property bits
        // and 0x400000. With a null market each value keeps its default of null text or 0.
        if ((((dirtyFlags & 0x7c0800L) != 0))) {
            if ((((dirtyFlags & 0x500800L) != 0)) && (market != null)) {
                // read market.drawSecondMarket
                drawSecondMarketInt = market.getDrawSecondMarket();
            }
            if ((((dirtyFlags & 0x480800L) != 0)) && (market != null)) {
                // read market.stakeType1
                stakeTypeJavaLangObjectNullJavaLangObject = market.getStakeType1();
            }
            if ((((dirtyFlags & 0x600800L) != 0)) && (market != null)) {
                // read market.drawThirdMarket
                marketDrawThirdMarketInt = market.getDrawThirdMarket();
            }
            if ((((dirtyFlags & 0x440800L) != 0)) && (market != null)) {
                // read market.marketName
                marketNameJavaLangObjectNullJavaLangObject = market.getMarketName();
            }
        }

        boolean showStakeCount = false;
        // Bit 0x4000000 exists only when match was non-null in this pass. For example, a count of
        // 3 shows "+3", while a count of 0 leaves this false, so footerLabel is GONE even though
        // its text is "+0".
        if ((((dirtyFlags & 0x4000000L) != 0)) && ((matchStakeCountInt) > 0)) {
            showStakeCount = true;
        }

        // This stays 0 when the mask misses, but it is only applied under that same mask below.
        int stakeCountVisibility = 0;
        if ((((dirtyFlags & 0x420010L) != 0))) {
            // the stake count is shown only for a present match with at least one stake
            if (!matchNotNull) {
                showStakeCount = false;
            }
            if ((((dirtyFlags & 0x420010L) != 0))) {
                if (showStakeCount) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }

            if (showStakeCount) {
                stakeCountVisibility = View.VISIBLE;
            }
            else {
                stakeCountVisibility = View.GONE;
            }
        }


        // Each view update below uses the same mask as the value it reads, so a default value
        // never overwrites a view whose source did not change.
        if ((((dirtyFlags & 0x402010L) != 0))) {
            ViewBindings.setSelectedState(this.buttonSecond, favoriteBoolean);
        }
        if ((((dirtyFlags & 0x400010L) != 0))) {
            // The same match goes into all three odds bindings; their stake data is set separately
            // below.
            this.stakeFirst.setMatch(match);
            this.stakeSecond.setMatch(match);
            this.stakeThird.setMatch(match);
            this.firstLabel.setVisibility(isExpertMatchStakesVisibleInt);
            this.secondLabel.setVisibility(isExpertMatchStakesVisibleInt);
            ViewBindings.setVisible(this.expandButton, headToHeadVisible);
        }
        if ((((dirtyFlags & 0x40001cL) != 0))) {
            this.stakeFirst.setStakeData(stakeOne);
        }
        if ((((dirtyFlags & 0x400490L) != 0))) {
            this.stakeSecond.setStakeData(stakeTwo);
        }
        // The market's draw values set the state of only the second and third odds views;
        // stakeFirst gets no state here.
        if ((((dirtyFlags & 0x500800L) != 0))) {
            this.stakeSecond.setStakeState(drawSecondMarketInt);
        }
        if ((((dirtyFlags & 0x400052L) != 0))) {
            this.stakeThird.setStakeData(stakeThree);
        }
        if ((((dirtyFlags & 0x600800L) != 0))) {
            this.stakeThird.setStakeState(marketDrawThirdMarketInt);
        }
        if ((((dirtyFlags & 0x404010L) != 0))) {
            this.firstHighlight.setSecondText(homeCompetitorNameJavaLangObjectNullJavaLangObject);
        }
        if ((((dirtyFlags & 0x408010L) != 0))) {
            this.secondHighlight.setSecondText(awayCompetitorNameJavaLangObjectNullJavaLangObject);
        }
        if ((((dirtyFlags & 0x440800L) != 0))) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.firstLabel, marketNameJavaLangObjectNullJavaLangObject);
        }
        if ((((dirtyFlags & 0x480800L) != 0))) {
            TextViewBindingAdapter.setText(this.secondLabel, stakeTypeJavaLangObjectNullJavaLangObject);
        }
        if ((((dirtyFlags & 0x420010L) != 0))) {
            TextViewBindingAdapter.setText(this.footerLabel, stakeCountText);
            this.footerLabel.setVisibility(stakeCountVisibility);
        }
        if ((((dirtyFlags & 0x410010L) != 0))) {
            TextViewBindingAdapter.setText(this.infoLabel, matchTimeString);
        }
        // Executes the included bindings now, so the values handed to them above are applied in
        // this pass.
        executeBindingsOn(this.firstHighlight);
        executeBindingsOn(this.secondHighlight);
        executeBindingsOn(this.stakeFirst);
        executeBindingsOn(this.stakeSecond);
        executeBindingsOn(this.stakeThird);
    }

    @Override
    public void setMarket(Market Market) {
        updateRegistration(11, Market);
        this.mMarket = Market;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match Match) {
        updateRegistration(4, Match);
        this.mMatch = Match;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
}
