/*
 * Runs the app's main screen: a bottom-navigation bar switches the main content between the
 * events, e-sport, bet slip (JalveDor), deposit and favorites pages, and a side drawer routes its
 * menu items to full-screen pages, external apps, live chat and logout through onMenuAction.
 * Pending work reaches the activity from several places: push-notification payloads kept in
 * AppState, deep links and the last search in the launch intent, live-match redirect broadcasts,
 * and jackpot socket callbacks. Each of these is turned into tab selections or fragment
 * transactions. The selected tab lives in selectedTabId and is mirrored into the TabSelector
 * singleton, so it survives recreation and is restored in onCreate, onStart and onResume. View
 * models and app-wide LiveData feed the drawer header, the badges and dialogs. onCreate wires
 * these observers in a set order, because later steps read the binding and the view models created
 * earlier, and onDestroy removes them again.
 */
package com.selvetia.totogaming.application.main;

import app.analytics.AppAnalytics;
import app.base.ui.BaseActivityFragment;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.binding.LeftDrawerHeaderBinding;
import app.binding.MainDrawerBinding;
import biometric.BiometricPromptController;
import biometric.BiometricResultListener;
import app.callbacks.BackListener;
import app.callbacks.LogoutCallback;
import app.callbacks.MainDrawerCallback;
import app.callbacks.MainNavigationCallback;
import app.callus.CallBackFragment;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.core.SingleEventHolder;
import app.core.SportsRepository;
import app.core.TabSelector;
import app.events.EventSource;
import app.events.FragmentEntry;
import app.events.SingleLiveEvent;
import observers.LiveDataObserver;
import app.jackpot.JackpotClient;
import app.jackpot.JackpotEntry;
import app.jackpot.JackpotListener;
import app.jackpot.JackpotStatus;
import app.jackpot2.JackpotAmountDialog;
import app.jackpot2.JackpotManager;
import app.jackpot2.JackpotInfo;
import app.chat.LiveChatManager;
import app.chat.ZopimChatHelper;
import app.lottery.ui.LotteryWinDialog;
import app.main.SportHomeFragment;
import app.navigation2.NavigationFragmentFactory;
import app.navigation2.ObservableValue;
import app.profile2.ProfileSettingsFragment;
import io.reactivex.disposables.CompositeDisposable;
import app.session.AppState;
import app.signin.FingerprintFragment;
import app.util.ApiResponse;
import app.util2.BooleanCallback;
import app.util.CollectionUtils;
import util.ConnectionCheck;
import app.util.CurrencySymbols;
import app.util.DeepLinkHandler;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.MenuUtils;
import app.util.NetworkState;
import app.util.NumberFormatter;
import app.util.UserStatus;
import app.util.ViewUtils;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.AppTags;
import com.selvetia.totogaming.application.aboutapp.popup.ShowNotesDialogFragment;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.ReLoginFragment;
import com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment;
import com.selvetia.totogaming.application.jalvedor.JalveDorFragment;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;
import com.selvetia.totogaming.application.events.LiveEventsFragment;
import com.selvetia.totogaming.application.favorites.FavoritesFragment;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.notification.NotificationFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.chatvmprovide.ChatVmProvideActivity;
import com.selvetia.totogaming.jivosite.sdk.JivoActivity;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;
import com.selvetia.totogaming.onlineChat.TalkMeChatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import insufficientfunds.ui.InsufficientFundsDialog;
import java.util.List;
import payment.deposit.DepositTabsFragment;
import ui.lossreport.LossDetailFragment;
import ui.lossreport.LossSummaryFragment;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.MutableLiveData;

/**
 * Main screen: hosts the bottom-navigation tabs, the navigation drawer,
 * live chat and the redirects coming from notifications and deep links.
 */
public final class MainActivity extends MainActivityBase implements NavigationView.OnNavigationItemSelectedListener, BackListener, LogoutCallback, MainDrawerCallback, MainNavigationCallback, EventSource<FragmentEntry>, ObservableValue<Boolean>, LiveChatManager.ChatIntentLauncher {

    /**
     * Holds Rx subscriptions for this screen; cleanupSession clears it when the activity is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One receiver instance, registered for live-match redirect broadcasts in onCreate and
     * unregistered in onDestroy; the same object is needed for both calls.
     */
    private final MatchRedirectReceiver matchReceiver = new MatchRedirectReceiver();

    /**
     * Kept as a field so that onDestroy can remove exactly the observer instance that onCreate
     * registered with LiveChatManager.
     */
    private final Observer<Boolean> keyboardObserver = this::onChatStateChanged;
    /**
     * A single bet slip fragment is reused for the whole activity life; callers check isAdded
     * before showing it so it is not added twice.
     */
    private final JalveDorFragment jalveDorFragment = JalveDorFragment.newInstance();
    /**
     * Reused by both profile click handlers in the drawer header instead of creating a new page
     * per click.
     */
    private final ProfileSettingsFragment profileFragment = ProfileSettingsFragment.newInstance();
    /**
     * True only between onStart and onStop; the redirect receiver reads it to decide between
     * opening details in place and restarting the activity.
     */
    private boolean isStarted;
    private MainDrawerBinding binding;
    private LeftDrawerHeaderBinding headerBinding;
    private UserViewModel userViewModel;
    /**
     * Tournament to open once the events tab is mounted; set by openTournamentEvents when another
     * tab is active, passed on and cleared by openEventsFragment.
     */
    private String pendingTournamentId;
    /**
     * Nulled at the start of every bottom-navigation selection and rebuilt only when the e-sport
     * tab is chosen, so a non-null value means the e-sport page is the current tab.
     */
    private SportHomeFragment eSportFragment;
    /**
     * Non-null while the fingerprint setup dialog created by showBiometricSetup is alive;
     * onFingerprintResult clears it after dismissing.
     */
    private FingerprintFragment biometricDialogFragment;
    private boolean biometricEnabled = false;
    /**
     * Gate for handleNotificationRedirect; a stored notification payload waits until the connected
     * flag sets this to true.
     */
    private boolean notificationsReady = false;

    /**
     * True when the activity was created without saved state, and also set by openFavorites;
     * restoreSelectedTab, restoreSelectedTabSwitch and onStart read it to force the events tab.
     */
    private boolean isFreshStart;

    /**
     * Menu id of the active bottom tab; every branch of the back handling and redirect logic keys
     * off this value.
     */
    private int selectedTabId;
    /**
     * Page opened from the drawer under the "leftDrawer" tag, restored from saved state in
     * onCreate and set to null again when that page is left.
     */
    private Fragment currentFragment;
    private DrawerLayout drawerLayout;
    /**
     * Not final: reselecting the events tab while it is active swaps in a fresh instance, and
     * onDestroy nulls it.
     */
    private LiveEventsFragment eventsFragment = LiveEventsFragment.newInstance();
    /**
     * Looked up lazily from the drawer menu item's action view on the first setLiveChatBadge call.
     */
    private TextView liveChatBadge;
    private TextView notificationBadge;
    /**
     * Created lazily by getPageNavigator so that navigateTo and observeEvents share one event
     * source.
     */
    private SingleLiveEvent<FragmentEntry> pageNavigator;
    /**
     * Created lazily by getBooleanEvents; it backs the ObservableValue observe and removeObserver
     * methods.
     */
    private SingleLiveEvent<Boolean> booleanEvents;
    private JalveDorViewModel jalveDorViewModel;
    /**
     * Single listener slot; setKeyboardVisibilityListener replaces any previous one and
     * onKeyboardVisibilityChanged calls it.
     */
    private BooleanCallback keyboardVisibilityListener;
    /**
     * Observed in onCreate, where each value is passed to onSessionCheck.
     */
    MutableLiveData<Boolean> sessionLiveData;

