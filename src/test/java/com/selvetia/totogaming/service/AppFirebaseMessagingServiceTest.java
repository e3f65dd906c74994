/*
 * Runs the push path under Robolectric against a fresh StubServer for each test. MainActivity is
 * built from the intent GuestMain.launch returns, and the test waits until AppLiveData's connected
 * flag is true. A hand-built RemoteMessage then goes straight to onMessageReceived. The checks
 * follow the order of the effects: the notification is stored in AppState, posted to
 * NotificationManager, then consumed, with the deposit tab selected, once the tap intent is
 * replayed.
 */
package com.selvetia.totogaming.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.Jambobet.sport.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.session.AppState;
import stubserver.StubServer;

/** A push message is stored in AppState, shown, and its tap routes MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void depositPushOpensTheDepositTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.getInstance().setGuestMode(context, 0);
        // This is the launcher's next intent, and the assertion pins that it leads to
        // MainActivity.
        Intent next = GuestMain.launch(server);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        GuestMain.idleUntil(() -> Boolean.TRUE.equals(AppLiveData.getInstance().getConnectedFlag().getValue()));

        // These mimic FCM extras: "from" and the gcm.notification keys become the sender and the
        // notification, and the other strings form the data payload the service reads.
        Bundle push = new Bundle();
        push.putString("from", "sender");
        push.putString("gcm.notification.title", "Deposit");
        push.putString("gcm.notification.body", "Top up now");
        push.putString("notificationId", "7");
        push.putString("clientId", "0");
        push.putString("navigationType", "1");
        // setupService also runs onCreate. The stub base class delivers nothing, so the push is
        // passed in directly.
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push));

        assertEquals("1", AppState.getInstance().getNotification().getNotificationType());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post under id 123; if it doesn't, getNotification gives null
        // and reading extras throws.
        assertEquals("Deposit", shadowOf(manager).getNotification(123).extras.getString("android.title"));

        BottomNavigationView bottomNavigation = main.get().findViewById(R.id.bottom_navigation);
        // Checked before the tap, so the final assertion shows that the tap made the switch.
        assertNotEquals(R.id.action_deposit, bottomNavigation.getSelectedItemId());
        // The PendingIntent's saved Intent goes to the live activity's onNewIntent, as a user's
        // tap would.
        Intent tap = shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent();
        main.newIntent(tap);
        GuestMain.idleUntil(() -> AppState.getInstance().getNotification() == null
                && bottomNavigation.getSelectedItemId() == R.id.action_deposit);
        assertNull(AppState.getInstance().getNotification());
        assertEquals(R.id.action_deposit, bottomNavigation.getSelectedItemId());
    }
}
