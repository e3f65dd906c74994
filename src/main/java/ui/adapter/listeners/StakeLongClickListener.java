package ui.adapter.listeners;

import android.view.View;

/**
 * Long-click listener that forwards the long click together with its bound position to a callback.
 */
public final class StakeLongClickListener implements View.OnLongClickListener {

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View v);
    }

    final ItemLongClickCallback callback;
    final int position;

    public StakeLongClickListener(ItemLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns the callback's result. True consumes the long click, so the normal click does
        // not also fire.
        return callback.onItemLongClick(position, v);
    }
}
