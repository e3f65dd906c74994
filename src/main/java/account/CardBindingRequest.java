/*
 * Jackson data holder for a card binding with two JSON fields, BindingId and CardNumber. Unknown
 * JSON properties are ignored when reading, and null fields are left out when writing.
 */
package account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class CardBindingRequest {

    /**
     * A primitive int, so NON_NULL never drops it on writing, and it reads as 0 when the JSON
     * lacks it.
     */
    @JsonProperty("BindingId")
    private int bindingId;

    @JsonProperty("CardNumber")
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
