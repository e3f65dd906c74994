package account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Unknown response fields are ignored and null fields are left out when serialised.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Include.NON_NULL)
public final class CardBindingRequest {

    /**
     * Serialised as "BindingId"; an unset value stays 0 since it is a primitive.
     */
    @FieldKey("BindingId")
    private int bindingId;

    @FieldKey("CardNumber")
    private String cardNumber;

    public int getBindingId() {
        return bindingId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setBindingId(int bindingId) {
        this.bindingId = bindingId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
