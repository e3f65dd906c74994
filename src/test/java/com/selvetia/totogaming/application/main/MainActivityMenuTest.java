/*
 * Robolectric tests that drive the main screen's drawer actions for a guest against a local
 * StubServer and check what each action starts, shows or downloads. Each test's setup starts a
 * fresh server, opens MainActivity as a guest and empties the queue of started activities, so each
 * test sees only the intents that its own actions start. A test calls onMenuAction and then idle()
 * before it inspects intents, fragments, dialog views or the external cache. The AppConfig
 * singleton is shared by the app and the tests, and one test changes a download URL in it.
 */
package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.call_us.CallBackViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import api.RemoteApiProvider;
import app.callus.CallBackFragment;
import app.core.AppConfig;
import stubserver.StubServer;

/** Drawer actions of the main screen open the pages and links the config gives (and the plain client, below). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityMenuTest {

    private StubServer server;
    private MainActivity main;
    private ActivityController<MainActivity> controller;

    @Before
    public void openMainAsGuest() throws Exception {
        // The started server's baseUrl() is the root that the configured rules URL is checked
        // against.
        server = StubServer.start(0);
        AppConfig.getInstance().setGuestMode(RuntimeEnvironment.getApplication(), 0);
        Intent next = GuestMain.launch(server);
        // This fails early if GuestMain hands over an intent for any screen other than
        // MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        // Work that setup posts runs here, so any activities it starts are queued before the drain
        // below.
        idle();
        // getNextStartedActivity removes one queued intent per call, so the empty loop runs until
        // the queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the screen started on its own
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * This returns the first intent that the action starts after setup's drain, or fails with the
     * action id if the action starts none.
     */
    private Intent startedBy(int actionId) {
        main.onMenuAction(actionId);
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started for action " + actionId, started);
        return started;
    }

    /** Opens the download dialog of the drawer action and presses its confirm button; returns the dialog's view. */
    private View confirmDownloadOf(int actionId) {
        main.onMenuAction(actionId);
        idle();
        // The dialog is looked up by its class-name tag, so a missing dialog gives a
        // NullPointerException here rather than an assertion failure.
        View dialog = main.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.class.getName()).getView();
        dialog.findViewById(R.id.confirm).performClick();
        return dialog;
    }

    /**
     * The search is depth-first in child order and returns the first WebView it meets, or null
     * when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void infoPagesLoadFromTheConfiguredRulesUrl() {
        main.onMenuAction(R.id.action_information);
        idle();
        // The information action puts its hub into the "leftDrawer" slot, and the license entry is
        // then picked by its visible text.
        Fragment hub = main.getSupportFragmentManager().findFragmentByTag("leftDrawer");
        assertTrue(GuestMain.clickText(hub.getView(), main.getString(R.string.menu_item_license)));
        idle();

        Fragment page = main.getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        assertNotNull(page);
        WebView webView = findWebView(page.getView());
        assertNotNull(webView);
        // The expected URL joins the server's base URL, "rules/", the current language code and
        // "/license", so a language change in the config changes the path.
        assertEquals(server.baseUrl() + "rules/" + AppConfig.getInstance().getLanguageCode() + "/license",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void callUsDialsTheConfiguredNumberAndLiveChatOpensTheChatPage() {
        Intent dial = startedBy(R.id.action_call_us);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+254700000000", dial.getDataString());

        Intent chat = startedBy(R.id.action_live_chat);
        // Only the class-name suffix is checked, so the assertion holds whatever package that chat
        // screen lives in.
        assertTrue(chat.getComponent().getClassName().endsWith("ChatVmProvideActivity"));
    }

    @Test
    public void externalLinksAndAboutApp() throws Exception {
        Intent telegram = startedBy(R.id.action_telegram);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals(main.getString(R.string.action_telegram), telegram.getDataString());

        main.onMenuAction(R.id.about_app);
        idle();
        // The about page takes over the same "leftDrawer" slot that the information hub uses.
        assertEquals("AboutAppFragment", main.getSupportFragmentManager().findFragmentByTag("leftDrawer").getClass().getSimpleName());

        // Belote and PWApp, not installed: Confirm downloads the app from the config's url and starts its install through the FileProvider.
        for (String app : new String[] {"belote", "pwapp"}) {
            // Each name maps to its own drawer action, so one loop body covers both apps.
            confirmDownloadOf(app.equals("belote") ? R.id.action_belote : R.id.action_pwapp);
            // The download finishes off the main thread, so the test polls until an intent
            // appears.
            GuestMain.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            // The settings intent for unknown app sources is expected to come first, before the
            // install intent.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).getNextStartedActivity().getAction());
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("content://com.Jambobet.sport.provider/external_cache/app_update.apk", install.getDataString());
            // The downloaded file holds the app name, which shows that each download came from
            // that app's own URL and overwrote the previous one.
            assertEquals("stand-in package /" + app, new String(Files.readAllBytes(new File(main.getExternalCacheDir(), "app_update.apk").toPath())));
            assertTrue(main.isFinishing());
        }
    }

    /** A download that ends after the screen turned reaches no dialog of the old screen. */
    @Test
    public void downloadEndingAfterARotationLeavesTheOldDialogAlone() {
        List<Runnable> downloads = new ArrayList<>();
        // Async tasks are collected here instead of run, so the download can be finished by hand
        // after the recreation.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        confirmDownloadOf(R.id.action_belote);
        // After recreate(), main points at the new activity, while the confirmed dialog belongs to
        // the destroyed one.
        main = controller.recreate().get();
        // The downloads finish only now, after the old screen is gone.
        downloads.forEach(Runnable::run);
        idle();
        // The finished download must not close the new screen.
        assertFalse(main.isFinishing());
    }

    /** A download that fails shows the failure in the dialog, which gets its cancel button back. */
    @Test
    public void failedDownloadShowsTheFailureAndTheCancelButton() throws Exception {
        // The change lasts in the singleton config, and nothing listens on port 1, so the
        // connection fails at once.
        AppConfig.getInstance().getGeneralConfig().getUrls().setBeloteAppUrl("http://127.0.0.1:1/belote"); // nothing listens there
        View dialog = confirmDownloadOf(R.id.action_belote);
        // The cancel button comes back only on the failure path, so its visibility signals that
        // the download ended.
        GuestMain.waitFor(() -> dialog.findViewById(R.id.cancel).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.error_something_went_wrong),
                ((TextView) dialog.findViewById(R.id.text_progress)).getText().toString());
        assertFalse(main.isFinishing());
    }

    /** The call-back screen stands for the plain client's screens: its request signing has no key. */
    @Test
    public void callBackScreenRunsIntoThePlainClientKey() throws Exception {
        main.onMenuAction(R.id.action_call_back);
        idle();
        Fragment callBack = GuestMain.findFragment(main.getSupportFragmentManager(), CallBackFragment.class, false);
        assertNotNull("no call back screen", callBack);
        CallBackViewModel viewModel = new ViewModelProvider(callBack).get(CallBackViewModel.class);
        CreateCallPayload payload = new CreateCallPayload("10:00", "12:00", "deposit", "+254700000001");
        viewModel.submitCallBack(payload);
        // The view model drops the error, so the loading flag turning false is the only sign that
        // the request ended.
        GuestMain.idleUntil(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()));
        // The request ends in the view model's error handler, which only stops the loading state.
        assertEquals(Boolean.FALSE, viewModel.getLoadingLiveData().getValue());
        assertEquals(Boolean.FALSE, viewModel.getSuccessState().getValue());
        try {
            // The same request is sent straight through the client with blockingGet, so the error
            // that the view model hides is thrown here.
            RemoteApiProvider.getRemoteApi().createCallRequest(payload).blockingGet();
            throw new AssertionError("the plain client sent the request");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (!(cause instanceof NumberFormatException) && cause.getCause() != null) cause = cause.getCause();
            System.out.println("call back request -> " + cause);
            assertTrue(cause instanceof NumberFormatException);
            assertTrue(cause.getMessage().contains("<secret-key-bytes>"));
        }
    }
}
