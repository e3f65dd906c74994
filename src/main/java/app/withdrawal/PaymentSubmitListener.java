package app.withdrawal;

import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;

import java.util.List;

/**
 * Callback used to hand a built payment request to whoever performs the submission.
 */
public interface PaymentSubmitListener {
    /**
     * Called when a payment submission is requested.
     *
     * @param params     A list of key-value pairs representing the payment request parameters.
     * @param amount     The amount to be processed for this payment.
     * @param methodId   The payment method ID.
     */
    void onSubmit(List<KeyValuePair> params, double amount, int methodId);
}
