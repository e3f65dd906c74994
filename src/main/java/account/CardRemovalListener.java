/*
 * Single-method callback; the implementer decides what removing the card with the given binding id
 * involves.
 */
package account;

public interface CardRemovalListener {
    /**
     * Called with the binding id of the card the user asked to remove.
     */
    void onCardRemoved(int bindingId);
}
