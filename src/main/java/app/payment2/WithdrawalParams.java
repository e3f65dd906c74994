package app.payment2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static, process-wide builder state, so callers must call reset between requests and not build
 * two at once.
 */
public class WithdrawalParams {
    private static final HashMap<String, Object> params = new HashMap<>();

    private static JSONObject extraInfo;

    static {
        initDefaults();
    }

    /**
     * We have 2 params hashMap(params) and JSONObject(extraInfo).
     * Request allow to send JSONObject as value to key "Info".
     * We try to collect objects which not in params list and try to put them in JSONObject.
     * As result in the end we take JSONObject extraInfo and put it as value
     * to params HashMap "Info" key.
     */
    public static void putParam(String key, Object value) {
        // Only keys seeded by initDefaults go to the top level; every other key goes into the
        // "Info" JSON.
        if (params.containsKey(key)) {
            params.put(key, value);
        } else {
            if (extraInfo == null){
                extraInfo = new JSONObject();
            }
            try {
                // A null value removes the key from the JSON object rather than storing it.
                extraInfo.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void reset () {
        extraInfo = null;
        // Reseeding sets each known key back to its default and keeps the set of top-level keys
        // fixed.
        initDefaults();
    }

    private static void initDefaults() {
        params.put("Amount", null);
        params.put("CurrencyId", null);
        params.put("PartnerPaymentSystemId", null);
        params.put("PaymentSystemId", null);
        params.put("Info", null);
        params.put("Type", null);
        params.put("CommonParam", null);
        params.put("SendFrom", null);
        // CancelBonus is the only default that is non-null, so it is always sent.
        params.put("CancelBonus", false);
    }

    public static HashMap<String, Object> buildParams() {
        HashMap<String, Object> result = new HashMap<>();
        // Extra values are serialized as a JSON string under "Info", replacing any direct "Info"
        // value.
        if(extraInfo != null) {
            String infoStr = extraInfo.toString();
            params.put("Info", infoStr);
        }
        for (Map.Entry<String, Object> pair : params.entrySet()) {
            // Null-valued keys are left out, so unset fields are absent rather than sent as null.
            if (pair.getValue() != null) {
                result.put(pair.getKey(), pair.getValue());
            }
        }
        return result;
    }
}
