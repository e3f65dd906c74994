/*
 * Starts SplashActivity against a StubServer whose config demands version 100, then checks the
 * update dialog shown instead of moving on. The setup points the app at the server through the
 * config.url system property. It also clears the config kept by AppLiveData, so the splash reads
 * the new one. updateDialog waits for the dialog and confirms that no activity has started yet.
 * Each test then presses one of the dialog's two buttons and checks where the app goes.
 */
package com.selvetia.totogaming.application.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.GuestMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppLiveData;
import stubserver.StubServer;

/** A config whose minVersion is above the app's version code asks for an update first. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // The dialog appears only if this minimum is above the version code of the app under test.
        server.setMinVersion(100);
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        AppLiveData.getInstance().getGeneralConfig().setValue(null); // the last test's config, kept by the singleton
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private androidx.appcompat.app.AlertDialog updateDialog(SplashActivity splash) throws InterruptedException {
        assertTrue("no update dialog", GuestMain.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        // Nothing may have started while the dialog is up, so the later check on the next started
        // activity sees only what the button caused.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateButtonOpensTheApkDownload() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog dialog = updateDialog(splash);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GuestMain.idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The positive button opens app.apk under the server's base URL in a VIEW intent, and the
        // splash finishes instead of going on.
        assertEquals(server.baseUrl() + "app.apk", next.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterButtonGoesOnToSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog dialog = updateDialog(splash);

        // The negative button skips the update, and the next started activity must be
        // AuthenticationActivity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        GuestMain.idle();

        assertEquals(AuthenticationActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
