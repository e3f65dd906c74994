/*
 * Jackson maps the launch reply's JSON keys onto the private fields through their @JsonProperty
 * names and skips unknown keys. Missing keys keep the Java defaults: false for the flags, 0 for
 * productId and null for the strings. Every getter is read-only.
 */
package app.game;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Platform API answer to a game launch; LaunchGameMapper copies it into LaunchGame.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LaunchGameResponse {

    /**
     * Without this annotation Jackson would take the property name success from isSuccess() and
     * miss the JSON key isSuccess.
     */
    @JsonProperty("isSuccess")
    private boolean success;

    @JsonProperty("errorMessage")
    private String errorMessage;

    @JsonProperty("login")
    private String login;

    @JsonProperty("hardwareId")
    private String hardwareId;

    /**
     * Same as success: the annotation is what matches the JSON key isIframe, since the getter
     * alone would map to iframe.
     */
    @JsonProperty("isIframe")
    private boolean iframe;

    @JsonProperty("launchUrl")
    private String launchUrl;

    /**
     * A missing productId leaves 0, which looks the same as a real product id of 0.
     */
    @JsonProperty("productId")
    private int productId;

    @JsonProperty("productToken")
    private String productToken;

    @JsonProperty("redirectToPage")
    private boolean redirectToPage;

    @JsonProperty("serverUrl")
    private String serverUrl;

    @JsonProperty("sessionContext")
    private String sessionContext;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLogin() {
        return login;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public boolean isIframe() {
        return iframe;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductToken() {
        return productToken;
    }

    /**
     * The get prefix on a boolean still maps to the property redirectToPage, which agrees with the
     * field annotation.
     */
    public boolean getRedirectToPage() {
        return redirectToPage;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSessionContext() {
        return sessionContext;
    }
}
