/*
 * Both methods have defaults, so an implementer that overrides neither ignores cash-out taps.
 */
package orderactions;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Cash-out action on an order. The order list calls onCashout and the details list calls
 * onOrderAction; onOrderAction hands over to onCashout, so a screen overrides whichever name it
 * uses and every caller before it in the chain reaches it.
 */
public interface OrderActionListener {

    default void onOrderAction(Order order, boolean betContinue) {
        // Both arguments are passed on unchanged; overriding onOrderAction itself stops calls from
        // reaching onCashout.
        onCashout(order, betContinue);
    }

    default void onCashout(Order order, boolean betContinue) {
    }
}
