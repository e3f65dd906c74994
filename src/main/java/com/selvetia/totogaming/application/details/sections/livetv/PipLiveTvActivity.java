/*
 * Plays a match's live stream in its own activity, either as a picture-in-picture window or as a
 * landscape player. onCreate reads the shared live TV section from AppState and configures the
 * player. Launch mode 1 enters PiP at once, and mode 2 forces landscape. Stream URLs arrive
 * through the PipViewModel LiveData streams and reach playUrl, which writes the URL into the
 * provider and restarts playback. While in PiP, three broadcast receivers handle play/pause, full
 * screen and removal. Those exits, and leaving PiP, go through applyPipExitState, which resets the
 * shared PiP settings and, after a short delay, broadcasts locally and may finish.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import app.binding.LiveTvPlayerBinding;
import app.core.AppConfig;
import app.session.AppState;
import app.util.FragmentNavigator;
import app.util.UrlProvider;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.sections.PipViewModel;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import java.util.ArrayList;

import jalvedor.callbacks.RefreshListener;
import jalvedor.callbacks.StakeActionListener;

import com.google.android.exoplayer2.util.Util;

import observers.LiveDataObserver;

/**
 * Acts as the player view's stream events listener, so onPlaybackReady and onPlaybackEnded swap
 * the PiP play/stop action. It also acts as its refresh callback, so onRefresh refetches the
 * stream for the current match.
 */
public final class PipLiveTvActivity extends AppCompatActivity implements StakeActionListener, RefreshListener {

    private CustomPlayerView playerView;

    /**
     * Video dimensions form the PiP aspect ratio. A ratio outside the platform's allowed range
     * makes enterPictureInPictureMode throw, and enterPictureInPicture then finishes the activity.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Holds the URL that is currently playing; playUrl overwrites it. It stays null when no live
     * TV section was stored, and then playUrl does nothing.
     */
    private LiveTvState streamProvider;

    PipViewModel pipViewModel;
    /**
     * Match id, used for refetching in onRefresh and copied into the secondary PiP settings.
     */
    private int streamId;
    private int infoTab;
    /**
     * A value of 1 means a PiP launch, which also makes back press shrink to PiP. A value of 2
     * forces landscape; any other value leaves orientation alone.
     */
    private int launchMode;

    /**
     * Builder for the params used to put the app in picture in picture mode.
     */
    private PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Created anew each time PiP is entered, registered only while in PiP, and unregistered when
     * PiP ends.
     */
    private BroadcastReceiver fullScreenReceiver;
    private BroadcastReceiver mediaControlReceiver;
    private BroadcastReceiver removalReceiver;

    /**
     * Static accessor the anonymous receivers use to reach the player view.
     */
    static CustomPlayerView getPlayerView(PipLiveTvActivity callback) {
        return callback.playerView;
    }

