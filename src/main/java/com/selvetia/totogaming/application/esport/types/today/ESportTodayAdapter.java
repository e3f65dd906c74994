/*
 * Extends the championship list adapter so that match rows use the live e-sport match layout and
 * binding. Child view type 1 gets a MatchViewHolder built on ItemLiveMatchBinding and is bound
 * with the match and its owning championship. Other view types, and type 1 rows whose child is not
 * a Match, fall back to the base adapter. The holder changes the inherited live binding only for
 * matches that are live now.
 */
package com.selvetia.totogaming.application.esport.types.today;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemLiveMatchBinding;
import app.match.markets.StakeExpandListener;
import app.stakes.StakeClickListener;

import com.selvetia.totogaming.application.esport.types.live.ESportLiveAdapter;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import adapters.ChampionshipListAdapter;
import app.listeners.EventClickListener;

import app.cards.CardItemListener;

final class ESportTodayAdapter extends ChampionshipListAdapter {

    /**
     * Every listener goes to the base class, and child holder creation reads those inherited
     * fields back.
     */
    ESportTodayAdapter(List<Championship> championshipList,
                       StakeView.OnStakeActionListener stakeClickListener,
                       CardItemListener cardItemListener,
                       EventClickListener eventClick,
                       StakeClickListener stakeClick,
                       StakeExpandListener stakeExpandListener) {
        super(championshipList,
                stakeClickListener,
                cardItemListener,
                eventClick,
                stakeClick,
                stakeExpandListener);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a match row
        if (viewType == 1) {
            // The adapter itself is passed as the swipe listener, which compiles because it is a
            // SwipeLayout.OnSwipeListener through its base class.
            final ItemLiveMatchBinding binding = ItemLiveMatchBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            return new MatchViewHolder(binding, onStakeActionListener, cardItemListener, eventClickListener, stakeClickListener, this);
        }

        return super.onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindChildViewHolder(
            com.bignerdranch.expandablerecyclerview.ChildViewHolder<ChampionshipChild> holder,
            int groupPosition,
            int childPosition,
            ChampionshipChild child) {
        // Both the view type and the child's class are checked, so a type 1 holder with a
        // non-Match child is bound by the base adapter; the championship is found by group
        // position in the base list.
        if (holder.getItemViewType() == 1 && child instanceof Match) {
            ((MatchViewHolder) holder).bindMatchChild((Match) child, championships.get(groupPosition));
        } else {
            super.onBindChildViewHolder(holder, groupPosition, childPosition, child);
        }
    }

    /**
     * Reuses the live match holder's binding, listeners and binding logic, with one change for
     * live matches.
     */
    static final class MatchViewHolder extends ESportLiveAdapter.ESportLiveMatchViewHolder {

        MatchViewHolder(
                ItemLiveMatchBinding binding,
                StakeView.OnStakeActionListener onStakeActionListener,
                CardItemListener cardItemListener,
                EventClickListener eventClickListener,
                StakeClickListener stakeClickListener,
                SwipeLayout.OnSwipeListener liveTakeClickListener) {
            super(binding, onStakeActionListener, cardItemListener, eventClickListener, stakeClickListener, liveTakeClickListener);
        }

        /**
         * Matches that are not live keep what the parent binding set. INVISIBLE keeps the third
         * market's space, so the row layout does not shift.
         */
        @Override
        protected void bindMatchChild(Match match, Championship championship) {
            super.bindMatchChild(match, championship);

            if (match.isLiveNow()) {
                binding.marketOneText.setVisibility(View.VISIBLE);
                binding.marketThreeText.setVisibility(View.INVISIBLE);
            }
        }
    }
}
