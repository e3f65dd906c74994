/*
 * Keeps app settings in one private SharedPreferences file that init opens, with static setters
 * that write through apply() and getters that return a default when a key is absent. Lists, maps,
 * bet state and the tag payload are stored as JSON strings, written and read with Gson, Jackson,
 * org.json or JsonUtils, and several readers delete a key whose JSON fails to parse so the next
 * read falls back to its default. Some defaults come from other state, such as the three legacy
 * favorite amounts, the language id or the JalveDorState singleton. init must run before any other
 * method, since each one dereferences the static prefs field.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import app.util.CollectionUtils;
import app.util.DeviceUtils;

import app.alleto.JalveDorState;

import app.bet.PendingBet;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.fasterxml.jackson.core.type.TypeReference;

import com.google.gson.reflect.TypeToken;

/**
 * Facade over SharedPreferences for saving basic data
 */
public class AppPreferences {

    /**
     * Null until init(Context) assigns it, so a call to any other method before init throws a
     * NullPointerException.
     */
    private static SharedPreferences prefs;

    /**
     * Serializes the map with org.json, so each key becomes a JSON object name through its string
     * form; getStaticFavoriteBets reads the same key back through JsonUtils.
     */
    static <K, V> void saveStaticFavoriteBets(Map<K, V> bets) {
        String json = new JSONObject(bets).toString();
        prefs.edit().putString("static_favorite_bets_key", json).apply();
    }

    public static void setLanguageIsoCode(String languageIsoCode) {
        putStringValue(languageIsoCode, "language_iso_code_key");
    }

    public static void setLanguageId(int languageId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("language_id_key", languageId);
        editor.apply();
    }

    public static void setApplicationStaticContent(String applicationStaticContent) {
        putStringValue(applicationStaticContent, "application_static_content_key");
    }

    public static void setStaticContentLanguage(String languageCode) {
        putStringValue(languageCode, "static_content_language_key");
    }

    /**
     * Takes the value first and the key second, the reverse of Editor.putString, so callers must
     * pass the arguments in that order.
     */
    private static void putStringValue(String value, String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setFavoriteNewList(List<Double> favoriteList) {
        String json = new Gson().toJson(favoriteList);
        prefs.edit().putString("favoriteNewListKey", json).apply();
    }


    public static void setNewLastBet(JalveDorState jalveDorState) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("new_last_bet", new Gson().toJson(jalveDorState));
        editor.apply();
    }

    public static void setAgreeHigherOddsChanges(boolean agreeHigherOddsChanges) {
        prefs.edit().putBoolean("agree_higher_odds_changes_key", agreeHigherOddsChanges).apply();
    }

    public static void setAgreeOddChanges(boolean agreeOddChanges) {
        prefs.edit().putBoolean("agree_odd_changes_key", agreeOddChanges).apply();
    }

    public static void setFirstDeposit(boolean val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first_deposit", val);
        editor.apply();
    }

    /**
     * Writes only while isFirstDeposit() is true, which is its default until
     * setFirstDeposit(false) is stored. Each payment system gets its own key, so id 12 writes
     * "first_deposit_12". The amount is narrowed to float, which drops precision beyond float.
     */
    public static void setFirstDepositAmount(int paymentSystemId, double amount) {
        if (isFirstDeposit()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("first_deposit_" + paymentSystemId, (float) amount);
            editor.apply();
        }
    }

    public static void setMultiSignIn(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_multi_sign_in", enabled);
        editor.apply();
    }

