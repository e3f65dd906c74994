/*
 * Answers feature and account questions from the AppConfig singleton's current user data and
 * general configuration, and performs logout. Most getters wrap the possibly-null data in
 * Optional, so a missing user or config gives a default: false for most flags, true for
 * isMaintenance and 10000 for getMaxMultiBetOdd. Getters that read through getUserSettings also
 * fall back to the default when the settings object is null. logout clears the shared session
 * state before removing the stored account, and reports completion through a LogoutCallback.
 */
package app.util;

import static app.core.AppConfig.getInstance;

import app.callbacks.LogoutCallback;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.jackpot.JackpotClient;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.onelogin.CreateNewPasswordFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.Optional;

public class UserStatus {

    public static boolean isMaintenance() {
        // Without a general config the app is treated as being under maintenance.
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isMaintenance).orElse(true);
    }

    public static boolean isMobileVerified() {
        return Optional.ofNullable(getInstance().getUserData()).map(UserData::isMobileVerified).orElse(false);
    }

    public static boolean hasNewBonusEnabled() {
        // A missing config or flag counts as disabled.
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::getNewBonusEnabled).orElse(false);
    }

    public static boolean isOnlineChatEnabled() {
        // There are two map steps here, so a null user and a user with null settings both end in
        // false.
        return Optional.ofNullable(AppConfig.getInstance().getUserData())
                .map(UserData::getUserSettings)
                .map(UserSettings::isOnlineChatEnabled)
                .orElse(false);
    }

    public static boolean isVerifiedInBetshop() {
        return Optional.ofNullable(getInstance().getUserData()).map(UserData::isVerifiedInBetshop).orElse(false);
    }

    /**
     * activity supplies the context for guest mode, the login option, AccountManager and, on API
     * 22 and later, the account removal call.
     */
    public static void logout(AppCompatActivity activity, LogoutCallback onLogoutReady) {
        // Token, guest mode, stored user data and login option are all cleared before the account
        // is touched; -1 is the guest-mode value written on logout.
        AppLiveData.getInstance().getUserToken().setValue(null);
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.setGuestMode(activity, -1);
        appConfig.setUserData(null);
        appConfig.clearLoginOption(activity);
        AppLiveData.getInstance().getUserData().setValue(null);

        // Clear account
        AccountManager accountManager = AccountManager.get(activity);
        // Only the first account of this type is cleared and removed.
        Account[] accounts = accountManager.getAccountsByType("com.Jambobet.sport");
        if (accounts.length > 0) {
            Account account = accounts[0];
            accountManager.clearPassword(account);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The callback runs later, on the calling thread's looper through the new Handler,
                // after the cache and jackpot resets below have already run. API 22 and later use
                // the overload that takes an activity.
                accountManager.removeAccount(account, activity, (AccountManagerFuture<Bundle> b) -> onAccountRemoved(onLogoutReady, b), new Handler());
            } else {
                accountManager.removeAccount(account, (AccountManagerFuture<Boolean> b) -> onAccountRemovedLegacy(onLogoutReady, b), new Handler());
            }
        } else {
            // With no account the callback fires at once, before the cache and jackpot state below
            // are reset.
            onLogoutReady.onLogout();
        }
        getInstance().setUserData(null);
        SportsRepository.getInstance().clearCache();
        JackpotClient.getInstance().reset();
    }

    /**
     * The future's result is never read, so the callback fires whether or not the removal
     * succeeded.
     */
    private static void onAccountRemoved(LogoutCallback onLogoutReady, AccountManagerFuture<Bundle> future) {
        onLogoutReady.onLogout();
    }

    private static void onAccountRemovedLegacy(LogoutCallback onLogoutReady, AccountManagerFuture<Boolean> future) {
        onLogoutReady.onLogout();
    }

    public static boolean isLoginSyncRequired() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(userData -> !userData.isUserSynced() && userData.getSyncStatus() == 3).orElse(false);
    }

    public static boolean isOneLoginSyncNeeded() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(userData -> !userData.isUserSynced() && (userData.getSyncStatus() == 2 || userData.getSyncStatus() == 4))
                .orElse(false);
    }

    /**
     * Checks status 3 first, then 2 or 4. Either way the same CreateNewPasswordFragment is shown
     * in the login container and true is returned; otherwise nothing is shown and the result is
     * false.
     */
    public static boolean showLoginIfSyncNeeded(FragmentManager fragmentManager) {
        if (isLoginSyncRequired()) {
            FragmentNavigator.showFragment(CreateNewPasswordFragment.newInstance(), fragmentManager, R.id.container_login, false);
            return true;
        } else if (isOneLoginSyncNeeded()) {
            FragmentNavigator.showFragment(CreateNewPasswordFragment.newInstance(), fragmentManager, R.id.container_login, false);
            return true;
        }
        return false;
    }

    public static boolean isPasswordChangeRequired() {
        return Optional.ofNullable(getInstance().getUserData()).map(UserData::isPasswordChangeRequired).orElse(false);
    }

    /**
     * True only when profileShow is 1 and the user's birth date text contains 1800-01-01; a null
     * user or a null birth date gives false.
     */
    public static boolean hasPlaceholderBirthDate(int profileShow) {
        return getInstance().getUserData() != null && profileShow == 1 && getInstance().getUserData().getBirthDate() != null &&
                getInstance().getUserData().getBirthDate().contains("1800-01-01");
    }

    public static boolean isBetGeneratorAllowed() {
        return Optional.ofNullable(getInstance().getUserData()).map(UserData::isBetGeneratorAllowedForUser).orElse(false);
    }

    /**
     * Covers statuses 3 and 2 for unsynced users, but not 4.
     */
    public static boolean isSyncInProgress() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(userData -> !userData.isUserSynced() &&
                        (userData.getSyncStatus() == 3 || userData.getSyncStatus() == 2)).orElse(false);
    }

    public static boolean isOneLoginSyncPending() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(userData -> !userData.isUserSynced() && userData.getSyncStatus() == 4).orElse(false);
    }

    public static boolean isGoToCasinoButtonShown() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isShowGoToCasinoBtn).orElse(false);
    }

    public static boolean isNotificationHistoryShown() {
        boolean isGuest = getInstance().isGuestMode();
        boolean isNotificationHistory = Optional.ofNullable(getInstance().getGeneralConfig())
                .map(GeneralConfig::showNotificationHistory).orElse(false);

        // Requires both isGuestMode() and the config flag to be true.
        return isGuest && isNotificationHistory;
    }

    public static boolean isShareBetEnabled() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isShareBet).orElse(false);
    }

    public static boolean isShareJalveDorEnabled() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isShareJalveDor).orElse(false);
    }

    @SuppressLint("CheckResult")
    public static void checkLanguageCode() {
        UserData userData = getInstance().getUserData();
        if (userData != null && userData.getLanguageIsoCode() != null) {
            userData.getLanguageIsoCode().contains(AppConfig.getInstance().getLanguageCode());
        }
    }

    public static boolean isSpecialBetAvailable() {
        // Both parts also require isGuestMode() to be true and user settings to be present.
        return isSelectBetAvailable() || isTournamentIntervalSet();
    }

    public static boolean isContactVerified() {
        // Either a verified mobile or a verified email is enough.
        return Optional.ofNullable(getInstance().getUserData())
                .map(userData -> userData.isMobileVerified() || userData.isEmailVerified())
                .orElse(false);
    }

    public static int getMaxMultiBetOdd() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(UserData::getUserSettings)
                .map(UserSettings::getMultiBetMaxTotalOdd)
                .orElse(10000);
    }

    public static boolean isHigherOddsAccepted() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isAcceptHigherOddsChanges).orElse(false);
    }

    public static boolean isMivoLiaEnabled() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(UserData::getUserSettings)
                .map(UserSettings::isMivoLiaTournamentEnabled)
                .orElse(false);
    }

    public static boolean hasCallBack() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::getHasCallBack).orElse(false);
    }

    public static boolean hasSupportCallNumber() {
        // Tests presence only: any non-null value returned makes this true, and its content is not
        // checked.
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::getSupportCallNumber).isPresent();
    }

    public static boolean isFriendToFriendEnabled() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isFriendToFriend).orElse(false);
    }

    public static boolean isJackpotShown() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isShowJackPot).orElse(false);
    }

    public static boolean isKickAndWinEnabled() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isKickAndWin).orElse(false);
    }

    public static boolean hasLiveChat() {
        // Like hasSupportCallNumber, this is true whenever the live-chat value is non-null.
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::getLiveChat).isPresent();
    }

    public static boolean isMultipleSingleBetsAllowed() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(UserData::getUserSettings)
                .map(UserSettings::isMultipleSingleBetsAllowed)
                .orElse(false);
    }

    public static boolean isPartialCashoutAllowed() {
        return Optional.ofNullable(getInstance().getUserData())
                .map(UserData::getUserSettings)
                .map(UserSettings::isPartialCashout)
                .orElse(false);
    }

    public static boolean needsEmailOrPhoneVerification(Context context) {
        UserData userData = getInstance().getUserData();
        if (userData != null) {
            // && binds tighter than ||, so this is true if any one of three pairs holds: the
            // verify-email resource flag with an unverified email, the verify-number flag with an
            // unverified mobile, or document attachment allowed with unverified documents.
            return context.getResources().getBoolean(R.bool.my_profile_show_verify_email) && !userData.isEmailVerified() ||
                    context.getResources().getBoolean(R.bool.my_profile_show_verify_number) && !userData.isMobileVerified() ||
                    isDocumentAttachAllowed() && !userData.isDocumentVerified();
        }

        return false;
    }

    public static boolean isGroupStagePromoEnabled() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isGroupStagePromo).orElse(false);
    }

    public static boolean isSelectBetAvailable() {
        UserData userData = getInstance().getUserData();
        // Evaluated left to right, so isGuestMode() and the null checks short-circuit before
        // isSelectBet is read.
        return getInstance().isGuestMode() && userData != null && userData.getUserSettings() != null && userData.getUserSettings().isSelectBet();
    }

    public static boolean isSportNRollEnabled() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isSportNRoll).orElse(false);
    }

    public static boolean isTournamentIntervalSet() {
        UserData userData = getInstance().getUserData();
        // A non-empty start string or a non-empty end string is enough; null and empty both count
        // as unset.
        return getInstance().isGuestMode() && userData != null && userData.getUserSettings() != null &&
                (!TextUtils.isEmpty(userData.getUserSettings().getTournamentIntervalStart()) ||
                        !TextUtils.isEmpty(userData.getUserSettings().getTournamentIntervalEnd()));
    }

    public static boolean isTournamentAvailable() {
        // Like isSelectBetAvailable, this requires isGuestMode() and non-null settings before it
        // reads the tournament flag.
        UserData userData = getInstance().getUserData();
        return getInstance().isGuestMode() && userData != null && userData.getUserSettings() != null &&
                userData.getUserSettings().isTournamentEnabledForUser();
    }

    public static boolean isNonKesCurrency() {
        // A null user gives false. A user whose currency short name is null gives true, because
        // "KES".equals(null) is false.
        return getInstance().getUserData() != null && !"KES".equals(getInstance().getUserData().getCurrencyShortName());
    }

    public static boolean isDocumentAttachAllowed() {
        return Optional.ofNullable(getInstance().getGeneralConfig()).map(GeneralConfig::isAllowAttachDocuments).orElse(false);
    }

    public static boolean isDocumentVerified() {
        return Optional.ofNullable(getInstance().getUserData()).map(UserData::isDocumentVerified).orElse(false);
    }

    public static boolean isEmailVerified() {
        return Optional.ofNullable(getInstance().getUserData()).map(UserData::isEmailVerified).orElse(false);
    }
}
