/*
 * Maps one coin entry of a payment response into fields that Jackson fills directly through their
 * @JsonProperty names, since the class has no setters. Read-only getters hand the parsed values
 * back unchanged. Unknown keys in the JSON are ignored rather than failing the parse.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CoinPaymentResponse {

    @JsonProperty("name")
    private String name;

    @JsonProperty("capabilities")
    private List<String> capabilities;

    @JsonProperty("status")
    private String status;

    /**
     * Held as an int, like accepted and can_convert below; a missing key leaves 0.
     */
    @JsonProperty("is_fiat")
    private int isFiat;

    /**
     * Rates, fees and confirms are kept as text, so callers parse them before doing arithmetic.
     */
    @JsonProperty("rate_btc")
    private String rateBtc;

    @JsonProperty("last_update")
    private String lastUpdate;

    @JsonProperty("tx_fee")
    private String txFee;

    @JsonProperty("accepted")
    private int accepted;

    @JsonProperty("can_convert")
    private int canConvert;

    @JsonProperty("confirms")
    private String confirms;

    @JsonProperty("explorer")
    private String explorer;

    public int getAccepted() {
        return accepted;
    }

    public int getCanConvert() {
        return canConvert;
    }

    public List<String> getCapabilities() {
        return capabilities;
    }

    public String getConfirms() {
        return confirms;
    }

    public String getExplorer() {
        return explorer;
    }

    public int getIsFiat() {
        return isFiat;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getName() {
        return name;
    }

    public String getRateBtc() {
        return rateBtc;
    }

    public String getStatus() {
        return status;
    }

    public String getTxFee() {
        return txFee;
    }
}
