/*
 * A card adapter passes the pressed view and its position to the screen.
 */
package app.listener;

import android.view.View;

/**
 * Long press on a card row, given the view and the row's position.
 */
public interface CardLongClickListener {

    void onCardItemLongClick(View view, int position);
}
