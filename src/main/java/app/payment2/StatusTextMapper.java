/*
 * Picks the string resource shown for a numeric status from a SparseIntArray filled once at class
 * load. Several statuses share one text.
 */
package app.payment2;

import android.util.SparseIntArray;

import com.Jambobet.sport.R;

public final class StatusTextMapper {

    private static final SparseIntArray statusTexts = new SparseIntArray();

    static {
        statusTexts.put(1, R.string.text_pending);
        statusTexts.put(5, R.string.text_pending);
        statusTexts.put(4, R.string.text_pending);
        statusTexts.put(7, R.string.text_confirmed);
        statusTexts.put(8, R.string.text_approved);
        statusTexts.put(2, R.string.text_canceled);
        statusTexts.put(6, R.string.text_canceled);
        statusTexts.put(12, R.string.text_canceled);
        // Key 2 is put a second time with the same value, which just overwrites the earlier entry.
        statusTexts.put(2, R.string.text_canceled);
    }

    public static int getStatusTextRes(int status) {
        // SparseIntArray.get returns 0 for an absent key, so an unmapped status such as 3 falls
        // back to the pending text.
        if (statusTexts.get(status) == 0) {
            return R.string.text_pending;
        } else {
            return statusTexts.get(status);
        }
    }
}
