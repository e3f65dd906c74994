/*
 * Jackson maps the keys id and imageBase64 onto fields with different names, so a field can be
 * renamed freely but a changed key breaks the mapping.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Captcha of the registration form: its id, sent back with the form, and the image as Base64.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ProfileData {

    @JsonProperty("id")
    private String captchaId;

    @JsonProperty("imageBase64")
    private String image;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getImage() {
        return image;
    }
}
