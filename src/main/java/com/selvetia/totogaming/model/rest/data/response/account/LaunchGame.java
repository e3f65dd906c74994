/*
 * Carries the details for launching a game product, mapped by Jackson to capitalised JSON keys.
 * Every field has a setter, but only the product id, product token and session context can be read
 * back; the other six fields are reachable only through Jackson serialization, which picks them up
 * from their @JsonProperty annotations even though they are private.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LaunchGame {

    /**
     * NON_NULL drops null string fields from serialized JSON, while the two booleans and the int
     * product id are always written, as false or 0 when never set.
     */
    @JsonProperty("HardwareId")
    private String mHardwareId;

    @JsonProperty("Isiframe")
    private boolean mIsiframe;

    @JsonProperty("LaunchUrl")
    private String mLaunchUrl;

    @JsonProperty("Login")
    private String mLogin;

    @JsonProperty("ProductId")
    private int mProductId;

    @JsonProperty("ProductToken")
    private String mProductToken;

    @JsonProperty("RedirectToPage")
    private boolean mRedirectToPage;

    @JsonProperty("ServerUrl")
    private String mServerUrl;

    @JsonProperty("SessionContext")
    private String mSessionContext;

    public void setHardwareId(String hardwareId) {
        mHardwareId = hardwareId;
    }

    public void setIsiframe(boolean isiframe) {
        mIsiframe = isiframe;
    }

    public void setLaunchUrl(String launchUrl) {
        mLaunchUrl = launchUrl;
    }

    public void setLogin(String login) {
        mLogin = login;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    public void setProductToken(String productToken) {
        mProductToken = productToken;
    }

    public void setRedirectToPage(boolean redirectToPage) {
        mRedirectToPage = redirectToPage;
    }

    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public void setSessionContext(String sessionContext) {
        mSessionContext = sessionContext;
    }

    /**
     * Returns 0 when ProductId was absent from the parsed JSON and never set.
     */
    public int getProductId() {
        return mProductId;
    }

    public String getProductToken() {
        return mProductToken;
    }

    public String getSessionContext() {
        return mSessionContext;
    }
}
