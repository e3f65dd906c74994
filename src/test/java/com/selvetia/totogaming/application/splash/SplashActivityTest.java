package com.selvetia.totogaming.application.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.core.AppConfig;
import app.core.AppLiveData;
import stubserver.StubServer;

/** The launcher reads the general config from the server and routes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
    public void readsTheConfigAndOpensSignIn() throws Exception {
        Intent next = GuestMain.launch(server);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl(), AppConfig.getInstance().getGeneralConfig().getUrls().getWebApiUrl());
    }

    /** A config host answering a page that is no config falls back to the backup host, then offers a retry. */
    @Test
    public void unreadableConfigEndsInTheRetryDialog() throws Exception {
        System.setProperty("config.url", server.baseUrl() + "rules/");
        AppLiveData.getInstance().getGeneralConfig().setValue(null); // the last test's config, kept by the singleton
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("no retry dialog", GuestMain.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
    }
}
