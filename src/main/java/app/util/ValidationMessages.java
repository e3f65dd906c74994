/*
 * Maps validation result codes to string resources and pulls error codes out of a loosely typed
 * response map.
 */
package app.util;

import android.util.SparseIntArray;

import com.Jambobet.sport.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class ValidationMessages {

    private static final SparseIntArray validationMessageIds = new SparseIntArray();

    static {
        validationMessageIds.put(0, R.string.text_pass_id_validation);
        validationMessageIds.put(1, R.string.text_email_not_verified);
        validationMessageIds.put(2, R.string.text_phone_number_verification);
        validationMessageIds.put(3, R.string.text_gender_validation);
        validationMessageIds.put(4, R.string.text_gender_validation);
    }

    public static int getValidationMessage(int result){
        // SparseIntArray.get returns 0 for a missing key, so any unmapped code, e.g. 7, gets the
        // email-not-verified message.
        if (validationMessageIds.get(result) == 0){
            return R.string.text_email_not_verified;
        }
        return validationMessageIds.get(result);
    }

    public static List<Integer> extractErrorMessages(Object data){
        // Expects a LinkedHashMap with an integer Result; a missing Result throws on unboxing and
        // another map type throws ClassCastException.
        LinkedHashMap resultData = (LinkedHashMap) data;
        int result = (int) resultData.get("Result");
        List<Integer> errorMessages = null;
        // Only a Result of 2 reads Data.Message; any other value returns null.
        if (result == 2){
            LinkedHashMap errorData = (LinkedHashMap) resultData.get("Data");
            errorMessages = (List<Integer>) errorData.get("Message");
        }

        return errorMessages;
    }
}
