/*
 * Runs SettingsViewModel against a StubServer config and checks each settings change in the stores
 * the app reads: AppPreferences, AppConfig, OddsFormatter and ResultTracker. The helper row
 * reloads the options and picks a row by type; option then picks an option by id within that row.
 * Every lookup therefore reflects the state after the last change. As the assertions pair them,
 * row type 0 is language, 1 is odd format, 2 and 3 are the MelveDor settings, and 8 is the
 * reminder.
 */
package com.selvetia.totogaming.application.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.bet2.BetSelectionModel;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.ResultTracker;
import app.util.OddsFormatter;
import settings.SettingItem;
import stubserver.StubServer;

/** Choices made on the settings screen are stored and read back by the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {

    private StubServer server;
    private Application app;
    private SettingsViewModel viewModel;

    @Before
    public void loadConfig() throws Exception {
        server = StubServer.start(0);
        GuestMain.launch(server);
        app = RuntimeEnvironment.getApplication();
        viewModel = new SettingsViewModel(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SettingItem row(int type) {
        viewModel.reloadOptions(app);
        // Idling after the reload lets main-thread work deliver the fresh list before getValue is
        // read.
        GuestMain.idle();
        for (SettingItem item : viewModel.getOptionsLiveData().getValue()) {
            if (item.getType() == type) return item;
        }
        throw new AssertionError("no settings row of type " + type);
    }

    @SuppressWarnings("unchecked")
    private SettingsOption option(int type, int id) {
        // The row's data is cast to a list of SettingsOption without a check. Data of another type
        // fails inside the loop with ClassCastException.
        for (SettingsOption option : (List<SettingsOption>) row(type).getData()) {
            if (option.getId() == id) return option;
        }
        throw new AssertionError("no option " + id + " in row " + type);
    }

    @Test
    public void languageChoiceIsStoredAndMarked() {
        viewModel.saveLanguageSelection(option(0, 2));

        assertEquals("sw", AppPreferences.getLanguageIsoCode());
        assertEquals(2, AppPreferences.getLanguageId());
        assertEquals("sw", AppConfig.getInstance().getLanguageCode());
        assertEquals("Kiswahili", row(0).getSubtitle());
        assertTrue(option(0, 2).isSelected());
    }

    @Test
    public void oddFormatChoiceChangesHowOddsPrint() {
        assertEquals("2.25", OddsFormatter.format(2.25));

        viewModel.changeOddFormat(app, option(1, 1));

        assertEquals(1, AppConfig.getInstance().getOddFormat());
        // Decimal 2.25 is a profit of 1.25 per unit staked, which prints as 5/4 in fractional
        // form.
        assertEquals("5/4", OddsFormatter.format(2.25));
        assertEquals("Fractional", row(1).getSubtitle());
    }

    @Test
    public void reminderChoiceIsStored() {
        viewModel.changeCalendarReminder(app, option(8, 3));

        assertEquals(3, AppPreferences.getCalendarReminder());
        assertTrue(option(8, 3).isSelected());
    }

    @Test
    public void quickBetAndFavouriteAmountsAreStored() {
        viewModel.saveMelveDor(app, "50", true);
        assertTrue(AppPreferences.getMelveDorStake().isMelveDor());
        assertEquals("On, 50", row(2).getSubtitle());

        double second = ResultTracker.getTopRates().get(1).getValue();
        // The middle entry "x" is not a number. Its slot is expected to keep the earlier value
        // saved in second, while 5 and 20 replace the other two.
        viewModel.saveMelveDorAmounts(app, Arrays.asList("5", "x", "20"));

        List<BetSelectionModel> amounts = ResultTracker.getTopRates();
        assertEquals(5, amounts.get(0).getValue(), 0);
        assertEquals(second, amounts.get(1).getValue(), 0);
        assertEquals(20, amounts.get(2).getValue(), 0);
        // The subtitle shows whole amounts, so second is cast to int. If second were 10.0, the
        // expected subtitle would be "5, 10, 20".
        assertEquals(row(3).getSubtitle(), "5, " + (int) second + ", 20");
    }
}
