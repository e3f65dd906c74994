package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.GuestMain.bindingOf;
import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import app.util.FragmentNavigator;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import myprofile.verify.SendCodeVerificationFragment;
import app.core.AppPreferences;
import app.core.AppLiveData;
import app.melvedor.SettingsActiveSessionsFragment;
import app.notification.NotificationDetailsFragment;
import com.selvetia.totogaming.application.notification.NotificationFragment;
import com.selvetia.totogaming.application.notification.NotificationViewModel;
import com.selvetia.totogaming.application.settings.activesessions.SettingsActiveSessionViewModel;
import app.profile2.ProfileSettingsFragment;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import androidx.lifecycle.ViewModelProvider;
import stubserver.StubServer;

/**
 * Screens opened from the main screen of a signed-in user. The app's own login cannot finish
 * (its first call is signed with the redacted DailyHash key), so the user data and token pair are
 * fetched from the stand-in directly and stored where the login chain stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySignedInTest {

    private StubServer server;
    private MainActivity main;
    private String sessionToken;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        main = GuestMain.signIn(server, "jane", "+254712345678");
        sessionToken = AppConfig.getInstance().getUserData().getToken();
        idle();
    }

    @After
    public void stopServer() {
        GuestMain.signOut();
        AppPreferences.setMultiSignIn(false);
        server.stop();
    }

    @Test
    public void logoutClearsTheUserAndRestartsFromTheLauncher() throws Exception {
        main.onMenuAction(R.id.action_logout);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.navigation_label_logout),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(AppConfig.getInstance().getUserData());
        assertNull(AppLiveData.getInstance().getUserToken().getValue());
        // Client/LogoutClient goes through the DailyHash-signed client and never leaves the device:
        // the server still holds the session.
        assertTrue(GuestMain.post(server, "Client/GetProfile", "application/json", "{}", "ClientToken", sessionToken).contains("\"ResponseCode\":0"));
    }

    @Test
    public void profileHubLossReportStaysClosed() throws Exception {
        main.onMenuAction(R.id.profile);
        idle();
        Fragment hub = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(hub), hub instanceof ProfileSettingsFragment);
        Object binding = bindingOf(hub);
        View lossCard = (View) binding.getClass().getField("cardDocuments").get(binding);
        assertEquals(View.VISIBLE, lossCard.getVisibility());
        UserViewModel userViewModel = new ViewModelProvider(hub).get(UserViewModel.class);
        lossCard.performClick();
        waitFor(() -> Boolean.FALSE.equals(userViewModel.getLoadingLiveData().getValue()));
        idle();
        // The net-loss request (Client/GetClientBetNetLosAmount) fails in the DailyHash signer;
        // failed calls post nothing, so the report screen does not open.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof ProfileSettingsFragment);
    }

    @Test
    public void profileScreensOpenFromTheHub() throws Exception {
        main.onMenuAction(R.id.profile);
        idle();
        Fragment hub = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        Object binding = bindingOf(hub);
        // The other cards' screens are run in AccountJobsTest.
        openCard(binding, "cardSecurity", InnSnilsFragment.class);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void activeSessionsScreenOpensFromSettingsAndItsListStaysEmpty() throws Exception {
        // The row is offered only to multi sign-in users; nothing in the app writes that
        // preference (neither the config's nor the user's IsMultiSignIn reaches it), so it is set here.
        AppPreferences.setMultiSignIn(true);
        main.onMenuAction(R.id.action_settings);
        GuestMain.idleFor(500);
        assertTrue("no active sessions row", GuestMain.clickText(main.getWindow().getDecorView(), main.getString(R.string.title_settings_active_sessions)));
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left);
        assertTrue(String.valueOf(shown), shown instanceof SettingsActiveSessionsFragment);
        SettingsActiveSessionViewModel sessions = new ViewModelProvider(shown).get(SettingsActiveSessionViewModel.class);
        waitFor(() -> Boolean.FALSE.equals(sessions.getLoadingLiveData().getValue()));
        // Client/GetClientWhiteListedDevices fails in the DailyHash signer: no list comes back.
        assertNull(sessions.getActiveSessions().getValue());
    }

    @Test
    public void aRecreationKeepsTheScreenAndAnOddFormatChoiceReopensTheSettings() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // A rotation (recreation with saved state) on the main screen opens no settings.
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentById(R.id.content_holder_full));
        screen.get().onMenuAction(R.id.action_settings);
        GuestMain.idleFor(500);
        SettingsFragment settings = (SettingsFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(GuestMain.clickText(screen.get().getWindow().getDecorView(), main.getString(R.string.title_settings_odd_format)));
        idle();
        // As OddFormatSettingsFragment hands the saved choice on; the settings recreate the activity.
        SettingsOption format = new SettingsOption("Decimal", "Decimal", 1);
        format.setId(AppConfig.getInstance().getOddFormat());
        settings.onValueSelected(format);
        idle();
        assertTrue(settings.getActivity() != screen.get());
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof SettingsFragment);
    }

    @Test
    public void aConnectionDropJustBeforeARecreationShowsNoDialogOnTheOldScreen() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        AppLiveData.getInstance().getConnectionStatus().setValue(false);
        idle();
        // A rotation within the dialog's 1.5 s delay: the old screen is destroyed before its dialog is due.
        MainActivity old = screen.get();
        screen.recreate();
        int shownBefore = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The owners of the dialogs the delay brought up.
        List<Context> owners = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shownBefore, ShadowDialog.getShownDialogs().size())) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            owners.add(owner);
        }
        // The status lives in a singleton the next tests share.
        AppLiveData.getInstance().getConnectionStatus().setValue(true);
        assertFalse(owners.contains(old));
        assertTrue(owners.contains(screen.get()));
    }

    @Test
    public void phoneVerificationShowsTheFixedErrorWhenTheCodeCannotBeSent() throws Exception {
        // As MyProfileFragment.openMobileVerification opens it.
        FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(3, "+254712345678"),
                main.getSupportFragmentManager(), R.id.content_holder_full, true);
        idle();
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        SendCodeVerificationViewModel verify = new ViewModelProvider(screen).get(SendCodeVerificationViewModel.class);
        Object binding = bindingOf(screen);
        ((View) binding.getClass().getField("button").get(binding)).performClick();
        waitFor(() -> verify.getErrorLiveData().getValue() != null);
        // The send-code request fails in the DailyHash signer; the error path shows one fixed text.
        assertEquals(main.getString(R.string.text_verfication_error), verify.getErrorLiveData().getValue().peekContent().getMessage());
        assertNull(verify.getSendCodeResult().getValue());
        assertTrue(server.outbox().isEmpty());
    }

    @Test
    public void notificationDetailsKeepTheirTextsAcrossARecreation() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // As NotificationFragment.onNotificationClick opens it.
        FragmentNavigator.showFragmentAt(NotificationDetailsFragment.newInstance(7, "Bonus", "Your bonus is ready", "2024-05-01T10:00:00"),
                screen.get().getSupportFragmentManager(), R.id.content_holder_full, true, 2);
        idle();
        screen.recreate();
        idle();
        Fragment details = screen.get().getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(GuestMain.texts(details.getView()).toString(), GuestMain.texts(details.getView()).contains("Your bonus is ready"));
    }

    @Test
    public void aNotificationListThatCannotLoadReportsTheError() throws Exception {
        main.onMenuAction(R.id.action_notification);
        idle();
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(list), list instanceof NotificationFragment);
        NotificationViewModel notifications = new ViewModelProvider(list).get(NotificationViewModel.class);
        // The first page's request fails in the DailyHash signer; the failure reaches the screen's error channel.
        waitFor(() -> notifications.getErrorLiveData().getValue() != null);
        assertEquals(8, notifications.getErrorLiveData().getValue().peekContent().getStatus());
    }

    /** Opens a hub card, lets its first requests come back, checks the screen stayed, and goes back. */
    private void openCard(Object binding, String card, Class<?> screen) throws Exception {
        ((View) binding.getClass().getField(card).get(binding)).performClick();
        GuestMain.idleFor(1000);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(card + " -> " + shown, screen.isInstance(shown));
        main.getSupportFragmentManager().popBackStackImmediate();
        idle();
    }
}
