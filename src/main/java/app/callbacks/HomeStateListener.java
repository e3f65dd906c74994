/*
 * Adapts the home adapter's selection callback: a stake list arriving through onStakesSelected is
 * forwarded unchanged to onStakesUpdated, so an implementer writes only onStakesUpdated and never
 * sees the adapter's name for the event.
 */
package app.callbacks;

import app.home.HomeAdapter;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

/**
 * Home screen state pushed from the home list: the stakes picked in the multi-bet row.
 */
public interface HomeStateListener extends HomeAdapter.SelectionListener {

    void onStakesUpdated(List<Stake> stakes);

    @Override
    default void onStakesSelected(List<Stake> list) {
        onStakesUpdated(list);
    }
}
