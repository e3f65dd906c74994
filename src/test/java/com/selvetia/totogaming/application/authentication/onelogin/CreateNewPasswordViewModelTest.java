package com.selvetia.totogaming.application.authentication.onelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import app.core.AppLiveData;
import app.util.ApiResponse;
import stubserver.StubServer;

/**
 * Jobs 9 and 10 on the token client: the forced new login/password, and an expired access token
 * refreshed on the way. The app's own login cannot hand out a token (its first call is signed with
 * the redacted DailyHash key), so the account and its token pair are made on the stand-in directly,
 * and the token is stored where the login chain stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewPasswordViewModelTest {

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private StubServer server;
    private CreateNewPasswordViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity() != null);
        register("jane", "+254712345678");
        register("john", "+254798765432");
        String pair = post("connect/token", "application/x-www-form-urlencoded",
                "grant_type=password&client_id=314&username=jane&password=secret1");
        AppLiveData.getInstance().getUserToken().setValue(new ObjectMapper().readValue(pair, UserToken.class));
        viewModel = new CreateNewPasswordViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        AppLiveData.getInstance().getUserToken().setValue(null);
        server.stop();
    }

    @Test
    public void newLoginAndPasswordAreSaved() throws Exception {
        viewModel.changePassword("jane2", "secret2");
        waitFor(() -> viewModel.getSuccess().getValue() != null);
        assertTrue(viewModel.getSuccess().getValue());
        assertTrue(post("connect/token", "application/x-www-form-urlencoded",
                "grant_type=password&client_id=314&username=jane2&password=secret2").contains("access_token"));
    }

    @Test
    public void aLoginTakenByAnotherUserIsRefused() throws Exception {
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
        server.expireAccessTokens();
        viewModel.changePassword("jane", "secret2");
        waitFor(() -> viewModel.getSuccess().getValue() != null);
        assertTrue(viewModel.getSuccess().getValue());
        assertNotEquals(before, AppLiveData.getInstance().getUserToken().getValue().getAccessToken());
    }

    @Test
    public void anEndedSessionLeavesTheCallUnanswered() throws Exception {
        server.expireSessions();
        viewModel.changePassword("jane", "secret2");
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()));
        // The refresh is refused, the 401 reaches the view model's plain error handler, which only
        // clears loading: no success and no message.
        assertNull(viewModel.getSuccess().getValue());
        assertNull(viewModel.getErrorLiveData().getValue());
    }

    private void register(String login, String phone) throws Exception {
        post("Client/Register", "application/json", "{\"UserName\":\"" + login + "\",\"Password\":\"secret1\","
                + "\"Email\":\"" + login + "@example.com\",\"MobileNumber\":\"" + phone + "\"}");
    }

    private String post(String path, String type, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return HTTP.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
