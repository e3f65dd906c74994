/*
 * Displays a flat, mixed list of sports, tournaments, markets and matches in a RecyclerView. Each
 * item's getViewType value picks the holder type. A match row shows either the list's leading
 * market, when the first item is a market, or the match's own market. The adapter also acts as the
 * swipe-menu listener for every match row, so that opening another row closes the previous one.
 * Click callbacks given to the constructor are handed to each match holder when it is created.
 */
package app.sportlist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.SportIconMapper;
import app.util.CollectionUtils;

import app.calendar2.MatchClickListener;

import java.util.ArrayList;
import java.util.List;

import app.listeners.EventClickListener;

import app.binding.SportMatchBinding;
import app.binding.MarketBinding;
import app.binding.SportNameBinding;
import app.binding.TournamentNameBinding;

import app.cards.CardItemListener;

import app.stakes.StakeClickListener;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeLayout.OnMenuStateListener {

    /**
     * Can become null when setItems receives null; getItemCount then reports 0.
     */
    private List<BaseData> items = new ArrayList<>();
    /**
     * The single swipe row currently tracked as open, or null when none is tracked.
     */
    private SwipeLayout openedSwipeLayout;
    private final StakeView.OnStakeActionListener stakeListener;
    private final MatchClickListener headToHeadListener;
    private final CardItemListener sideBetListener;
    private final StakeClickListener favouriteListener;
    private final EventClickListener marketListener;
    /**
     * Static, so the 600 ms tap guard in onMenuClick is shared by every holder of every adapter
     * instance.
     */
    private static long lastClickTime;

    public MatchListAdapter(@Nullable final StakeView.OnStakeActionListener stakeListener,
                            @Nullable final CardItemListener sideBetListener,
                            @Nullable final StakeClickListener favouriteListener,
                            @Nullable final EventClickListener marketListener,
                            @Nullable final MatchClickListener headToHeadListener) {
        this.favouriteListener = favouriteListener;
        this.stakeListener = stakeListener;
        this.sideBetListener = sideBetListener;
        this.marketListener = marketListener;
        this.headToHeadListener = headToHeadListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return createViewHolderForType(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Each cast follows the view type, so an item whose getViewType disagrees with its class
        // fails here with ClassCastException.
        final var type = getItemViewType(position);
        switch (type) {
            case 4:
                ((SportViewHolder) holder).bind((Sport) items.get(position));
                return;
            case 3:
                ((TournamentViewHolder) holder).bind((Tournament) items.get(position));
                return;
            case 5:
                ((MarketViewHolder) holder).bind((Market) items.get(position));
                return;
            default:
                // For match rows, items.get(0) decides the market. For example, with [Market,
                // Match, Match] both matches are bound to the leading market. With [Sport,
                // Tournament, Match], the match uses its own getMarket().
                final var item = (Match) items.get(position);
                final var firstItem = items.get(0);
                if (firstItem.getViewType() == 5) {
                    MatchViewHolder.bindMatch(
                            ((MatchViewHolder) holder),
                            item,
                            (Market) firstItem
                    );
                } else {
                    MatchViewHolder.bindMatch(
                            ((MatchViewHolder) holder),
                            item,
                            item.getMarket()
                    );
                }

                return;
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty items both give 0, so onBindViewHolder and getItemViewType are never asked
        // to read the list.
        return CollectionUtils.isNullOrEmptyList(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).getViewType();
    }

    public void setItems(final List<BaseData> items) {
        // While the held list is empty, a copy of the caller's list is adopted. Otherwise its
        // contents are copied into the held list, which is always the adapter's own copy.
        if (CollectionUtils.isNullOrEmptyList(this.items)) {
            this.items = items == null ? null : new ArrayList<>(items);
        } else {
            // This branch needs a non-null argument, since ArrayList.addAll throws
            // NullPointerException for null.
            this.items.clear();
            this.items.addAll(items);
        }

        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    // View types: 3 tournament, 4 sport, 5 market, anything else a match
    @SuppressLint("SwitchIntDef")
    private RecyclerView.ViewHolder createViewHolderForType(final LayoutInflater inflater, final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 4:
                return new SportViewHolder(SportNameBinding.inflate(inflater, parent, false));
            case 3:
                return new TournamentViewHolder(
                        TournamentNameBinding.inflate(inflater, parent, false)
                );
            case 5:
                return new MarketViewHolder(MarketBinding.inflate(inflater, parent, false));
            default:
                // Arguments map by position. marketListener becomes the holder's matchCallback for
                // row taps, favouriteListener its headToHeadCallback for the menu button, and
                // headToHeadListener its stakeCallback for the favourite button. The adapter
                // itself is the swipe-menu listener.
                final var matchBinding = SportMatchBinding.inflate(inflater, parent, false);
                return new MatchViewHolder(matchBinding, sideBetListener, stakeListener, marketListener, favouriteListener, this, headToHeadListener);
        }
    }

    @Override
    public void onMenuStateChanged(final SwipeLayout swipeLayout) {
        // When a row is already tracked, that row is closed first. Reporting the same row again
        // clears the tracking, while a different row becomes the tracked one. Example: A is
        // tracked and B is reported, so A closes and B is tracked. If A is tracked and A is
        // reported, A closes and nothing is tracked.
        if (openedSwipeLayout != null) {
            openedSwipeLayout.close();
            openedSwipeLayout = openedSwipeLayout.equals(swipeLayout) ? null : swipeLayout;
        } else {
            openedSwipeLayout = swipeLayout;
        }
    }

    @Override
    public void reset() {
        // Drops the tracked row without closing it. onMenuClick calls this right after
        // onMenuStateChanged, so a row tap closes any tracked row and leaves nothing tracked.
        openedSwipeLayout = null;
    }

    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        private final SportMatchBinding binding;
        private final StakeClickListener headToHeadCallback;
        private final MatchClickListener stakeCallback;
        private final CardItemListener sideBetCallback;
        private final EventClickListener matchCallback;

        /**
         * Null until setMatchAndMarket first runs; onStakeClick and onMenuClick skip their
         * callbacks while it is null.
         */
        private Match match;

        public MatchViewHolder(@NonNull final SportMatchBinding binding,
                               @Nullable final CardItemListener sideBetListener,
                               @Nullable final StakeView.OnStakeActionListener stakeListener,
                               @Nullable final EventClickListener matchCallback,
                               @Nullable final StakeClickListener headToHeadListener,
                               @Nullable final SwipeLayout.OnMenuStateListener swipeLayoutListener,
                               @Nullable final MatchClickListener stakeCallback) {
            super(binding.getRoot());

            this.binding = binding;
            this.headToHeadCallback = headToHeadListener;
            this.matchCallback = matchCallback;

            binding.setStakeListener(stakeListener);

            this.sideBetCallback = sideBetListener;
            this.stakeCallback = stakeCallback;

            // In PullOut mode the odds layout slides in from the left edge as the row is dragged.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.oddsLayout);

            // The expand button gets a handler only when a side-bet listener exists, which is how
            // onInfoClick can call sideBetCallback without a null check.
            if (sideBetListener != null) {
                binding.expandButton.setOnClickListener(this::onInfoClick);
            }
            binding.menuButton.setOnClickListener(this::onHeadToHeadClick);
            binding.favoriteButton.setOnClickListener(this::onStakeClick);

            // The same listener, the adapter when created by createViewHolderForType, receives
            // swipe-menu changes and row taps through onMenuClick.
            binding.swipeLayout.setOnMenuStateListener(swipeLayoutListener);
            binding.cardView.setOnClickListener(view -> onMenuClick(swipeLayoutListener, view));
        }

        static void bindMatch(@NonNull final MatchViewHolder holder,
                              @NonNull final Match match,
                              @NonNull final Market market) {
            holder.setMatchAndMarket(match, market);
        }

        private void setMatchAndMarket(@NonNull final Match match, @NonNull final Market market) {
            this.match = match;
            binding.setMatch(match);
            binding.setMarket(market);
            // Applies the new match and market at once rather than on the next frame, so a
            // recycled row is updated before it is laid out.
            binding.executePendingBindings();
        }

        private void onInfoClick(@NonNull final View view) {
            sideBetCallback.onItemClick(view, match.getId());
        }

        private void onHeadToHeadClick(@NonNull final View view) {
            if (headToHeadCallback != null) {
                headToHeadCallback.onHeadToHeadClick(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onStakeClick(@NonNull final View view) {
            if (stakeCallback != null && match != null) {
                stakeCallback.onMatchClick(view, match);
            }
        }

        private void onMenuClick(@Nullable final SwipeLayout.OnMenuStateListener swipeLayoutListener, @NonNull final View view) {
            // Because lastClickTime is static, a tap on any row within 600 ms of the last accepted
            // tap on any row is dropped. For taps at 1000, 1500 and 1700 ms, the 1500 tap is
            // ignored and the 1700 tap passes, since 700 is not below 600.
            final long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 600) {
                return; // ignore repeated clicks within 600 ms
            }

            // Updated only for accepted taps, so dropped taps do not extend the window.
            lastClickTime = currentTime;
            if (matchCallback != null && match != null) {
                matchCallback.onEventClick(match);
            }

            if (swipeLayoutListener != null) {
                swipeLayoutListener.onMenuStateChanged(binding.swipeLayout);
                swipeLayoutListener.reset();
            }
        }
    }

    static final class SportViewHolder extends RecyclerView.ViewHolder {
        private final SportNameBinding binding;

        SportViewHolder(@NonNull final SportNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull final Sport sport) {
            binding.setSport(sport);
            // Only the left slot gets the sport icon; 0 in the other slots means no drawable
            // there.
            final var icon = SportIconMapper.getSportIcon(sport.getId());
            binding.sportNameView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            // The padding value is in pixels, not density-independent units.
            binding.sportNameView.setCompoundDrawablePadding(30);
            binding.executePendingBindings();
        }
    }

    static final class TournamentViewHolder extends RecyclerView.ViewHolder {
        private final TournamentNameBinding binding;

        TournamentViewHolder(@NonNull final TournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull final Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    public static final class MarketViewHolder extends RecyclerView.ViewHolder {
        private final MarketBinding binding;

        public MarketViewHolder(@NonNull final MarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull final Market market) {
            binding.setMarket(market);
            binding.executePendingBindings();
        }
    }
}