    /**
     * Stores the pending bet's code as the quick bet amount along with its flag; getMelveDorStake
     * reads both keys back.
     */
    public static void setMelveDorStake(PendingBet pendingBet) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("quick_bet_stake_amount", pendingBet.getCode());
        editor.putBoolean("quick_bet_on", pendingBet.isMelveDor());
        editor.apply();
    }

    public static void setShowNotes(boolean showNotes) {
        prefs.edit().putBoolean("show_notes", showNotes).apply();
    }

    public static void setTwoStepLoginPartner(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("two_step_login_partner_login_info", enabled);
        editor.apply();
    }

    public static boolean isShowNotes() {
        return prefs.getBoolean("show_notes", false);
    }

    /**
     * Writes the list as JSON through JsonUtils, or deletes the key when CollectionUtils reports
     * the list as null or empty, so a later getJalveDorStakes returns null rather than an empty
     * list.
     */
    public static void setJalveDorStakes(List<Stake> stakes) {
        SharedPreferences.Editor editor = prefs.edit();
        if (!CollectionUtils.isNullOrEmptyList(stakes)) {
            editor.putString("jalveDorStakes", JsonUtils.toJson(stakes));
        } else {
            editor.remove("jalveDorStakes");
        }
        editor.apply();
    }

    public static boolean isCustomFavoriteAmount() {
        // With nothing stored, the answer comes from ResultTracker.hasEnoughData() on each call
        // rather than from a fixed default.
        return prefs.getBoolean("custom_favorite_amount", ResultTracker.hasEnoughData());
    }

    public static void setCustomFavoriteAmount(boolean customFavoriteAmount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("custom_favorite_amount", customFavoriteAmount);
        editor.apply();
    }

    /**
     * Reads the JsonUtils output back with a new Jackson ObjectMapper. A missing or empty string
     * gives null, and a parse failure deletes the stored key and also gives null.
     */
    public static List<Stake> getJalveDorStakes() {
        TypeReference<List<Stake>> typeRef = new TypeReference<List<Stake>>() {};
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String json = prefs.getString("jalveDorStakes", null);
            return TextUtils.isEmpty(json) ? null : objectMapper.readValue(json, typeRef);
        } catch (JsonProcessingException | JsonSyntaxException e) {
            prefs.edit().remove("jalveDorStakes").apply();
            return null;
        }
    }

    /**
     * Parses the stored JSON and takes its redirectUrl. When that is a valid URL, it returns the
     * btag query parameter; if btag is empty, it falls back to the c parameter with any "btag="
     * text stripped, so a query of c=btag=xyz yields xyz, and if neither has text the result is
     * null or empty. When redirectUrl is not a valid URL, its raw string is returned, which is
     * empty when the field is missing. Malformed JSON is rethrown as a RuntimeException, and a
     * missing key returns null.
     */
    public static String getBTag() {
        String json = prefs.getString("b_tag_key", null);
        if (json != null) {
            String url;
            try {
                JSONObject jsonObject = new JSONObject(json);
                url = jsonObject.optString("redirectUrl");
                if (URLUtil.isValidUrl(url)) {
                    Uri uri = Uri.parse(url);
                    url = uri.getQueryParameter("btag");
                    if (TextUtils.isEmpty(url)) {
                        String fallbackTag = uri.getQueryParameter("c");
                        if (!TextUtils.isEmpty(fallbackTag)) {
                            url = fallbackTag.replace("btag=", "");
                        }
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            return url;
        }
        return null;
    }

    public static int getCalendarReminder() {
        return prefs.getInt("calendar_reminder_key", 0);
    }

    /**
     * Without a stored list, builds a fixed-size list from the three legacy float keys, which
     * default to 100, 200 and 500; because of Arrays.asList, callers cannot add or remove entries
     * in that fallback.
     */
    public static List<Double> getFavoriteNewList() {
        Gson gson = new Gson();
        String jsonList = prefs.getString("favoriteNewListKey", null);
        if (jsonList == null) {
            return Arrays.asList(getFavoriteBet1(), getFavoriteBet2(), getFavoriteBet3());
        }

        return gson.fromJson(jsonList, new TypeToken<List<Double>>() {}.getType());
    }

    static double getFavoriteBet1() {
        return prefs.getFloat("favoriteBet1Key", 100);
    }

    static double getFavoriteBet2() {
        return prefs.getFloat("favoriteBet2Key", 200);
    }

    static double getFavoriteBet3() {
        return prefs.getFloat("favoriteBet3Key", 500);
    }

    /**
     * Returns a new empty HashMap when the key is missing or JsonUtils yields null, so callers
     * never receive null.
     */
    static <K, V> Map<K, V> getStaticFavoriteBets() {
        String json = prefs.getString("static_favorite_bets_key", null);
        if (json == null) {
            return new HashMap<>();
        }
        Map<K, V> result = JsonUtils.fromJsonType(json, new TypeReference<Map<K, V>>() {});
        return result == null ? new HashMap<K, V>() : result;
    }

    /**
     * -1 signals that no first-deposit amount was stored for this payment system.
     */
    public static float getFirstDepositAmount(int paymentSystemId) {
        return prefs.getFloat("first_deposit_" + paymentSystemId, -1F);
    }

    public static String getLanguageIsoCode() {
        return prefs.getString("language_iso_code_key", "en");
    }

    public static int getLanguageId() {
        return prefs.getInt("language_id_key", 2);
    }

    /**
     * A missing key passes null to Gson, which returns null. Malformed JSON deletes the key and
     * returns a new JalveDorState. Syntax errors reach the first catch and other
     * JsonParseException cases reach the second, with the same recovery.
     */
    public static JalveDorState getNewLastBet() {
        try {
            return new Gson().fromJson(prefs.getString("new_last_bet", null), JalveDorState.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            prefs.edit().remove("new_last_bet").apply();
            return new JalveDorState();
        } catch (JsonParseException e) {
            e.printStackTrace();
            prefs.edit().remove("new_last_bet").apply();
            return new JalveDorState();
        }
    }

    /**
     * Builds a new PendingBet on each call. The amount defaults to String.valueOf(50f), which is
     * "50.0", the flag defaults to false, and the category id is copied from getLanguageId(), so
     * it is 2 when no language id is stored.
     */
    public static PendingBet getMelveDorStake() {
        PendingBet stake = new PendingBet();
        String defaultAmount = prefs.getString("quick_bet_stake_amount", String.valueOf(50f));
        boolean isMelveDorOn = prefs.getBoolean("quick_bet_on", false);
        stake.setCode(defaultAmount);
        stake.setMelveDor(isMelveDorOn);
        stake.setCategoryId(getLanguageId());
        return stake;
    }

    public static String getApplicationStaticContent() {
        return prefs.getString("application_static_content_key", null);
    }

    public static String getStaticContentLanguage() {
        return prefs.getString("static_content_language_key", null);
    }

    /**
     * Creates the id lazily as "android-" plus a random UUID and stores it. Later calls return the
     * same value, because apply() updates the in-memory preferences at once.
     */
    public static String getUniqueId() {
        String id = prefs.getString("unique_id", null);

        if (id == null) {
            id = "android-" + UUID.randomUUID().toString();
            setUniqueId(id);
        }
        return id;
    }

    private static void setUniqueId(String id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("unique_id", id);
        editor.apply();
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("toto_shared_preferences", Context.MODE_PRIVATE);
    }

    /**
     * When nothing is stored, mirrors the current flag of the JalveDorState singleton;
     * getAgreeOddChanges below follows the same rule.
     */
    public static boolean getAgreeHigherOddsChanges() {
        return prefs.getBoolean("agree_higher_odds_changes_key", JalveDorState.getInstance().isAcceptHigherOddsChanges());
    }

    public static boolean getAgreeOddChanges() {
        return prefs.getBoolean("agree_odd_changes_key", JalveDorState.getInstance().isAcceptOddChanges());
    }

    public static boolean isFirstDeposit() {
        return prefs.getBoolean("first_deposit", true);
    }

    public static Boolean isMultiSignIn() {
        return prefs.getBoolean("is_multi_sign_in", false);
    }

    /**
     * True only when both the stored flag, which defaults to true, and DeviceUtils.isEmulator()
     * hold.
     */
    public static boolean isTwoStepLoginPartner() {
        return prefs.getBoolean("two_step_login_partner_login_info", true) && DeviceUtils.isEmulator();
    }

    /**
     * Stores the raw string; getBTag later parses it as a JSON object, reads its redirectUrl
     * field, and throws if the string is not valid JSON.
     */
    public static void setBTag(String bTagJson) {
        putStringValue(bTagJson, "b_tag_key");
    }

    public static void setCalendarReminder(int calendarReminder) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("calendar_reminder_key", calendarReminder);
        editor.apply();
    }
}
