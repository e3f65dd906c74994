/*
 * The view's selected state is the only record of the star read here. The new value is the
 * opposite of what the view shows, and that same value goes to the view, AppState and
 * FavoritesManager in that order.
 */
package cards;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.session.AppState;
import app.util.FavoritesManager;

/**
 * Shared handling of the favorite star on a match card: flips the star, tells the other screens
 * through AppState and stores the change.
 */
public final class ItemClickHelper {

    private ItemClickHelper() {
    }

    public static void handleClick(Fragment fragment, View view, int matchId) {
        boolean favorite = !view.isSelected();
        view.setSelected(favorite);
        // Published as a (favorite, matchId) pair before the store changes; starring match 42
        // posts (true, 42) and then adds 42.
        AppState.getInstance().setState(new Pair<>(favorite, matchId));
        if (favorite) {
            FavoritesManager.addFavoriteMatch(matchId);
        } else {
            FavoritesManager.removeFavoriteMatch(matchId);
        }
    }

    public static void handleItemClick(Fragment fragment, View view, int matchId) {
        handleClick(fragment, view, matchId);
    }

    public static void handleCardLongClick(Fragment fragment, View view, int matchId) {
        handleClick(fragment, view, matchId);
    }
}
