/*
 * Builds the settings rows from app-wide configuration and preferences, and publishes them through
 * a MutableLiveData created on first use, which the settings screen observes. buildOptions adds
 * the rows in a fixed order and includes some only when a condition holds. Each row carries a type
 * code, a title, a subtitle and a data payload that the adapter and the screen read according to
 * the type. Each change method stores the chosen value in AppPreferences, ResultTracker or
 * AppConfig and then calls reloadOptions to rebuild and post the whole list. saveLanguageSelection
 * is the exception: it leaves the reload to its caller.
 */
package com.selvetia.totogaming.application.settings;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.calendar2.ReminderConfig;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.ResultTracker;
import app.core.SportsRepository;
import app.util.DeviceInfo;
import app.util.DeviceUtils;
import app.util.NumberFormatter;
import app.util.OddsFormatter;
import app.util.UserStatus;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;

import app.bet.PendingBet;

import collection.IntResourceMap;

import app.bet2.BetSelectionModel;

import settings.SettingItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SettingsViewModel extends BaseViewModel {

    /**
     * Created lazily by getOptionsLiveData, so read it through that getter and not through the
     * field.
     */
    private MutableLiveData<List<SettingItem>> options;

    public SettingsViewModel(Application application) {
        super(application);
    }

    private void buildOptions(Context context) {
        // Five is only the starting capacity. With all four conditions true the list holds eight
        // rows, and with none of them true it holds four.
        List<SettingItem> settings = new ArrayList<>(5);
        settings.add(languageOption(context));
        settings.add(oddFormatOption(context));
        // The quick bet row and the save password row share this condition. Both appear only when
        // isNotGuestMode() returns false.
        if (!AppConfig.getInstance().isNotGuestMode()) {
            settings.add(melveDorOption(context));
        }
        settings.add(favoriteBetsOption(context));
        settings.add(reminderOption(context));
        if (AppPreferences.isMultiSignIn()) {
            settings.add(activeSessionsOption(context));
        }
        if (isFingerprintAvailable()) {
            settings.add(fingerprintOption(context));
        }
        if (!AppConfig.getInstance().isNotGuestMode()) {
            settings.add(savePasswordOption(context));
        }

        // postValue hands the list to the main thread asynchronously. If several lists are posted
        // before delivery, observers receive only the last one.
        getOptionsLiveData().postValue(settings);
    }

    private static SettingItem activeSessionsOption(Context context) {
        SettingItem activeSessionsOption = new SettingItem(5, context.getString(R.string.title_settings_active_sessions));
        activeSessionsOption.setSubtitle(DeviceInfo.getDeviceName());
        // A data value of true lets this row pass the null-data check in the screen's onItemClick.
        activeSessionsOption.setData(true);
        return activeSessionsOption;
    }

    private static SettingItem reminderOption(Context context) {
        SettingItem reminderOption =
                new SettingItem(8, context.getString(R.string.title_settings_default_reminder));
        // Each label becomes an option whose id is the map key. The option matching the stored
        // calendar reminder is marked selected and gives the row its subtitle; if none matches, no
        // subtitle is set.
        IntResourceMap<Integer> calendarReminders = ReminderConfig.getReminderLabels();

        ArrayList<SettingsOption> reminders = new ArrayList<>(calendarReminders.size());
        for (int i = 0, size = calendarReminders.size(); i < size; i++) {
            String reminderName = context.getString(calendarReminders.getResourceAt(i));
            int id = calendarReminders.getKeyAt(i);
            SettingsOption reminderItem = new SettingsOption(reminderName, reminderName,
                    8);
            reminderItem.setId(id);
            if (id == AppPreferences.getCalendarReminder()) {
                reminderItem.setSelected(true);
                reminderOption.setSubtitle(reminderName);
            }
            reminders.add(reminderItem);
        }
        reminderOption.setData(reminders);
        return reminderOption;
    }

    private SettingItem favoriteBetsOption(Context context) {
        SettingItem favoriteBetOption =
                new SettingItem(3, context.getString(R.string.title_settings_favorite_bets));
        // The same list becomes the row data, which the screen hands to the favorite bets screen
        // through AppState.
        List<BetSelectionModel> topRates = ResultTracker.getTopRates();

        StringBuilder rates = new StringBuilder();
        for (int i = 0; i < topRates.size(); i++) {
            rates.append(NumberFormatter.formatFloorDefault(topRates.get(i).getValue()));
            // A separator goes only between values. For example, three rates give three formatted
            // values joined by ", " with nothing after the last one.
            rates.append(i < topRates.size() - 1 ? ", " : "");
        }

        favoriteBetOption.setSubtitle(rates.toString());
        favoriteBetOption.setData(topRates);
        return favoriteBetOption;
    }

    private static SettingItem fingerprintOption(Context context) {
        SettingItem fingerprintOption =
                new SettingItem(6, context.getString(R.string.title_settings_fingerprint_login));
        // login option 1 = fingerprint login
        boolean loginOption = AppConfig.getInstance().getLoginOption(context) == 1;
        fingerprintOption.setSubtitle(context.getString(R.string.subtitle_settings_fingerprint_login));
        // The adapter casts this Boolean to set the switch, so this row's data must stay a
        // Boolean.
        fingerprintOption.setData(loginOption);
        return fingerprintOption;
    }

    private SettingItem languageOption(Context context) {
        SettingItem languageOption =
                new SettingItem(0, context.getString(R.string.title_settings_language));
        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        // If there is no general config or the language list is null, the row has no data, and the
        // screen ignores taps on it.
        if (generalConfig != null) {
            List<LanguagesItem> languagesItems = generalConfig.getLanguagesItems();
            if (languagesItems == null) return languageOption;

            ArrayList<SettingsOption> languages = new ArrayList<>(languagesItems.size());
            for (int i = 0; i < languagesItems.size(); i++) {
                LanguagesItem lang = languagesItems.get(i);
                String name = lang.getName();
                int id = lang.getId();
                SettingsOption languageItem =
                        new SettingsOption(name, lang.getIso(), 0);
                languageItem.setId(id);
                // A language is selected only when both the stored id and the stored ISO code
                // match, ignoring case. An id that matches with a different code leaves nothing
                // selected and no subtitle.
                if (lang.getId() == AppPreferences.getLanguageId() && lang.getIso().equalsIgnoreCase(AppPreferences.getLanguageIsoCode())) {
                    languageItem.setSelected(true);
                    languageOption.setSubtitle(name);
                }
                languages.add(languageItem);
            }

            languageOption.setData(languages);
        }
        return languageOption;
    }

    private static SettingItem oddFormatOption(Context context) {
        SettingItem oddFormatOption =
                new SettingItem(1, context.getString(R.string.title_settings_odd_format));

        ArrayList<SettingsOption> odds = new ArrayList<>(OddsFormatter.oddsTypeNames.size());
        for (int i = 0, size = OddsFormatter.oddsTypeNames.size(); i < size; i++) {
            String oddName = context.getString(OddsFormatter.oddsTypeNames.getResourceAt(i));
            int id = OddsFormatter.oddsTypeNames.getKeyAt(i);
            SettingsOption oddOption = new SettingsOption(oddName, oddName,
                    1);
            oddOption.setId(id);
            // The option is selected by comparing its id with AppConfig's current odd format,
            // which changeOddFormat writes.
            if (id == AppConfig.getInstance().getOddFormat()) {
                oddOption.setSelected(true);
                oddFormatOption.setSubtitle(oddName);
            }
            odds.add(oddOption);
        }
        oddFormatOption.setData(odds);
        return oddFormatOption;
    }

    private static SettingItem melveDorOption(Context context) {
        SettingItem melveDor = new SettingItem(2, context.getString(R.string.title_settings_quick_bet));
        PendingBet melveDorStake = AppPreferences.getMelveDorStake();
        // The row data is the stored PendingBet itself, which the screen passes to
        // MelveDorFragment.
        melveDor.setData(melveDorStake);
        int resId = melveDorStake.isMelveDor() ? R.string.switch_text_on : R.string.switch_text_off;
        String value = melveDorStake.getCode();
        // The code must be a numeric string, or parseDouble throws. For example, an enabled stake
        // with code "10" gives the on text, a comma, and 10 formatted by formatFloorDefault.
        double stake = Double.parseDouble(value);
        melveDor.setSubtitle(String.format("%s, %s", context.getResources().getString(resId),
                NumberFormatter.formatFloorDefault(stake)));
        return melveDor;
    }

    private static SettingItem savePasswordOption(Context context) {
        SettingItem passwordOption =
                new SettingItem(7, context.getString(R.string.title_settings_save_password));
        // login option 2 = saved password
        boolean loginOption = AppConfig.getInstance().getLoginOption(context) == 2;
        passwordOption.setSubtitle(context.getString(R.string.subtitle_settings_save_password));
        // As with the fingerprint row, the data is a Boolean that is true only for the
        // saved-password login option.
        passwordOption.setData(loginOption);
        return passwordOption;
    }

    private boolean isFingerprintAvailable() {
        // Decides whether buildOptions adds the fingerprint row, using the application context.
        return AppConfig.getInstance().isQuickLoginConfigured(getApplication());
    }

    /**
     * Both the ISO code and the id are stored because languageOption marks a language selected
     * only when both match. After that, the sports cache is cleared before the socket restarts.
     */
    private void applyLanguage(String langKey, int id) {
        AppPreferences.setLanguageIsoCode(langKey);
        AppPreferences.setLanguageId(id);
        SportsRepository.getInstance().clearCache();
        SportsRepository.getInstance().startSocket();
        AppConfig.getInstance().setLanguageCode(langKey);
        AppConfig.getInstance().setDocumentTypes(null);
        UserStatus.checkLanguageCode();
        DeviceUtils.syncConfig(null);
    }

    /**
     * Every call rebuilds all rows from the currently stored values and posts a new list.
     */
    void reloadOptions(Context context) {
        buildOptions(context);
    }

    MutableLiveData<List<SettingItem>> getOptionsLiveData() {
        if (options == null) {
            options = new MutableLiveData<>();
        }
        return options;
    }

    void changeCalendarReminder(Context context, SettingsOption item) {
        // As in the other change methods that take a context, a null context returns before
        // anything is stored.
        if (context == null) return;

        AppPreferences.setCalendarReminder(item.getId());
        reloadOptions(context);
    }

    void saveMelveDorAmounts(Context context, List<String> amounts) {
        // Fewer than three amounts changes nothing, and entries after the third are not read.
        if (amounts.size() < 3) return;
        if (context == null) return;

        List<BetSelectionModel> quickBets = new ArrayList<>(3);
        List<BetSelectionModel> savedQuickBets = ResultTracker.getTopRates();
        double melvedor1, melvedor2, melvedor3;
        // Each slot takes the entered value when isNumericString accepts it, and otherwise keeps
        // the saved rate at the same position. For example, entries "5", "abc" and "20" with saved
        // rates 1, 2 and 3 store 5, 2 and 20.
        String entered1 = amounts.get(0);
        if (NumberFormatter.isNumericString(entered1)) {
            melvedor1 = Double.parseDouble(entered1);
        } else {
            melvedor1 = savedQuickBets.get(0).getValue();
        }
        quickBets.add(new BetSelectionModel(melvedor1));
        String entered2 = amounts.get(1);
        if (NumberFormatter.isNumericString(entered2)) {
            melvedor2 = Double.parseDouble(entered2);
        } else {
            melvedor2 = savedQuickBets.get(1).getValue();
        }
        quickBets.add(new BetSelectionModel(melvedor2));
        String entered3 = amounts.get(2);
        if (NumberFormatter.isNumericString(entered3)) {
            melvedor3 = Double.parseDouble(entered3);
        } else {
            melvedor3 = savedQuickBets.get(2).getValue();
        }
        quickBets.add(new BetSelectionModel(melvedor3));
        // The three rates are saved together before the rebuild, so the favorite bets subtitle
        // shows them.
        ResultTracker.saveRates(quickBets);
        reloadOptions(context);
    }

    void saveLanguageSelection(SettingsOption item) {
        // Options without an ISO code are ignored. Otherwise both the code and the id go to
        // applyLanguage.
        if (item.getIso() != null) {
            applyLanguage(item.getIso(), item.getId());
        }
    }

    void changeOddFormat(Context context, SettingsOption settingsItem) {
        if (context == null) return;

        // The stored id is what oddFormatOption compares against when the rows are rebuilt.
        AppConfig.getInstance().setOddFormat(context, settingsItem.getId());
        reloadOptions(context);
    }

    void saveMelveDor(Context context, String betValue, boolean isMelveDor) {
        if (context == null) return;

        // betValue becomes the stake code that melveDorOption later parses as a number for the
        // subtitle.
        AppPreferences.setMelveDorStake(new PendingBet(betValue, isMelveDor));
        reloadOptions(context);
    }

    /**
     * This method and setSavePassword write the same single login option. After a rebuild, at most
     * one of the two toggle rows can show as on.
     */
    void setFingerprintLogin(Context context, boolean enableLogin) {
        if (context == null) return;

        // 1 = fingerprint login, 0 = default login
        AppConfig.getInstance().setLoginOption(context, enableLogin ? 1 : 0);
        reloadOptions(context);
    }

    void setSavePassword(Context context, boolean savePassword) {
        if (context == null) return;

        // 2 = saved password, 0 = default login
        AppConfig.getInstance().setLoginOption(context, savePassword ? 2 : 0);
        reloadOptions(context);
    }

    /**
     * After the base removal, this owner's observers on the options list are removed.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // This removes observers registered with exactly this owner; observers registered with a
        // different owner stay attached.
        getOptionsLiveData().removeObservers(owner);
    }
}
