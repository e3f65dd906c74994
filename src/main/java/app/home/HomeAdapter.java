/*
 * Feeds a RecyclerView with a fixed home screen of eleven rows, and every position is also its own
 * view type, so onCreateViewHolder picks a holder class per row and onBindViewHolder hands that
 * row its data. Each public setter stores a list in a field and then either rebinds the matching
 * row or sends it a Boolean.FALSE payload that hides it, while expandSection and
 * expandMultiBetSection send Boolean.TRUE to refresh. Sports tab rows 3, 5 and 7 each pair with
 * the block row after them, and a setter given an empty tab list hides both rows. The
 * selectedStakes array is shared with the tab and counter holders and read back when binding row
 * 8.
 */
package app.home;

import app.core.AppConfig;
import app.home.animation.AnimationState;
import app.home.widgets.AnnounceBannerHolder;
import app.home.widgets.BetsBlockHolder;
import app.home.widgets.CounterHolder;
import app.home.widgets.CountdownHolder;
import app.home.widgets.JackpotHolder;
import app.home.widgets.SportsBlockHolder;
import app.home.widgets.StakesHolder;
import app.home.widgets.TopBetsHolder;
import app.home.widgets.TopSportHolder;
import app.binding.HomeAnnounceBinding;
import app.binding.HomeJackpotBinding;
import app.binding.HomeMultiBetHeaderBinding;
import app.binding.HomeTopSportBinding;
import app.binding.HomeTopSportChildBinding;
import app.binding.HomeWorldCupBinding;
import app.binding.MultiBetLayoutBinding;
import app.binding.TopFiveBinding;
import app.calendar2.MatchClickListener;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.UserStatus;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.callbacks.CounterListener;
import app.callbacks.CountdownListener;

import home.AnnounceHandler;
import app.listeners.EventClickListener;
import app.listeners.JackpotListener;
import app.listeners.TopSportListener;

import app.stakes.StakeClickListener;

