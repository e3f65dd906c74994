/*
 * Shows jackpot cards in a horizontal snapping list on the home screen, with a shimmering
 * placeholder while no usable jackpot is known. bindJackpots builds the list on the first call
 * whose first amount is positive and replaces the items on later calls. When the first amount is
 * not positive, it shows the placeholder only if the app-wide jackpot data is null or empty, and
 * otherwise leaves the view as it is.
 */
package app.home.widgets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.jackpot2.JackpotAdapter;
import app.binding.HomeJackpotBinding;
import app.core.AppLiveData;
import app.listeners.JackpotListener;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.List;

public final class JackpotHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final HomeJackpotBinding binding;

    @NonNull
    private final JackpotListener listener;

    /**
     * Created lazily by the first bind with a positive amount; it stays null until then.
     */
    private JackpotAdapter adapter;


    public JackpotHolder(@NonNull HomeJackpotBinding binding,
                         @NonNull JackpotListener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    private void setupJackpots(List<JackpotResponse> jackpotResponses) {
        adapter = new JackpotAdapter(jackpotResponses, listener);
        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false);

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        // The snap helper settles scrolling on a single card.
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(binding.recyclerView);
        // Turning off change animations stops updated cards from cross-fading when the items are
        // replaced.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    public void bindJackpots(List<JackpotResponse> jackpotResponses) {
        // A null or empty list changes nothing apart from flushing pending bindings.
        if (!CollectionUtils.isNullOrEmptyList(jackpotResponses)) {
            // Only the first entry's amount decides the branch; for example, amounts 0 and 500
            // still take the placeholder branch.
            if(jackpotResponses.get(0).getAmount() > 0) {
                if(adapter == null) {
                    setupJackpots(jackpotResponses);

                } else {
                    adapter.replaceItems(jackpotResponses);
                }

                binding.recyclerView.setVisibility(View.VISIBLE);
                // The placeholder content is hidden and its shimmer stopped once real cards are
                // visible.
                binding.contentBinding.getRoot().setVisibility(View.GONE);
                binding.shimmerLayout.hideShimmer();

            } else if(AppLiveData.getInstance().getJackpots().getValue() == null
                    || AppLiveData.getInstance().getJackpots().getValue().isEmpty()) {

                binding.recyclerView.setVisibility(View.GONE);
                binding.contentBinding.getRoot().setVisibility(View.VISIBLE);
                binding.shimmerLayout.showShimmer(true);
            }
        }

        binding.executePendingBindings();
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
