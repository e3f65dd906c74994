/*
 * Shows a match's betting markets as a flat list in which each market fills two adapter rows: a
 * header, then a grid of its stakes. Position p maps to market p / 2, and odd positions hold the
 * grid. Clicking a header flips the expanded flag on the shared market object. When the click
 * expands the market, it also reports the header's place to StakeExpandListener. It then asks the
 * adapter to rebind the grid row below. Binding the grid picks a column count from the number of
 * stakes, hands the sorted stakes to a nested StakeAdapter, and shrinks the card to zero height
 * while the market is collapsed.
 */
package app.match.markets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.NumberFormatter;
import app.util.StakeGroupUtils;
import app.util.ViewUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.binding.MatchDetailMarketBinding;
import app.binding.ItemMatchDetailStakesBinding;

import app.listeners.MarketExpandListener;

/**
 * Implements MarketExpandListener itself, so each header holder can call back into the adapter
 * that created it.
 */
public final class MarketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MarketExpandListener {

    /**
     * Market i sits at adapter positions 2i (header) and 2i + 1 (grid), which is why getItemCount
     * doubles the size.
     */
    private final CopyOnWriteArrayList<MatchDetailMarket> markets = new CopyOnWriteArrayList<>();

    private final PinListener pinListener;
    private final StakeView.OnStakeActionListener stakeListener;
    private final StakeExpandListener expandListener;

    /**
     * Copies the given markets into the adapter's own list, so later adds or removes on the
     * caller's list are not seen until setMarkets.
     */
    MarketsAdapter(List<MatchDetailMarket> markets,
                   StakeView.OnStakeActionListener stakeListener,
                   PinListener pinListener,
                   StakeExpandListener expandListener) {
        this.stakeListener = stakeListener;
        this.pinListener = pinListener;
        this.expandListener = expandListener;
        this.markets.addAll(markets);
    }

    /**
     * Package-level access to the layout math, used by the holders when sizing the grid and
     * reporting row counts.
     */
    static int getColumnCount(List<Stake> stakes) {
        return computeColumnCount(stakes);
    }

    static int getRowCount(List<Stake> stakes) {
        return computeRowCount(stakes);
    }

    /**
     * One to three stakes get one column each, while zero or more than three fall back to two. So
     * 3 stakes give 3 columns, 4 or 7 give 2, and 0 gives 2, which also keeps computeRowCount from
     * dividing by zero.
     */
    private static int computeColumnCount(List<Stake> stakes) {
        int calculatedColumnCount;

        int factorsSize = stakes.size();
        if (factorsSize == 0 || factorsSize > 3) {
            calculatedColumnCount = 2;
        } else {
            calculatedColumnCount = factorsSize;
        }

        return calculatedColumnCount;
    }

    /**
     * Integer division of the stake count by the column count: 6 stakes give 2 columns and 3 rows,
     * and 3 stakes give 3 columns and 1 row.
     */
    private static int computeRowCount(List<Stake> stakes) {
        return stakes.size() / computeColumnCount(stakes);
    }

    // Each market takes two rows: a header and its stake grid.
    private int toMarketIndex(int position) {
        return position / 2;
    }

