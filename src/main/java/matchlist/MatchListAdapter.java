/*
 * Renders a mixed list of BaseData items in a RecyclerView, picking a holder from each item's
 * getViewType: 3 for a tournament header, 5 for a market header, and any other value for a match
 * row. Match rows wrap a SwipeLayout, and the adapter is the menu-state listener for every one of
 * them. It remembers the one open row and closes the previous row when another row reports a
 * change. Row taps pass through a click throttle shared by all holders, then go to the listeners
 * given to the constructor.
 */
package matchlist;

import app.core.SportsRepository;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MarketBinding;
import app.sportlist.MatchListAdapter.MarketViewHolder;
import app.binding.SportMultibetMatchBinding;
import app.binding.TournamentNameBinding;

import app.util.CollectionUtils;

import app.calendar2.MatchClickListener;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.listeners.EventClickListener;

import app.stakes.StakeClickListener;

import app.cards.CardItemListener;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.OnMenuStateListener {

    /**
     * The swipe row last reported to onMenuStateChanged, or null when no row is tracked.
     */
    private SwipeLayout openSwipeLayout;
    private final StakeClickListener matchActionListener;
    private final CardItemListener detailsListener;
    private final EventClickListener betListener;
    private final MatchClickListener menuListener;
    private List<BaseData> items;

    /**
     * Static, so one throttle is shared by every adapter and holder in the process. A bet tap
     * within 600 ms of the last accepted tap is dropped.
     */
    private static long lastClickTime = 0;

    public MatchListAdapter(CardItemListener detailsListener, StakeClickListener matchActionListener,
                            EventClickListener betListener, MatchClickListener menuListener) {
        this.matchActionListener = matchActionListener;
        this.detailsListener = detailsListener;
        this.betListener = betListener;
        this.menuListener = menuListener;
    }

    @SuppressLint("SwitchIntDef")
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater,
                                               ViewGroup parent, int viewType) {
        // View type 3 is a tournament header, 5 a market header, everything else is a match row
        switch (viewType) {
            // Any view type other than 3 and 5 is inflated as a match row, so the binder must only
            // send Match items there.
            default:
                SportMultibetMatchBinding binding = SportMultibetMatchBinding.inflate(layoutInflater, parent, false);
                return new MatchViewHolder(binding, detailsListener,
                        betListener, matchActionListener, this, menuListener);
            case 3:
                TournamentNameBinding nameBinding = TournamentNameBinding.inflate(layoutInflater, parent, false);
                return new TournamentViewHolder(nameBinding);
            case 5:
                return new MarketViewHolder(MarketBinding.inflate(layoutInflater, parent, false));
        }
    }

    /**
     * Returns one multibet stake per Match, in list order, and skips header items. For example,
     * [Tournament, Match A, Match B] gives [stake of A, stake of B]. A null or empty list gives an
     * empty result.
     */
    public List<Stake> getStakes() {
        List<Stake> stakes = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmptyList(items)) {
            for (BaseData o : items) {
                if (o instanceof Match) {
                    stakes.add(((Match) o).getStakeForMultiBet());
                }
            }
        }
        return stakes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    public void setItems(List<BaseData> items) {
        // While empty a copy of the caller's list is adopted; afterwards its contents are copied
        // into that copy, so the caller's list is never changed.
        if (CollectionUtils.isNullOrEmptyList(this.items)) {
            this.items = items == null ? null : new ArrayList<>(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
        // Rebinds every visible row, because the change is not reported per item.
        notifyDataSetChanged();
    }

    @Override
    public void onMenuStateChanged(SwipeLayout swipeLayout) {
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        this.openSwipeLayout = swipeLayout;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips NO_POSITION and positions past the end of the current list, so a stale bind does
        // nothing.
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            if (getItemViewType(position) == 5) {
                ((MarketViewHolder) holder).bind((Market) items.get(position));
            } else if (getItemViewType(position) != 3) {
                Match match = (Match) items.get(position);
                // If the first item is a market header, every match row is shown against that
                // header's market instead of its own. For example, [Market M, Match A, Match B]
                // binds both A and B with M.
                BaseData baseData = items.get(0);
                if (baseData.getViewType() == 5) {
                    Market market = (Market) baseData;
                    MatchViewHolder.bindMatch((MatchViewHolder) holder, match, market);
                } else {
                    MatchViewHolder.bindMatch((MatchViewHolder) holder, match, match.getMarket());
                }
            } else {
                TournamentViewHolder tournamentHolder = (TournamentViewHolder) holder;
                tournamentHolder.bindTournament((Tournament) items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 for both a null list and an empty list.
        return CollectionUtils.isNullOrEmptyList(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if items is null, even though getItemCount treats null as empty.
        return items.get(position).getViewType();
    }

    /**
     * Forgets the tracked row without closing it. onBetClick calls this right after
     * onMenuStateChanged, so after a tap no row is tracked.
     */
    @Override
    public void reset() {
        this.openSwipeLayout = null;
    }

    /**
     * executePendingBindings applies the data at once, so a recycled header never shows the
     * previous tournament for a frame.
     */
    static final class TournamentViewHolder extends RecyclerView.ViewHolder {
        private final TournamentNameBinding binding;

        TournamentViewHolder(TournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTournament(Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    /**
     * Keeps the last bound match in selectedMatch, so the click handlers wired once in the
     * constructor act on whatever match the recycled row currently shows.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final SportMultibetMatchBinding binding;

        private final StakeClickListener matchActionListener;

        private final MatchClickListener menuListener;

        private final CardItemListener detailsListener;

        private final EventClickListener betListener;
        private Match selectedMatch;

        public MatchViewHolder(SportMultibetMatchBinding binding, CardItemListener detailsListener,
                               EventClickListener betListener, StakeClickListener matchActionListener,
                               SwipeLayout.OnMenuStateListener swipeListener, MatchClickListener menuListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.matchActionListener = matchActionListener;
            this.betListener = betListener;
            this.detailsListener = detailsListener;
            this.menuListener = menuListener;

            // The actions layout is pulled out from the left edge as the card is dragged.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.actionsLayout);
            // The increase button is wired only when a details listener exists. onDetailsClick
            // does not check the listener again because it can only run after this guard.
            if (detailsListener != null) {
                binding.increaseButton.setOnClickListener(this::onDetailsClick);
            }
            binding.removeButton.setOnClickListener(this::onHeadToHeadClick);
            binding.decreaseButton.setOnClickListener(this::onMenuClick);
            binding.swipeLayout.setOnMenuStateListener(swipeListener);
            // A card tap is routed through onBetClick together with the adapter, so that the tap
            // can also close swiped rows.
            binding.cardView.setOnClickListener(view -> onBetClick(swipeListener, view));
        }

        static void bindMatch(MatchViewHolder holder, Match match, Market market) {
            holder.updateMatch(match, market);
        }

        private void updateMatch(Match match, Market market) {
            this.selectedMatch = match;
            // The sport id is set only when the repository knows the match. Otherwise the binding
            // keeps whatever sport id was set by a match previously bound to this recycled row.
            BaseData sport = SportsRepository.getInstance().getSportByMatchId(match.getId());
            if (sport != null) {
                binding.setSportId(sport.getId());
            }

            binding.setMatch(match);
            binding.setMarket(market);
            binding.executePendingBindings();
        }

        private void onDetailsClick(View view) {
            detailsListener.onItemClick(view, selectedMatch.getId());
        }

        private void onHeadToHeadClick(View view) {
            if (matchActionListener != null) {
                // Forwards both the match id and its head-to-head id.
                matchActionListener.onHeadToHeadClick(view, selectedMatch.getId(), selectedMatch.getHeadToHeadId());
            }
        }

        private void onMenuClick(View view) {
            // Needs both a listener and a match that has already been bound.
            if (menuListener != null && selectedMatch != null) {
                menuListener.onMatchClick(view, selectedMatch);
            }
        }

        /**
         * Throttle trace: an accepted tap at 10000 ms sets lastClickTime. A tap at 10400 ms is
         * dropped because 400 < 600, and lastClickTime is not updated. A tap at 10650 ms is
         * accepted. After the bet event, the adapter closes any open row, including this one, and
         * then clears its tracking.
         */
        private void onBetClick(SwipeLayout.OnMenuStateListener swipeListener, View view) {
            long currentClickTime = System.currentTimeMillis();
            if (currentClickTime - lastClickTime < 600) return;
            lastClickTime = currentClickTime;

            if (betListener != null && selectedMatch != null) {
                betListener.onEventClick(selectedMatch);
            }
            if (swipeListener != null) {
                swipeListener.onMenuStateChanged(binding.swipeLayout);
                swipeListener.reset();
            }
        }
    }
}
