/*
 * onEditBet must be implemented; onRedactOrder does nothing by default.
 */
package orderactions;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Request to edit a placed bet.
 */
public interface EditBetListener {

    void onEditBet(Order order);

    default void onRedactOrder(Order order) {
    }
}