    /**
     * Restores the selected bottom-navigation tab when the activity resumes
     * and mounts its fragment where needed.
     */
    private void restoreSelectedTab() {

        // The "deposit" extra is put there by startWithDeposit; only the value "deposit_tag" opens
        // the deposit tab, and openDeposit removes the extra so a later resume does not reopen it.
        if (getIntent() != null && getIntent().getStringExtra("deposit") != null && getIntent().getStringExtra("deposit").equals("deposit_tag")) {

            openDeposit();
        } else {

            // On the first resume after a fresh start the events tab is forced and the flag is
            // cleared; every later resume reads the tab stored in TabSelector instead.
            if (isFreshStart) {

                isFreshStart = false;
                selectedTabId = R.id.action_events;
                TabSelector.getInstance().setSelectedTab(R.id.action_events);
            } else {
                selectedTabId = TabSelector.getInstance().getSelectedTab();
            }
        }

        // While cheque editing is enabled, observers registered through observe() receive true on
        // each resume.
        if (ChequeRedactManager.getInstance().isEnabled()) {

            getBooleanEvents().setValue(true);
        }

        // The bet slip page is mounted directly when it is not attached; a dropped e-sport page is
        // rebuilt by reselecting its tab, which runs onBottomNavSelected and creates a new
        // SportHomeFragment.
        if (selectedTabId == R.id.action_jalvedor && !jalveDorFragment.isAdded()) {

            FragmentNavigator.showFragment(jalveDorFragment, getSupportFragmentManager(), R.id.content_holder, false);
        } else if (selectedTabId == R.id.action_e_sport && eSportFragment == null) {

            selectBottomNavItem(selectedTabId);
        }
    }

    /**
     * Acts on a pending push-notification payload stored in AppState once
     * notifications are ready: routes the user to the relevant tab,
     * tournament, match details or menu screen.
     */
    private void handleNotificationRedirect() {

        // The payload is cleared only after it has been handled, so one that arrives before
        // notificationsReady is true stays in AppState until onNotificationsReady calls this
        // method again.
        NotificationData data = AppState.getInstance().getNotification();
        if (data != null && notificationsReady) {
            if (data.getNotificationType() != null) {
                // Each type value maps to one action; null or unknown types fall through, and the
                // payload is still cleared, so it is not retried.
                switch (data.getNotificationType()) {
                    case "1":

                        selectBottomNavItem(R.id.action_deposit);
                        break;
                    case "2":
                        onMenuAction(R.id.action_withdrawal);

                        break;
                    case "3":

                        // Type "3" selects the events tab first, unless it is already active, and
                        // only then pushes the match details for the payload's value.
                        if (selectedTabId != R.id.action_events) {
                            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        }
                        openMatchDetails(data.getNotificationValue());
                        break;

                    case "4":

                        // Type "4" reads the value with Integer.parseInt, so it must be a decimal
                        // id; it is mapped to a tournament id, and a null result makes
                        // openTournamentEvents do nothing.
                        openTournamentEvents(SportsRepository.getInstance().getTournamentGIdById(Integer.parseInt(data.getNotificationValue())));
                        break;

                    case "11": {

                        onMenuAction(R.id.action_bonus);
                        break;
                    }

                    default:
                        break;
                }
            }
            AppState.getInstance().setNotification(null);
        }
    }

