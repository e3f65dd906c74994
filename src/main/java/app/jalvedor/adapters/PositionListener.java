/*
 * Callback that receives a selected position index.
 */
package app.jalvedor.adapters;

public interface PositionListener {

    void onPositionSelected(int position);
}
