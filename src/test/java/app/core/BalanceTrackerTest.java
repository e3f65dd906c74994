package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import stubserver.StubServer;

/**
 * Job 46: the balance tracker reads the signed-in user's balance (token client) into the user data.
 * The app's own login cannot finish (DailyHash), so the user and token come from the stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTrackerTest {

    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        AppLiveData.getInstance().getGeneralConfig().setValue(null); // the last test's config, kept by the singleton
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 200 && shadowOf(splash).getNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        post("Client/Register", "application/json",
                "{\"UserName\":\"kim\",\"Password\":\"secret1\",\"Email\":\"kim@example.com\",\"MobileNumber\":\"+254712345679\"}");
        UserData user = JSON.treeToValue(JSON.readTree(post("Client/Login", "application/json",
                "{\"ClientIdentifier\":\"kim\",\"Password\":\"secret1\"}")).get("ResponseObject"), UserData.class);
        AppConfig.getInstance().setUserData(user);
        AppLiveData.getInstance().getUserToken().setValue(JSON.readValue(post("connect/token",
                "application/x-www-form-urlencoded", "grant_type=password&client_id=314&username=kim&password=secret1"),
                UserToken.class));
        assertTrue(post("Payments/CreateDepositRequest", "application/json",
                "{\"PaymentSystemId\":1,\"Amount\":500}", "ClientToken", user.getToken()).contains("\"ResponseCode\":0"));
    }

    @After
    public void signOut() {
        SportsRepository.getInstance().flushUpdates();
        AppLiveData.getInstance().getUserToken().setValue(null);
        AppConfig.getInstance().setUserData(null);
        server.stop();
    }

    @Test
    public void balanceIsReadIntoTheUserData() throws Exception {
        SportsRepository.getInstance().stopUpdates();
        for (int i = 0; i < 100 && AppLiveData.getInstance().getUserData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(500, AppLiveData.getInstance().getUserData().getValue().getUserBalanceDetails().getBalance(), 0.001);
    }

    private String post(String path, String type, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        for (int i = 0; i + 1 < headers.length; i += 2) request.header(headers[i], headers[i + 1]);
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