    /**
     * Launches the external Belote app if available, otherwise shows the
     * drawer popup for it.
     */
    private void openBelote(int actionId) {
        // When the external app is installed it is launched directly; otherwise the popup is shown
        // only for actionId 0, which is the value onMenuAction passes.
        if (FragmentNavigator.isBeloteInstalled(this)) {

            Intent startApp = getPackageManager().getLaunchIntentForPackage("com.selvetia.belote");
            startActivity(startApp);
        } else {
            if (actionId == 0) {
                UpdateDialogFragment.newInstance(0).show(getSupportFragmentManager());
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }

    }

    /**
     * Launches the external PWApp if available, otherwise shows the drawer
     * popup for it.
     */
    private void openPwApp(int actionId) {

        // Same pattern as openBelote, with the popup gated on actionId 1, the value passed from
        // onMenuAction.
        if (FragmentNavigator.isTotoInstalled(this)) {
            Intent startApp = getPackageManager().getLaunchIntentForPackage("com.toto.pwapp");
            startActivity(startApp);
        } else {
            if (actionId == 1) {
                UpdateDialogFragment.newInstance(1).show(getSupportFragmentManager());
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Selects the deposit tab, which mounts DepositTabsFragment through onBottomNavSelected. It
     * first removes any drawer page tagged "leftDrawer" so that page does not cover the tab, and
     * it removes the "deposit" extra so restoreSelectedTab does not repeat the redirect.
     */
    private void openDeposit() {

        selectedTabId = R.id.action_deposit;
        FragmentNavigator.removeFragmentByTag(getSupportFragmentManager(), "leftDrawer");
        binding.bottomNavigation.setSelectedItemId(selectedTabId);
        drawerLayout.closeDrawer(GravityCompat.START);
        currentFragment = null;
        getIntent().removeExtra("deposit");
    }

    private void openCasino(View view) {

        AppAnalytics.logCasinoClick();
        // The URL comes from the string resource formatted with the current language ISO code as
        // its single argument.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getString(R.string.go_to_casino_url), AppPreferences.getLanguageIsoCode())));
        startActivity(intent);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void openTelegram() {
        String telegramUrl = getString(R.string.action_telegram);
        // An empty string resource disables this action; nothing is launched.
        if (!TextUtils.isEmpty(telegramUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl));
            startActivity(intent);
        }
    }

    /**
     * When the events tab is already showing, the tournament is opened directly; otherwise the id
     * is stored and the tab is selected, and openEventsFragment passes it through the
     * "notification_tournament_id" argument. A null id is ignored.
     */
    private void openTournamentEvents(String tournamentId) {
        if (tournamentId != null) {
            if (selectedTabId == R.id.action_events) {
                eventsFragment.showTournament(tournamentId);
            } else {
                pendingTournamentId = tournamentId;
                selectBottomNavItem(R.id.action_events);
            }
        }
    }

    /**
     * Opens the match details for the given short game id, if the match is
     * known.
     */
    private void openMatchDetails(String gameId) {

        // Only non-empty, digits-only ids are accepted; for example "48213" is parsed to 48213,
        // mapped to a full match id, and details open only if the repository also knows that
        // match.
        if (gameId != null && !TextUtils.isEmpty(gameId) && TextUtils.isDigitsOnly(gameId)) {

            Integer matchId = SportsRepository.getInstance().getMatchIdByShortId(Integer.parseInt(gameId));

            if (matchId == null) {
                return;
            }

            if (SportsRepository.getInstance().getMatchById(matchId) != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Details are pushed into the events child container with back-stack handling
                // enabled, so the back key returns to the list.
                FragmentNavigator.showFragmentAt(MatchDetailsFragment.newInstance(matchId), fragmentManager, R.id.event_child_container, true, 2);
            }
        }
    }

    /**
     * Saves the current FCM token through the user view model.
     */
    private void onFcmToken(String fcmToken) {
        // Called from the FCM token success listener registered in onCreate; the token is handed
        // to the user view model to be saved with the client app data.
        userViewModel.saveClientAppData(fcmToken);
    }

    /**
     * Reacts to the login flag: when a user is logged in, either restarts the
     * session or shows the re-login prompt.
     */
    private void onAuthStateChanged(AppConfig appConfig, Boolean loggedIn) {
        // Acts only on a true flag while user data exists. When the multi-sign-in preference is
        // on, the session is logged out; otherwise the re-login dialog is shown.
        if (loggedIn && appConfig.getUserData() != null) {

            boolean hasLoginOptionEnabled = AppPreferences.isMultiSignIn();

            if (hasLoginOptionEnabled) {

                UserStatus.logout(this, this);
            } else {
                ReLoginFragment.newInstance().show(getSupportFragmentManager());
            }
        }
    }

    /**
     * The verified icon, notification icon, bonus text and limit text in the drawer header all
     * copy the user id through the same helper.
     */
    private void onVerifiedIconClick(View view) {

        copyUserIdToClipboard();
    }

    private void onBadgeClick(View view) {

        copyUserIdToClipboard();
    }

    private void onBonusClick(View view) {

        copyUserIdToClipboard();
    }

    private void onLimitClick(View view) {

        copyUserIdToClipboard();
    }

    private void onMenuButtonClick(View view) {

        // The clicked view's id is used as a menu action id, so it goes through the same routing
        // as a drawer menu item, including the NavigationFragmentFactory fallback.
        onMenuAction(view.getId());
    }

    private void onProfileClick(View view) {

        // The shared profileFragment instance is shown with back-stack handling, then the drawer
        // is closed.
        FragmentNavigator.showFragment(profileFragment, getSupportFragmentManager(), R.id.content_holder, true);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onProfileImageClick(View view) {

        FragmentNavigator.showFragment(profileFragment, getSupportFragmentManager(), R.id.content_holder, true);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onUserDataChanged(MainDrawerBinding drawerBinding, UserData user) {

        // Null user data is ignored. Otherwise both the drawer binding and the header binding get
        // the user, and the events counter is refreshed only while that fragment is attached.
        if (user == null) return;
        drawerBinding.setUser(user);
        if (headerBinding != null) {
            headerBinding.setUser(user);
        }
        if (eventsFragment.isAdded()) {
            eventsFragment.updateCounter();
        }
    }

    private void onNotificationsReady(Boolean ready) {
        // The flag is stored before the redirect is retried, because handleNotificationRedirect
        // checks it; a bet cached earlier is placed only once the flag is true.
        notificationsReady = ready;
        handleNotificationRedirect();

        if (ready) {
            jalveDorViewModel.placeBetFromCache();
        }
    }

    private void onSessionCheck(Boolean sessionValid) {
        // The expired-session dialog appears only for a true value while AppConfig reports guest
        // mode.
        if (sessionValid && AppConfig.getInstance().isGuestMode()) {
            showSessionExpiredDialog();
        }
    }

    private void onChatStateChanged(Boolean chatVisible) {
        // Reacts only to an explicit false from the chat window visibility; null is ignored. It
        // hides the keyboard that belonged to the chat and resyncs the drawer deposit selection.
        if (chatVisible != null && !chatVisible) {
            closeKeyboard(binding.chatWindow);
            refreshDrawerMenu2();
        }
    }

    private void copyUserIdToClipboard() {

        // Nothing is copied when no user data is loaded; otherwise the numeric id is copied as
        // plain text, with the same string used as clip label and toast text.
        UserData user = AppConfig.getInstance().getUserData();

        if (user != null) {
            int userId = user.getId();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.text_copied_to_clipboard), String.valueOf(userId));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    private void showSessionExpiredDialog() {
        // The dialog cannot be cancelled, so the only way out is OK, which logs the user out in
        // onSessionDialogOk.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.DarkDialogTheme);
        builder.setPositiveButton(getString(R.string.label_ok), this::onSessionDialogOk);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.session_expired_message));
        builder.show();
    }

    private void showLogoutDialog() {
        // The confirmed path runs onLogoutConfirmed, which logs out on the server first and then
        // locally.
        DialogHelper.showLogoutDialog(this, this::onLogoutConfirmed);
    }

    /**
     * Selects the events tab and shows the given events fragment with the
     * tournament and match redirect arguments.
     */
    private void openEventsFragment(BaseActivityFragment fragment, boolean hasData, androidx.core.util.Pair<Boolean, Integer> redirectData, int matchId) {

        // The menu item is checked directly rather than through setSelectedItemId, because this
        // method is itself called from onBottomNavSelected and the selection listener would run
        // again.
        binding.bottomNavigation.getMenu().findItem(R.id.action_events).setChecked(true);
        selectedTabId = R.id.action_events;
        TabSelector.getInstance().setSelectedTab(selectedTabId);
        // Null parts of redirectData default to false and -1; for example, Pair(true, 2) with
        // matchId 5107 gives redirect_to_match true, match_detail_tab 2 and match_gid_key 5107.
        Bundle bundle = new Bundle(5);
        bundle.putString("notification_tournament_id", pendingTournamentId);
        bundle.putBoolean("sport_tree_data_is_available_key", hasData);
        bundle.putBoolean("redirect_to_match", redirectData.first != null && redirectData.first);
        bundle.putInt("match_detail_tab", redirectData.second != null ? redirectData.second : -1);
        bundle.putInt("match_gid_key", matchId);

        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(fragment, getSupportFragmentManager(), R.id.content_holder, false);
        // The pending tournament is consumed once; later mounts of the events tab do not reopen
        // it.
        pendingTournamentId = null;
    }

    /**
     * Opens the authentication screen from the drawer header.
     */
    private void onLoginClick(View view) {

        // Guest mode is cleared before the authentication screen opens with section 0.
        AppConfig.clearGuestMode(this);
        AuthenticationActivity.launchWithSection(this, 0);
    }

    private void onResponsibleGamingClick(View view) {

        // Requests the bet-loss summary with true; the result comes back through
        // getBetLossStateLiveData, which is observed in setupViewModels.
        userViewModel.fetchBetLossSummary(true);
    }

    /**
     * Handles bottom-navigation selections (Events, e-Sport, Bet Slip,
     * Deposit, Favorites), mounting the fragment of the selected tab.
     */
    private boolean onBottomNavSelected(final MenuItem item) {

        // The item is checked by hand because the method returns false in every branch, and a
        // false return from this listener leaves the bar's own selection unchanged.
        item.setChecked(true);
        refreshDrawerMenu2();
        // Clearing the e-sport page here means that only the e-sport branch below can make it
        // non-null again, and navigateTo and onBackPressed then route to the events page.
        eSportFragment = null;
        int itemId = item.getItemId();
        if (itemId == R.id.action_events) {

            // Reselecting the active events tab hides the old page, resets navigation, and
            // replaces it with a new LiveEventsFragment so the tab starts from its root.
            if (selectedTabId == R.id.action_events) {
                FragmentNavigator.hideFragment(eventsFragment, getSupportFragmentManager(), false);
                navigateTo(0, null);
                eventsFragment = LiveEventsFragment.newInstance();
            }
            openEventsFragment(eventsFragment, true, new androidx.core.util.Pair<>(false, -1), 0);
            // The splash marker is removed once the events tab has been mounted.
            getIntent().removeExtra("fromSplash");
            refreshDrawerMenu2();
        } else if (itemId == R.id.action_e_sport) {

            // The e-sport page is reused while it exists, but it was nulled a few lines up, so in
            // practice each selection builds a new instance.
            if (eSportFragment == null) {
                eSportFragment = SportHomeFragment.newInstance();
            }
            navigateTo(0, null);
            FragmentNavigator.showFragment(eSportFragment, getSupportFragmentManager(), R.id.content_holder, false);
        } else if (itemId == R.id.action_jalvedor) {

            if (!jalveDorFragment.isAdded()) {
                FragmentNavigator.showFragment(jalveDorFragment, getSupportFragmentManager(), R.id.content_holder, false);
            }
            refreshDrawerMenu2();
        } else if (itemId == R.id.action_deposit) {
            FragmentNavigator.showFragment(DepositTabsFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder, false);
            // Also marks the deposit entry in the drawer menu so the drawer and the bottom bar
            // agree.
            MenuUtils.checkNavigationItem(binding.navigationView, R.id.action_deposit);

        } else if (itemId == R.id.action_favorites) {

            FragmentNavigator.showFragment(FavoritesFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder, false);
            refreshDrawerMenu2();
        }
        // The chosen tab is stored both locally and in TabSelector so onCreate and
        // restoreSelectedTab can restore it.
        selectedTabId = item.getItemId();
        TabSelector.getInstance().setSelectedTab(selectedTabId);

        // On the events tab the picture-in-picture flag is set to true only when a
        // MatchDetailsFragment is present and is otherwise left as it was; every other tab turns
        // it off.
        if (selectedTabId == R.id.action_events) {

            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            for (Fragment f : fragments) {
                if (f instanceof MatchDetailsFragment) {
                    LiveInfoPipState.getInstance().setPipActive(true);
                    return false;
                }
            }
            return false;
        }

        LiveInfoPipState.getInstance().setPipActive(false);

        return false;
    }

    private void onLogoutConfirmed(DialogInterface dialog) {

        // The server logout is requested before the dialog is dismissed and the local logout runs,
        // with this activity passed as the LogoutCallback.
        userViewModel.logoutOnServer();
        dialog.dismiss();
        UserStatus.logout(this, this);
    }

    private void onSessionDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserStatus.logout(this, this);
    }

    /**
     * Selects the bet slip tab and restores the current bet slip state.
     */
    private void openJalveDorRedirect() {
        // Posted from handleDeepLink after DeepLinkHandler has processed the link; it selects the
        // bet slip tab and then places the bet from the JalveDorState singleton.
        binding.bottomNavigation.setSelectedItemId(R.id.action_jalvedor);
        jalveDorViewModel.placeBet(JalveDorState.getInstance(), this);
    }

    private void observeJalveDorStakes() {
        // The badge on the bottom bar follows the size of the stake list, for example 3 for three
        // stakes; the list itself is not inspected.
        JalveDorManager.getInstance().getStakesLiveData().observe(this, this::onJalveDorChanged);
    }

    private void onJalveDorChanged(List<?> list) {
        setJalveDorBadge(list.size());
    }

    public void setJalveDorBadge(int count) {
        binding.bottomNavigation.setBadgeCount(2, count);
    }

    @Override
    public void openDrawer() {

        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void askBiometricSetup() {
        // The setup dialog is requested only when AppConfig reports no login option for this
        // device.
        runBiometricAuth(this, !AppConfig.getInstance().hasLoginOption(this));
    }

    private void runBiometricAuth(AppCompatActivity activity, boolean showSetup) {
        // The prompt is built only when quick login is not configured yet and the device runs
        // Android M or later; in all other cases only the login option 0 is tracked.
        if (!AppConfig.getInstance().isQuickLoginConfigured(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new BiometricPromptController(activity, new BiometricResultListener() {
                    @Override
                    public void onAuthResult(int result) {
                        // Result 1 enables biometrics and marks quick login as configured; any
                        // other result falls back to whether the device is secured, and stores
                        // that instead.
                        if (result == 1) {
                            biometricEnabled = true;
                            userViewModel.setQuickLoginConfigured(true);
                        } else {
                            boolean available = DeviceUtils.isDeviceSecure(MainActivity.this);
                            biometricEnabled = available;
                            userViewModel.setQuickLoginConfigured(available);
                        }
                    }

                    @Override
                    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult authResult) {
                        userViewModel.trackLoginOption(0);
                    }

                    @Override
                    public void onAuthError(String message) {
                        userViewModel.trackLoginOption(0);
                    }
                });
            } else {
                userViewModel.trackLoginOption(0);
            }
        } else {
            userViewModel.trackLoginOption(0);
        }
        // The setup dialog receives biometricEnabled as it stands when this line is reached.
        if (showSetup) {
            showBiometricSetup(biometricEnabled);
        }
    }

    private void onFingerprintResult(int state) {
        // The chosen login option is tracked, the dialog is dismissed and released, and only then
        // the release notes are observed, so that popup follows the fingerprint dialog.
        userViewModel.trackLoginOption(state);
        biometricDialogFragment.dismiss();
        biometricDialogFragment = null;
        observeUnseenItems();
    }

    private void showLotteryUnseen(List<LotteryUnseenResponse> lotteryResponses) {

        // Each unseen lottery result gets its own win dialog; a null list shows nothing.
        if (lotteryResponses != null) {
            for (LotteryUnseenResponse lotteryResponse : lotteryResponses) {
                LotteryWinDialog.newInstance(lotteryResponse, userViewModel).show(getSupportFragmentManager());
            }
        }
    }

    private void updateNavVisibility(Boolean isNavVisible) {
        binding.setNavVisible(isNavVisible);
        // Pending bindings are executed at once so the navigation visibility changes in this frame
        // rather than at the next binding pass.
        binding.executePendingBindings();
    }

    /**
     * Shows the insufficient-funds dialog with the given deposit options.
     */
    private void showDepositOptions(DepositOptions options) {

        InsufficientFundsDialog.show(getSupportFragmentManager(), options);
    }

    /**
     * Shows the responsible-gaming loss report, either as a full screen or
     * as a summary popup.
     */
    private void showResponsibleGamingPopup(Pair<Boolean, ClientBetLossResponse> responsiblePair) {

        // When first is true, the full loss report opens in the full-screen container with
        // back-stack handling; otherwise the summary popup is shown with the value 5.
        if (responsiblePair.first) {
            FragmentNavigator.showFragment(LossDetailFragment.newInstance(responsiblePair.second), getSupportFragmentManager(), R.id.content_holder_full, true);
        } else {
            LossSummaryFragment.show(responsiblePair.second, 5, getSupportFragmentManager());
        }
    }

    private void checkIdentificationForm(ClientStatusResponse clientStatusResponse) {

        // The form is shown when the status is not 3 and the server asks for it, or when the
        // status marks a placeholder birth date; for example, status 3 with the flag set shows
        // nothing unless that helper reports a placeholder for 3.
        if ((clientStatusResponse.getStatus() != 3 && clientStatusResponse.getShowIdentificationForm())
                || UserStatus.hasPlaceholderBirthDate(clientStatusResponse.getStatus())) {

            FragmentNavigator.showFragment(InnSnilsFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder_full, true);
        }
    }

    private void observeUnseenItems() {
        // Observation starts either after the fingerprint dialog closes or in onStart when that
        // dialog exists but is not attached.
        userViewModel.getReleaseNotes().observe(this, this::showAboutAppPopup);
    }

    private void showAboutAppPopup(List<?> aboutAppResponses) {

        // A null or empty list shows nothing; any non-empty list shows one notes dialog, whatever
        // its size.
        if (!CollectionUtils.isNullOrEmptyList(aboutAppResponses)) {

            ShowNotesDialogFragment.newInstance().show(getSupportFragmentManager());
        }
    }

    /**
     * The clear-task flags replace the whole task with a new MainActivity. restoreSelectedTab
     * opens the deposit tab only when the passed value is "deposit_tag".
     */
    public static void startWithDeposit(Context context, String fromNotification) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deposit", fromNotification);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * fromSplash is removed when the events tab mounts, and deep_link_data is consumed and removed
     * by handleDeepLink.
     */
    public static void startFromSplash(Activity activity, boolean fromSplash, String deepLinkData) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("fromSplash", fromSplash);
        intent.putExtra("deep_link_data", deepLinkData);
        activity.startActivity(intent);
    }

    @Override
    public void onLogout() {
        // The user token is cleared before the splash screen restarts the app flow.
        AppLiveData.getInstance().getUserToken().setValue(null);
        SplashActivity.start(this, true);
    }

    public void selectBottomNavItem(int actionId) {

        binding.bottomNavigation.setSelectedItemId(actionId);
    }

    public void openJalveDorOrSelect() {

        // When the bet slip page is already attached, its bets are refreshed instead of selecting
        // the tab again.
        if (!jalveDorFragment.isAdded()) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_jalvedor);
        } else {
            jalveDorFragment.refreshBets();
        }
    }

