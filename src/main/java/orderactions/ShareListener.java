/*
 * Single-method callback that receives the Order to share.
 */
package orderactions;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Request to share an order.
 */
public interface ShareListener {

    void onShare(Order order);
}
