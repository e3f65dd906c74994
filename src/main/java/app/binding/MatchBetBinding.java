/*
 * Fills the views declared by SportMultibetMatchBinding from a Match, a sport id and a stake
 * action listener. Setters and observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads just the Match and Stake
 * properties whose bits are set, and pushes them into the views before running the three included
 * child bindings. setMatch observes the Match, and each pass re-observes the Match's current
 * multibet Stake, so property changes on either return through onFieldChange as new dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.card.MaterialCardView;
import app.adapter.ViewBindings;
import app.util.SportIconMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchBetBinding extends SportMultibetMatchBinding {

    /**
     * Fifteen binding slots in all: slot 4 holds one view_match_odd include stored at slot 12, and
     * slot 5 holds two view_match_team_name includes stored at slots 10 and 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Views that have ids but no binding expressions, mapped to slots 13 and 14 so they are still
     * resolved into the superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, guarded by synchronized(this) and listed in the flag mapping at the end
     * of the class; starting at -1 marks every bit dirty until the constructor's invalidateAll
     * narrows it to the all bit.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(4, new String[] {"view_match_odd"}, new int[] {12},
                new int[] {R.layout.view_match_odd});
        sIncludes.setIncludes(5, new String[] {"view_match_team_name", "view_match_team_name"}, new int[] {10, 11},
                new int[] {R.layout.view_match_team_name,
                        R.layout.view_match_team_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_views, 13);
        sViewsWithIds.put(com.appsflyer.R.id.info, 14);
    }

    public MatchBetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root SwipeLayout; the other slots are cast in the order the superclass
     * constructor expects its view arguments.
     */
    private MatchBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root, 6
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[1]
                , (MaterialCardView) bindings[14]
                , (StakeViewBinding) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (HighlightTextBinding) bindings[10]
                , (HighlightTextBinding) bindings[11]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ImageButton) bindings[2]
                , (SwipeLayout) bindings[0]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[8]
        );
        // Clears the binding tags left on each bound view; the id-only views at slots 13 and 14
        // carry no such tag and are not touched.
        this.decreaseButton.setTag(null);
        this.increaseButton.setTag(null);
        // setContainedBinding links each included binding to this one, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.headerView);
        this.contentLayout.setTag(null);
        setContainedBinding(this.leftOddsView);
        setContainedBinding(this.rightOddsView);
        this.oddsLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.removeButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.amountText.setTag(null);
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
        if (leftOddsView.hasPendingBindings()) {
            return true;
        }
        if (rightOddsView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4000L;
        }
        leftOddsView.invalidateAll();
        rightOddsView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOddRow((StakeViewBinding) object, fieldId);
            case 1:
                return onChangeTeamNameOne((HighlightTextBinding) object, fieldId);
            case 2:
                return onChangeMatch((Match) object, fieldId);
            case 3:
                return onChangeTeamNameTwo((HighlightTextBinding) object, fieldId);
            case 4:
                return onChangeMarket((Market) object, fieldId);
            case 5:
                return onChangeStake((Stake) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOddRow(StakeViewBinding oddRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeamNameOne(HighlightTextBinding teamNameOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 means the whole Match changed and sets the same bit as setMatch; the other ids map to
     * single properties. For example, 114 sets 0x100, which executeBindings tests to re-read
     * favorite and update only the increase button. An unknown id returns false and causes no
     * rebind.
     */
    private boolean onChangeMatch(Match match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 114) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 139) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 189) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeamNameTwo(HighlightTextBinding teamNameTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarket(Market market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 flags the whole Stake. 332 sets 0x1000, which reaches the title through the 0x5024
     * mask, and 326 sets 0x2000, which reaches the subtitle through 0x6024, so one property change
     * refreshes only its own text view.
     */
    private boolean onChangeStake(Stake stake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 332) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 326) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 322:
                setStakeSelector((StakeView.OnStakeActionListener) variable);
                return true;
            case 180:
                setMatch((Match) variable);
                return true;
            case 178:
                setMarket((Market) variable);
                return true;
            case 312:
                setSportId((Integer) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setStakeSelector(StakeView.OnStakeActionListener stakeSelector) {
        this.mStakeSelector = stakeSelector;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        // Moves the observation in local slot 2 to the new Match, dropping the old one, so later
        // property changes on this Match arrive in onChangeMatch.
        updateRegistration(2, match);
        this.mMatch = match;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setMarket(Market market) {
        this.mMarket = market;
    }

    @Override
    public void setSportId(int sportId) {
        this.mSportId = sportId;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and requests another pass instead of being wiped by the reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StakeView.OnStakeActionListener stakeSelector = this.mStakeSelector;
        Match match = this.mMatch;
        // These initial values are what the views receive when the Match or its Stake is null:
        // texts become null, booleans false, and the icon resource 0.
        String stakeNameDetail = null;
        String matchMatchTimeForALL = null;
        boolean matchHeadToHeadIdGreaterThanZero = false;
        boolean matchFavorite = false;
        String stakeTypeNameWithPeriod = null;
        String matchAwayCompetitorName = null;
        int sportId = this.mSportId;
        Stake matchStakeForMultiBet = null;
        String matchHomeCompetitorName = null;

        // 0x7f24 is the union of every mask below that reads Match or Stake data, so a pass
        // triggered only by the listener (0x40) or the sport id (0x80) skips all property reads.
        if ((dirtyFlags & 0x7f24L) != 0) {


            if ((dirtyFlags & 0x4804L) != 0) {

                if (match != null) {
                    // read match.matchTimeForALL
                    matchMatchTimeForALL = match.getMatchTimeForALL();
                }
            }
            // A null match falls back to 0 here, so removeButton's visibility receives false.
            if ((dirtyFlags & 0x4004L) != 0) {

                // read match.headToHeadId > 0
                matchHeadToHeadIdGreaterThanZero = (match != null ? match.getHeadToHeadId() : 0) > 0;
            }
            if ((dirtyFlags & 0x4104L) != 0) {

                if (match != null) {
                    // read match.favorite
                    matchFavorite = match.isFavorite();
                }
            }
            if ((dirtyFlags & 0x4404L) != 0) {

                if (match != null) {
                    // read match.awayCompetitorName
                    matchAwayCompetitorName = match.getAwayCompetitorName();
                }
            }
            if ((dirtyFlags & 0x4204L) != 0) {

                if (match != null) {
                    // read match.homeCompetitorName
                    matchHomeCompetitorName = match.getHomeCompetitorName();
                }
            }
            // The Stake is re-read when the Match, the whole Stake or either Stake text property
            // changes. updateRegistration(5, ...) then moves the observer to the current Stake, or
            // drops it when the Stake is null, so a Match that hands out a new Stake is tracked
            // from then on.
            if ((dirtyFlags & 0x7024L) != 0) {
                if (match != null) {
                    // read match.stakeForMultiBet
                    matchStakeForMultiBet = match.getStakeForMultiBet();
                }
                this.updateRegistration(5, matchStakeForMultiBet);


                // Example: the Stake fires id 326, so dirtyFlags is 0x2000. 0x2000 & 0x6024 is
                // non-zero, so stakeNameDetail is read, while 0x2000 & 0x5024 is zero and the
                // title is left alone.
                if ((dirtyFlags & 0x6024L) != 0) {

                    if (matchStakeForMultiBet != null) {
                        // read match.stakeForMultiBet.stakeNameDetail
                        stakeNameDetail = matchStakeForMultiBet.getStakeNameDetail();
                    }
                }
                if ((dirtyFlags & 0x5024L) != 0) {

                    if (matchStakeForMultiBet != null) {
                        // read match.stakeForMultiBet.stakeTypeNameWithPeriod
                        stakeTypeNameWithPeriod = matchStakeForMultiBet.getStakeTypeNameWithPeriod();
                    }
                }
            }
        }
        int sportIconRes = 0;

        if ((dirtyFlags & 0x4080L) != 0) {

                sportIconRes = SportIconMapper.getSportIcon(sportId);
        }
        // These three updates depend on the Match object itself, so they run only when it is
        // replaced or everything is invalidated, never on single-property changes.
        if ((dirtyFlags & 0x4004L) != 0) {

            ViewBindings.setCalendarSelected(this.decreaseButton, match);
            this.headerView.setMatch(match);
            ViewBindings.setVisible(this.removeButton, matchHeadToHeadIdGreaterThanZero);
        }
        if ((dirtyFlags & 0x4104L) != 0) {

            ViewBindings.setSelectedState(this.increaseButton, matchFavorite);
        }
        // The header gets the Stake when the Match is replaced or the whole Stake is reported
        // changed (0x20); the single-property bits 0x1000 and 0x2000 are outside 0x4024 and leave
        // the header alone.
        if ((dirtyFlags & 0x4024L) != 0) {

            this.headerView.setStakeData(matchStakeForMultiBet);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            this.headerView.setListener(stakeSelector);
        }
        if ((dirtyFlags & 0x4204L) != 0) {

            this.leftOddsView.setSecondText(matchHomeCompetitorName);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            this.rightOddsView.setSecondText(matchAwayCompetitorName);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            ViewBindings.setImageResourceId(this.iconView, sportIconRes);
        }
        if ((dirtyFlags & 0x5024L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stakeTypeNameWithPeriod);
        }
        if ((dirtyFlags & 0x6024L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, stakeNameDetail);
        }
        if ((dirtyFlags & 0x4804L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, matchMatchTimeForALL);
        }
        // The included bindings run last, after this pass has set their inputs, so they render the
        // new Match, Stake, listener and team names in the same frame.
        ViewDataBinding.executeBindingsOn(this.leftOddsView);
        ViewDataBinding.executeBindingsOn(this.rightOddsView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    // flag mapping
    //   flag 0 (0x1L): oddRow
    //   flag 1 (0x2L): teamNameOne
    //   flag 2 (0x4L): match
    //   flag 3 (0x8L): teamNameTwo
    //   flag 4 (0x10L): market
    //   flag 5 (0x20L): stake
    //   flag 6 (0x40L): stakeSelector
    //   flag 7 (0x80L): sportId
    //   flag 8 (0x100L): match.favorite
    //   flag 9 (0x200L): match.homeCompetitorName
    //   flag 10 (0x400L): match.awayCompetitorName
    //   flag 11 (0x800L): match.matchTimeForALL
    //   flag 12 (0x1000L): stake.stakeTypeNameWithPeriod
    //   flag 13 (0x2000L): stake.stakeNameDetail
    //   flag 14 (0x4000L): all
    // flag mapping end
}
