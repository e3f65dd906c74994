/*
 * Single-method callback that is handed a CardBindingRequest.
 */
package account;

public interface CardBindingListener {
    void onCardBound(CardBindingRequest card);
}
