/*
 * Championship list adapter that builds its own holder for child rows of view type 1 and leaves
 * every other type to the base class. For those rows the holder lets the base class bind the match
 * first. It then rearranges the odds cells when the match has a first stake but no third; other
 * matches keep the layout the base class drew. Create and bind check the same view type, so a
 * type-1 row built here is bound here whenever its item is a Match.
 */
package com.selvetia.totogaming.application.esport.types.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.match.markets.StakeExpandListener;

import java.util.List;

import viewholder.BaseViewHolder;

import adapters.ChampionshipListAdapter;
import app.listeners.EventClickListener;

import app.binding.ItemLiveMatchBinding;

import app.cards.CardItemListener;

import app.stakes.StakeClickListener;

public final class ESportLiveAdapter extends ChampionshipListAdapter {

    /**
     * Every listener may be null and is passed unchanged to the base adapter, whose fields the
     * holders receive in onCreateChildViewHolder.
     */
    ESportLiveAdapter(List<Championship> championships,
                      @Nullable StakeView.OnStakeActionListener onStakeActionListener,
                      @Nullable CardItemListener cardItemListener,
                      @Nullable EventClickListener eventClickListener,
                      @Nullable StakeClickListener stakeClickListener,
                      @Nullable StakeExpandListener stakeExpandListener) {
        super(championships, onStakeActionListener, cardItemListener, eventClickListener, stakeClickListener, stakeExpandListener);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                final ItemLiveMatchBinding holderBinding = ItemLiveMatchBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The adapter itself is passed as the holder's swipe listener.
                return new ESportLiveMatchViewHolder(holderBinding, onStakeActionListener, cardItemListener,
                        eventClickListener, stakeClickListener, this);

            default:
                return super.onCreateChildViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.ChildViewHolder baseViewHolder, int groupPosition, int childPosition, ChampionshipChild childItem) {
        // The cast happens only when both checks pass; a type-1 row with a non-match item falls
        // back to the base binding. The group position picks the championship that owns the child.
        if (baseViewHolder.getItemViewType() == 1 && childItem instanceof Match) {
            ((ESportLiveMatchViewHolder) baseViewHolder)
                    .bindMatchChild((Match) childItem,
                            championships.get(groupPosition));
        } else {
            super.onBindChildViewHolder(baseViewHolder, groupPosition, childPosition, childItem);
        }
    }

    /**
     * When a match has the first stake but no third one, the middle cell shows
     * "VS" and the second stake is shown in the right cell.
     */
    public static class ESportLiveMatchViewHolder extends ChampionshipViewHolder {

        protected ESportLiveMatchViewHolder(@NonNull ItemLiveMatchBinding binding,
                                            @Nullable StakeView.OnStakeActionListener onStakeActionListener,
                                            @Nullable CardItemListener cardItemListener,
                                            @Nullable EventClickListener eventClickListener,
                                            @Nullable StakeClickListener stakeClickListener,
                                            @Nullable SwipeLayout.SwipeListener swipeListener) {
            super(binding, onStakeActionListener, cardItemListener, eventClickListener, stakeClickListener, swipeListener);
        }

        @Override
        protected void bindMatchChild(@NonNull Match match, @NonNull Championship champ) {
            // A recycled row may still be in VS mode, so that mode is cleared before the parent
            // binds the row; this override only changes the odds cells afterwards.
            binding.oddsDraw.stakeView.setShowVs(false);
            // The highlight is reset as well, since the VS mode below turns it on.
            binding.oddsDraw.setHighlighted(false);
            super.bindMatchChild(match, champ);
            // Example: stakes at orders 1 and 2 with none at 3 give true; a match with orders 1, 2
            // and 3, or with no order 1, gives false and keeps the base layout.
            final boolean isThreeStakeEsport = match.getStakesByOrder(1) != null
                    && match.getStakesByOrder(3) == null;
            if (isThreeStakeEsport) {
                // The middle cell loses its match and stake, so it holds no odds, only the VS
                // label.
                binding.oddsDraw.setMatch(null);
                binding.oddsDraw.setStakeData(null);
                binding.oddsDraw.setHighlighted(true);
                binding.oddsDraw.stakeView.setShowVs(true);
                // The second stake moves to the right cell, replacing whatever the base bind put
                // there.
                binding.oddsTwo.setMatch(match);
                binding.oddsTwo.setStakeData(match.getStakesByOrder(2));
                // Applies these changes within this bind instead of on a later frame, after the
                // base bind has already run.
                binding.executePendingBindings();
            }
        }
    }
}