    /**
     * Static entry point for the receivers; shouldFinish is passed on as finishChecker.
     */
    static void returnFromPip(PipLiveTvActivity callback, boolean playMedia, boolean retrievePip,
                                     boolean shouldEnterFullScreen, boolean shouldFinish) {
        callback.applyPipExitState(playMedia, retrievePip, shouldEnterFullScreen, shouldFinish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiveTvPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pip_live_tv_activtiy);
        playerView = binding.playerView;
        // The section is cleared in onDestroy, so it may be null here; then the player keeps its
        // defaults and launchMode stays 0.
        LiveTvSection state = AppState.getInstance().getLiveTvSection();
        if (state != null) {
            streamProvider = state.getStreamProvider();
            videoWidth = state.getVideoWidth();
            videoHeight = state.getVideoHeight();
            streamId = state.getMatchId();
            infoTab = state.getTabIndex();
            boolean isLive365 = state.isLive365();
            launchMode = state.getLaunchMode();
            switch (launchMode) {
                case 1: {
                    // Only PiP launches listen for playback events, because those events only
                    // update PiP actions.
                    playerView.setStreamEventsListener(this);
                    enterPictureInPicture();
                    break;
                }
                case 2: {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                }
            }
            playerView.setIsLive365(isLive365);
            playerView.setStreamLaunchMode(launchMode);
            playerView.setRefreshLiveStream(this);
        }
        pipViewModel = new ViewModelProvider(this).get(PipViewModel.class);
        // Any emission on the PiP state stream closes the activity; its value is ignored.
        pipViewModel.getPipState().observe(this, new LiveDataObserver<>(this::closeOnError));
        // The raw response is handed back to the view model through onStreamUrlReceived rather
        // than played here.
        pipViewModel.getStreamLiveData().observe(this, this::handleStreamUrl);
        pipViewModel.getDefaultStreamLiveData().observe(this, this::handleLiveStreamUrl);
        pipViewModel.getProviderUrlLiveData().observe(this, this::handleProviderUrl);
        pipViewModel.getProviderXmlLiveData().observe(this, this::handleProviderXmlUrl);
        pipViewModel.getEncodedUrlLiveData().observe(this, this::playLiveTv365);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared section so a later launch does not reuse this stream's data.
        AppState.getInstance().setLiveTvSection(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API M and below, playback stops on pause. Above M it stops in onStop instead, since
        // the activity can be paused yet still visible, for example in PiP.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.stopPlayback();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPipMode) {
        // Mirrors the PiP state into a static flag that other code reads.
        FragmentNavigator.flag = isInPipMode;
        if (isInPipMode) {
            // Records in the secondary settings that this match and tab are now playing in PiP.
            LiveInfoPipState.PipSettings builder = LiveInfoPipState.getInstance().getSecondary();
            builder.setPlaying(true);
            builder.setMatchId(streamId);
            builder.setTabIndex(infoTab);
            // Tells listeners that PiP started, with no full-screen request.
            sendPipBroadcast(true, false);

            fullScreenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        // Full-screen action from the PiP window. If the shared state says PiP is
                        // no longer active, a redirect to match tab 2 is sent instead of a
                        // full-screen request. In both cases the activity then exits and finishes.
                        if ("action_live_tv_pip_full_screen_receiver".equals(action)) {
                            LiveInfoPipState.getInstance().getSecondary().setStarted(true);
                            boolean shouldEnterFullScreen = true;
                            if (!LiveInfoPipState.getInstance().isPipActive()) {
                                shouldEnterFullScreen = false;
                                Intent sendIntent = new Intent("action_live_match_page_redirect");
                                sendIntent.putExtra("match_detail_tab", 2);
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(PipLiveTvActivity.this).sendBroadcast(sendIntent);
                            }
                            returnFromPip(PipLiveTvActivity.this, false, false, shouldEnterFullScreen, true);
                        }
                    }
                }
            };

            mediaControlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        if ("media_control".equals(action)) {
                            // Control type 1 plays and 2 pauses; a missing extra gives 0, which is
                            // ignored.
                            int controlType = intent.getIntExtra("control_type", 0);
                            switch (controlType) {
                                case 1:
                                    getPlayerView(PipLiveTvActivity.this).play();
                                    break;
                                case 2:
                                    getPlayerView(PipLiveTvActivity.this).pause();
                                    break;
                            }
                        }
                    }
                }
            };

            removalReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        if ("action_live_tv_pip_removal_receiver".equals(action)) {
                            // Both flags default to false, so a bare removal intent exits without
                            // playing and clears the stored tab.
                            returnFromPip(PipLiveTvActivity.this,
                                    intent.getBooleanExtra("play_media_when_pip_closed", false),
                                    intent.getBooleanExtra("need_to_retrieve_pip", false),
                                    false, true);
                        }
                    }
                }
            };

            // add receiver to handle pip events
            registerReceiver(fullScreenReceiver, new IntentFilter("action_live_tv_pip_full_screen_receiver"), Context.RECEIVER_EXPORTED);
            // Each registration here is matched by an unregister when PiP ends.
            registerReceiver(removalReceiver, new IntentFilter("action_live_tv_pip_removal_receiver"), Context.RECEIVER_EXPORTED);
            registerReceiver(mediaControlReceiver, new IntentFilter("media_control"), Context.RECEIVER_EXPORTED);
        } else {
            //unregister receivers
            unregisterReceiver(fullScreenReceiver);
            unregisterReceiver(mediaControlReceiver);
            unregisterReceiver(removalReceiver);
            // Leaving PiP without a receiver action asks listeners to resume playing. It forces
            // landscape and does not finish the activity.
            applyPipExitState(true, false, false, false);
        }
        super.onPictureInPictureModeChanged(isInPipMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the current provider's stream on every resume, including the first one after
        // onCreate.
        playerView.playStream(streamProvider, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.stopPlayback();
            }
        }

        // To reset data about pip
        LiveInfoPipState.getInstance().resetAll();
        finish();
    }

    /**
     * Every URL source ends here. The provider object is updated in place and then replayed.
     */
    private void playUrl(String url) {
        if (streamProvider != null) {
            streamProvider.setUrl(url);
            playerView.playStream(streamProvider, true);
        }
    }

    private void closeOnError(Object errorMsg) {
        finish();
    }

    private void handleStreamUrl(LiveStreamUrlResponse response) {
        pipViewModel.onStreamUrlReceived(response);
    }

    /**
     * Responses without a URL are ignored, and the current stream keeps playing.
     */
    private void handleLiveStreamUrl(LiveStreamUrlResponse url) {
        if (url != null && url.getUrl() != null) {
            playUrl(url.getUrl());
        }
    }

    private void handleProviderUrl(LiveStreamProviderUrlResponse response) {
        if (response != null && response.getHlsUrl() != null) {
            playUrl(response.getHlsUrl());
        }
    }

    /**
     * Plays only when both the XML element and its URL are present.
     */
    private void handleProviderXmlUrl(LiveStreamProviderXmlResponse element) {
        if (element != null && element.getLiveStreamProviderXmlElement() != null) {
            String url = element.getLiveStreamProviderXmlElement().getUrl();
            if (url != null) {
                playUrl(url);
            }
        }
    }

    /**
     * Builds the url of live-tv 365 and plays it
     */
    private void playLiveTv365(String url) {
        // Needs a non-empty id and a loaded general config. The player is switched to Live365 mode
        // before the iframe URL built by UrlProvider is played.
        if (!TextUtils.isEmpty(url) && AppConfig.getInstance().getGeneralConfig() != null) {
            playerView.setIsLive365(true);
            playUrl(UrlProvider.liveIframeUrl(url));
        }
    }

    private void finishAfterPip(boolean playMedia, boolean shouldEnterFullScreen, boolean shouldFinish) {
        // Listeners are notified only when playback should resume or go full screen. The
        // isFinishing check avoids finishing a second time.
        if (playMedia || shouldEnterFullScreen) {
            sendPipBroadcast(false, shouldEnterFullScreen);
        }
        if (shouldFinish && !isFinishing()) {
            finish();
        }
    }

    /**
     * Example: a removal intent with play set and retrieve unset leads here. Playing is set to
     * false and the tab is reset to 0; because finishChecker is true, orientation is left alone.
     * After 100 ms the method broadcasts (false, false) and finishes. When finishChecker is false,
     * as when leaving PiP normally, landscape is forced instead.
     */
    private void applyPipExitState(boolean playMedia, boolean retrievePip, boolean shouldEnterFullScreen, boolean finishChecker) {
        LiveInfoPipState.PipSettings builder = LiveInfoPipState.getInstance().getSecondary();
        builder.setPlaying(false);
        if (!retrievePip) {
            builder.setTabIndex(0);
        }
        if (!finishChecker) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        final PipLiveTvActivity self = this;
        // The Handler binds to the calling thread's looper; calls come from lifecycle and receiver
        // callbacks on the main thread.
        new Handler().postDelayed(() -> self.finishAfterPip(playMedia, shouldEnterFullScreen, finishChecker), 100);
    }

    /**
     * Sends a local broadcast with the pip state and whether the live tv should enter full screen
     */
    private void sendPipBroadcast(boolean boolState, boolean shouldEnterFullState) {
        Intent sendIntent = new Intent("pip_mode_actions_event");
        sendIntent.putExtra("is_in_picture_in_picture_mode", boolState);
        sendIntent.putExtra("should_live_tv_enter_full_screen", shouldEnterFullState);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(PipLiveTvActivity.this).sendBroadcast(sendIntent);
    }

    @Override
    public void onPlaybackEnded() {
        // When playback ends, the PiP action becomes play; control type 1 and request code 1 send
        // a play command.
        setPipActions(R.drawable.ic_play, getString(R.string.play), 1, 1);
    }

    @Override
    public void onPlaybackReady() {
        // When playback is ready, the action becomes stop; control type 2 maps to pause in the
        // media control receiver.
        setPipActions(R.drawable.ic_stop, getString(R.string.stop), 2, 2);
    }

    @SuppressLint("NewApi")
    void enterPictureInPicture() {
        // setPipActions reuses this builder. The events listener is attached only in launch mode
        // 1, right before the first call here, so the builder exists before any action update.
        pipParamsBuilder = new PictureInPictureParams.Builder();
        if (playerView == null) {
            return;
        }
        Rational rational = new Rational(videoWidth, videoHeight);
        pipParamsBuilder.setAspectRatio(rational).build();
        try {
            enterPictureInPictureMode(pipParamsBuilder.build());
        } catch (IllegalStateException | IllegalArgumentException e) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    void setPipActions(int resId, String title, int controlType, int requestCode) {
        // Skips PiP updates once finish has begun.
        if (isFinishing()) { // activity is finishing, do nothing
            return;
        }
        final ArrayList<RemoteAction> actions = new ArrayList<>();

        PendingIntent intent;
        PendingIntent fullScreenIntent;
        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used;
        // older versions pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // PendingIntents for the same action differ only in extras, which do not count when
            // matching. Request codes 1 and 2 keep the play and pause intents apart, and code 3
            // belongs to the full-screen intent.
            intent = PendingIntent.getBroadcast(this, requestCode, new Intent("media_control")
                    .putExtra("control_type", controlType), PendingIntent.FLAG_IMMUTABLE);
            fullScreenIntent = PendingIntent.getBroadcast(this, 3, new Intent("action_live_tv_pip_full_screen_receiver"), PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getBroadcast(this, requestCode, new Intent("media_control")
                    .putExtra("control_type", controlType), 0);
            fullScreenIntent = PendingIntent.getBroadcast(this, 3, new Intent("action_live_tv_pip_full_screen_receiver"), 0);
        }
        Icon icon = Icon.createWithResource(this, resId);
        Icon fullScreenIcon = Icon.createWithResource(this, R.drawable.ic_publish);
        actions.add(new RemoteAction(icon, title, title, intent));
        // The full-screen action reuses the media action's title and description.
        actions.add(new RemoteAction(fullScreenIcon, title, title, fullScreenIntent));
        // Replaces both PiP actions each time, so only the current play/stop state is shown.
        pipParamsBuilder.setActions(actions);
        setPictureInPictureParams(pipParamsBuilder.build());
    }

    @Override
    public void onRefresh() {
        // Refetches the stream for the current match; results arrive through the LiveData
        // observers.
        pipViewModel.fetchLiveStream(this.streamId);
    }

    @Override
    public void onBackPressed() {
        // In a PiP launch, back shrinks the player into PiP instead of closing it.
        if (launchMode == 1) {
            enterPictureInPicture();
        } else {
            super.onBackPressed();
        }
    }
}
