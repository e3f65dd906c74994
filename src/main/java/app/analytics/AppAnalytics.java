/*
 * Sends app events to Firebase Analytics and, for registration and first deposit, to AppsFlyer.
 * init stores one shared FirebaseAnalytics instance in a static field. It must run before any
 * Firebase-backed method, because those methods dereference that field. Most methods build a fresh
 * Bundle from a BetEventParams value or from AppConfig's guest-mode string, switch collection on,
 * and then log one fixed event name. logBetSuccess and logPlaceBetSuccess also turn each selection
 * type into its own counter key. The AppsFlyer methods take a Context and a plain map instead of a
 * Bundle, and do not touch the Firebase field.
 */
package app.analytics;

import app.core.AppPreferences;
import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("MissingPermission")
public final class AppAnalytics {

    /**
     * Shared by every Firebase method below; it stays null until init is called.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Sends only the amount; the from and to fields are sent by logAndroidTransfer instead.
     */
    public static void logSportToCasinoTransfer(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putDouble("bet_amount", betEventParams.getAmount());

        // Collection is switched on before each event, so any of these calls overrides a disable
        // made elsewhere.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("sport_to_casino_transfer", bundle);
    }

    /**
     * Reads the four PrineVex fields; those fields are primitives, so unset ones go out as 0, 0.0
     * or false.
     */
    public static void logPrineVexWins(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putInt("super_toto_win_type_id", betEventParams.getPrineVexWinTypeId());
        bundle.putDouble("super_toto_win_amount", betEventParams.getPrineVexWinAmount());
        bundle.putBoolean("supeer_toto_is_jackpot", betEventParams.isPrineVexJackpot());
        bundle.putBoolean("super_toto_is_split", betEventParams.isPrineVexSplit());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("super_toto_wins_event", bundle);
    }

    public static void logAndroidTransfer(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putDouble("bet_amount", betEventParams.getAmount());
        bundle.putString("transfer_from", betEventParams.getTransferFrom());
        bundle.putString("transfer_to", betEventParams.getTransferTo());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_transfers_sport_casino", bundle);
    }

