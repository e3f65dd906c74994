/*
 * Carries the values of one numbered summary row and builds display strings from them. Null or
 * empty text changes two results: getDisplayText falls back to the count, and getFallbackCurrency
 * returns "KES", which makes hasFallbackCurrency true. When text is present, the currency is null
 * and the count is not shown.
 */
package app.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class BetSummary {

    private int position;

    private int index;

    private int count;

    private String text;

    @Nullable
    private String label;

    private int extra = 0;

    private boolean flag = false;

    @Nullable
    public String getFallbackCurrency() {
        // For text "" this returns "KES"; for text "12.5" it returns null.
        return TextUtils.isEmpty(text) ? "KES" : null;
    }

    public final String getPositionLabel() {
        // A position of 3 gives "3.".
        return position + ".";
    }

    public int getIndex() {
        return index;
    }

    public String getIndexText() {
        return String.valueOf(getIndex());
    }

    public String getDisplayText() {
        if (TextUtils.isEmpty(text)) {
            // With text null and count 7, the result is "7".
            return String.valueOf(getCount());
        }
        return text;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public boolean hasFallbackCurrency() {
        return !TextUtils.isEmpty(getFallbackCurrency());
    }

    public boolean hasLabel() {
        // Returns false both when the label is null and when it is empty.
        return !TextUtils.isEmpty(getLabel());
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    @Nullable
    private final String currency = "KES";

}
