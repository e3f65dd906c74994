/*
 * Checks that an account passed in the intent and stored in AccountManager opens the quick sign-in
 * screen with the account's full name, and that choosing another account removes the stored
 * account and restarts at the splash screen. The server only serves the configuration loaded by
 * GuestMain.launch.
 */
package com.selvetia.totogaming.application.authentication.signin;

import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** A stored account opens the quick sign-in screen, and "another account" signs it out. */
@RunWith(RobolectricTestRunner.class)
public class QuickSignInFragmentTest {

    private StubServer server;

    @Before
    public void loadConfig() throws Exception {
        server = StubServer.start(0);
        // The returned intent is not used: launch is called for the configuration it loads, and
        // the test builds its own intent.
        GuestMain.launch(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void storedAccountOpensQuickSignInAndAnotherAccountRemovesIt() throws Exception {
        // The account type is the one the test later queries, so the removal check looks in the
        // same place.
        Account stored = new Account("0712345678", "com.Jambobet.sport");
        Bundle extra = new Bundle();
        // The full name travels as user data under user_full_name_key, which is what the greeting
        // shows.
        extra.putString("user_full_name_key", "Jane Doe");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class);
        intent.putExtra("accountKey", stored);
        // buildActivity creates the activity without running its lifecycle, so the account can be
        // stored before onCreate reads it.
        ActivityController<AuthenticationActivity> controller = Robolectric.buildActivity(AuthenticationActivity.class, intent);
        // The account is stored through the screen's own context, the one the screen reads it back from.
        AccountManager accounts = AccountManager.get(controller.get());
        accounts.addAccountExplicitly(stored, "secret1", extra);
        // setup() now runs the lifecycle with the account already present.
        AuthenticationActivity activity = controller.setup().get();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        assertTrue(String.valueOf(shown), shown instanceof QuickSignInFragment);
        assertTrue(((TextView) activity.findViewById(R.id.text_welcome_name)).getText().toString().contains("Jane Doe"));

        activity.findViewById(R.id.button_another_account).performClick();
        // A one-element array lets the lambda store the intent it finds, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // Polls the looper until the sign-out has started the next screen.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        // No account of the type is left after signing out.
        assertEquals(0, accounts.getAccountsByType("com.Jambobet.sport").length);
    }
}