    /**
     * This event and the open-page events below send an empty Bundle, so they need nothing beyond
     * init having run.
     */
    public static void logUserLogin() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_user_login_event", bundle);
    }

    public static void logWithdrawCancel(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("withdraw_event_name", betEventParams.getWithdrawEventName());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("withdraw_cancel_event", bundle);
    }

    /**
     * Both screen_name and screen_class carry the same screen name. Unlike the other Firebase
     * methods, this one does not call setAnalyticsCollectionEnabled first.
     */
    public static void logScreenView(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("screen_name", betEventParams.getScreenName());
        bundle.putString("screen_class", betEventParams.getScreenName());

        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * Each call reassigns the field to FirebaseAnalytics.getInstance for the given Context; the
     * log methods only read it.
     */
    public static void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void logAddToFavorite(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        // getIsMatch returns a Boolean that stays null unless setIsMatch was called, and
        // putBoolean unboxes it, so callers must set isMatch or this throws NullPointerException.
        bundle.putBoolean("is_match", betEventParams.getIsMatch());
        // is_user_logged_in is filled from AppConfig's guest-mode string, not from the params.
        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putString("tournament_name", betEventParams.getTournamentName());
        bundle.putString("sport_name", betEventParams.getSportName());
        bundle.putInt("match_id", betEventParams.getMatchId());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_add_to_favorite", bundle);
    }

    /**
     * Precondition: selectionTypes and betFromESports must be set on the params, since the loop
     * dereferences the list and putBoolean unboxes the Boolean.
     */
    public static void logBetSuccess(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putDouble("bet_amount", betEventParams.getAmount());
        // The three yes/no flags arrive as the strings True or False, produced by
        // BetEventParams.toYesNo.
        bundle.putString("from_quick_bet", betEventParams.getFromMelveDor());
        bundle.putString("is_tournament", betEventParams.getTournament());
        bundle.putString("quick_bet_from_long_press", betEventParams.getFromLongPress());

        bundle.putBoolean("favorite_amount", betEventParams.getFavoriteAmount());
        bundle.putBoolean("bet_from_home", betEventParams.getFavoriteAmount());
        bundle.putBoolean("bet_from_e_sports", betEventParams.getBetFromESports());

        ArrayList<String> arrayList = betEventParams.getSelectionTypes();
        for (int i = 0; i < arrayList.size(); i++) {
            String selectionName = arrayList.get(i);
            // Each selection name becomes its own integer key that counts its occurrences, e.g.
            // [Single, Single, Total] gives Single=2 and Total=1. getInt returns the default 0 for
            // a new key or for a key holding another type, so a name equal to a fixed key above
            // replaces that entry.
            int previousCount = bundle.getInt(selectionName, 0);
            bundle.putInt(selectionName, previousCount + 1);
        }

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_bet_success", bundle);
    }

    /**
     * login_option here carries the guest-mode string, whereas logLoginOptionChoose fills the same
     * key from the params.
     */
    public static void logCasinoClick() {
        Bundle bundle = new Bundle();

        bundle.putString("login_option", AppConfig.getInstance().getGuestModeString());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("casino_click_event", bundle);
    }

    public static void logDepositSuccess(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("deposit_event_name", betEventParams.getDepositEventName());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("deposit_success_event", bundle);
    }

    /**
     * The multiplied factor is sent as an int; an unset factor goes out as 0.
     */
    public static void logDoubleDoubleEvent(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putInt("double_dooble_multiplied_factor", betEventParams.getDoubleFactor());
        bundle.putDouble("bet_amount", betEventParams.getAmount());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("double_dooble_event", bundle);
    }

    public static void logGuestMode() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_guest_mode_event", bundle);
    }

    public static void logChequeSave() {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("cheque_redact_save_event", bundle);
    }

    public static void logEnterCheque() {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("enter_cheque_redact", bundle);
    }

    /**
     * logLiveTvFullScreen and logLiveTvPinMode send the same three keys and differ only in event
     * name.
     */
    public static void logLiveTvFullScreen(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putString("sport_name", betEventParams.getSportName());
        bundle.putInt("match_id", betEventParams.getMatchId());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("live_tv_full_screen_event", bundle);
    }

    public static void logLiveTvPinMode(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putString("sport_name", betEventParams.getSportName());
        bundle.putInt("match_id", betEventParams.getMatchId());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("live_tv_pin_mode_event", bundle);
    }

    /**
     * Forwards the filter fields as given; BetEventParams already holds the dates as strings, so
     * no formatting happens here.
     */
    public static void logEvtaVioFilter(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putString("selected_status", betEventParams.getSelectedStatus());
        bundle.putString("start_date", betEventParams.getStartDate());
        bundle.putString("end_date", betEventParams.getEndDate());
        bundle.putString("time_period", betEventParams.getTimePeriod());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("evtavio_filter_event", bundle);
    }

    /**
     * Same payload as logBetSuccess without its three boolean flags, so only selectionTypes must
     * be non-null here.
     */
    public static void logPlaceBetSuccess(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putDouble("bet_amount", betEventParams.getAmount());
        bundle.putString("from_quick_bet", betEventParams.getFromMelveDor());
        bundle.putString("is_tournament", betEventParams.getTournament());
        bundle.putString("quick_bet_from_long_press", betEventParams.getFromLongPress());

        // Counts selections per name exactly as logBetSuccess does.
        ArrayList<String> arrayList = betEventParams.getSelectionTypes();
        for (int i = 0; i < arrayList.size(); i++) {
            String selectionName = arrayList.get(i);
            int previousCount = bundle.getInt(selectionName, 0);
            bundle.putInt(selectionName, previousCount + 1);
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("place_bet_success_event", bundle);
    }

    public static void logPrematchTimeFilter(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putString("prematch_selected_filter", betEventParams.getPrematchFilter());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("prematch_time_filter_click_event", bundle);
    }

    public static void logRepeatLastBet(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putDouble("bet_amount", betEventParams.getAmount());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("repeat_last_bet_event", bundle);
    }

    /**
     * Sends AppsFlyer's first_deposit event at most once per stored state: a first-deposit flag
     * and a per-user stored amount gate it, and both are reset before the event goes out.
     */
    public static void logFirstDeposit(Context context, double amount) {
        // amount only gates the call; the price sent is the stored per-user amount read below.
        if (!TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY") && AppPreferences.isFirstDeposit() && amount > 0) {
            UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                int userId = userData.getId();
                float depositAmount = AppPreferences.getFirstDepositAmount(userId);
                // A stored amount of zero or less, including the -10.0 written below, suppresses
                // the event.
                if (depositAmount > 0) {
                    // Clearing the flag and storing -10.0 make later calls fail a check. For
                    // example, a stored 50.0 is logged once as af_price 50.0, and the next call
                    // stops at isFirstDeposit.
                    AppPreferences.setFirstDeposit(false);
                    AppPreferences.setFirstDepositAmount(userId, -10.0);
                    // The double-brace map is an anonymous HashMap subclass whose initializer
                    // captures userId and depositAmount.
                    AppsFlyerLib.getInstance().logEvent(context, "first_deposit", new HashMap<String, Object>() {
                        {
                            put("af_customer_user_id", userId);
                            put("af_price", depositAmount);
                        }
                    });
                }
            }
        }
    }

    public static void logLoginOptionChoose(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("login_option", betEventParams.getLoginOption());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("login_option_choose_event", bundle);
    }

    public static void logMatchAddedToCalendar() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_match_added_to_calendar_event", bundle);
    }

    public static void logOpenCalendarPage() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_open_calendar_page_event", bundle);
    }


    public static void logOpenLiveChatPage() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_open_live_chat_page_event", bundle);
    }

    public static void logOpenResultPage() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_open_result_page_event", bundle);
    }

    public static void logOpenTournamentPage() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("android_open_sport_tournament_page_event", bundle);
    }

    public static void logOpenStatisticPage() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("open_statistic_page", bundle);
    }

    /**
     * Sends AppsFlyer's Registration event with the username as its only value; no Firebase call
     * is involved, so init is not needed.
     */
    public static void logRegistration(Context context, String username) {
        if (!TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY")) {
            AppsFlyerLib.getInstance().logEvent(context, "Registration",
                    new HashMap<String, Object>() {{
                        put("username", username);
                    }});
        }
    }

    public static void logSearch(BetEventParams betEventParams) {
        Bundle bundle = new Bundle();

        bundle.putString("is_user_logged_in", AppConfig.getInstance().getGuestModeString());
        bundle.putString("search_key", betEventParams.getSearchKey());

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // The event name and its parameter key are both search_key.
        firebaseAnalytics.logEvent("search_key", bundle);
    }

    public static void logSelectStakeFromStatistic() {
        Bundle bundle = new Bundle();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent("select_stake_from_statistic", bundle);
    }
}
