package app.callbacks;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

/**
 * Home screen state pushed from outside the home list: favorites count and updated stakes.
 */
public interface HomeStateListener {

    void onFavoritesChanged(int favoritesCount, String guid);

    void onStakesUpdated(List<Stake> stakes);
}
