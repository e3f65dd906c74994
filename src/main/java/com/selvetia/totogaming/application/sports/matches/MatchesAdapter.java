/*
 * Shows a list of matches, each row inflated from SportMatchBinding and bound through
 * MatchViewHolder. The adapter owns the listeners and the Market handed to every holder. It also
 * acts as the swipe-menu listener of every row, so at most one row's swipe layout is recorded as
 * open. Row taps are debounced through a static timestamp shared by all adapters and holders. New
 * data comes in through setMatches as a diff against the current items.
 */
package com.selvetia.totogaming.application.sports.matches;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.SportMatchBinding;
import app.calendar2.MatchClickListener;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.listeners.EventClickListener;

import app.stakes.StakeClickListener;

import app.cards.CardItemListener;

@SuppressLint("SwitchIntDef")
public final class MatchesAdapter extends SimpleListAdapter<Match> implements SwipeLayout.OnMenuStateListener {

    /**
     * Static, so the 600 ms tap guard spans all rows and all MatchesAdapter instances.
     */
    private static long lastClickTime;

    private final StakeClickListener headToHeadListener;
    private final EventClickListener swipeListener;
    private final MatchClickListener menuListener;
    private final StakeView.OnStakeActionListener stakeListener;
    private final CardItemListener detailsListener;
    private final Market market;

    /**
     * Row whose swipe menu is recorded as open, or null when none is.
     */
    private SwipeLayout openSwipeLayout;

    MatchesAdapter(List<Match> matches,
                   Market market,
                   StakeView.OnStakeActionListener stakeListener,
                   CardItemListener expandListener,
                   StakeClickListener headToHeadListener,
                   EventClickListener swipeListener,
                   MatchClickListener menuListener) {
        super(matches);
        this.market = market;
        this.headToHeadListener = headToHeadListener;
        this.stakeListener = stakeListener;
        this.detailsListener = expandListener;
        this.swipeListener = swipeListener;
        this.menuListener = menuListener;
    }

    public List<Match> getMatches() {
        return items;
    }

    @Override
    public SimpleViewHolder<Match> onCreateViewHolder(ViewGroup parent, int viewType) {
        SportMatchBinding binding = SportMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MatchViewHolder(binding, market, stakeListener, detailsListener, swipeListener, headToHeadListener, this, menuListener);
    }

    /**
     * The current items and the new list go to MatchDiffCallback, and the base adapter's applyDiff
     * applies the result.
     */
    public void setMatches(List<Match> newMatches) {
        applyDiff(new MatchDiffCallback(items, newMatches));
    }

    @Override
    public void onMenuStateChanged(SwipeLayout layout) {
        if (openSwipeLayout != null) {
            openSwipeLayout.close();

            if (openSwipeLayout.equals(layout)) {
                layout = null;
            }
        }

        openSwipeLayout = layout;
    }

    @Override
    public int getItemViewType(int position) {
        // Each Match supplies its own view type value.
        return items.get(position).getViewType();
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long lastClickTime) {
        MatchesAdapter.lastClickTime = lastClickTime;
    }

    /**
     * Holds one row's binding and the match last bound to it; every click handler reads that
     * match.
     */
    protected final static class MatchViewHolder extends SimpleViewHolder<Match> {

        final SportMatchBinding binding;

        private final CardItemListener detailsListener;
        private final StakeClickListener headToHeadListener;
        private final EventClickListener swipeListener;
        private final MatchClickListener menuListener;

        private final Market market;

        Match match;

        MatchViewHolder(SportMatchBinding binding,
                        Market market,
                        StakeView.OnStakeActionListener stakeSelectionState,
                        CardItemListener detailsListener,
                        EventClickListener swipeListener,
                        StakeClickListener headToHeadListener,
                        SwipeLayout.OnMenuStateListener swipeLayoutListener,
                        MatchClickListener menuListener) {
            super(binding.getRoot());

            this.binding = binding;
            this.market = market;
            this.detailsListener = detailsListener;
            this.swipeListener = swipeListener;
            this.headToHeadListener = headToHeadListener;
            // The adapter, passed in as swipeLayoutListener, receives this row's menu state
            // changes.
            binding.swipeLayout.setOnMenuStateListener(swipeLayoutListener);
            binding.setStakeListener(stakeSelectionState);
            this.menuListener = menuListener;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // oddsLayout is the view tied to the left drag edge, in PullOut show mode.
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.oddsLayout);

            // The expand button is wired only when a details listener exists, so onDetailsClick
            // runs only with a non-null listener.
            if (detailsListener != null) {
                binding.expandButton.setOnClickListener(this::onDetailsClick);
            }
            // The menu button triggers the head-to-head callback, and the favorite button triggers
            // the match-click callback.
            binding.menuButton.setOnClickListener(this::onHeadToHeadClick);
            binding.favoriteButton.setOnClickListener(this::onMenuClick);
            binding.cardView.setOnClickListener(v -> onSwipeAction(swipeLayoutListener, v));

        }

        private void onDetailsClick(final View view) {
            detailsListener.onCardClick(view, match.getId());
        }

        private void onHeadToHeadClick(final View view) {
            if (headToHeadListener != null) {
                headToHeadListener.onHeadToHeadClick(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onMenuClick(final View view) {
            if (menuListener == null || match == null) {
                return;
            }

            menuListener.onMatchClick(view, match);
        }

        /**
         * With the adapter as listener, calling onMenuStateChanged and then reset closes whichever
         * row was recorded open and leaves none recorded, whatever the prior state. The timestamp
         * is stored before the callbacks run. A tap 599 ms after an accepted tap on any row is
         * dropped, while one at 600 ms passes.
         */
        private void onSwipeAction(SwipeLayout.OnMenuStateListener listener, final View view) {
            long clickTime = System.currentTimeMillis();
            long timeDifference = clickTime - MatchesAdapter.getLastClickTime();
            // ignore repeated clicks within 600 ms
            if (timeDifference < 600L) {
                return;
            }
            MatchesAdapter.setLastClickTime(clickTime);
            if (swipeListener != null) {
                swipeListener.onEventClick(match);
            }

            if (listener != null) {
                listener.onMenuStateChanged(this.binding.swipeLayout);
                listener.reset();
            }
        }

        @Override
        public void bind(Match match) {
            // The match is kept for the click handlers, and executePendingBindings applies the new
            // values at once instead of on the next frame, so a recycled row shows its new match
            // right away.
            this.match = match;
            binding.setMatch(this.match);
            binding.setMarket(this.market);
            binding.executePendingBindings();
        }

    }

}
