/*
 * Shows a list of top sport events in a veiled list that displays five placeholder rows until
 * bindBets delivers data. Unlike the other home blocks, this class never collapses its row.
 */
package app.home.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.TopFiveBinding;
import app.cards.CardItemListener;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.listeners.EventClickListener;
import app.taldenor.SportsEventAdapter;
import app.stakes.StakeClickListener;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.List;

public class TopBetsHolder extends StakeViewHolder {

    private final TopFiveBinding binding;

    private final SportsEventAdapter adapter;


    public TopBetsHolder(@NonNull TopFiveBinding binding, @NonNull CardItemListener cardsListener,
                         @NonNull StakeClickListener stakeClickListener,
                         @NonNull EventClickListener eventClickListener,
                         @NonNull HomeAdapter.StakeListener stakeListener) {

        super(stakeListener, binding.getRoot());

        this.binding = binding;
        this.adapter = new SportsEventAdapter(this, cardsListener,
                stakeClickListener, eventClickListener, null);

        binding.shimmerList.getRecyclerView().setHasFixedSize(true);
        binding.shimmerList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.shimmerList.setAdapter(adapter);
        binding.shimmerList.addVeiledItems(5);
        // The placeholders are veiled right away, so the block looks like it is loading from the
        // moment it is created.
        binding.shimmerList.veil();
    }


    public void bindBets(List<BaseData> data) {
        // With no data the placeholders stay veiled.
        if (CollectionUtils.isNullOrEmptyList(data)) {
            return;
        }

        adapter.setItems(data);
        binding.shimmerList.unVeil();
    }
}
