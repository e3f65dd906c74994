/*
 * Callback that receives the payment item the user picks from the choice list.
 */
package app.payment;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

public interface PaymentChooseListener {

    void onItemChosen(PaymentChooseItem item);
}
