/*
 * Tests the create-new-password view model on the token client against a StubServer. Setup
 * registers two accounts, stores a token pair for the first in the AppLiveData singleton as the
 * signed-in state, and builds the view model on the application. Each test calls changePassword
 * and waits on the success or error LiveData, then checks either the server (the new credentials
 * grant a token) or the stored token (refreshed). Teardown clears the token and user data because
 * both singletons outlive a test.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.CreatePasswordBinding;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.util.ApiResponse;
import app.util.UserStatus;
import stubserver.StubServer;

/**
 * On the token client: the forced new login/password (its screen, then the save), and
 * an expired access token refreshed on the way. The app's own login cannot hand out a token (its first call is signed with
 * the redacted DailyHash key), so the account and its token pair are made on the stand-in directly,
 * and the token is stored where the login chain stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewPasswordViewModelTest {

    private StubServer server;
    private CreateNewPasswordViewModel viewModel;
    private Intent signInScreen;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        // The launch intent is kept for the test that opens the sign-in screen.
        signInScreen = GuestMain.launch(server);
        GuestMain.register(server, "jane", "+254712345678");
        // A second account gives a login that is already taken.
        GuestMain.register(server, "john", "+254798765432");
        // The token client reads the signed-in user's token from this singleton.
        AppLiveData.getInstance().getUserToken().setValue(GuestMain.token(server, "jane"));
        viewModel = new CreateNewPasswordViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Without these resets the next test would start with this test's token and user data.
        AppLiveData.getInstance().getUserToken().setValue(null);
        AppConfig.getInstance().setUserData(null);
        server.stop();
    }

    /** A login answer whose user still has to sync (status 2) opens the new-password screen, subtitle shown. */
    @Test
    public void aUserToSyncGetsTheNewPasswordScreen() throws Exception {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, signInScreen).setup().get();
        // User data is set after the activity starts, as a login answer would; SyncStatus 2 with
        // IsUserSynced false is the case that needs syncing.
        AppConfig.getInstance().setUserData(new ObjectMapper().readValue(
                "{\"UserName\":\"jane\",\"SyncStatus\":2,\"IsUserSynced\":false}", UserData.class));
        // Returns true when it adds the new-password screen; idle then runs the fragment
        // transaction.
        assertTrue(UserStatus.showLoginIfSyncNeeded(activity.getSupportFragmentManager()));
        GuestMain.idle();
        CreateNewPasswordFragment screen = GuestMain.findFragment(activity.getSupportFragmentManager(), CreateNewPasswordFragment.class, true);
        assertEquals(activity.getString(R.string.text_create_new_password),
                ((CreatePasswordBinding) GuestMain.bindingOf(screen)).subtitleView.getText().toString());
    }

    @Test
    public void newLoginAndPasswordAreSaved() throws Exception {
        viewModel.changePassword("jane2", "secret2");
        waitFor(() -> viewModel.getSuccess().getValue() != null);
        assertTrue(viewModel.getSuccess().getValue());
        // A password grant made straight to the server with the new login and password only yields
        // an access_token if both were saved.
        assertTrue(GuestMain.post(server, "connect/token", "application/x-www-form-urlencoded",
                "grant_type=password&client_id=314&username=jane2&password=secret2").contains("access_token"));
    }

    @Test
    public void aLoginTakenByAnotherUserIsRefused() throws Exception {
        // Taking the second account's login makes the server refuse with USER_NAME_EXISTS, which
        // the view model posts with title_choose_username as result code, leaving success unset.
        viewModel.changePassword("john", "secret2");
        waitFor(() -> viewModel.getErrorLiveData().getValue() != null);
        ApiResponse error = viewModel.getErrorLiveData().getValue().peekContent();
        assertEquals(R.string.title_choose_username, error.getResultCode());
        assertEquals("USER_NAME_EXISTS", error.getMessage());
        assertNull(viewModel.getSuccess().getValue());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallGoesThrough() throws Exception {
        String before = AppLiveData.getInstance().getUserToken().getValue().getAccessToken();
        // Only the access tokens become invalid; the test expects the client to refresh and then
        // repeat the call.
        server.expireAccessTokens();
        viewModel.changePassword("jane", "secret2");
        waitFor(() -> viewModel.getSuccess().getValue() != null);
        assertTrue(viewModel.getSuccess().getValue());
        // A different access token in AppLiveData shows the refreshed pair was stored where the
        // login chain keeps it.
        assertNotEquals(before, AppLiveData.getInstance().getUserToken().getValue().getAccessToken());
    }

    @Test
    public void anEndedSessionLeavesTheCallUnanswered() throws Exception {
        // Ending the sessions makes the refresh fail as well.
        server.expireSessions();
        viewModel.changePassword("jane", "secret2");
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()));
        // The refresh is refused, the 401 reaches the view model's plain error handler, which
        // clears loading and posts the error: no success, a message.
        assertNull(viewModel.getSuccess().getValue());
        assertNotNull(viewModel.getErrorLiveData().getValue());
    }
}
