/*
 * Displays the flat search list built by SearchViewModel and chooses a row layout from each item's
 * view type: 4 is a sport header, 3 a tournament header, 5 a market row, and any other value a
 * match card. Match cards have swipe menus, and the adapter is their menu-state listener, closing
 * the previously tracked menu whenever another reports a change. Taps that open match details are
 * throttled through a static timestamp shared by every adapter instance. updateItems diffs the new
 * list against the old one, so only changed rows are redrawn.
 */
package com.selvetia.totogaming.application.search;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SportsRepository;
import app.binding.ItemLiveMatchBinding;
import app.binding.MarketBinding;
import app.binding.SportNameBinding;
import app.binding.TournamentNameBinding;
import app.home.BaseDataDiffCallback;
import app.util.SportIconMapper;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.listeners.EventClickListener;
import app.stakes.StakeClickListener;
import app.cards.CardItemListener;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.OnMenuStateListener {

    /**
     * Static, so the 600 ms tap throttle in MatchViewHolder spans all adapters, including those of
     * both results pages.
     */
    private static long lastClickTime;
    private final List<BaseData> items = new ArrayList<>();
    private final StakeView.OnStakeActionListener stakeListener;
    private final CardItemListener itemClickListener;
    private final StakeClickListener headToHeadListener;
    private final EventClickListener detailsListener;
    /**
     * Current search text, passed to new match holders and to each bind.
     */
    private String keyword;
    /**
     * The swipe layout currently tracked as open, or null.
     */
    private SwipeLayout openedSwipe;


    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list don't
     * affect it.
     */
    SearchResultsAdapter(List<BaseData> items,
                         String keyword,
                         StakeView.OnStakeActionListener stakeListener,
                         CardItemListener itemClickListener,
                         StakeClickListener headToHeadListener,
                         EventClickListener detailsListener) {
        this.keyword = keyword;
        this.items.addAll(items);
        this.headToHeadListener = headToHeadListener;
        this.stakeListener = stakeListener;
        this.itemClickListener = itemClickListener;
        this.detailsListener = detailsListener;
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long clickTime) {
        lastClickTime = clickTime;
    }

    @SuppressLint("SwitchIntDef")
    private RecyclerView.ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 4: {
                SportNameBinding binding = SportNameBinding.inflate(inflater, parent, false);
                return new SportViewHolder(binding);
            }
            case 5: {
                MarketBinding binding = MarketBinding.inflate(inflater, parent, false);
                return new MarketViewHolder(binding);
            }
            case 3: {
                TournamentNameBinding binding = TournamentNameBinding.inflate(inflater, parent, false);
                return new TournamentViewHolder(binding);
            }
            default: {
                ItemLiveMatchBinding binding = ItemLiveMatchBinding.inflate(inflater, parent, false);
                // The keyword is captured only when the holder is created; bind later replaces it
                // with the current one.
                return new MatchViewHolder(
                        binding,
                        keyword,
                        itemClickListener,
                        stakeListener,
                        detailsListener,
                        headToHeadListener,
                        this);
            }
        }
    }

    /**
     * The keyword is updated first, so rows rebound by the dispatch see the new query. The diff
     * between the old and new items is calculated synchronously through BaseDataDiffCallback, and
     * then the backing list is replaced.
     */
    public void updateItems(List<BaseData> items, String query) {
        this.keyword = query;

        final BaseDataDiffCallback baseDataDiffCallback = new BaseDataDiffCallback(this.items, items);
        DiffUtil.calculateDiff(baseDataDiffCallback).dispatchUpdatesTo(this);

        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onMenuStateChanged(SwipeLayout deletedLayout) {
        if (openedSwipe != null) {
            openedSwipe.close();
            if (openedSwipe.equals(deletedLayout)) {
                deletedLayout = null;
            }
        }
        openedSwipe = deletedLayout;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseData item = items.get(position);
        return item.getViewType();
    }

    @Override
    public void reset() {
        openedSwipe = null;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same type codes as createHolder; an item that reaches the default case must be
        // a Match, or the cast fails.
        switch (getItemViewType(position)) {
            default:
                Match match = (Match) items.get(position);
                Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(match.getId());
                // A match without a cached championship gets an empty one, so the binding never
                // receives null.
                if (null == championship) {
                    championship = new Championship();
                }
                ((MatchViewHolder) holder).bind(match, championship, keyword);
                break;
            case 4:
                ((SportViewHolder) holder).bind((Sport) items.get(position));
                break;
            case 3:
                ((TournamentViewHolder) holder).bind((Tournament) items.get(position));
                break;
            case 5:
                ((MarketViewHolder) holder).bind((Market) items.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return createHolder(inflater, parent, viewType);
    }

    static final class SportViewHolder extends RecyclerView.ViewHolder {

        private final SportNameBinding binding;

        SportViewHolder(SportNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Sport sport) {
            binding.setSport(sport);
            // The sport id picks the left compound icon; the padding of 30 is in pixels.
            int icon = SportIconMapper.getSportIcon(sport.getId());
            binding.sportNameView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            binding.sportNameView.setCompoundDrawablePadding(30);
            binding.executePendingBindings();
        }
    }

    static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        private final TournamentNameBinding binding;

        TournamentViewHolder(TournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    static final class MarketViewHolder extends RecyclerView.ViewHolder {

        private final MarketBinding binding;

        MarketViewHolder(MarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Market market) {
            binding.setMarket(market);
            binding.executePendingBindings();
        }
    }

    /**
     * Match card with a left-edge swipe that pulls out the markets layout. match stays null until
     * bind, and the head-to-head and details handlers check for that.
     */
    final static class MatchViewHolder extends RecyclerView.ViewHolder {

        private final ItemLiveMatchBinding binding;
        private final StakeClickListener headToHeadListener;
        private final CardItemListener itemClickListener;
        private final EventClickListener detailsListener;
        private Match match;


        MatchViewHolder(ItemLiveMatchBinding binding,
                        String leagueNameLive,
                        CardItemListener itemClickListener,
                        StakeView.OnStakeActionListener cellListener,
                        EventClickListener detailsListener,
                        StakeClickListener headToHeadListener,
                        SwipeLayout.OnMenuStateListener swipeLayoutListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.headToHeadListener = headToHeadListener;
            this.detailsListener = detailsListener;
            this.binding.setStakeListener(cellListener);
            this.itemClickListener = itemClickListener;
            this.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            this.binding.swipeLayout.addDrag(
                    SwipeLayout.DragEdge.Left,
                    this.binding.marketsLayout
            );
            // The favorite button is wired only when a card listener exists, because its handler
            // calls that listener without a check.
            if (itemClickListener != null) {
                this.binding.favoriteButton.setOnClickListener(this::onMatchClick);
            }
            this.binding.expandButton.setOnClickListener(this::onHeadToHeadClick);
            this.binding.swipeLayout.setOnMenuStateListener(swipeLayoutListener);
            this.binding.cardView.setOnClickListener(
                    view -> onDetailsClick(swipeLayoutListener, view)
            );
            this.binding.setLeagueName(leagueNameLive);
        }

        private void onMatchClick(View view) {
            itemClickListener.onCardClick(view, match.getId());
        }

        private void onHeadToHeadClick(View view) {
            if (headToHeadListener != null && match != null) {
                headToHeadListener.onHeadToHeadClick(view, match.getId(), match.getHeadToHeadId());
            }
        }

        /**
         * Throttles details taps: a tap less than 600 ms after the last accepted one in any
         * adapter is dropped without updating the timestamp. E.g. a tap at 1000 is accepted, one
         * at 1400 is dropped and one at 1700 is accepted. An accepted tap opens details, then
         * reports this row's layout and resets, which closes any tracked menu and leaves nothing
         * tracked.
         */
        private void onDetailsClick(SwipeLayout.OnMenuStateListener swipeLayoutListener, View view) {
            long clickTime = System.currentTimeMillis();
            if (clickTime - getLastClickTime() < 600L) {
                return;
            } else {
                setLastClickTime(clickTime);
            }
            if (detailsListener != null && match != null) {
                detailsListener.onMatchClick(match);
            }
            if (swipeLayoutListener != null) {
                swipeLayoutListener.onMenuStateChanged(binding.swipeLayout);
                swipeLayoutListener.reset();
            }
        }

        /**
         * keyword replaces the league-name text set at construction.
         */
        void bind(Match match, Championship championship, String keyword) {
            this.match = match;
            binding.setMatch(match);
            binding.setChampionship(championship);
            binding.setLeagueName(keyword);
            binding.executePendingBindings();
        }
    }
}
