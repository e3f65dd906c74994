package com.selvetia.totogaming.application.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvetia.totogaming.application.splash.SplashActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppConfig;
import stubserver.StubServer;

/** Test support: the app started as a guest against the stand-in server (config, then MainActivity). */
public final class GuestMain {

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

    /** Runs the launcher until it has the config, flags guest mode as the sign-in screen's guest button does, opens MainActivity. */
    public static MainActivity start(StubServer server) throws InterruptedException {
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        AppConfig.getInstance().setGuestMode(splash, 0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Idles the main looper while background threads answer, until the condition holds (about 10 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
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
