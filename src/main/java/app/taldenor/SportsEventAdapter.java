/*
 * Shows a mixed list of tournaments, sports, markets and matches in one RecyclerView, each item
 * type with its own holder. getItemViewType returns the item's own view type. 3, 4 and 5 map to
 * tournament, sport and market rows, and every other value maps to a match row. Binding a match
 * looks up its championship and sport in SportsRepository. Match rows share the click listeners
 * passed to the adapter, and the adapter tracks their swipe menus through
 * SwipeLayout.OnMenuStateListener.
 */
package app.taldenor;

import app.core.SportsRepository;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;
import app.util.SportIconMapper;

import java.util.ArrayList;
import java.util.List;

import app.listeners.EventClickListener;

import app.binding.ItemLiveMatchBinding;
import app.binding.MarketBinding;
import app.binding.SportNameBinding;
import app.binding.TournamentNameBinding;

import app.cards.CardItemListener;

import app.stakes.StakeClickListener;

import app.calendar2.MatchClickListener;

import grouping.MatchGrouper;

public final class SportsEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeLayout.OnMenuStateListener {

    /**
     * Static, so the 600 ms tap throttle in onMenuClick is shared by every match row of every
     * adapter instance in the process.
     */
    private static long lastClickTime;

    private final EventClickListener favoriteListener;
    private final MatchClickListener marketListener;
    private final StakeClickListener presenter;
    private final CardItemListener sportsListener;
    private final StakeView.OnStakeActionListener stakeListener;
    /**
     * The adapter owns this list; setItems copies into it, so later changes to the caller's list
     * are not seen.
     */
    private final List<BaseData> items = new ArrayList<>();
    /**
     * The swipe menu currently tracked as open; null when none is tracked or after reset.
     */
    private SwipeLayout openedSwipeLayout;

    public SportsEventAdapter(StakeView.OnStakeActionListener stakeListener, CardItemListener sportsListener,
                              StakeClickListener presenter, EventClickListener favoriteListener,
                              MatchClickListener marketListener) {
        this.presenter = presenter;
        this.stakeListener = stakeListener;
        this.sportsListener = sportsListener;
        this.favoriteListener = favoriteListener;
        this.marketListener = marketListener;
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long time) {
        lastClickTime = time;
    }

    @SuppressLint("SwitchIntDef")
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // These cases must stay in step with onBindViewHolder, since the same 3, 4, 5 and default
        // split picks both the holder and the cast at bind time.
        switch (viewType) {
            case 3:
                TournamentNameBinding tournamentBinding = TournamentNameBinding.inflate(inflater, parent, false);
                holder = new TournamentViewHolder(tournamentBinding);
                break;
            case 4:
                SportNameBinding sportBinding = SportNameBinding.inflate(inflater, parent, false);
                holder = new SportViewHolder(sportBinding);
                break;
            case 5:
                MarketBinding marketBinding = MarketBinding.inflate(inflater, parent, false);
                holder = new MarketViewHolder(marketBinding);
                break;
            default:
                ItemLiveMatchBinding binding = ItemLiveMatchBinding.inflate(inflater, parent, false);
                // Match holders get the adapter itself as their menu listener, so their swipe and
                // tap events update openedSwipeLayout.
                holder = new MatchViewHolder(binding, sportsListener, stakeListener, favoriteListener,
                        presenter, marketListener, this);
                break;
        }

