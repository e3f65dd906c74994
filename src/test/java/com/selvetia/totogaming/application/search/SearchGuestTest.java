/*
 * Starts the app as a guest against StubServer, waits for the events list, and opens the search
 * from the toolbar button. It finds the shown SearchView by walking the view tree. Each query is
 * set without submitting, so results must follow from the text change alone. After each query the
 * main looper is idled until the expected match appears or disappears.
 */
package com.selvetia.totogaming.application.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The events tab's search icon opens the search; a term that matches lists the match, one that does not lists none. */
@RunWith(RobolectricTestRunner.class)
public class SearchGuestTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GuestMain.server();
    }

    @Test
    public void searchFindsAMatchOrNone() throws Exception {
        MainActivity main = GuestMain.start(server);
        View root = main.getWindow().getDecorView();
        GuestMain.idleUntil(() -> GuestMain.texts(root).contains("Northbridge FC"));
        assertTrue(main.findViewById(R.id.search_button).performClick());
        // find returns a SearchView only once it is shown, so this waits for the search screen to
        // open.
        assertTrue(GuestMain.idleUntil(() -> find(root) != null));
        SearchView search = find(root);
        search.setQuery("Redmoor", false);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(root).contains("Lakeside Town")));
        System.out.println("search " + GuestMain.texts(root));
        search.setQuery("Zzzz", false);
        // Waits for the earlier match to leave, so the following check reads the list for the new
        // query rather than the old one.
        assertTrue(GuestMain.idleUntil(() -> !GuestMain.texts(root).contains("Lakeside Town")));
        System.out.println("search none " + GuestMain.texts(root));
        assertFalse(GuestMain.texts(root).contains("Redmoor Athletic"));
    }

    private static SearchView find(View view) {
        // Depth-first search in child order that returns the first shown SearchView. Hidden ones
        // are skipped, and null comes back when none is shown.
        if (view instanceof SearchView && view.isShown()) return (SearchView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
