package orderactions;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Request to put the stakes of an order on the bet slip again.
 */
public interface RepeatBetListener {

    void onRepeatBet(Order order);
}
