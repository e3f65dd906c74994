/*
 * Builds whichever activity the launcher's returned intent names, passing it that intent, waits
 * through GuestMain.idleFor, then prints a header line followed by the collected texts, one per
 * line.
 */
package start;

import android.app.Activity;
import android.content.Intent;

import com.selvetia.totogaming.application.main.GuestMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start command's host (README: Start): starts the stand-in server, runs the app from its launcher
 * under Robolectric, follows the launcher to the screen it opens and prints that screen's visible
 * texts. Not part of the test run (surefire excludes it); `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Intent next = GuestMain.launch(server);
            // The class comes from the intent rather than being fixed, so the run follows whatever
            // screen the launcher picks; asSubclass throws ClassCastException if that class is not
            // an Activity.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            GuestMain.idleFor(2000);
            System.out.println("== " + screen.getSimpleName() + " ==");
            GuestMain.texts(activity.getWindow().getDecorView()).forEach(System.out::println);
        } finally {
            server.stop();
        }
    }
}
