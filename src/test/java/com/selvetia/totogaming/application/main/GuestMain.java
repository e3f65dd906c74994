package com.selvetia.totogaming.application.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppConfig;
import app.core.AppLiveData;
import stubserver.StubServer;

/**
 * Test support: the app started against the stand-in server (config, then MainActivity), as a guest or
 * with a session prepared on the stand-in (the app's own login can't finish: DailyHash's key is redacted).
 */
public final class GuestMain {

    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static StubServer server;

    private GuestMain() {
    }

    /**
     * The stand-in server shared by the tests of one run (odds move only on tickOdds()): the app's
     * socket client and repositories are process-wide singletons that stay bound to the first server.
     */
    public static synchronized StubServer server() throws java.io.IOException {
        if (server == null) {
            System.setProperty("stubserver.tickMillis", "0");
            server = StubServer.start(0);
        }
        return server;
    }

    /**
     * Points the app at the stand-in and runs the launcher until it has read the config there and opened
     * the next screen; returns that screen's intent.
     */
    public static Intent launch(StubServer server) throws InterruptedException {
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        AppLiveData.getInstance().getGeneralConfig().setValue(null); // the last test's config, kept by the singleton
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the launcher until it has the config, flags guest mode as the sign-in screen's guest button does, opens MainActivity. */
    public static MainActivity start(StubServer server) throws InterruptedException {
        launch(server);
        AppConfig.getInstance().setGuestMode(RuntimeEnvironment.getApplication(), 0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Registers the user (password "secret1") on the stand-in directly. */
    public static void register(StubServer server, String userName, String phone) throws Exception {
        post(server, "Client/Register", "application/json", "{\"UserName\":\"" + userName + "\",\"Password\":\"secret1\",\"Email\":\""
                + userName + "@example.com\",\"MobileNumber\":\"" + phone + "\"}");
    }

    /** The stand-in's token pair for a user registered with "secret1". */
    public static UserToken token(StubServer server, String userName) throws Exception {
        return JSON.readValue(post(server, "connect/token", "application/x-www-form-urlencoded",
                "grant_type=password&client_id=314&username=" + userName + "&password=secret1"), UserToken.class);
    }

    /**
     * Runs the launcher (config), registers and logs the user in on the stand-in directly, and stores the
     * user data and token pair where the login chain stores them; returns the user data.
     */
    public static UserData session(StubServer server, String userName, String phone) throws Exception {
        launch(server);
        register(server, userName, phone);
        UserData user = JSON.treeToValue(JSON.readTree(post(server, "Client/Login", "application/json",
                "{\"ClientIdentifier\":\"" + userName + "\",\"Password\":\"secret1\"}")).get("ResponseObject"), UserData.class);
        AppConfig.getInstance().setUserData(user);
        AppConfig.getInstance().setGuestMode(RuntimeEnvironment.getApplication(), 1);
        AppLiveData.getInstance().getUserToken().setValue(token(server, userName));
        return user;
    }

    /** A session as session() makes it, then MainActivity opened. */
    public static MainActivity signIn(StubServer server, String userName, String phone) throws Exception {
        session(server, userName, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** A bet of the signed-in user made on the stand-in directly (BettingService/MakeBet); returns its order number. */
    public static String bet(StubServer server, String stakes, int type, int amount) throws Exception {
        JsonNode answer = JSON.readTree(post(server, "BettingService/MakeBet", "application/json",
                "{\"BetType\":" + type + ",\"BetAmount\":" + amount + ",\"StakesList\":" + stakes + "}", "ClientToken", token()));
        org.junit.Assert.assertEquals(answer.toString(), 1, answer.path("Result").asInt());
        return answer.path("Data").path("OrderNumber").asText();
    }

    /** Pays the amount in for the signed-in user on the stand-in directly (Payments/CreateDepositRequest). */
    public static void deposit(StubServer server, int amount) throws Exception {
        String answer = post(server, "Payments/CreateDepositRequest", "application/json",
                "{\"PaymentSystemId\":1,\"Amount\":" + amount + "}", "ClientToken", token());
        org.junit.Assert.assertTrue(answer, answer.contains("\"ResponseCode\":0"));
    }

    /** The signed-in user's order with the number, as the stand-in lists it. */
    public static JsonNode order(StubServer server, String orderNumber) throws Exception {
        return JSON.readTree(post(server, "AccountService/GetUserOrders", "application/json",
                "{\"statusId\":1,\"checkNumber\":\"" + orderNumber + "\"}", "ClientToken", token())).path("Data").get(0);
    }

    /** Cashes the amount of the signed-in user's order out on the stand-in directly (as another device would). */
    public static void cashOut(StubServer server, String orderNumber, double amount) throws Exception {
        JsonNode offer = JSON.readTree(post(server, "AccountService/GetCashoutDetails", "application/json",
                "{\"orderNumber\":\"" + orderNumber + "\"}", "ClientToken", token())).path("Data");
        org.junit.Assert.assertTrue(post(server, "AccountService/ConfirmCashoutV1", "application/json", "{\"checknumber\":\"" + orderNumber
                + "\",\"Amount\":" + amount + ",\"FullCashoutAmount\":" + offer.path("FullCashoutAmount").asDouble() + "}",
                "ClientToken", token()).contains("\"CashoutSuccess\":true"));
    }

    /** The signed-in user's balance on the stand-in. */
    public static double balance(StubServer server) throws Exception {
        return JSON.readTree(post(server, "AccountService/GetUserBalance", "application/json", "{}", "ClientToken", token()))
                .path("Data").path("Balance").asDouble();
    }

    private static String token() {
        return AppConfig.getInstance().getUserData().getToken();
    }

    /** The first fragment of the type under the manager, child fragments included; shownOnly keeps to visible ones. */
    public static <T> T findFragment(FragmentManager manager, Class<T> type, boolean shownOnly) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && (!shownOnly || fragment.isVisible())) return type.cast(fragment);
            if (fragment.getHost() == null) continue;
            T found = findFragment(fragment.getChildFragmentManager(), type, shownOnly);
            if (found != null) return found;
        }
        return null;
    }

    /** The main screen now resumed: after a recreate, the one built anew. */
    public static MainActivity resumedMain() {
        return (MainActivity) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(MainActivity.class::isInstance).findFirst().get();
    }

    /** Clears what signIn stored. */
    public static void signOut() {
        AppLiveData.getInstance().getUserToken().setValue(null);
        AppConfig.getInstance().setUserData(null);
    }

    /** A request sent to the stand-in directly (headers as name, value pairs); returns the body. */
    public static String post(StubServer server, String path, String type, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        for (int i = 0; i + 1 < headers.length; i += 2) request.header(headers[i], headers[i + 1]);
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while background threads answer, until the condition holds (about 20 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** As idleUntil, failing the test when the condition never holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!idleUntil(condition)) throw new AssertionError("timed out");
    }

    /** Idles the main looper while background threads answer, for about the given time. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            idle();
            Thread.sleep(50);
        }
    }

    /** The data binding a fragment keeps in its field "binding" (declared on it or a superclass). */
    public static Object bindingOf(Fragment fragment) throws ReflectiveOperationException {
        for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField("binding");
                field.setAccessible(true);
                return field.get(fragment);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new AssertionError("no binding");
    }

    /** The texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The shown text view under the view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the card of the list row (a direct child of a RecyclerView) that shows the text. */
    public static boolean clickCard(View root, String text) {
        View view = findText(root, text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        View card = view == null ? null : findClickable(view, com.google.android.material.card.MaterialCardView.class);
        return card != null && card.performClick();
    }

    private static View findClickable(View view, Class<?> type) {
        if (type.isInstance(view) && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text (the text view or a parent). */
    public static boolean clickText(View root, String text) {
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }
}
