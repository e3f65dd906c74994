package com.selvetia.totogaming.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.Jambobet.sport.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.splash.SplashActivity;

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

/** Job 55: a push message is stored in AppState, shown, and its tap routes MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        AppLiveData.getInstance().getGeneralConfig().setValue(null); // the last test's config, kept by the singleton
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void depositPushOpensTheDepositTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.getInstance().setGuestMode(context, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        for (int i = 0; i < 200 && !Boolean.TRUE.equals(AppLiveData.getInstance().getConnectedFlag().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Bundle push = new Bundle();
        push.putString("from", "sender");
        push.putString("gcm.notification.title", "Deposit");
        push.putString("gcm.notification.body", "Top up now");
        push.putString("notificationId", "7");
        push.putString("clientId", "0");
        push.putString("navigationType", "1");
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push));

        assertEquals("1", AppState.getInstance().getNotification().getNotificationType());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Deposit", shadowOf(manager).getNotification(123).extras.getString("android.title"));

        BottomNavigationView bottomNavigation = main.get().findViewById(R.id.bottom_navigation);
        assertNotEquals(R.id.action_deposit, bottomNavigation.getSelectedItemId());
        Intent tap = shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent();
        main.newIntent(tap);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(AppState.getInstance().getNotification());
        assertEquals(R.id.action_deposit, bottomNavigation.getSelectedItemId());
    }
}
