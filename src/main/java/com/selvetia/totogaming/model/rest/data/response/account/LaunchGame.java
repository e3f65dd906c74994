package com.selvetia.totogaming.model.rest.data.response.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Launch parameters for a game product; only the product id, token and session context can be read
 * back.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class LaunchGame {

    @FieldKey("HardwareId")
    private String mHardwareId;

    /**
     * Stays false when "Isiframe" is missing.
     */
    @FieldKey("Isiframe")
    private boolean mIsiframe;

    @FieldKey("LaunchUrl")
    private String mLaunchUrl;

    @FieldKey("Login")
    private String mLogin;

    @FieldKey("ProductId")
    private int mProductId;

    @FieldKey("ProductToken")
    private String mProductToken;

    @FieldKey("RedirectToPage")
    private boolean mRedirectToPage;

    @FieldKey("ServerUrl")
    private String mServerUrl;

    @FieldKey("SessionContext")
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
