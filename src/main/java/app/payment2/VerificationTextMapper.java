/*
 * Picks the string resource for a verification type from a SparseIntArray filled at class load,
 * with types 0, 1, 2 and 4 mapped.
 */
package app.payment2;

import android.util.SparseIntArray;

import com.Jambobet.sport.R;

public final class VerificationTextMapper {

    private static final SparseIntArray verificationTexts = new SparseIntArray();

    static {
        verificationTexts.put(0, R.string.text_email_not_verified);
        verificationTexts.put(1, R.string.text_phone_number_verification);
        verificationTexts.put(2, R.string.text_pass_id_validation);
        verificationTexts.put(4, R.string.text_gender_validation);
    }

    public static int getVerificationTextRes(int type) {
        // An absent type such as 3 reads as 0 and falls back to the same text as type 0.
        if (verificationTexts.get(type) == 0) {
            return R.string.text_email_not_verified;
        } else {
            return verificationTexts.get(type);
        }
    }
}
