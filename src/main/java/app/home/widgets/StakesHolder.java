/*
 * Shows a ready-made multi-bet on the home screen: a list of matches, a stake amount, a formatted
 * odds label and a repeat button. bindStakes stores the stake and fills the list, and it collapses
 * the row when there is no data. The repeat button replaces the content of JalveDorManager with
 * the stakes shown and reports first the old selection and then the new one to the listener.
 */
package app.home.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alleto.JalveDorManager;
import app.binding.MultiBetLayoutBinding;
import app.calendar2.MatchClickListener;
import app.cards.CardItemListener;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.listeners.EventClickListener;
import app.stakes.StakeClickListener;
import app.util.CollectionUtils;
import app.util.OddsFormatter;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import matchlist.MatchListAdapter;

import java.util.List;

public final class StakesHolder extends StakeViewHolder {

    private final MultiBetLayoutBinding binding;

    private final MatchListAdapter adapter;

    /**
     * The stake from the last bindStakes call, applied as the factor multiplier when the button is
     * pressed; it is 0 before any bind.
     */
    private double amount;


    public StakesHolder(@NonNull MultiBetLayoutBinding binding,
                        @NonNull CardItemListener cardItemListener,
                        @NonNull StakeClickListener stakeClickListener,
                        @NonNull EventClickListener eventClickListener,
                        @NonNull HomeAdapter.StakeListener stakeListener,
                        @NonNull MatchClickListener matchListener,
                        @NonNull HomeAdapter.SelectionListener listener) {

        super(stakeListener, binding.getRoot());

        this.binding = binding;
        this.adapter = new MatchListAdapter(cardItemListener,
                stakeClickListener, eventClickListener, matchListener);

        binding.itemList.setHasFixedSize(true);
        binding.itemList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.itemList.setAdapter(adapter);

        binding.repeatButton.setOnClickListener(v -> submitStakes(listener, v));

        hide();
        binding.executePendingBindings();
    }

    private void submitStakes(HomeAdapter.SelectionListener listener, View v) {
        final List<Stake> stakes = adapter.getStakes();

        // With no stakes in the adapter, pressing the button changes neither the manager nor the
        // listener.
        if (CollectionUtils.isNullOrEmptyList(stakes)) {
            return;
        }


        // Read before clearAll so the listener can first be told which selection is being
        // replaced.
        List<Stake> savedStakes = JalveDorManager.getInstance().getStakes();
        JalveDorManager.getInstance().clearAll();

        // The listener gets two calls in this order: the previous stakes, then the new ones after
        // they are stored with the multiplier.
        if (listener != null) {
            listener.onStakesSelected(savedStakes);
        }

        JalveDorManager.getInstance().addStakes(stakes);
        JalveDorManager.getInstance().setFactorMultiplier(amount);

        if (listener != null) {
            listener.onStakesSelected(stakes);
        }
    }

    public void bindStakes(@NonNull List<BaseData> data, double stake, double label) {
        amount = stake;
        // Stake and label are set even when the data turns out empty and the row is hidden.
        binding.setStake(stake);
        binding.setLabel(OddsFormatter.format(label));

        if (CollectionUtils.isNullOrEmptyList(data)) {
            hide();
            return;
        }

        adapter.setItems(data);
        binding.team.getRoot().setVisibility(View.GONE);

        View view = binding.getRoot();
        // Changes the row's existing layout params in place instead of creating new ones.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        // Posting queues another layout and redraw, which run after the new items and size have
        // been applied.
        view.post(() -> relayout(view));
    }

    private static void relayout(View view) {
        view.requestLayout();
        view.invalidate();
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    public void hideLoader() {
        // INVISIBLE keeps the loader's space, unlike the GONE that bindStakes sets.
        binding.team.getRoot().setVisibility(View.INVISIBLE);
    }
}
