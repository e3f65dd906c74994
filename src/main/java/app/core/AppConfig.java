/*
 * Holds app-wide settings in one eagerly created instance: server-supplied lists (document types,
 * exchangers, bonus rules), the translation map, user data, language, odds format, guest mode and
 * a home animation state. Some values live only in memory and are filled by setters. Guest mode,
 * odds format, login option, the quick-login flag and the animation are also written to shared
 * preferences through PrefsStore. load must run with a Context to restore language, guest mode and
 * country code before those getters reflect stored values. Static helpers read the singleton to
 * give currency data, balance and translated text with placeholders filled in.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import app.home.animation.AnimationState;
import app.util.CollectionUtils;
import app.util.DeviceUtils;
import com.google.gson.Gson;
import app.util.PrefsStore;

import app.payment2.SpecialCodes;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class AppConfig {

    /**
     * Created when the class loads, so every getInstance call returns this same object and all
     * state below is shared across the app.
     */
    private static final AppConfig instance = new AppConfig();
    private List<DocumentTypes> documentTypes;
    private List<ExchangerType> exchangers;
    private Map<String, String> translations;
    private List<BonusRule> bonusRules;
    private UserData userData;
    private String languageCode;
    private GeneralConfig generalConfig;
    /**
     * Stays 0 until setOddFormat or loadOddFormat assigns it.
     */
    private int oddFormat;
    // is-guest-mode state keys
    private static final int GUEST_MODE_INIT = -1;
    private static final int GUEST_MODE_FALSE = 0;
    private static final int GUEST_MODE_TRUE = 1;
    // shared pref keys
    private static final String IS_GUEST_MODE_KEY = "is_guest_mode";
    private static final String LOGIN_OPTION = "login_option_key";
    private static final String HAS_QUICK_LOGIN_CONFIGURED = "has_quick_login_configured_key";

    /**
     * Starts at GUEST_MODE_INIT (-1), so before load or setGuestMode both isGuestMode and
     * isNotGuestMode return false.
     */
    private int guestMode = normalizeGuestMode(GUEST_MODE_INIT);
    private AnimationState animation = new AnimationState();
    private static final String HIDDEN_FEATURES_ANIMATION_KEY = "hidden_features_animation_key";
    /**
     * Empty until load fills it, so callers that run before load get an empty string rather than
     * null.
     */
    private String countryCode = "";

    private AppConfig() {
    }
    /**
     * Removes only the stored value; the in-memory guestMode keeps its current state until load or
     * setGuestMode runs.
     */
    public static void clearGuestMode(Context context) {
        PrefsStore.remove(context, IS_GUEST_MODE_KEY);
    }

    /**
     * Keeps 1 and -1 as they are and maps every other value to 0, e.g. 5 becomes GUEST_MODE_FALSE.
     */
    private int normalizeGuestMode(int val) {
        switch (val) {
            case GUEST_MODE_TRUE: {
                return GUEST_MODE_TRUE;
            }
            case GUEST_MODE_INIT: {
                return GUEST_MODE_INIT;
            }
            default: {
                return GUEST_MODE_FALSE;
            }
        }
    }

    /**
     * Returns the raw stored int without passing it through normalizeGuestMode, and -1 when
     * nothing is stored.
     */
    private int readGuestMode(Context context) {
        return PrefsStore.getInt(context, IS_GUEST_MODE_KEY, GUEST_MODE_INIT);
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * Returns 0 when no user data has been set yet.
     */
    public static int getCurrencyRounding() {
        if (AppConfig.getInstance().getUserData() != null) {
            return AppConfig.getInstance().getUserData().getCurrencyRounding();
        }
        return 0;
    }

    public static String getCurrencyCode() {
        UserData userData = AppConfig.getInstance().getUserData();
        // Falls back to a fixed code when user data is absent, so a null result can only come from
        // the user data itself.
        return (userData != null) ? userData.getCurrencyShortName() : "KES";
    }

    /**
     * Updates memory and preferences together; the value is stored as given, so anything other
     * than 0 or 1 leaves both guest checks false.
     */
    public void setGuestMode(Context context, int guestMode) {
        this.guestMode = guestMode;
        PrefsStore.putInt(context, IS_GUEST_MODE_KEY, guestMode);
    }

    /**
     * Not simply the negation of isGuestMode: in the -1 state both return false.
     */
    public boolean isNotGuestMode() {
        return guestMode == GUEST_MODE_FALSE;
    }

    public boolean isGuestMode() {
        return guestMode == GUEST_MODE_TRUE;
    }

    public String getGuestModeString() {
        return isGuestMode() ? "True" : "False";
    }

    public void setDocumentTypes(List<DocumentTypes> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setBonusRules(List<BonusRule> bonusRules) {
        this.bonusRules = bonusRules;
    }

    /**
     * Persisted under odd_format_key, the same key that loadOddFormat reads.
     */
    public void setOddFormat(Context context, int oddFormat) {
        this.oddFormat = oddFormat;
        PrefsStore.putInt(context, "odd_format_key", oddFormat);
    }

    /**
     * defValue is used only when setOddFormat has never stored a value.
     */
    public void loadOddFormat(Context context, int defValue) {
        oddFormat = PrefsStore.getInt(context, "odd_format_key", defValue);
    }

    public void setExchangers(List<ExchangerType> exchangers) {
        this.exchangers = exchangers;
    }

    public void setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
    }

    public void setQuickLoginConfigured(Context context, boolean isConfigured) {
        PrefsStore.putBoolean(context, HAS_QUICK_LOGIN_CONFIGURED, isConfigured);
    }

    /**
     * Returns false until setQuickLoginConfigured(true) runs; clearLoginOption also removes this
     * flag.
     */
    public boolean isQuickLoginConfigured(Context context) {
        return PrefsStore.getBoolean(context, HAS_QUICK_LOGIN_CONFIGURED, false);
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLoginOption(Context context, int loginOption) {
        PrefsStore.putInt(context, LOGIN_OPTION, loginOption);
    }

    public void setTranslations(Map<String, String> translations) {
        this.translations = translations;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    /**
     * Codes outside SpecialCodes count as available without looking at the list. A special code
     * counts only when some exchanger has that payment system id. Example: special code 7 with
     * exchangers of ids 3 and 7 gives true, and with a null list gives false.
     */
    public boolean hasExchanger(int exchangerId) {
        if (!SpecialCodes.containsCode(exchangerId)) {
            return true;
        }

        if (exchangers != null) {
            for (ExchangerType exchanger : exchangers) {
                if (exchanger.getPaymentSystemId() == exchangerId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True once setLoginOption has stored any value, including 0, until clearLoginOption removes
     * it.
     */
    public boolean hasLoginOption(Context context) {
        return PrefsStore.contains(context, LOGIN_OPTION);
    }

    /**
     * Writes the Gson JSON of the given state but leaves the in-memory animation field unchanged;
     * setAnimation updates memory only, so callers wanting both must call both.
     */
    public void saveAnimation(Context context, AnimationState animation) {
        PrefsStore.putString(context, HIDDEN_FEATURES_ANIMATION_KEY, new Gson().toJson(animation));
    }

    public void setAnimation(AnimationState animation) {
        this.animation = animation;
    }

    public AnimationState getAnimation() {
        return animation;
    }

    public List<DocumentTypes> getDocumentTypes() {
        return documentTypes;
    }

    public List<BonusRule> getBonusRules() {
        return bonusRules;
    }

    /**
     * Returns an empty string for a null key and the key itself when no translation exists, e.g.
     * translate("Deposit") with no entry gives "Deposit".
     */
    public String translate(String key) {
        if (key == null) {
            return "";
        }
        // When no map has been set yet, rebuilds it from the stored static content; because the
        // instance is the singleton, setTranslations here fills this object's own field.
        if (translations == null) {
            // quick recovery
            Map<String, String> parsedMap = CollectionUtils.parseJsonMap(AppPreferences.getApplicationStaticContent());
            AppConfig.getInstance().setTranslations(parsedMap);
        }
        // Checked again because the rebuild may still leave the map null.
        String resValue = (translations != null) ? translations.get(key) : null;
        return (resValue != null) ? resValue : key;
    }

    public int getOddFormat() {
        return oddFormat;
    }

    /**
     * Linear search by id; a null or empty list and an unknown id both give an empty string.
     */
    public String getDocumentName(long id) {
        if (CollectionUtils.isNullOrEmptyList(documentTypes)) {
            return "";
        }

        for (DocumentTypes documentType : documentTypes) {
            if (documentType.getId() == id) {
                return documentType.getName();
            }
        }

        return "";
    }

    public String getExchangerTag() {
        if (CollectionUtils.isNullOrEmptyList(exchangers)) {
            return "";
        }

        // Uses only the first exchanger, joining its tag and tag number as text.
        return exchangers.get(0).getTag() + exchangers.get(0).getTagNumber();
    }

    @Nullable
    public ExchangerType getExchanger(int exchangerId) {
        // Reverses hasExchanger's shortcut: a code outside SpecialCodes gives null. A special code
        // gives the exchanger with the same payment system id, or null when there is none.
        if (!SpecialCodes.containsCode(exchangerId)) {
            return null;
        }

        if (exchangers != null) {
            for (ExchangerType exchanger : exchangers) {
                if (exchanger.getPaymentSystemId() == exchangerId) {
                    return exchanger;
                }
            }
        }

        return null;
    }

    public List<ExchangerType> getExchangers() {
        return exchangers;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public String getLanguageCode() {
        // A null or empty language code falls back to en.
        return TextUtils.isEmpty(languageCode) ? "en" : languageCode;
    }

    public int getLoginOption(Context context) {
        // Returns 0 when no option is stored; hasLoginOption tells a stored 0 apart from no value.
        return PrefsStore.getInt(context, LOGIN_OPTION, 0);
    }

    /**
     * Clears the quick-login flag together with the login option.
     */
    public void clearLoginOption(Context context) {
        PrefsStore.remove(context, LOGIN_OPTION);
        PrefsStore.remove(context, HAS_QUICK_LOGIN_CONFIGURED);
    }

    public Map<String, String> getTranslations() {
        return translations;
    }

    /**
     * Translates baseText first, then replaces only {0} and {1}. Arguments are cast to
     * CharSequence, so they must be strings or other char sequences. The second argument is read
     * only when the text contains {1}, and a null there becomes an empty string. Example: "Win {0}
     * of {1}" with "5" and "10" gives "Win 5 of 10".
     */
    public static String formatTextArray(String baseText, Object... args) {
        String out = AppConfig.getInstance().translate(baseText);
        if (args != null && args.length != 0) {
            if (out.contains("{0}")) {
                out = out.replace("{0}", (CharSequence) args[0]);
            }

            if (out.contains("{1}")) {
                out = out.replace("{1}", (args[1] == null) ?  "" : (CharSequence) args[1]);
            }
        }
        return out;
    }

    /**
     * List form of formatTextArray with the same two placeholders, but without null handling for
     * the second argument.
     */
    public static String formatText(String baseText, java.util.List<Object> args) {
        String out = AppConfig.getInstance().translate(baseText);
        if (args != null && !args.isEmpty()) {
            if (out.contains("{0}")) {
                out = out.replace("{0}", (CharSequence) args.get(0));
            }

            if (out.contains("{1}")) {
                out = out.replace("{1}", (CharSequence) args.get(1));
            }
        }
        return out;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * Returns null when no user data has been set.
     */
    public static UserBalanceDetails getUserBalance() {
        return (AppConfig.getInstance().getUserData() != null) ? AppConfig.getInstance().getUserData().getUserBalanceDetails() : null;
    }

    /**
     * Restores the language (default en) and guest mode from preferences and reads the network
     * country code, upper-cased; getLanguageCode, the guest checks and getCountryCode reflect
     * stored state only after this runs.
     */
    public void load(Context context) {
        languageCode = PrefsStore.getString(context, "language_iso_code_key", "en");
        guestMode = readGuestMode(context);
        countryCode = DeviceUtils.getNetworkCountryCode(context).toUpperCase();
    }
}
