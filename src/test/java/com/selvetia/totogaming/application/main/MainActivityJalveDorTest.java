package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.BetViewModelTest.stake;
import static com.selvetia.totogaming.application.main.BetViewModelTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alleto.JalveDorManager;
import app.core.AppConfig;
import stubserver.StubServer;

/** Job 25 from the main screen: tapped stakes show on the bet-slip tab's badge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJalveDorTest {

    private StubServer server;

    @Before
    public void startApp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("config.url", server.baseUrl() + "android/sportsbook/config/");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> AppConfig.getInstance().getGeneralConfig() != null
                && server.baseUrl().equals(AppConfig.getInstance().getGeneralConfig().getUrls().getWebApiUrl()));
    }

    @After
    public void stop() {
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void badgeCountsTheStakesOnTheSlip() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fromSplash", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        JalveDorManager.getInstance().placeStake(stake(100101L, 1001, 1, 3.01));
        JalveDorManager.getInstance().placeStake(stake(100301L, 1003, 1, 3.01));
        View navigation = main.findViewById(R.id.bottom_navigation);
        waitFor(() -> texts(navigation).contains("[2]"));

        JalveDorManager.getInstance().removeStake(JalveDorManager.getInstance().getStake(1002));
        waitFor(() -> texts(navigation).contains("[1]"));
        assertEquals(1, JalveDorManager.getInstance().getBetCount());
    }

    private static String texts(View view) {
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
