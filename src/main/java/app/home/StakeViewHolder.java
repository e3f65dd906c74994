/*
 * Holds a row view and passes its StakeView click and long-click events on to a
 * HomeAdapter.StakeListener.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public class StakeViewHolder extends RecyclerView.ViewHolder implements StakeView.OnStakeActionListener {
    private final HomeAdapter.StakeListener listener;

    public StakeViewHolder(HomeAdapter.StakeListener stakeListener, View itemView) {
        super(itemView);
        this.listener = stakeListener;
    }

    @Override
    public boolean onStakeLongClick(View view, Stake stake, boolean isFromCheque) {
        return listener.onStakeLongClick(view, stake, isFromCheque);
    }

    @Override
    public void onStakeClick(View view, Stake stake) {
        // The row's layout position goes in as the third argument, which HomeFragment.onStakeClick
        // reads as the type that picks a view model.
        listener.onStakeClick(view, stake, getLayoutPosition());
    }
}