        return holder;
    }

    public void setItems(List<BaseData> items) {
        // Clears first, then copies, and notifyDataSetChanged rebinds every row; a null list
        // throws at addAll after the old items are already gone.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onSwipeOpened(SwipeLayout swipeLayout) {
        // Only one swipe menu is kept open, and the tracked one is closed first. If the reporting
        // layout is that same one, it stays closed and nothing is tracked, so reporting it twice
        // shuts it.
        if (openedSwipeLayout != null) {
            openedSwipeLayout.close();

            if (openedSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }

        openedSwipeLayout = swipeLayout;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmptyList(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Match holders call this right after onSwipeOpened, so after a card tap no menu is tracked as
     * open.
     */
    @Override
    public void reset() {
        openedSwipeLayout = null;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 3:
                ((TournamentViewHolder) holder).bind((Tournament) items.get(position));
                break;
            case 4:
                ((SportViewHolder) holder).bind((Sport) items.get(position));
                break;
            case 5:
                ((MarketViewHolder) holder).bind((Market) items.get(position));
                break;
            default:
                // Any view type other than 3, 4 or 5 is bound as a match, so the item must be a
                // Match or this cast throws.
                Match match = (Match) items.get(position);
                Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(match.getId());
                // The sport is looked up only when a championship exists; a match with no
                // championship gets a null sport, no market, and an empty Championship at bind.
                Sport sport = championship == null ? null : SportsRepository.getInstance().getSport(championship.getSportId(), true);
                if (sport != null) {
                    // The market built from the sport is stored on the championship object
                    // returned by the repository before the row is bound.
                    championship.setMarket(MatchGrouper.createMarket(holder.itemView.getContext(), sport));
                }

                ((MatchViewHolder) holder).bind(match, championship == null ? new Championship() : championship);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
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

    static final class SportViewHolder extends RecyclerView.ViewHolder {

        private final SportNameBinding binding;

        SportViewHolder(SportNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Sport sport) {
            binding.setSport(sport);
            // The icon comes from SportIconMapper by sport id and sits on the left; the zeros
            // leave the other three sides without a drawable.
            binding.sportNameView.setCompoundDrawablesWithIntrinsicBounds(
                    SportIconMapper.getSportIcon(sport.getId()),
                    0,
                    0,
                    0);

            // The padding is in pixels, so the gap between icon and text does not scale with
            // screen density.
            binding.sportNameView.setCompoundDrawablePadding(30);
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

    static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final ItemLiveMatchBinding binding;
        private final EventClickListener favoriteListener;
        private final CardItemListener sportsListener;
        private final StakeClickListener presenter;
        /**
         * Reset on every bind; the handlers installed in the constructor read it at click time, so
         * they act on the match currently shown.
         */
        private Match match;

        MatchViewHolder(ItemLiveMatchBinding binding,
                        CardItemListener sportsListener,
                        StakeView.OnStakeActionListener stakeListener,
                        EventClickListener favoriteListener,
                        StakeClickListener presenter,
                        MatchClickListener marketListener,
                        SwipeLayout.OnMenuStateListener menuListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.presenter = presenter;
            this.favoriteListener = favoriteListener;
            binding.setStakeListener(stakeListener);
            this.sportsListener = sportsListener;

            // The markets layout becomes the left-side menu and is pulled out by swiping.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.attachMenu(SwipeLayout.Side.Left, binding.marketsLayout);

            // Without a sportsListener the favorite button gets no handler, so onInfoClick never
            // meets a null listener.
            if (sportsListener != null) {
                binding.favoriteButton.setOnClickListener(this::onInfoClick);
            }

            // Listeners are installed once per holder, not on each bind, and rely on the match
            // field instead of a captured match.
            binding.expandButton.setOnClickListener(this::onHeadToHeadClick);
            binding.backButton.setOnClickListener(v -> onMarketClick(marketListener, v));
            binding.swipeLayout.setOnMenuStateListener(menuListener);
            binding.cardView.setOnClickListener(v -> onMenuClick(menuListener, v));
        }

        private void onInfoClick(View view) {
            sportsListener.onInfoClick(view, match.getId());
        }

        private void onHeadToHeadClick(View view) {
            if (presenter != null) {
                presenter.onHeadToHeadClick(view,
                        match.getId(),
                        match.getHeadToHeadId());
            }
        }

        private void onMarketClick(MatchClickListener marketListener, View v) {
            if (marketListener != null) {
                marketListener.onMatchClick(v, match);
            }
        }

        private void onMenuClick(SwipeLayout.OnMenuStateListener menuListener, View v) {
            long clickTime = System.currentTimeMillis();
            // Taps less than 600 ms after the last accepted tap are dropped and do not move
            // lastClickTime. Example: with a tap accepted at 1000, a tap at 1400 is ignored (400 <
            // 600) and one at 1700 is accepted (700).
            if (clickTime - getLastClickTime() < 600) {
                return;
            }

            setLastClickTime(clickTime);
            if (favoriteListener != null) {
                favoriteListener.onEventClick(match);
            }

            // Reporting the layout as opened closes any other tracked menu, and reset then clears
            // tracking, so the adapter ends up tracking none.
            if (menuListener != null) {
                menuListener.onSwipeOpened(binding.swipeLayout);
                menuListener.reset();
            }
        }

        void bind(Match match, Championship championship) {
            this.match = match;
            binding.setMatch(match);
            binding.setChampionship(championship);
            binding.executePendingBindings();
        }
    }
}
