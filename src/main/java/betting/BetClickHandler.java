package betting;

/**
 * Told when a bet screen changes the title shown for an item.
 */
public interface BetClickHandler {

    default void onTitleChanged(int id, String title) {
    }
}