    /**
     * Replaces the whole list and rebinds every row only when the market count differs or
     * isPeriodChanged is true. A list of the same length with other contents is otherwise ignored.
     */
    public void setMarkets(List<MatchDetailMarket> newMarkets, boolean isPeriodChanged) {
        boolean marketsChanged = newMarkets.size() != markets.size();
        if (marketsChanged || isPeriodChanged) {
            markets.clear();
            markets.addAll(newMarkets);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onMarketExpandChanged(boolean areMarketsExpanded, int parentPosition) {
        // parentPosition is the header's position, so the grid is the next row; rebinding it makes
        // bindStakes apply the new height.
        notifyItemChanged(parentPosition + 1);
    }

    @Override
    public int getItemCount() {
        return markets.size() * 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions are headers (type 0) and odd ones are grids (type 1); position 5, for
        // example, is the grid of market 2.
        return position % 2 == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0: {
                // The instanceof checks skip binding when a holder of the other kind arrives for
                // this position.
                if (holder instanceof MarketViewHolder) {
                    ((MarketViewHolder) holder).bind(markets.get(toMarketIndex(position)));
                }
                break;
            }
            case 1: {
                MatchDetailMarket matchDetailMarket = markets.get(toMarketIndex(position));
                if (holder instanceof StakeGridViewHolder) {
                    ((StakeGridViewHolder) holder).bindStakes(matchDetailMarket);
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is already 0 or 1, and getItemViewType maps each of those to itself, so 0
        // builds a header holder and 1 a grid holder.
        if (getItemViewType(viewType) != 1) {
            MatchDetailMarketBinding binding =
                    MatchDetailMarketBinding.inflate(inflater, parent, false);
            return new MarketViewHolder(
                    binding,
                    this,
                    pinListener,
                    expandListener
            );
        } else {
            ItemMatchDetailStakesBinding binding =
                    ItemMatchDetailStakesBinding.inflate(inflater, parent, false);
            return new StakeGridViewHolder(
                    binding,
                    stakeListener
            );
        }
    }

    /**
     * Header row that keeps a reference to the bound market and changes its expanded flag in
     * place, so the adapter's list sees the change.
     */
    static final class MarketViewHolder extends RecyclerView.ViewHolder {

        private final MatchDetailMarketBinding binding;
        private final MarketExpandListener expandCallback;
        private final StakeExpandListener stakeExpandListener;
        /**
         * Null until bind() runs; both click handlers read it.
         */
        private MatchDetailMarket market;

        MarketViewHolder(final MatchDetailMarketBinding binding,
                         final MarketExpandListener expandCallback,
                         final PinListener pinListener,
                         final StakeExpandListener stakeExpandListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.expandCallback = expandCallback;
            this.stakeExpandListener = stakeExpandListener;
            binding.getRoot().setOnClickListener(this::onHeaderClick);

            // Without a pin listener, the binding gets no click listener for the pin.
            if (pinListener != null) {
                binding.setClickListener(v -> onPinClicked(pinListener, v));
            }
        }

        private void onHeaderClick(View v) {
            // Divider selection mirrors the expanded flag, as in bind().
            boolean markExpanded = !market.isExpanded();
            binding.dividerView.setSelected(markExpanded);
            market.setExpanded(markExpanded);
            notifyExpand(markExpanded, v);
            if (expandCallback != null) {
                // getAdapterPosition() is the header's current adapter position. The callback adds
                // 1 to reach the grid.
                expandCallback.onMarketExpandChanged(markExpanded, getAdapterPosition());
            }
        }

        private void onPinClicked(PinListener pinListener, View v) {
            // Passes the requested state, the opposite of the current pin flag, with the market
            // id; the market's own flag is not changed here.
            pinListener.onPinClick(!market.isPin(), market.getId());
        }

        private void notifyExpand(boolean markExpanded, View itemView) {
            // Reports only expansions, with the header's position, its Y on screen, its height and
            // the grid's row count, for example 3 rows for 6 stakes.
            if (stakeExpandListener != null && markExpanded) {
                stakeExpandListener.onExpand(
                        getAdapterPosition(),
                        ViewUtils.getYOnScreen(itemView),
                        itemView.getHeight(),
                        getRowCount(market.getStakeArray())
                );
            }
        }

        public void bind(MatchDetailMarket market) {
            this.market = market;
            // executePendingBindings applies the new market at once, so a recycled header does not
            // briefly show the previous market's data.
            binding.dividerView.setSelected(market.isExpanded());
            binding.setMatchDetail(market);
            binding.executePendingBindings();
        }
    }

    /**
     * Grid row holding a nested RecyclerView; one StakeAdapter lives as long as the holder and is
     * refilled on each bind.
     */
    static final class StakeGridViewHolder extends RecyclerView.ViewHolder {

        private final ItemMatchDetailStakesBinding binding;
        private final StakeAdapter stakeAdapter;

        StakeGridViewHolder(final ItemMatchDetailStakesBinding binding,
                            final StakeView.OnStakeActionListener stakeListener) {
            super(binding.getRoot());
            this.binding = binding;
            RecyclerView gridRecycler = binding.recyclerView;
            // Starts empty; bindStakes supplies the stakes.
            stakeAdapter = new StakeAdapter(Collections.emptyList(), stakeListener);
            // Nested scrolling is off, so the inner grid does not scroll on its own inside the
            // outer list.
            gridRecycler.setNestedScrollingEnabled(false);
            gridRecycler.setAdapter(stakeAdapter);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) gridRecycler.getItemAnimator();
            if (itemAnimator != null) {
                // With change animations off, updated stake items rebind in place instead of
                // cross-fading.
                itemAnimator.setSupportsChangeAnimations(false);
            }
        }

        private void setRowHeight(int rowHeight) {
            // Builds fresh layout params on each call, with a height of 0 or WRAP_CONTENT, a 3 dp
            // negative top margin and a 3 dp bottom margin.
            ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    rowHeight
            );
            layoutParams.setMargins(0, NumberFormatter.dpToPx(-3), 0, NumberFormatter.dpToPx(3));
            binding.cardView.setLayoutParams(layoutParams);
        }

        public void bindStakes(MatchDetailMarket market) {
            final List<Stake> stakes = market.getStakeArray();
            // A new GridLayoutManager is set on every bind, so the span count follows this
            // market's stake count.
            GridLayoutManager layoutManager = new GridLayoutManager(
                    binding.getRoot().getContext(),
                    getColumnCount(market.getStakeArray())
            );

            binding.recyclerView.setLayoutManager(layoutManager);
            // Stakes are sorted before being handed over, and StakeAdapter diffs them against the
            // ones it shows now.
            stakeAdapter.setStakes(StakeGroupUtils.sortStakes(stakes));

            // Collapsed markets hide their stake grid with a zero height.
            if (!market.isExpanded()) {
                setRowHeight(0);
            } else {
                setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
