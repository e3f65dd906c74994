/*
 * Shows favorite matches in an expandable list grouped by sport: each sport is a parent row, and
 * its children are tournament headers, market rows and match cards, picked by each child's view
 * type. The adapter keeps the same sport list it hands to the library, so view-type lookups and
 * setSports both work on that one list. Match rows are swipe layouts, and the adapter tracks the
 * one that is open so that opening another closes it first. Every click is forwarded to listeners
 * passed in at construction. A click debounce is kept in a static field shared by all match rows.
 */
package com.selvetia.totogaming.application.favorites;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FavoriteMatchBinding;
import app.binding.FavoritesSportBinding;
import app.binding.MarketBinding;
import app.binding.TournamentNameBinding;
import app.calendar2.MatchClickListener;
import app.listener.SelectionListener;
import app.util.SportIconMapper;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.listeners.EventClickListener;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import app.stakes.StakeClickListener;
import app.cards.CardItemListener;

import java.util.List;

public final class FavoritesAdapter extends ExpandableRecyclerAdapter<Sport, ChampionshipChild, FavoritesAdapter.SportViewHolder, ChildViewHolder<ChampionshipChild>>
        implements SwipeLayout.OnMenuStateListener {

    /**
     * Handed to each match row's binding for stake actions; this class never calls it itself.
     */
    private final StakeView.OnStakeActionListener stakeListener;
    private final CardItemListener favoriteListener;
    private final EventClickListener matchDetailsListener;
    private final StakeClickListener headToHeadListener;
    private final SelectionListener headerClickListener;
    private final MatchClickListener matchMenuListener;
    /**
     * The same list object given to the superclass, so indexes used here match the library's group
     * positions.
     */
    private final List<Sport> sports;
    /**
     * The one match row whose swipe menu is tracked as open, or null when none is.
     */
    private SwipeLayout openedSwipeLayout;
    /**
     * Static, so one 600 ms debounce window covers match rows in every adapter instance, not just
     * this one.
     */
    private static long lastClickTime = 0;

    FavoritesAdapter(List<Sport> sports,
                     StakeView.OnStakeActionListener stakeListener,
                     CardItemListener favoriteListener,
                     EventClickListener matchDetailsListener,
                     StakeClickListener headToHeadListener,
                     SelectionListener headerClickListener,
                     MatchClickListener matchMenuListener
                     ) {
        super(sports);
        this.stakeListener = stakeListener;
        this.favoriteListener = favoriteListener;
        this.headToHeadListener = headToHeadListener;
        this.matchDetailsListener = matchDetailsListener;
        this.headerClickListener = headerClickListener;
        this.matchMenuListener = matchMenuListener;
        this.sports = sports;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Group and child positions index the shared sport list; the child's own view type (3, 5
        // or 1 below) picks the holder.
        return sports.get(groupPosition).getChildList().get(childPosition).getViewType();
    }

    @Override
    public void onSwipeMenuOpened(SwipeLayout swipeLayout) {
        // Closes whichever menu was open before; if the same layout reports opening again,
        // tracking is cleared instead of kept.
        if (openedSwipeLayout != null) {
            openedSwipeLayout.close();
            if (openedSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openedSwipeLayout = swipeLayout;
    }

    @Override
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // An unknown view type gets a blank View holder, and the bind switch below leaves it
        // untouched.
        switch (viewType) {
            case 3:
                TournamentNameBinding tournamentNameBinding = TournamentNameBinding.inflate(inflater, parent, false);
                return new TournamentViewHolder(tournamentNameBinding);
            case 5:
                MarketBinding marketBinding = MarketBinding.inflate(inflater, parent, false);
                return new MarketViewHolder(marketBinding);
            case 1:
                FavoriteMatchBinding matchBinding = FavoriteMatchBinding.inflateItem(inflater, parent, false);
                // The adapter is passed as the row's swipe-menu listener, which is how rows report
                // opened menus back here.
                return new MatchViewHolder(matchBinding, stakeListener, favoriteListener, matchDetailsListener, headToHeadListener, this, matchMenuListener);
            default:
                return new ChildViewHolder<>(new View(parent.getContext()));
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindChildViewHolder(ChildViewHolder holder,
                                      int groupPosition, int childPosition,
                                      final ChampionshipChild child) {
        // The casts rely on getChildViewType: a child reporting type 3 must be a Tournament, 5 a
        // Market and 1 a Match.
        switch (holder.getItemViewType()) {
            case 3:
                ((TournamentViewHolder) holder).bind((Tournament) child);
                break;
            case 5:
                ((MarketViewHolder) holder).bind((Market) child);
                break;
            case 1:
                ((MatchViewHolder) holder).bind((Match) child);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindParentViewHolder(FavoritesAdapter.SportViewHolder holder, int flatPosition, Sport g) {
        holder.bind(g);
    }

    @Override
    public FavoritesAdapter.SportViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FavoritesSportBinding sportBinding = FavoritesSportBinding.inflate(inflater, parent, false);
        // Every sport header gets the same selection listener, so expand and collapse changes
        // reach the fragment.
        return new FavoritesAdapter.SportViewHolder(sportBinding, headerClickListener);
    }

    public void setSports(List<Sport> list){
        // Refills the list in place instead of swapping it, because the superclass holds this same
        // reference.
        sports.clear();
        sports.addAll(list);
        // Asks the library to rebuild every parent row, with true so groups keep their expanded or
        // collapsed state.
        notifyParentDataSetChanged(true);
    }

    @Override
    public void reset() {
        // Clears tracking without closing anything; match rows call this right after reporting a
        // swipe.
        openedSwipeLayout = null;
    }

    /**
     * Parent row for one sport; expansion is driven by its own click handler rather than by the
     * library's default.
     */
    static final class SportViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final FavoritesSportBinding binding;

        private Sport sport;

        SportViewHolder(FavoritesSportBinding binding, SelectionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // A group that starts collapsed is drawn as selected, which matches the state the
            // click handler sets after a collapse.
            itemView.setSelected(!isExpanded());
            itemView.setOnClickListener(view -> onHeaderClick(listener, view));
        }

        private void onHeaderClick(SelectionListener listener, View view) {
            // Selection is set from the state before the toggle below: an expanded group collapses
            // and is marked selected, a collapsed one expands and is unmarked.
            itemView.setSelected(isExpanded());
            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }
            if (listener != null) {
                // Reports the state after the toggle, so the listener gets true when the group has
                // just expanded.
                listener.onSelectionChanged(sport.getId(), isExpanded());
            }
        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            // Returning false stops the library from toggling on item clicks, which would
            // otherwise double the toggle done in onHeaderClick.
            return false;
        }

        void bind(Sport s) {
            // Stored so a later header click can report this sport's id.
            sport = s;
            binding.setSport(s);
            binding.secondIconImage.setImageResource(SportIconMapper.getSportIcon(s.getId()));
        }
    }

    /**
     * Swipeable match card whose buttons forward favorite, calendar-menu, head-to-head and details
     * actions for the bound match.
     */
    static final class MatchViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final FavoriteMatchBinding binding;

        private final CardItemListener favoriteListener;

        private final StakeClickListener headToHeadListener;

        private final MatchClickListener matchMenuListener;

        private Match match;

        MatchViewHolder(FavoriteMatchBinding binding,
                        StakeView.OnStakeActionListener stakeListener,
                        CardItemListener favoriteListener,
                        EventClickListener matchDetailsListener,
                        StakeClickListener headToHeadListener,
                        SwipeLayout.OnMenuStateListener listener,
                        MatchClickListener matchMenuListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setStakeListener(stakeListener);
            this.favoriteListener = favoriteListener;
            this.headToHeadListener = headToHeadListener;
            this.matchMenuListener = matchMenuListener;

            binding.swipeLayout.setOnMenuStateListener(listener);
            // Pull-out mode with a left drag edge reveals infoLayout as the swipe menu.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.infoLayout);

            binding.favoriteButton.setOnClickListener(view -> onFavoriteClick(view));
            binding.calendarButton.setOnClickListener(view -> onMenuClick(view));
            binding.headToHeadButton.setOnClickListener(view -> onHeadToHeadClick(view));

            if (matchDetailsListener != null) {
                // The root click is set only when a details listener exists; the card click below
                // is set in every case and does its own null check.
                binding.getRoot().setOnClickListener(view -> onDetailsClick(matchDetailsListener, view));
            }

            binding.card.setOnClickListener(view -> onRowClick(matchDetailsListener, listener, view));
        }

        private void onFavoriteClick(View view) {
            if (favoriteListener != null) {
                // Sends only the match id; the fragment decides whether this adds or removes the
                // favorite.
                favoriteListener.onItemClick(view, match.getId());
            }
        }

        private void onMenuClick(View view) {
            if (matchMenuListener != null && match != null) {
                matchMenuListener.onMatchClick(view, match);
            }
        }

        private void onHeadToHeadClick(View view) {
            if (headToHeadListener != null) {
                headToHeadListener.onHeadToHeadClick(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onDetailsClick(EventClickListener matchDetailsListener, View view) {
            matchDetailsListener.openMatchDetails(match);
        }

        private void onRowClick(EventClickListener matchDetailsListener,
                                SwipeLayout.OnMenuStateListener listener, View view) {
            // Prevent rapid double clicks
            long clickTime = System.currentTimeMillis();
            // Example: an accepted click at 1000 ms, then one at 1400 (gap 400, ignored) and one
            // at 1700 (gap 700, accepted); ignored clicks never move lastClickTime.
            if (clickTime - lastClickTime < 600L) {
                return; // ignore duplicate clicks
            }
            lastClickTime = clickTime;

            if (matchDetailsListener != null) {
                matchDetailsListener.openMatchDetails(match);
            }
            // Reporting this row as opened closes any other open menu, and reset then leaves no
            // row tracked.
            if (listener != null) {
                listener.onSwipeMenuOpened(binding.swipeLayout);
                listener.reset();
            }
        }


        void bind(Match m) {
            match = m;
            binding.setMatch(m);
            // Applies bound values at once so a recycled row does not briefly show the previous
            // match.
            binding.executePendingBindings();
        }
    }

    /**
     * Child row that only shows a tournament name through data binding.
     */
    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final TournamentNameBinding binding;

        TournamentViewHolder(TournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Tournament m) {
            binding.setTournament(m);
            binding.executePendingBindings();
        }
    }

    /**
     * Child row that only shows a market through data binding.
     */
    static final class MarketViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final MarketBinding binding;

        MarketViewHolder(MarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Market m) {
            binding.setMarket(m);
            binding.executePendingBindings();
        }
    }
}