    public void openEvents() {

        binding.bottomNavigation.setSelectedItemId(R.id.action_events);
    }

    public void openFavorites() {

        // Setting the flag before switching means the next restoreSelectedTab or
        // restoreSelectedTabSwitch call moves selection back to the events tab, and onStart will
        // also select events.
        isFreshStart = true;
        binding.bottomNavigation.setSelectedItemId(R.id.action_favorites);
    }

    public int getBottomNavigationY() {
        return ViewUtils.getYOnScreen(binding.bottomNavigation);
    }

    public void setDrawerLockMode(int lockMode) {
        binding.drawerLayout.setDrawerLockMode(lockMode);
    }

    /**
     * Central menu-action dispatcher: routes each navigation-drawer menu
     * item to its target fragment or activity.
     */
    @Override
    public boolean onMenuAction(int actionId) {
        // Cases that return handle the whole action themselves; cases that break still run the
        // factory, refresh and drawer-closing code after the switch.
        switch (actionId) {

            case R.id.action_telegram:
                openTelegram();
                break;
            case R.id.action_call_back:
                openCallBack();
                break;
            case R.id.action_pwapp:

                openPwApp(1);
                return true;

            case R.id.action_notification_melbet:
            case R.id.action_notification: {

                openNotifications();
                return true;
            }
            case R.id.action_live_chat: {

                // Without a network connection no chat opens, and a status-8 error built from the
                // no-internet strings is shown instead.
                if (NetworkState.isNetworkAvailable(this)) {
                    AppAnalytics.logOpenLiveChatPage();
                    // The promo flag is raised before the chat opens, as it is for the deposit
                    // action.
                    AppLiveData.getInstance().getPromoFlag().setValue(true);
                    GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();

                    if (generalConfig != null && generalConfig.getLiveChat() != null) {

                        int chatType = generalConfig.getLiveChat().getType();

                        // The chat type from the general config picks one integration; an unknown
                        // type, or a config without live chat, opens nothing.
                        switch (chatType) {

                            case 0:
                                LiveChatManager.getInstance().setWindowVisible(binding.chatWindow, true);
                                break;
                            case 5:
                                // This chat type requires a logged-in user; without user data,
                                // guest mode is cleared and authentication opens with section 1.
                                if (AppConfig.getInstance().getUserData() != null) {
                                    Intent chatIntent = new Intent(this, TalkMeChatActivity.class);
                                    startActivity(chatIntent);
                                } else {
                                    AppConfig.clearGuestMode(this);
                                    AuthenticationActivity.launchWithSection(this, 1);
                                }
                                break;

                            case 3:
                                Intent jivo = new Intent(this, JivoActivity.class);
                                startActivity(jivo);
                                break;
                            case 4:
                                Intent chatIntent = new Intent(this, ChatVmProvideActivity.class);
                                startActivity(chatIntent);
                                break;
                            case 2:
                                ZopimChatHelper.startChatWithoutConfig(this);
                                break;
                            case 1:
                                openLiveChat();
                                break;
                            default:
                                break;
                        }
                    }
                } else {

                    ApiResponse errorResponse = ApiResponse.newBuilder().withStatus(8).withResultCode(R.string.no_internet_connection_title).withCode(R.string.no_internet_connection_text).build();
                    showResponse(errorResponse);
                }

                break;
            }
            case R.id.action_call_us:
                DeviceUtils.dialSupportNumber(this);

                break;
            case R.id.action_logout:
                showLogoutDialog();
                // Logout returns before the common code below, so the drawer stays open behind the
                // confirmation dialog.
                return false;
            case R.id.action_belote:
                openBelote(0);
                return true;
            case R.id.action_deposit:
                AppLiveData.getInstance().getPromoFlag().setValue(true);
                openDeposit();
                return true;
            default:
                break;
        }
        // Every id that reaches this line, including the ones handled above with break, is also
        // offered to NavigationFragmentFactory; a null result adds nothing.
        currentFragment = NavigationFragmentFactory.createFragment(actionId);

        if (currentFragment != null) {
            // The "leftDrawer" tag is what openDeposit and onBackPressed use to find and remove
            // this page later.
            FragmentNavigator.replaceFragmentByTag(currentFragment, getSupportFragmentManager(), "leftDrawer", R.id.content_holder_full, true);
        }

        // Open detail pages are refreshed after any drawer action, and the e-sport page only while
        // it exists.
        eventsFragment.refreshDetailPage();

        if (eSportFragment != null) {
            eSportFragment.refreshDetails();
        }

        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Consumes a pending deep link from the intent or the last search from
     * AppState, opening match details or the bet slip.
     */
    public void handleDeepLink() {

        String intentData = getIntent().getStringExtra("deep_link_data");
        String lastSearch = AppState.getInstance().getLastSearch();

        // Returns when neither a link in the intent nor a stored last search exists.
        if (TextUtils.isEmpty(intentData) && TextUtils.isEmpty(lastSearch)) {

            return;
        }

        // A stored last search takes priority and is consumed; this path returns early, so any
        // link in the intent stays there for a later call.
        if (!TextUtils.isEmpty(lastSearch)) {
            openMatchDetails(lastSearch);
            AppState.getInstance().setLastSearch(null);
            return;
        }

        // Type 0 opens match details from the link's last path segment or section, and type 1
        // processes the link and then opens the bet slip. Any other type does nothing, but the
        // extra is still removed below.
        int type = DeepLinkHandler.getDeepLinkType(intentData);

        switch (type) {

            case 0:

                String matchId = DeepLinkHandler.getLastPathSegmentOrSection(intentData);
                openMatchDetails(matchId);
                break;
            case 1:
                DeepLinkHandler.handleDeepLink(intentData);
                // Posting to the bottom bar runs the bet slip redirect in a later pass of the main
                // thread, after the current work is done.
                binding.bottomNavigation.post(this::openJalveDorRedirect);
                break;
        }

        // Clear so the same link is not handled again.
        getIntent().removeExtra("deep_link_data");
    }

    public void refreshDrawerMenu() {
        // Keeps the deposit selection in the drawer menu consistent with the bottom bar.
        MenuUtils.syncDepositSelection(binding.navigationView, binding.bottomNavigation);
    }

    /**
     * Same sync as refreshDrawerMenu; the tab and back handlers call this one.
     */
    public void refreshDrawerMenu2() {
        MenuUtils.syncDepositSelection(binding.navigationView, binding.bottomNavigation);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Drawer menu clicks go through the same dispatcher as header buttons and notification
        // redirects.
        return onMenuAction(item.getItemId());
    }

    public void setLiveChatBadge(int unreadCount) {

        // On the first call the action view is fetched and styled once; later calls only change
        // the text.
        if (liveChatBadge == null) {

            liveChatBadge = (TextView) binding.navigationView.getMenu().findItem(R.id.action_live_chat).getActionView();
            liveChatBadge.setTextColor(Color.WHITE);

            FrameLayout.LayoutParams params =

                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );

            params.gravity = Gravity.CENTER_VERTICAL;

            liveChatBadge.setLayoutParams(params);
        }

        // A positive count is shown as its number, for example 3 becomes "3"; zero or a negative
        // count clears the text.
        liveChatBadge.setText(unreadCount > 0 ? String.valueOf(unreadCount) : null);
    }

