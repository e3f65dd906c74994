/*
 * Single-method callback that receives the tapped view and its Order.
 */
package orderactions;

import android.view.View;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Tap on an order row that opens its details.
 */
public interface DetailsListener {

    void onDetails(View view, Order order);
}
