/*
 * Shows a block of match rows inside the home list, using a veiled list that draws placeholder
 * rows while data loads. The constructor connects the match adapter, starts with five placeholders
 * and collapses the row. bindBets expands the row and fills the list, and refresh puts
 * placeholders back over the rows already shown.
 */
package app.home.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeTopSportChildBinding;
import app.calendar2.MatchClickListener;
import app.cards.CardItemListener;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.listeners.EventClickListener;
import app.sportlist.MatchListAdapter;
import app.stakes.StakeClickListener;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.List;

public class BetsBlockHolder extends StakeViewHolder {

    private final HomeTopSportChildBinding binding;

    private final MatchListAdapter adapter;

    public BetsBlockHolder(@NonNull HomeTopSportChildBinding binding,
                           @NonNull HomeAdapter.StakeListener stakeListener,
                           @NonNull CardItemListener cardsListener,
                           @NonNull StakeClickListener stakeClickListener,
                           @NonNull EventClickListener eventClickListener,
                           @NonNull MatchClickListener matchListener) {

        super(stakeListener, binding.getRoot());

        this.binding = binding;
        this.adapter = new MatchListAdapter(this, cardsListener,
                stakeClickListener, eventClickListener, matchListener);

        binding.recyclerFrame.setAdapter(adapter);
        binding.recyclerFrame.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        // The inner list does not scroll by itself, so scrolling is left to the outer home list.
        binding.recyclerFrame.getRecyclerView().setNestedScrollingEnabled(false);
        binding.recyclerFrame.addVeiledItems(5);

        // The row starts collapsed and stays that way until bindBets receives data.
        hide();
    }

    public void bindBets(List<BaseData> data) {
        // A null or empty list leaves the row collapsed, or leaves whatever it showed before.
        if (CollectionUtils.isNullOrEmptyList(data)) {
            return;
        }
        // Sets the placeholder count to zero before the real items arrive.
        binding.recyclerFrame.addVeiledItems(0);

        // Restores full width and wrapped height after hide set the row to zero by zero.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        adapter.setItems(data);
        binding.recyclerFrame.unVeil();
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    public void refresh() {
        // Requests as many placeholder rows as there are items now, so the veiled block stays
        // about the same height as the content it covers.
        binding.recyclerFrame.addVeiledItems(adapter.getItemCount());
        binding.recyclerFrame.veil();
    }
}
