/*
 * Feeds a RecyclerView from a mixed list of tournament headers, market headers and matches,
 * picking the row layout from each item's view type. Match rows bind with a match and a market.
 * When the list starts with a market header, that market is used for every match row. Each match
 * holder reports clicks to the listeners passed in here and reports swipe-menu events back to this
 * adapter, which tracks the open swipe layout. The click time and the sport id are static, so
 * every instance and holder shares them.
 */
package app.match;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.listeners.EventClickListener;

import app.binding.MarketBinding;
import app.sportlist.MatchListAdapter.MarketViewHolder;
import app.binding.SportMultibetMatchBinding;
import app.binding.TournamentNameBinding;

import app.stakes.StakeClickListener;

import app.calendar2.MatchClickListener;

import app.cards.CardItemListener;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeLayout.OnMenuStateListener {

    /**
     * Time in milliseconds of the last accepted card click. It starts at 0, so the first click
     * passes the 600 ms check.
     */
    private static long lastClickTime;
    private final CardItemListener matchClickListener;
    private final StakeView.OnStakeActionListener stakeListener;
    private final EventClickListener marketListener;
    private final MatchClickListener favoriteListener;

    private final StakeClickListener headToHeadListener;
    private List<BaseData> items = new ArrayList<>();

    /**
     * The swipe layout tracked as having its menu open, or null when none is tracked.
     */
    private SwipeLayout openSwipeLayout;

    /**
     * setItems writes this and every MatchViewHolder reads it when binding. The latest setItems
     * call on any instance therefore decides the sport id that all match rows show.
     */
    private static int sportId;

    public MatchListAdapter(StakeView.OnStakeActionListener stakeListener,
                            CardItemListener matchClickListener,
                            StakeClickListener headToHeadListener,
                            EventClickListener marketListener,
                            MatchClickListener favoriteListener)
    {
        this.headToHeadListener = headToHeadListener;
        this.stakeListener = stakeListener;
        this.matchClickListener = matchClickListener;
        this.marketListener = marketListener;
        this.favoriteListener = favoriteListener;
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    static int getSportId() {
        return sportId;
    }

    static void setLastClickTime(long lastClickTime) {
        MatchListAdapter.lastClickTime = lastClickTime;
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // View type 3 is a tournament header and 5 a market header; every other type is bound as a match.
        if (viewType == 5) {
            return new MarketViewHolder(MarketBinding.inflate(layoutInflater, parent, false));
        } else if (viewType != 3) {
            SportMultibetMatchBinding binding = SportMultibetMatchBinding.inflate(layoutInflater, parent, false);
            return new MatchViewHolder(binding, matchClickListener, stakeListener, marketListener, headToHeadListener, this, favoriteListener);
        } else {
            TournamentNameBinding tournamentNameBinding = TournamentNameBinding.inflate(layoutInflater, parent, false);
            return new TournamentViewHolder(tournamentNameBinding);
        }
    }

    /**
     * If the current list is null or empty, the given list is adopted by reference and becomes the
     * backing list, so later calls clear and refill that same object. Passing the list already
     * held skips the copy, because clearing it first would leave nothing to add back. In every
     * case the whole list is redrawn.
     */
    public void setItems(List<BaseData> items, int sportId) {
        MatchListAdapter.sportId = sportId;
        if (CollectionUtils.isNullOrEmptyList(this.items)) {
            this.items = items;
        } else if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(SwipeLayout layout) {
        // Closes the previously tracked menu before tracking the new one. Reporting the same
        // layout twice closes it and leaves nothing tracked: opening A and then A again tracks
        // null, while opening A and then B closes A and tracks B.
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(layout)) {
                layout = null;
            }
        }

        openSwipeLayout = layout;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the helper reports the list null or empty, so size is only called on a
        // list that has items.
        return (CollectionUtils.isNullOrEmptyList(items)) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own view type, and both createViewHolder and onBindViewHolder
        // branch on 5 and 3 using it.
        return items.get(position).getViewType();
    }

    @Override
    public void reset() {
        // Forgets the tracked layout without closing it.
        openSwipeLayout = null;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A type-5 position must hold a Market and a type-3 position a Tournament. Any other type
        // is cast to Match, matching the holder built in createViewHolder.
        if (getItemViewType(position) == 5) {
            ((MarketViewHolder) holder).bind((Market) items.get(position));
        } else if (getItemViewType(position) != 3) {
            Match match = (Match) items.get(position);
            // For match rows, a first item of type 5 supplies one market for every match. For
            // example, a list starting with market M binds each match with M rather than with the
            // match's own market.
            BaseData baseData = items.get(0);
            if (baseData.getViewType() == 5) {
                Market market = (Market) baseData;
                MatchViewHolder.bindMatch(((MatchViewHolder) holder), match, market);
            } else {
                MatchViewHolder.bindMatch(((MatchViewHolder) holder), match, match.getMarket());
            }

        } else {
            ((TournamentViewHolder) holder).bindTournament((Tournament) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        private final TournamentNameBinding binding;

        TournamentViewHolder(TournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTournament(Tournament tournament) {
            // executePendingBindings applies the tournament right away instead of on the next
            // frame, so a recycled row does not briefly show its previous tournament.
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final SportMultibetMatchBinding binding;
        private final CardItemListener matchClickListener;
        private final StakeClickListener headToHeadListener;
        private final EventClickListener marketListener;
        private final MatchClickListener favoriteListener;
        private Match currentMatch;

        /**
         * Listeners are wired once per holder, and the handlers read currentMatch, which bind
         * replaces whenever the holder is reused. A null matchClickListener leaves only the
         * increase button without a handler. The head-to-head and favorite handlers check their
         * listeners at click time instead.
         */
        public MatchViewHolder(SportMultibetMatchBinding binding,
                               CardItemListener matchClickListener,
                               StakeView.OnStakeActionListener stakeListener,
                               EventClickListener marketListener,
                               StakeClickListener headToHeadListener,
                               SwipeLayout.OnMenuStateListener openSwipeLayout,
                               MatchClickListener favoriteListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.headToHeadListener = headToHeadListener;
            this.marketListener = marketListener;
            binding.setStakeSelector(stakeListener);
            this.matchClickListener = matchClickListener;
            this.favoriteListener = favoriteListener;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.SwipeDirection.Left, binding.actionsLayout);
            if (matchClickListener != null) {
                binding.increaseButton.setOnClickListener(this::onMatchClicked);
            }

            binding.removeButton.setOnClickListener(this::onHeadToHeadClicked);
            binding.decreaseButton.setOnClickListener(this::onFavoriteClicked);
            // The adapter is passed in as the menu listener, so opening this row's menu goes
            // through MatchListAdapter.onMenuOpened.
            binding.swipeLayout.setOnMenuStateListener(openSwipeLayout);
            binding.cardView.setOnClickListener(v -> onSwipeActionClicked(openSwipeLayout, v));
        }

        static void bindMatch(MatchViewHolder viewHolder, Match match, Market market) {
            viewHolder.bind(match, market);
        }

        private void bind(Match match, Market market) {
            currentMatch = match;
            // The sport id is read from the adapter's static field at bind time, not stored per
            // holder.
            binding.setSportId(getSportId());
            binding.setMatch(match);
            binding.setMarket(market);
            binding.executePendingBindings();
        }

        private void onMatchClicked(View view) {
            matchClickListener.onItemClick(view, currentMatch.getId());
        }

        private void onHeadToHeadClicked(View view) {
            if (headToHeadListener != null) {
                headToHeadListener.onHeadToHeadClick(view, currentMatch.getId(), currentMatch.getHeadToHeadId());
            }
        }

        private void onFavoriteClicked(View view) {
            // Also does nothing before any match has been bound.
            if (favoriteListener != null && currentMatch != null) {
                favoriteListener.onMatchClick(view, currentMatch);
            }
        }

        private void onSwipeActionClicked(SwipeLayout.OnMenuStateListener menuStateListener, View v) {
            // Ignore clicks within 600 ms of the previous one
            long now = System.currentTimeMillis();
            // The static time spans all rows of all adapters. With clicks at 1000 and 1400 ms, the
            // second is dropped (400 < 600) and the mark stays 1000. A click at 1700 ms passes
            // (700) and becomes the new mark.
            if (now - getLastClickTime() < 600) {
                return;
            } else {
                setLastClickTime(now);
            }

            if (marketListener != null && currentMatch != null) {
                marketListener.onEventClick(currentMatch);
            }
            // onMenuOpened closes whichever menu was tracked as open, and reset then clears
            // tracking, so after a card click no layout is tracked as open.
            if (menuStateListener != null) {
                menuStateListener.onMenuOpened(binding.swipeLayout);
                menuStateListener.reset();
            }
        }
    }
}
