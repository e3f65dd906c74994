/*
 * Shows one section of match rows on the home screen in a veiled list that draws placeholder rows
 * while loading. The constructor connects the match adapter, starts with five placeholders and
 * collapses the row. bindSports expands the row and passes the data together with a section id to
 * the adapter, and refresh veils the current rows again.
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
import app.match.MatchListAdapter;
import app.stakes.StakeClickListener;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.List;

public final class SportsBlockHolder extends StakeViewHolder {

    private final HomeTopSportChildBinding binding;

    private final MatchListAdapter adapter;


    public SportsBlockHolder(@NonNull HomeTopSportChildBinding binding,
                             @NonNull HomeAdapter.StakeListener stakeListener,
                             @NonNull CardItemListener cardsListener,
                             @NonNull StakeClickListener stakeClickListener,
                             @NonNull EventClickListener eventClickListener,
                             @NonNull MatchClickListener matchListener) {

        super(stakeListener, binding.getRoot());

        this.binding = binding;
        this.adapter = new MatchListAdapter(this,
                cardsListener,
                stakeClickListener,
                eventClickListener,
                matchListener);

        binding.recyclerFrame.setAdapter(adapter);
        binding.recyclerFrame.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        // The inner list does not scroll by itself, so scrolling is left to the outer home list.
        binding.recyclerFrame.getRecyclerView().setNestedScrollingEnabled(false);
        binding.recyclerFrame.addVeiledItems(5);

        hide();
    }

    public void bindSports(List<BaseData> data, int id) {
        // A null or empty list keeps the row collapsed or keeps the items shown before, and the id
        // is ignored.
        if (CollectionUtils.isNullOrEmptyList(data)) {
            return;
        }
        // Sets the placeholder count to zero before the real items are set and unveiled.
        binding.recyclerFrame.addVeiledItems(0);

        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The id is passed along with the items.
        adapter.setItems(data, id);
        binding.recyclerFrame.unVeil();
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    public void refresh() {
        // The placeholder count follows the current item count, so the veiled block keeps its size
        // while new data loads.
        binding.recyclerFrame.addVeiledItems(adapter.getItemCount());
        binding.recyclerFrame.veil();
    }
}
