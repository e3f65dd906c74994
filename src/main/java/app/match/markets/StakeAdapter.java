/*
 * Fills one market's stake grid by binding each stake into a factor layout that carries the shared
 * stake action listener. New stake lists come through setStakes. It builds a StakeDiffCallback
 * from the current items and the new list and passes it to the inherited applyDiff.
 */
package app.match.markets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.MatchDetailsFactorBinding;

final class StakeAdapter extends SimpleListAdapter<Stake> {

    private final StakeView.OnStakeActionListener stakeListener;

    StakeAdapter(List<Stake> stakes,
                 final StakeView.OnStakeActionListener stakeListener) {
        super(stakes);
        this.stakeListener = stakeListener;
    }

    @Override
    public StakeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MatchDetailsFactorBinding binding =
                MatchDetailsFactorBinding.inflate(inflater, parent, false);
        return new StakeViewHolder(binding, stakeListener);
    }

    public void setStakes(final List<Stake> stakes) {
        // items is the list inherited from SimpleListAdapter, used as the old side of the diff.
        super.applyDiff(new StakeDiffCallback(items, stakes));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class StakeViewHolder extends SimpleViewHolder<Stake> {

        private final MatchDetailsFactorBinding binding;

        StakeViewHolder(MatchDetailsFactorBinding binding, StakeView.OnStakeActionListener stakeListener) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, since it does not change from one stake to the
            // next.
            binding.setListener(stakeListener);
        }

        @Override
        public void bind(Stake value) {
            binding.setStake(value);
            // Applies the stake at once, so a recycled cell does not show the previous stake.
            binding.executePendingBindings();
        }
    }
}
