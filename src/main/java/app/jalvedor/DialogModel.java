/*
 * Jackson fills the four string fields from JSON keys of the same names and skips unknown keys.
 * The class has no setters or constructor of its own, so its values come from deserialization, and
 * any missing key leaves its field null.
 */
package app.jalvedor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Texts and image of the double-dooble offer dialog, read from the static offer file. The message
 * format takes the multiplied amount and the bet amount, each followed by the currency code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DialogModel {

    @JsonProperty("title")
    private String title;

    @JsonProperty("message")
    private String message;

    @JsonProperty("imageUrl")
    private String imageUrl;

    /**
     * Holds the pattern, not finished text; the caller substitutes the two amounts and the
     * currency codes.
     */
    @JsonProperty("messageFormat")
    private String messageFormat;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessageFormat() {
        return messageFormat;
    }
}
