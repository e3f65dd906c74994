/*
 * Callback that receives the order payload built when the history filter is applied.
 */
package app.orderfilter;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

public interface OrderFilterListener {
    void onFilterSubmit(UserOrderPayload orderPayload);
}