import app.cards.CardItemListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback handed to the multi-bet stakes holder of row 10, which reports a list of stakes
     * through it.
     */
    public interface SelectionListener {
        void onStakesSelected(List<Stake> list);
    }

    /**
     * Selected index per row, keyed by row position; the same instance is given to the tab holders
     * (rows 3, 5, 7) and the counter holder (row 9), and get returns 0 for a row with no entry.
     */
    private final SparseIntArray selectedStakes = new SparseIntArray();
    /**
     * Pool created once in the constructor and handed to each announce banner holder.
     */
    private final RecyclerView.RecycledViewPool sharedPool;

    private final AnnounceHandler matchBinder;
    private final CardItemListener oddsBinder;
    private final StakeClickListener bonusBinder;
    private final EventClickListener sportBinder;
    private final TopSportListener liveBinder;
    private final StakeListener stakeListener;
    private final MatchClickListener favouriteStore;
    private final CounterListener multiBetBinder;
    private final SelectionListener selectionCallback;
    private final JackpotListener jackpotBinder;
    private final CountdownListener bonusHeaderBinder;
    private JackpotHolder jackpotHeader;
    /**
     * Bonus multiplier from the last multi-bet-of-the-day response, passed to row 10 and used by
     * calculateBonusOdds.
     */
    private double bonusFactor;
    /**
     * Value given to row 9's counter holder as its maximum count.
     */
    private int selectedIndex;
    private List<Announce> announces;
    private List<TopSport> liveSports;
    private List<BaseData> liveMatches;
    private List<BaseData> prematchMatches;
    private List<BaseData> multiBetMatches;
    private List<BaseData> outrightMatches;
    private List<BaseData> multiBetSelection;
    private List<TopSport> prematchSports;
    private List<TopSport> outrightSports;
    private List<JackpotResponse> jackpots;

    public HomeAdapter(StakeListener stakeListener, AnnounceHandler matchBinder,
                       CardItemListener oddsBinder, StakeClickListener bonusBinder,
                       EventClickListener sportBinder, TopSportListener liveBinder,
                       MatchClickListener favouriteStore, CounterListener multiBetBinder,
                       SelectionListener selectionCallback,
                       JackpotListener jackpotBinder,
                       CountdownListener bonusHeaderBinder) {
        this.stakeListener = stakeListener;
        this.matchBinder = matchBinder;
        this.oddsBinder = oddsBinder;
        this.bonusBinder = bonusBinder;
        this.sportBinder = sportBinder;
        this.liveBinder = liveBinder;
        this.favouriteStore = favouriteStore;
        this.multiBetBinder = multiBetBinder;
        this.selectionCallback = selectionCallback;
        this.jackpotBinder = jackpotBinder;
        this.bonusHeaderBinder = bonusHeaderBinder;
        sharedPool = new RecyclerView.RecycledViewPool();
    }

    public List<BaseData> getMultiBetMatches() {
        return this.multiBetMatches;
    }

    /**
     * Returns the index stored for the given row, or 0 when none has been stored yet.
     */
    int getSelectedStake(int index) {
        return selectedStakes.get(index);
    }

    public List<BaseData> getOutrightMatches() {
        return this.outrightMatches;
    }

    public List<BaseData> getMultiBetSelection() {
        return this.multiBetSelection;
    }

    public List<BaseData> getLiveMatches() {
        return this.liveMatches;
    }

    public List<BaseData> getPrematchMatches() {
        return this.prematchMatches;
    }

    /**
     * Sends a Boolean.FALSE payload, which the payload overload of onBindViewHolder turns into a
     * hide call on the rows that handle it, instead of a full rebind.
     */
    void collapseSection(int i) {
        notifyItemChanged(i, Boolean.FALSE);
    }

    /**
     * True once announces, live matches, live sports and prematch matches have each been set to a
     * non-null list; empty lists count as loaded, and jackpot, outright and multi-bet data are not
     * checked.
     */
    public boolean isLoaded() {
        return this.announces != null && this.liveMatches != null && this.liveSports != null && this.prematchMatches != null;
    }

    /**
     * Copies a stake's selected flag into four of the stored lists; live matches are not part of
     * this walk. Each list is searched on its own, so a stake found in one list is still looked
     * for in the others.
     */
    public void updateStakeEverywhere(Stake stake) {
        updateStakeInList(stake, this.multiBetSelection);
        updateStakeInList(stake, this.prematchMatches);
        updateStakeInList(stake, this.multiBetMatches);
        updateStakeInList(stake, this.outrightMatches);
    }

    /**
     * Walks the Match entries and copies the selected flag onto the first stake with the same id,
     * then returns at once, so any later stake with that id in the same list keeps its old state.
     * A null or empty list is skipped, and no row is notified here.
     */
    public void updateStakeInList(Stake stake, List<BaseData> list) {
        if (!CollectionUtils.isNullOrEmptyList(list)) {
            for (BaseData baseData : list) {
                if (baseData instanceof Match) {
                    for (Stake stake2 : ((Match) baseData).getStakes()) {
                        if (stake.getId() == stake2.getId()) {
                            stake2.setSelected(stake.isSelected());
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed row count: positions 0 to 10 always exist, and an empty section is hidden through
        // a payload rather than removed.
        return 11;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder built for one row is never recycled into
        // a row of another kind.
        return i;
    }

    /**
     * Multi-bet matches feed row 8; a null or empty list hides the row, otherwise the row is fully
     * rebound.
     */
    public void setMultiBetMatches(List<BaseData> list) {
        this.multiBetMatches = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(8);
        } else {
            notifyItemChanged(8);
        }
    }

    public void setOutrightMatches(List<BaseData> list) {
        this.outrightMatches = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(6);
        } else {
            notifyItemChanged(6);
        }
    }

    /**
     * Live matches always rebind row 2, even when the list is empty; this setter sends no hide
     * payload.
     */
    public void setLiveMatches(List<BaseData> list) {
        this.liveMatches = list;
        notifyItemChanged(2);
    }

    /**
     * Prematch matches feed row 4; a non-empty list first goes through publishMatch so the intro
     * animation can take its match before the row rebinds.
     */
    public void setPrematchMatches(List<BaseData> list) {
        this.prematchMatches = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(4);
        } else {
            publishMatch(list);
            notifyItemChanged(4);
        }
    }

    /**
     * Tab list for row 3; when it is empty both the tab row and the block row 4 below it are
     * hidden.
     */
    public void setLiveSports(List<TopSport> list) {
        this.liveSports = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(3);
            collapseSection(4);
        } else {
            notifyItemChanged(3);
        }
    }

    /**
     * Announces feed row 0; an empty or null list hides the banner.
     */
    public void setAnnounces(List<Announce> list) {
        this.announces = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(0);
        } else {
            notifyItemChanged(0);
        }
    }

    /**
     * Same pairing for rows 5 and 6: an empty tab list hides both.
     */
    public void setPrematchSports(List<TopSport> list) {
        this.prematchSports = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(5);
            collapseSection(6);
        } else {
            notifyItemChanged(5);
        }
    }

    /**
     * Same pairing for rows 7 and 8: an empty tab list hides both.
     */
    public void setOutrightSports(List<TopSport> list) {
        this.outrightSports = list;
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(7);
            collapseSection(8);
        } else {
            notifyItemChanged(7);
        }
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyItemChanged(9);
    }

    /**
     * The response must be non-null because its bonus factor is read before the list is checked; a
     * non-empty list rebinds both the counter row 9 and the stakes row 10, an empty one hides only
     * row 10.
     */
    public void setMultiBetOfTheDay(MultiBetOfTheDayResponse multiBetOfTheDayResponse, List<BaseData> list) {
        this.multiBetSelection = list;
        this.bonusFactor = multiBetOfTheDayResponse.getBonusFactor();
        if (CollectionUtils.isNullOrEmptyList(list)) {
            collapseSection(10);
        } else {
            notifyItemChanged(9);
            notifyItemChanged(10);
        }
    }

    /**
     * Boolean.TRUE on row 10 makes its stakes holder hide its loader.
     */
    void expandMultiBetSection() {
        notifyItemChanged(10, Boolean.TRUE);
    }

    /**
     * Boolean.TRUE refreshes block rows 4, 6 and 8 and hides row 10's loader; the other rows take
     * no action on TRUE.
     */
    void expandSection(int i) {
        notifyItemChanged(i, Boolean.TRUE);
    }

    /**
     * Multiplies the multi-bet stake factor of every Match in the selection, skipping other
     * entries, and scales the product by bonusFactor. Example: factors 1.5 and 2.0 with
     * bonusFactor 1.1 give 1.1 × 3.0 = 3.3. A null selection returns 0, while an empty one returns
     * bonusFactor itself.
     */
    private double calculateBonusOdds() {
        if (multiBetSelection == null) return 0;

        double totalOdd = 1;
        for (BaseData baseData : this.multiBetSelection) {
            if (baseData instanceof Match) {
                Match match = (Match) baseData;
                totalOdd = totalOdd * match.getStakeForMultiBet().getFactor();
            }
        }

        return this.bonusFactor * totalOdd;
    }

    // Until both intro animations are done, remember the first match together with the market before it.
    private void publishMatch(List<BaseData> list) {
        AnimationState animation = AppConfig.getInstance().getAnimation();
        if (!(animation.isMelveDorAnimDone() && animation.isFavoriteAnimDone())) {
            // Holds the latest Market seen so far; for [Market A, Match x, Market B] match x gets
            // A, and a Match with no Market before it gets null.
            Market market = null;
            for (BaseData baseData : list) {
                if (baseData instanceof Market) {
                    market = (Market) baseData;
                }
                if (baseData instanceof Match) {
                    Match match = (Match) baseData;
                    match.setMarket(market);
                    AppState.getInstance().setMatch(match);
                    // Only the first Match is published; the walk stops here.
                    return;
                }
            }
        }
    }

    /**
     * Sorts the caller's list in place by ascending order number (3, 1, 2 becomes 1, 2, 3), so the
     * list must be non-null and modifiable, then stores the result of copy() for each entry in a
     * new list and rebinds row 1.
     */
    public void setJackpots(List<JackpotResponse> list) {
        Collections.sort(list, (first, second) -> Long.compare(first.getOrderNumber(), second.getOrderNumber()));
        List<JackpotResponse> tmp = new ArrayList<>();
        for (JackpotResponse response : list) {
            tmp.add(response.copy());
        }
        this.jackpots = tmp;
        notifyItemChanged(1);
    }

    /**
     * Full bind: each row casts the holder to the class onCreateViewHolder built for it and passes
     * the current field values, which may still be null before the matching setter has run.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch works on the holder's getLayoutPosition() value rather than on position; it is
        // expected to match the row type the holder was created for.
        switch (holder.getLayoutPosition()) {
            case 0:
                ((AnnounceBannerHolder) holder).bindAnnounces(this.announces);
                return;

            case 1:
                // When jackpots are turned off, the row still exists but its holder is
                // hidden.
                if (UserStatus.isJackpotShown()) {
                    ((JackpotHolder) holder).bindJackpots(this.jackpots);
                } else {
                    ((JackpotHolder) holder).hide();
                }
                return;

            case 2:
                ((TopBetsHolder) holder).bindBets(this.liveMatches);
                return;

            case 3:
                ((TopSportHolder) holder).bindSports(this.liveSports);
                return;

            case 4:
                ((BetsBlockHolder) holder).bindBets(this.prematchMatches);
                return;

            case 5:
                ((TopSportHolder) holder).bindSports(this.prematchSports);
                return;

            case 6:
                ((BetsBlockHolder) holder).bindBets(this.outrightMatches);
                return;

            case 7:
                ((TopSportHolder) holder).bindSports(this.outrightSports);
                return;

            // Passes the id of the outright sport chosen in row 7 (selectedStakes entry 7, default
            // 0), or 0 when that list is null or the index is past its end; with no entry and
            // three sports, the first sport's id is used.
            case 8:
                ((SportsBlockHolder) holder).bindSports(this.multiBetMatches, outrightSports != null && this.selectedStakes.get(7) < this.outrightSports.size() ? this.outrightSports.get(this.selectedStakes.get(7)).getId() : 0);
                return;

            case 9:
                ((CounterHolder) holder).setMaxCount(this.selectedIndex);
                return;

            // Row 10 gets the selection, the raw bonus factor and the combined odds from
            // calculateBonusOdds.
            case 10:
                ((StakesHolder) holder).bindStakes(this.multiBetSelection, this.bonusFactor, calculateBonusOdds());
                return;

            case 26:
                ((CountdownHolder) holder).start();
                return;

            default:
        }
    }

    /**
     * Payload bind: only a Boolean first payload is handled here, FALSE hiding the row and TRUE
     * refreshing rows 4, 6 and 8 or hiding row 10's loader, while TRUE on rows 0, 3, 5, 7 and 9
     * does nothing. Any other payload, and a Boolean on a row with no case, falls through to
     * super, which performs a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> list) {
        if (!list.isEmpty() && (list.get(0) instanceof Boolean)) {
            boolean booleanValue = ((Boolean) list.get(0)).booleanValue();
            switch (holder.getLayoutPosition()) {
                case 0:
                    AnnounceBannerHolder announceBannerHolder = (AnnounceBannerHolder) holder;
                    if (!booleanValue) {
                        announceBannerHolder.hide();
                    }
                    return;
                case 3:
                case 5:
                case 7:
                    TopSportHolder topSportHolder = (TopSportHolder) holder;
                    if (!booleanValue) {
                        topSportHolder.hide();
                        return;
                    }
                    return;
                case 4:
                case 6:
                    BetsBlockHolder betsBlockHolder = (BetsBlockHolder) holder;
                    if (booleanValue) {
                        betsBlockHolder.refresh();
                        return;
                    } else {
                        betsBlockHolder.hide();
                        return;
                    }
                case 8:
                    SportsBlockHolder sportsBlockHolder = (SportsBlockHolder) holder;
                    if (booleanValue) {
                        sportsBlockHolder.refresh();
                        return;
                    } else {
                        sportsBlockHolder.hide();
                        return;
                    }
                case 9:
                    CounterHolder counterHolder = (CounterHolder) holder;
                    if (!booleanValue) {
                        counterHolder.hide();
                    }
                    return;
                case 10:
                    StakesHolder stakesHolder = (StakesHolder) holder;
                    if (booleanValue) {
                        stakesHolder.hideLoader();
                        return;
                    } else {
                        stakesHolder.hide();
                        return;
                    }
                default:
                    break;
            }
        }
        super.onBindViewHolder(holder, position, list);
    }

    /**
     * View type equals position, so the switch maps each row to its holder; rows 4 and 6 share the
     * block holder, and the tab and counter holders also get their row index plus the shared
     * selectedStakes so they can record choices.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 0:
                return createAnnounceHolder(viewGroup);

            case 1:
                return createJackpotHolder(viewGroup);

            case 2:
                return createLiveHolder(viewGroup);

            case 3:
            case 5:
            case 7:
                return createLiveSportHolder(viewGroup, i, this.selectedStakes);

            case 4:
            case 6:
                return createOutrightHolder(viewGroup);

            case 8:
                return createSportHolder(viewGroup);

            case 9:
                return createCounterHolder(viewGroup, i, this.selectedStakes);

            case 10:
                return createBonusHolder(viewGroup);

            case 26:
                return createFooterHolder(viewGroup);

            default:
                return createOutrightHolder(viewGroup);
        }
    }

    /**
     * Each factory inflates its binding with attachToRoot false, leaving attachment of the view to
     * RecyclerView.
     */
    private AnnounceBannerHolder createAnnounceHolder(ViewGroup viewGroup) {
        return new AnnounceBannerHolder(HomeAnnounceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.sharedPool, this.stakeListener, this.matchBinder);
    }

    private SportsBlockHolder createSportHolder(ViewGroup viewGroup) {
        return new SportsBlockHolder(HomeTopSportChildBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.stakeListener, this.oddsBinder, this.bonusBinder, this.sportBinder, this.favouriteStore);
    }

    /**
     * A new jackpot holder is built on each call and the latest one is kept in jackpotHeader;
     * row 1 binds the holder passed in.
     */
    private JackpotHolder createJackpotHolder(ViewGroup viewGroup) {
        jackpotHeader = new JackpotHolder(HomeJackpotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), jackpotBinder);
        return jackpotHeader;
    }

    /**
     * Row 9's holder gets its index and the shared selectedStakes, the same array the tab rows
     * write into.
     */
    private CounterHolder createCounterHolder(ViewGroup viewGroup, int i, SparseIntArray sparseIntArray) {
        return new CounterHolder(HomeMultiBetHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.multiBetBinder, i, sparseIntArray);
    }

    private StakesHolder createBonusHolder(ViewGroup viewGroup) {
        return new StakesHolder(MultiBetLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.oddsBinder, this.bonusBinder, this.sportBinder, this.stakeListener, this.favouriteStore, this.selectionCallback);
    }

    private TopBetsHolder createLiveHolder(ViewGroup viewGroup) {
        return new TopBetsHolder(TopFiveBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.oddsBinder, this.bonusBinder, this.sportBinder, this.stakeListener);
    }

    /**
     * Used for rows 3, 5 and 7; the index i tells the holder which selectedStakes entry belongs to
     * it.
     */
    private TopSportHolder createLiveSportHolder(ViewGroup viewGroup, int i, SparseIntArray sparseIntArray) {
        return new TopSportHolder(HomeTopSportBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.liveBinder, i, sparseIntArray);
    }

    private BetsBlockHolder createOutrightHolder(ViewGroup viewGroup) {
        return new BetsBlockHolder(HomeTopSportChildBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.stakeListener, this.oddsBinder, this.bonusBinder, this.sportBinder, this.favouriteStore);
    }

    private CountdownHolder createFooterHolder(ViewGroup viewGroup) {
        return new CountdownHolder(HomeWorldCupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.bonusHeaderBinder);
    }

    /**
     * Click callbacks for single stakes, passed to the announce, bets, block and stakes holders.
     */
    public interface StakeListener {
        boolean onStakeLongClick(View view, Stake stake, boolean selected);
        void onStakeClick(View view, Stake stake, int position);
    }

}
