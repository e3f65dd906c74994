/*
 * Hosts the live-info fragment in its own activity and puts it into picture-in-picture right away.
 * onCreate reads the shared live-info state, finishes if no match is stored, adds
 * LiveInfoPipFragment, and enters the window with an aspect ratio from the stored size.
 * onPictureInPictureModeChanged keeps the primary slot of LiveInfoPipState and
 * FragmentNavigator.flag in step with the mode and announces each change by local broadcast. While
 * the window is shown it listens for a removal broadcast, and when the window closes it either
 * finishes or redirects back to the match page.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.annotation.SuppressLint;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.liveinfo2.LiveInfoPipFragment;
import app.liveinfo2.LiveInfoState;
import app.session.AppState;
import app.util.FragmentNavigator;

/**
 * Picture-in-picture window of the live-info page. The match, page url and window size come from
 * the live-info state the match page stored in AppState before launching it.
 */
public final class LiveInfoPipActivity extends AppCompatActivity {

    /**
     * Copied from the state in onCreate: matchId goes into the primary pip slot on entry, and
     * width and height set the aspect ratio.
     */
    private int matchId;
    private int width;
    private int height;
    /**
     * Exists only while in picture-in-picture. It is unregistered both on leaving and in onStop,
     * and is set to null afterwards so the second path does not unregister it again.
     */
    private BroadcastReceiver removalReceiver;

    public static void launch(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, LiveInfoPipActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        // The container gets a generated id because the fragment transaction needs a view id to
        // place the fragment into.
        setContentView(container);

        LiveInfoState state = AppState.getInstance().getPaymentState();
        if (state == null || state.getMatch() == null) {
            finish();
            return;
        }
        matchId = state.getMatch().getId();
        width = state.getCount();
        height = state.getPosition();
        // commitNow adds the fragment synchronously, so it is in place before picture-in-picture
        // is requested.
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), LiveInfoPipFragment.newInstance(state.getUrl(), state.getMatch()))
                .commitNow();
        enterPictureInPicture();
    }

    @SuppressLint("NewApi")
    private void enterPictureInPicture() {
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        // If either value is zero or negative, no ratio is set and the builder's default applies.
        // Example: 16 by 9 gives Rational(16, 9).
        if (width > 0 && height > 0) {
            builder.setAspectRatio(new Rational(width, height));
        }
        try {
            enterPictureInPictureMode(builder.build());
        } catch (IllegalStateException | IllegalArgumentException e) {
            // If the system rejects the request, the activity finishes instead of staying open as
            // a full screen.
            finish();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPipMode) {
        FragmentNavigator.flag = isInPipMode;
        LiveInfoPipState.PipSettings settings = LiveInfoPipState.getInstance().getPrimary();
        if (isInPipMode) {
            settings.setPlaying(true);
            settings.setMatchId(matchId);
            // Tab 0 is stored as the source tab, the same tab that the redirect's match_detail_tab
            // extra names.
            settings.setTabIndex(0);
            sendPipBroadcast(true);
            removalReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null && "action_live_info_pip_removal_receiver".equals(intent.getAction())) {
                        finish();
                    }
                }
            };
            // Registered with the system context, not with LocalBroadcastManager, so the removal
            // action arrives as a normal broadcast.
            registerReceiver(removalReceiver, new IntentFilter("action_live_info_pip_removal_receiver"), Context.RECEIVER_EXPORTED);
        } else {
            if (removalReceiver != null) {
                unregisterReceiver(removalReceiver);
                removalReceiver = null;
            }
            settings.setPlaying(false);
            sendPipBroadcast(false);
            // Leaving the window while it is not closing means it was expanded: the match page is
            // opened again on the live-info tab.
            if (!isFinishing()) {
                settings.setPendingRedirect(true);
                Intent redirect = new Intent("action_live_match_page_redirect");
                redirect.putExtra("match_detail_tab", 0);
                LocalBroadcastManager.getInstance(this).sendBroadcast(redirect);
                finish();
            }
        }
        super.onPictureInPictureModeChanged(isInPipMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (removalReceiver != null) {
            unregisterReceiver(removalReceiver);
            removalReceiver = null;
        }
        // Every stop clears the playing flag and finishes the activity, so it never comes back
        // from the background.
        LiveInfoPipState.getInstance().getPrimary().setPlaying(false);
        finish();
    }

    private void sendPipBroadcast(boolean isInPipMode) {
        Intent intent = new Intent("pip_mode_actions_event");
        intent.putExtra("is_live_info_in_pip_mode", isInPipMode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
