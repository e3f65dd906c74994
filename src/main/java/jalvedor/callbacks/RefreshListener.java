/*
 * Callback that asks its receiver to refresh its content.
 */
package jalvedor.callbacks;

public interface RefreshListener {

    void onRefresh();
}
