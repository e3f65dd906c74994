/*
 * Jackson model of a login result; unknown keys are skipped, and missing ones leave false or null.
 */
package api.player;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Outcome of a platform login, published to the session observers on success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionResult {

    /**
     * A missing isSuccess key reads as false.
     */
    @JsonProperty("isSuccess")
    private boolean success;

    @JsonProperty("errorMessage")
    private String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
