package ui.adapter.listeners;

import android.view.View;

/**
 * Click listener that forwards the click together with its bound position to a handler.
 */
public final class BetClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onItemClick(int position, View v);
    }

    final ClickHandler callback;
    /**
     * Position is captured once, so a new listener is needed when the item's position changes.
     */
    final int position;

    public BetClickListener(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