    public void setNotificationBadge(int unreadCount) {

        if (notificationBadge == null) {
            notificationBadge = (TextView) binding.navigationView.getMenu().findItem(R.id.action_notification).getActionView();
            notificationBadge.setTextColor(Color.WHITE);

            FrameLayout.LayoutParams params =

                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );

            params.gravity = Gravity.CENTER_VERTICAL;

            notificationBadge.setLayoutParams(params);
        }

        // Same rule as the live chat badge: only positive counts are displayed.
        notificationBadge.setText(unreadCount > 0 ? String.valueOf(unreadCount) : null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {

        // Implements ObservableValue by delegating to the lazily created boolean event, which
        // restoreSelectedTab fires while cheque editing is enabled.
        getBooleanEvents().observe(owner, observer);
    }

    @Override
    public void removeObserver(Observer<Boolean> observer) {

        getBooleanEvents().removeObserver(observer);
    }

    public SingleLiveEvent<FragmentEntry> getPageNavigator() {
        // Creating the event on first use lets observeEvents, removeEventObserver and navigateTo
        // share one instance in any call order.
        if (pageNavigator == null) {
            pageNavigator = new SingleLiveEvent<>();
        }
        return pageNavigator;
    }

    public SingleLiveEvent<Boolean> getBooleanEvents() {
        if (booleanEvents == null) {
            booleanEvents = new SingleLiveEvent<>();
        }
        return booleanEvents;
    }

    public void openProfile() {
        // R.id.profile is not a case in onMenuAction, so it reaches NavigationFragmentFactory and
        // opens as a drawer page.
        onMenuAction(R.id.profile);
    }

    public void showBiometricSetup(boolean isBiometric) {

        // Each call creates a new dialog and overwrites the field; onFingerprintResult dismisses
        // the current one.
        biometricDialogFragment = FingerprintFragment.newInstance(isBiometric);
        biometricDialogFragment.setListener(this::onFingerprintResult);
        biometricDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void launchIntent(Intent intent, int code) {
        // Used by LiveChatManager as its launcher; results come back through onActivityResult,
        // where they are given to the chat window.
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat window sees every activity result before the base class handles it.
        binding.chatWindow.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onKeyboardVisibilityChanged(boolean visible) {

        super.onKeyboardVisibilityChanged(visible);
        // The bottom bar is hidden while the keyboard is up, and the registered listener is told
        // about the new state.
        binding.bottomNavigation.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (keyboardVisibilityListener != null) {
            keyboardVisibilityListener.onChecked(visible);
        }
    }

    public void setKeyboardVisibilityListener(BooleanCallback keyboardVisibilityListener) {
        this.keyboardVisibilityListener = keyboardVisibilityListener;
    }

    public void checkNotificationIntent() {
        NotificationData pendingNotification = AppState.getInstance().getNotification();
        if (pendingNotification != null) {
            // The notification state is updated on the server side through the view model before
            // the redirect, which still waits for notificationsReady.
            userViewModel.updateNotificationState(pendingNotification.getNotificationId(), pendingNotification.getClientId());
            handleNotificationRedirect();
        }
    }

    /**
     * Removes the padding of the large labels of the bottom navigation items.
     */
    public void removeLabelPadding(BottomNavigationView bottomNavigation) {
        // The first child of the bottom bar is taken as its menu view, and the large label of each
        // item loses its padding; children without a TextView label are skipped.
        ViewGroup menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        if (menuView != null) {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View label = ((BottomNavigationItemView) menuView.getChildAt(i)).findViewById(R.id.navigation_bar_item_large_label_view);
                if (label instanceof TextView) {
                    label.setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * A page's own back or close button goes through the same handling as the back key.
     */
    @Override
    public void onBackRequested() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Back is handled in priority order: an open drawer closes, the chat window may consume
        // the event, main content or a drawer page pops, and only then does tab-specific handling
        // run.
        DrawerLayout drawer = binding.drawerLayout;

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            if (!binding.chatWindow.onBackPressed()) {

                // When the fragment tagged MAIN_CONTENT is attached, default back handling runs
                // and the method returns at once, skipping the refresh at the end.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(AppTags.MAIN_CONTENT);
                if (fragment != null && fragment.isAdded()) {
                    super.onBackPressed();
                    return;
                }

                // Leaving a drawer page collapses e-sport details, refreshes the current events
                // detail and pops the page, and then forgets currentFragment.
                Fragment drawerFragment = getSupportFragmentManager().findFragmentByTag("leftDrawer");
                if (drawerFragment != null && drawerFragment.isAdded()) {

                    if (eSportFragment != null && eSportFragment.isAdded()) {
                        eSportFragment.collapseDetails();
                    }

                    if (eventsFragment.isAdded()) {
                        eventsFragment.refreshCurrentDetail();
                        refreshDrawerMenu2();
                    }

                    super.onBackPressed();
                    currentFragment = null;
                } else {

                    if (selectedTabId == R.id.action_events) {

                        // When the events page returns true from its own back handling, the
                        // activity decides between the exit dialog and a normal pop in handleBack.
                        if (eventsFragment.handleBack()) {

                            handleBack();
                        }
                    } else if (selectedTabId == R.id.action_e_sport) {

                        // When the e-sport page returns true, the user is sent back to the events
                        // tab instead of leaving.
                        if (eSportFragment != null && eSportFragment.handleBack()) {
                            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        }
                    } else if (ChequeRedactManager.getInstance().isEnabled()) {
                        // While cheque editing is enabled, a null entry is sent to the page
                        // navigator observers instead of changing the tab.
                        getPageNavigator().setValue(null);
                    } else if (getSupportFragmentManager().getFragments().size() > 2) {
                        super.onBackPressed();
                    } else {

                        binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        refreshDrawerMenu2();
                    }
                }
            }

            refreshDrawerMenu2();
        }
    }

    /**
     * Shows the exit dialog when the back stack is empty, otherwise goes back.
     */
    private void handleBack() {

        // With an empty back stack, the exit dialog is shown rather than closing the activity
        // directly.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

            DialogHelper.showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    private void openCallBack() {

        // The callback page opens full screen with back-stack handling, using the same placement
        // value 2 as the notifications page.
        FragmentNavigator.showFragmentAt(CallBackFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder_full, true, 2);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void openNotifications() {

        FragmentNavigator.showFragmentAt(NotificationFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder_full, true, 2);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void requestNotificationPermission() {
        // The runtime request is made only on Android 13 and later, and only while the
        // notification permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 123);
        }
    }

    private void setupViews(MainDrawerBinding drawerBinding) {
        // drawerLayout must be set here before any drawer-closing handler runs, since those
        // handlers use this field rather than the binding.
        drawerLayout = drawerBinding.drawerLayout;
        setupBottomNavigation(drawerBinding.bottomNavigation);
        setupDrawer(drawerBinding);
    }

    @SuppressLint("NonConstantResourceId")
    private void setupBottomNavigation(BottomNavigationView bottomNavigation) {
        if (bottomNavigation != null) {
            // Bottom-bar selections are routed to onBottomNavSelected, which mounts the page of
            // the chosen tab.
            bottomNavigation.setOnItemSelectedListener(this::onBottomNavSelected);
        }
        if (bottomNavigation != null) {
            removeLabelPadding(bottomNavigation);
        }
    }

    /**
     * Inflates the drawer header, wires its buttons and sets up the drawer
     * menu and toggle.
     */
    private void setupDrawer(MainDrawerBinding drawerBinding) {
        headerBinding = LeftDrawerHeaderBinding.inflate(getLayoutInflater());
        // The header's logged-in flag is taken from UserStatus.needsEmailOrPhoneVerification.
        headerBinding.setLoggedIn(UserStatus.needsEmailOrPhoneVerification(getApplicationContext()));
        headerBinding.levelText.setOnClickListener(this::onLoginClick);
        // The edit button opens the casino URL in an external view intent and closes the drawer.
        headerBinding.editButton.setOnClickListener(this::openCasino);
        headerBinding.chevronIcon.setOnClickListener(this::onProfileClick);
        headerBinding.avatarImage.setOnClickListener(this::onProfileImageClick);
        headerBinding.verifiedIcon.setOnClickListener(this::onVerifiedIconClick);
        headerBinding.notificationIcon.setOnClickListener(this::onBadgeClick);
        headerBinding.bonusText.setOnClickListener(this::onBonusClick);
        headerBinding.limitText.setOnClickListener(this::onLimitClick);
        headerBinding.cardIcon.setOnClickListener(this::onMenuButtonClick);
        View headerView = headerBinding.getRoot();
        drawerBinding.navigationView.addHeaderView(headerView);
        // The drawer menu is inflated after the header is added, and the menu resource is chosen
        // by AppConfig's guest mode flag.
        drawerBinding.navigationView.inflateMenu(AppConfig.getInstance().isGuestMode() ? R.menu.menu_left_user : R.menu.menu_left_guest);
        MenuUtils.setupDrawerMenu(drawerBinding.navigationView.getMenu(), this);
        DrawerLayout drawer = drawerBinding.drawerLayout;
        // The toggle is registered only as a drawer listener, with no toolbar; its opened callback
        // hides the keyboard when the drawer opens.
        drawer.addDrawerListener(new ActionBarDrawerToggle(this, drawer, null,
                R.string.navigation_drawer_open_label,
                R.string.navigation_drawer_close_label) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                closeKeyboard(drawerView);
            }
        });
        // The activity handles drawer item clicks through onNavigationItemSelected, which forwards
        // to onMenuAction.
        drawerBinding.navigationView.setNavigationItemSelectedListener(this);
    }

    private void setupViewModels(MainDrawerBinding drawerBinding, Bundle savedInstanceState) {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.logFirstDeposit(this);
        // Unseen lotteries are fetched only on a fresh creation, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            userViewModel.fetchUnseenLotteries();
        }
        userViewModel.getClientStatus().observe(this, this::checkIdentificationForm);
        // The notification count is fetched and its badge observed only when notification history
        // is shown.
        if (UserStatus.isNotificationHistoryShown()) {
            userViewModel.fetchNotificationCount();
            AppLiveData.getInstance().getSelectedCount().observe(this, this::setNotificationBadge);
        }
        userViewModel.doNothing();
        // The drawer binding is captured so that each user update reaches onUserDataChanged with
        // it.
        AppLiveData.getInstance().getUserData().observe(this, user -> onUserDataChanged(drawerBinding, user));
        userViewModel.getUnseenLotteries().observe(this, this::showLotteryUnseen);
        BetViewModel betViewModel = new ViewModelProvider(this).get(BetViewModel.class);
        betViewModel.getButtonEnabledState().observe(this, this::updateNavVisibility);
        // The bet view model's button state drives bottom-bar visibility, and its deposit options
        // are passed to the insufficient-funds dialog through a LiveDataObserver.
        betViewModel.getDepositOptionsState().observe(this, new LiveDataObserver<>(this::showDepositOptions));
        observeViewModel(userViewModel);
        observeViewModel(betViewModel);
        // The loss-report popup is observed only when the resource flag is on and AppConfig
        // reports guest mode, the same condition onCreate uses for the fetch.
        if (getResources().getBoolean(R.bool.show_responsible_games) && AppConfig.getInstance().isGuestMode()) {
            userViewModel.getBetLossStateLiveData().observe(this, new LiveDataObserver<>(this::showResponsibleGamingPopup));
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in place before any view is
        // inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // The login flag is reset before its observer is attached further down.
        AppLiveData.getInstance().resetLoginFlag();
        SportsRepository.getInstance().disconnectSocketAndStop();

        // The bet slip view model is created early because onNotificationsReady and
        // openJalveDorRedirect use it.
        jalveDorViewModel = new ViewModelProvider(this).get(JalveDorViewModel.class);

        SportsRepository.getInstance().registerListener(this);

        overridePendingTransition(0, 0);

        // The tab stored in TabSelector is restored before the views exist; it is reselected below
        // for recreated instances.
        selectedTabId = TabSelector.getInstance().getSelectedTab();

        if (savedInstanceState != null) {
            GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();

            // A recreated activity without general config opens authentication and finishes.
            if (generalConfig == null) {
                AuthenticationActivity.launch(this);
                finish();
            }
        }

        if (savedInstanceState != null) {

            // The drawer page saved under "leftDrawer" is reattached to currentFragment.
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "leftDrawer");
        }

        isFreshStart = savedInstanceState == null;

        // The binding has to exist before setupViewModels and setupViews, which read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setupViewModels(binding, savedInstanceState);

        observeJalveDorStakes();

        MainActivity that = this;

        // Save the FCM token.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this, that::onFcmToken);
        // notificationsReady is still false here, so a pending payload is only marked and stays in
        // AppState until the connected flag reports true.
        checkNotificationIntent();

        setupViews(binding);

        // Re-open the saved content tab when the activity is recreated.
        if (savedInstanceState != null) {
            int tab = selectedTabId;
            if (tab == R.id.action_jalvedor
                    || tab == R.id.action_deposit
                    || tab == R.id.action_favorites) {
                selectBottomNavItem(tab);
            }
        }

        registerNetworkListener();
        // The biometric setup flow starts only when quick login is not configured.
        if (!AppConfig.getInstance().isQuickLoginConfigured(this)) {
            askBiometricSetup();
        }

        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();

        // Only two chat types need setup at start: one initialises its helper, the other attaches
        // the in-window chat, sets this activity as launcher and observes window visibility.
        if (generalConfig != null && generalConfig.getLiveChat() != null) {

            int chatType = generalConfig.getLiveChat().getType();

            switch (chatType) {

                case 2:
                    ZopimChatHelper.initZopim(this);
                    break;
                case 0:
                    LiveChatManager chatManager = LiveChatManager.getInstance();
                    chatManager.initChatWindow(binding.chatWindow);
                    chatManager.setLauncher(this);
                    chatManager.observeWindowVisible(this, keyboardObserver);
                    break;
                default:
                    break;
            }
        }
        // The receiver listens for the local "action_live_match_page_redirect" broadcast until
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(matchReceiver, new IntentFilter("action_live_match_page_redirect"));
        // The badge starts from the current bet count, before the stakes LiveData emits.
        setJalveDorBadge(JalveDorManager.getInstance().getBetCount());

        AppConfig appConfig = AppConfig.getInstance();

        // appConfig is captured once and passed with each login flag value to onAuthStateChanged.
        AppLiveData.getInstance().getLoginFlag().observe(that, v -> that.onAuthStateChanged(appConfig, v));

        JackpotClient.getInstance().setListener(new JackpotListener() {
            @Override
            public void onStatus(JackpotStatus status) {

                // The jackpot for the status is looked up among the jackpots held in AppLiveData.
                JackpotInfo result = JackpotManager.getInstance().findJackpotInfo(AppLiveData.getInstance().getJackpots().getValue(), status);
                if (result.isMyWin()) {
                    // The win dialog is looked up by its class-name tag, so a second status update
                    // does not stack another dialog.
                    if (getSupportFragmentManager().findFragmentByTag(JackpotAmountDialog.class.getName()) == null) {
                        JackpotAmountDialog.newInstance(result.getName(), result.getAmount()).show(getSupportFragmentManager(), JackpotAmountDialog.class.getName());
                    }
                } else {
                    // Another user's win is posted as a message with the amount formatted and the
                    // current currency symbol.
                    String amount = NumberFormatter.formatAmount(result.getAmount());
                    String currency = CurrencySymbols.getCurrencySymbol();

                    userViewModel.postFormattedMessage(getResources().getString(R.string.another_user_win_jackpot), result.getName(), amount, currency);
                }
            }

            @Override
            public void onEntries(List<JackpotEntry> entries) {

                // Entry updates are applied to the jackpots in AppLiveData; no dialog or message
                // results.
                JackpotManager.getInstance().applyAmounts(AppLiveData.getInstance().getJackpots().getValue(), entries);
            }
        });

        userViewModel.getErrorLiveData().observe(this, new LiveDataObserver<>(this::showResponse));

        // With the resource flag on and guest mode, the loss summary is fetched with false and the
        // balance text becomes a button for the full report.
        if (getResources().getBoolean(R.bool.show_responsible_games) && AppConfig.getInstance().isGuestMode()) {
            userViewModel.fetchBetLossSummary(false);
            binding.balanceText.setVisibility(View.VISIBLE);
            binding.balanceText.setOnClickListener(that::onResponsibleGamingClick);
        }

        // The connected flag drives onNotificationsReady, which releases deferred notification
        // redirects and cached bets.
        AppLiveData.getInstance().getConnectedFlag().observe(that, that::onNotificationsReady);

        sessionLiveData.observe(that, that::onSessionCheck);

        requestNotificationPermission();

        SportsRepository.getInstance().disconnectSocketAndStop();
        userViewModel.showHomeDialog(this);
    }

    @Override
    protected void onDestroy() {
        // cleanupSession runs first, while userViewModel still exists, to clear subscriptions and
        // observers.
        cleanupSession();

        // The exact observer and receiver instances registered in onCreate are removed here.
        LiveChatManager.getInstance().removeWindowVisibleObserver(keyboardObserver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(matchReceiver);
        SingleEventHolder.getInstance().notifyEvent();
        userViewModel.removeObservers(this);
        jalveDorViewModel.removeObservers(this);

        // Fragment and view references are dropped so they do not outlive the destroyed activity.
        eSportFragment = null;
        currentFragment = null;
        eventsFragment = null;
        biometricDialogFragment = null;

        if (headerBinding != null) {
            headerBinding.unbind();
            headerBinding = null;
        }

        liveChatBadge = null;
        notificationBadge = null;

        // The login flag is reset again so the next MainActivity does not react to a stale value.
        AppLiveData.getInstance().resetLoginFlag();

        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        // super.onDestroy is called last, after all bindings are released.
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Marking the intent lets onStart skip reopening the events page for this delivery;
        // setIntent makes later getIntent calls see the new extras.
        intent.putExtra("start_from_on_new_intent", true);
        setIntent(intent);
        checkNotificationIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On an emulator with a VPN active or a connection not allowed by ConnectionCheck, a
        // status-8 response of type 1000 with the disable-VPN strings is shown.
        if (DeviceUtils.isEmulator() && (NetworkState.isVpnActive(this) || !ConnectionCheck.INSTANCE.isAllowed(this))) {
            showResponse(ApiResponse.newBuilder().withType(1000).withResultCode(R.string.disable_vpn_text_title).withCode(R.string.disable_vpn_text).withStatus(8).build());
        }

        // The tab and any deposit redirect are restored on every resume, not only the first.
        restoreSelectedTab();
    }

    private void cleanupSession() {
        // Subscriptions are cleared only if the container is not yet disposed.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
        userViewModel.removeObservers(this);
    }

    /**
     * Opens the events tab with the pending match redirect taken from the
     * intent and the live-info state.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    protected void onStart() {
        super.onStart();

        // When the fingerprint dialog exists but is not attached, the release notes are observed
        // here; while it is showing, onFingerprintResult does this instead.
        Fragment fragment = biometricDialogFragment;
        if (fragment != null) {
            if (!fragment.isAdded()) {
                observeUnseenItems();
            }
        }

        isStarted = true;

        Intent intent = getIntent();
        // A missing extra reads as 0, which selects the primary picture-in-picture settings.
        int detailTab = intent.getIntExtra("match_detail_tab", 0);
        boolean hasValidData = false;

        int id = 0;
        // Only tabs 0 and 2 read the picture-in-picture settings, and reading consumes their
        // pending-redirect flag; other values keep id 0 and no valid data.
        switch (detailTab) {
            case 0:
                LiveInfoPipState.PipSettings primary = LiveInfoPipState.getInstance().getPrimary();
                id = primary.getMatchId();
                hasValidData = primary.hasPendingRedirect();
                primary.setPendingRedirect(false);
                break;
            case 2:
                LiveInfoPipState.PipSettings secondary = LiveInfoPipState.getInstance().getSecondary();
                id = secondary.getMatchId();
                hasValidData = secondary.hasPendingRedirect();
                secondary.setPendingRedirect(false);
                break;
        }

        // For example, on the bet slip tab after recreation with a pending primary redirect,
        // hasValidData is true, so the events tab is selected through the bottom bar.
        if (selectedTabId == R.id.action_events || isFreshStart || hasValidData) {
            if (selectedTabId == R.id.action_events) {

                // An intent delivered through onNewIntent is not remounted here, which avoids
                // rebuilding the events page on every new intent.
                if (!intent.getBooleanExtra("start_from_on_new_intent", false)) {

                    openEventsFragment(eventsFragment, false, new androidx.core.util.Pair<>(intent.getBooleanExtra("redirect_to_match", false), detailTab), id);
                }
            } else {
                binding.bottomNavigation.setSelectedItemId(R.id.action_events);
            }
            // Both markers are reset on the stored intent, so the next start does not repeat the
            // redirect.
            intent.putExtra("start_from_on_new_intent", false);
            intent.putExtra("redirect_to_match", false);
            setIntent(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here on, redirect broadcasts restart the activity rather than changing fragments.
        isStarted = false;
    }

    /**
     * Forwards a page navigation to whichever tab is currently active.
     */
    @Override
    public void navigateTo(int pageId, Fragment param) {

        // An attached e-sport page receives the action; otherwise the events page gets it, unless
        // cheque editing is enabled, in which case it goes out as an event to page navigator
        // observers.
        if (eSportFragment != null && eSportFragment.isAdded()) {

            eSportFragment.handleFragmentAction(pageId, param);
        } else {

            if (!ChequeRedactManager.getInstance().isEnabled()) {
                eventsFragment.handleFragmentAction(pageId, param);
            } else {
                getPageNavigator().setValue(new FragmentEntry(pageId, param));
            }
        }
    }

    @Override
    public void removeEventObserver(Observer<FragmentEntry> observer) {
        // This override removes the observer from the page navigator.
        getPageNavigator().removeObserver(observer);
    }

    @Override
    public void observeEvents(LifecycleOwner owner, Observer<FragmentEntry> observer) {
        // Observers receive each FragmentEntry that navigateTo posts while cheque editing is
        // enabled.
        getPageNavigator().observe(owner, observer);
    }

    public void restoreSelectedTabSwitch() {

        // Consumes the fresh-start flag once and selects the events tab; later calls do nothing.
        if (isFreshStart) {

            isFreshStart = false;
            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
        }
    }

    /**
     * Receives live-match redirect broadcasts: opens the match details when
     * the activity is started, otherwise restarts the activity with the
     * redirect extras.
     */
    private final class MatchRedirectReceiver extends BroadcastReceiver {

        @SuppressLint("SwitchIntDef")
        @Override
        public void onReceive(Context context, Intent intent) {
            int targetMatchId = 0;
            if (intent != null) {
                int detailTab = intent.getIntExtra("match_detail_tab", 0);
                // isStarted is true only between onStart and onStop. While the activity is
                // stopped, the redirect is not applied to fragments here. The activity is started
                // again instead.
                if (isStarted) {

                    targetMatchId = 0;
                    // targetMatchId holds the primary picture-in-picture
                    // match for tab 0 and the secondary one for tab 2. Any other detail tab leaves
                    // it at 0, which means there is no match to open.
                    switch (detailTab) {
                        case 0:
                            targetMatchId = LiveInfoPipState.getInstance().getPrimary().getMatchId();
                            break;
                        case 2:
                            targetMatchId = LiveInfoPipState.getInstance().getSecondary().getMatchId();
                            break;
                    }

                    // With a match to open on the events tab, all picture-in-picture state is
                    // reset and details open with the given tab, but only if the repository knows
                    // the match.
                    if (selectedTabId == R.id.action_events && targetMatchId != 0) {

                        LiveInfoPipState.getInstance().resetAll();
                        if (SportsRepository.getInstance().getMatchById(targetMatchId) != null) {
                            FragmentNavigator.showFragmentAt(MatchDetailsFragment.newInstanceWithTab(false, targetMatchId, detailTab), getSupportFragmentManager(), R.id.event_child_container, true, 2);
                        }
                    } else if (selectedTabId == R.id.action_e_sport && targetMatchId != 0) {
                        LiveInfoPipState.getInstance().resetAll();
                        if (SportsRepository.getInstance().getMatchById(targetMatchId) != null) {
                            FragmentNavigator.showFragmentAt(MatchDetailsFragment.newInstanceESport(targetMatchId), getSupportFragmentManager(), R.id.event_child_container, true, 2);
                        }
                    } else if (eventsFragment != null) {
                        openEventsFragment(eventsFragment, true, new androidx.core.util.Pair<>(true, detailTab), targetMatchId);
                    }
                } else {
                    // The restart passes on the detail tab and a redirect flag, which onStart
                    // reads. With CLEAR_TOP and SINGLE_TOP, an existing instance at the top
                    // receives the intent through onNewIntent instead of being recreated.
                    Intent redirectIntent = new Intent(MainActivity.this, MainActivity.class);
                    redirectIntent.putExtra("match_detail_tab", intent.getIntExtra("match_detail_tab", 0));
                    redirectIntent.putExtra("redirect_to_match", true);
                    redirectIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(redirectIntent);
                }
            }
        }
    }
}
