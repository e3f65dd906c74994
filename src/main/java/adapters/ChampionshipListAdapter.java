/*
 * Drives the live list, where each Championship is a parent and its child list holds the rows;
 * each child's own getViewType picks the row type. Header holders bind the championship and report
 * expansions to the StakeExpandListener. Match holders get the stake, card, event and stake-click
 * listeners the adapter was built with, and forward taps using the bound match's ids. The adapter
 * is also passed as swipe listener to every match row, so it can track the one open SwipeLayout.
 * setChampionships and updateChampionship both write the championships field that the view-type
 * and bind lookups read by parent position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ItemLiveChampionshipBinding;
import app.binding.ItemLiveMatchBinding;
import app.cards.CardItemListener;
import app.listeners.EventClickListener;
import app.match.markets.StakeExpandListener;
import app.stakes.StakeClickListener;
import app.util.ViewUtils;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import viewholder.BaseViewHolder;

import java.util.List;

/**
 * Live list of championships, each expanding into its match rows. Child view types come from the
 * rows themselves (1 is a match). Only one match row has its swipe menu open at a time.
 */
public class ChampionshipListAdapter extends ExpandableRecyclerAdapter<Championship, ChampionshipChild,
        ChampionshipListAdapter.ChampionshipGroupViewHolder, ChildViewHolder<ChampionshipChild>>
        implements SwipeLayout.OnSwipeListener {

    /**
     * Read by parent position in getChildViewType and onBindChildViewHolder, so it must line up
     * with the parent list the base adapter shows; setChampionships updates both together.
     */
    protected List<Championship> championships;
    protected final StakeView.OnStakeActionListener onStakeActionListener;
    protected final CardItemListener cardItemListener;
    protected final EventClickListener eventClickListener;
    protected final StakeClickListener stakeClickListener;
    private final StakeExpandListener stakeExpandListener;
    /**
     * The match row whose swipe menu is open, or null when none is; only onOpen and onClose change
     * it.
     */
    private SwipeLayout openSwipeLayout;

    public ChampionshipListAdapter(@NonNull List<Championship> championships,
                                   @Nullable StakeView.OnStakeActionListener onStakeActionListener,
                                   @Nullable CardItemListener cardItemListener,
                                   @Nullable EventClickListener eventClickListener,
                                   @Nullable StakeClickListener stakeClickListener,
                                   @Nullable StakeExpandListener stakeExpandListener) {
        super(championships);
        this.championships = championships;
        this.onStakeActionListener = onStakeActionListener;
        this.cardItemListener = cardItemListener;
        this.eventClickListener = eventClickListener;
        this.stakeClickListener = stakeClickListener;
        this.stakeExpandListener = stakeExpandListener;
    }

    public List<Championship> getChampionships() {
        return championships;
    }

    public void setChampionships(@NonNull List<Championship> championships) {
        this.championships = championships;
        // The true flag asks the library to keep which groups were expanded when the new list is
        // shown.
        setParentList(championships, true);
    }

    /**
     * Replaces the championship with the same GId and redraws its group.
     */
    public void updateChampionship(@NonNull Championship championship) {
        // Linear scan by GId: only the first equal entry is replaced before returning, and a
        // championship whose GId matches no entry leaves the list and screen unchanged.
        for (int i = 0; i < championships.size(); i++) {
            Championship current = championships.get(i);
            // Entries with a null GId never match, even when the incoming championship's GId is
            // null as well.
            if (current.getGId() != null && current.getGId().equals(championship.getGId())) {
                championships.set(i, championship);
                // Only group i is redrawn; e.g. a match at i = 2 notifies parent 2 and every other
                // group keeps its views.
                notifyParentChanged(i);
                return;
            }
        }
    }

    public void setAllCollapsed(boolean collapsed) {
        if (collapsed) {
            collapseAllParents();
        } else {
            expandAllParents();
        }
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // The child decides its own row type; e.g. a Match whose getViewType returns 1 gets a
        // match row. A position outside either list throws IndexOutOfBoundsException.
        return championships.get(parentPosition).getChildList().get(childPosition).getViewType();
    }

    @NonNull
    @Override
    public ChampionshipGroupViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChampionshipGroupViewHolder(ItemLiveChampionshipBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false), stakeExpandListener);
    }

    @NonNull
    @Override
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the full match row, wired to all listeners, with this adapter passed as its
        // swipe listener.
        if (viewType == 1) {
            ItemLiveMatchBinding binding = ItemLiveMatchBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ChampionshipViewHolder(binding, onStakeActionListener, cardItemListener,
                    eventClickListener, stakeClickListener, this);
        }
        // Any other type gets an empty placeholder view, which onBindChildViewHolder leaves blank
        // because it is not a ChampionshipViewHolder.
        return new BaseViewHolder<>(new View(parent.getContext()));
    }

    @Override
    public void onBindParentViewHolder(@NonNull ChampionshipGroupViewHolder holder, int parentPosition,
                                       @NonNull Championship championship) {
        holder.bind(championship);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder<ChampionshipChild> holder, int parentPosition, int childPosition,
                                      @NonNull ChampionshipChild child) {
        // Both checks are needed: only a match row can show a Match, and a non-Match child
        // reaching a match row leaves that row showing its previous content.
        if (holder instanceof ChampionshipViewHolder && child instanceof Match) {
            ((ChampionshipViewHolder) holder).bindMatchChild((Match) child, championships.get(parentPosition));
        }
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // Reopening the same layout keeps it open, and only a different row that was open gets
        // closed; e.g. with row A open, B opening calls A.close() and B becomes the open row.
        if (openSwipeLayout != null && openSwipeLayout != layout) {
            openSwipeLayout.close();
        }
        openSwipeLayout = layout;
    }

    @Override
    public void onClose(SwipeLayout layout) {
        // The identity check means a late close from A, after B has opened, does not clear the
        // reference to B.
        if (openSwipeLayout == layout) {
            openSwipeLayout = null;
        }
    }

    /**
     * Championship header; a tap toggles it and the expand listener is told where an expanding
     * group sits on screen.
     */
    public static class ChampionshipGroupViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final ItemLiveChampionshipBinding binding;
        @Nullable
        private final StakeExpandListener expandListener;

        ChampionshipGroupViewHolder(@NonNull ItemLiveChampionshipBinding binding,
                                    @Nullable StakeExpandListener expandListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.expandListener = expandListener;
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);
            // Reports only when the toggle receives false, which is the expanding case; a
            // collapse, or a null listener, reports nothing.
            if (!expanded && expandListener != null) {
                // Passes the adapter position, the header's Y on screen from ViewUtils, the header
                // height and the parent position, in that order.
                expandListener.onExpand(getAdapterPosition(), ViewUtils.getYOnScreen(itemView),
                        itemView.getHeight(), getParentAdapterPosition());
            }
        }

        void bind(@NonNull Championship championship) {
            binding.setChampionship(championship);
            // Applies the binding at once, so a recycled header never briefly shows the previous
            // championship.
            binding.executePendingBindings();
        }
    }

    /**
     * Match row: the card opens the match, the star toggles the favorite, the more button opens
     * the other markets and the stakes go to the stake listener.
     */
    public static class ChampionshipViewHolder extends BaseViewHolder<ChampionshipChild> {

        protected final ItemLiveMatchBinding binding;
        @Nullable
        private final StakeView.OnStakeActionListener onStakeActionListener;
        @Nullable
        private final CardItemListener cardItemListener;
        @Nullable
        private final EventClickListener eventClickListener;
        @Nullable
        private final StakeClickListener stakeClickListener;
        /**
         * Null until the first bindMatchChild; every click handler checks it, so taps before
         * binding are ignored.
         */
        private Match match;

        protected ChampionshipViewHolder(@NonNull ItemLiveMatchBinding binding,
                                         @Nullable StakeView.OnStakeActionListener onStakeActionListener,
                                         @Nullable CardItemListener cardItemListener,
                                         @Nullable EventClickListener eventClickListener,
                                         @Nullable StakeClickListener stakeClickListener,
                                         @Nullable SwipeLayout.SwipeListener swipeListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onStakeActionListener = onStakeActionListener;
            this.cardItemListener = cardItemListener;
            this.eventClickListener = eventClickListener;
            this.stakeClickListener = stakeClickListener;
            // Listeners are attached once per holder and read the match field at click time, so
            // after recycling they act on the row's current match.
            binding.swipeLayout.addSwipeListener(swipeListener);
            binding.cardView.setOnClickListener(this::onMatchClick);
            binding.favoriteButton.setOnClickListener(this::onFavoriteClick);
            binding.expandButton.setOnClickListener(this::onMoreClick);
        }

        private void onMatchClick(View view) {
            if (eventClickListener != null && match != null) {
                eventClickListener.onEventClick(match);
            }
        }

        private void onFavoriteClick(View view) {
            if (cardItemListener != null && match != null) {
                cardItemListener.onFavoriteClick(view, match.getId());
            }
        }

        private void onMoreClick(View view) {
            if (stakeClickListener != null && match != null) {
                // Sends both the match id and the match's head-to-head id to the listener.
                stakeClickListener.onHeadToHeadClick(view, match.getId(), match.getHeadToHeadId());
            }
        }

        protected void bindMatchChild(@NonNull Match match, @NonNull Championship championship) {
            // Stored before the binding is updated, so any click from here on reports this match.
            this.match = match;
            binding.setMatch(match);
            // The row also gets the parent championship, which onBindChildViewHolder looks up by
            // parent position.
            binding.setChampionship(championship);
            // The stake listener is a binding variable, so it is set again on every bind.
            binding.setStakeListener(onStakeActionListener);
            binding.executePendingBindings();
        }
    }
}
