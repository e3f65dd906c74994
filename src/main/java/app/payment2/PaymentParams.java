package app.payment2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same split as WithdrawalParams: known keys go to the top level, others are collected into the
 * "Info" JSON.
 */
public class PaymentParams {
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
        if (params.containsKey(key)) {
            params.put(key, value);
        } else {
            if (extraInfo == null){
                extraInfo = new JSONObject();
            }
            try {
                extraInfo.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be called between requests, since state is static and shared by all callers.
     */
    public static void reset() {
        extraInfo = null;
        initDefaults();
    }

    private static void initDefaults() {
        params.put("Amount", null);
        params.put("CurrencyId", null);
        params.put("PartnerPaymentSettingId", null);
        params.put("BetShopId", null);
        params.put("PaymentSystemId", null);
        params.put("Info", null);
        params.put("Type", null);
        params.put("CommonParam", null);
        params.put("SendFrom", null);
        // Unlike the withdrawal defaults, the bonus flag starts null here.
        params.put("CancelActiveBonus", null);
        params.put("Id", null);
        params.put("CreationTime", null);
        params.put("LastUpdateTime", null);
        params.put("Status", null);
        params.put("CashCode", null);
    }

    public static HashMap<String, Object> getParams() {
        if (extraInfo != null) {
            String infoStr = extraInfo.toString();
            params.put("Info", infoStr);
        }
        // Returns the live static map, null values included, so caller changes affect later
        // requests.
        return params;
    }

    public static void setExtraInfo(JSONObject extraInfo) {
        // Replaces any extra info gathered through putParam.
        PaymentParams.extraInfo = extraInfo;
    }
}
