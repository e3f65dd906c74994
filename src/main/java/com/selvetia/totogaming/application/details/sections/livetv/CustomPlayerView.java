/*
 * Plays a live stream inside an ExoPlayer PlayerView, either through an ExoPlayer instance or,
 * when the Live365 flag is set, through a Live365WebView added as a child, and lays an inflated
 * data-binding overlay of controls on top. Callers set the listeners, the launch mode and the
 * Live365 flag, then call playStream. Player state changes come back through PlayerEventListener
 * and web page events through the ConfirmationListener callbacks; both update the overlay and
 * forward to the caller's listeners. Taps toggle the overlay, and a three-second timer hides it
 * again. stopPlayback and onDetachedFromWindow drop whichever backend is live, so a later
 * playStream starts from scratch.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.ToggleBinding;

import jalvedor.callbacks.ConfirmationListener;
import jalvedor.callbacks.ItemListener;
import jalvedor.callbacks.RefreshListener;
import jalvedor.callbacks.StakeActionListener;
import jalvedor.callbacks.VisibilityListener;

import com.Jambobet.sport.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import app.util.DeviceUtils;

public final class CustomPlayerView extends PlayerView
        implements View.OnClickListener, ConfirmationListener {

    /**
     * Overlay layout from the first attribute of the CustomPlayerView styleable; 0 means no
     * overlay is inflated, which is always the case for the Context-only constructor.
     */
    private int layoutResId;
    private ToggleBinding binding;
    private Live365WebView webView;
    private boolean isLive365;
    private ItemListener liveStreamBufferListener;
    private ExoPlayer player;
    private PlayerEventListener playerEventListener;
    private RefreshListener refreshLiveStream;
    /**
     * 0 wires all controls, 1 hides the overlay and 2 wires only the action button; setupControls
     * reads it when the stream becomes ready or a page starts loading, so it must be set before
     * then.
     */
    private int streamLaunchMode;
    private StakeActionListener streamEventListener;
    private VisibilityListener onLiveTvControlsClickListener;
    /**
     * Guard for the idle handler: set when an idle state triggers a stop and refresh, cleared on
     * READY, so one failure causes one refresh until the stream plays again.
     */
    private boolean playbackStarted;
    private HideControlsTimer hideControlsTimer;
    private boolean hideControlsEnabled = true;
    private boolean controlsShown;
    private boolean playing;

    public CustomPlayerView(Context context) {
        super(context);
        initView();
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.CustomPlayerView, defStyleAttr, 0);

        layoutResId = attributes.getResourceId(0, 0);

        attributes.recycle();

        initView();
    }

    private static final class PlayerEventListener implements Player.Listener {

        private final CustomPlayerView view;

        PlayerEventListener(CustomPlayerView view) {
            this.view = view;
        }

        @Override
        public void onPlaybackStateChanged(int playerState) {
            Player.Listener.super.onPlaybackStateChanged(playerState);
            switch (playerState) {
                case Player.STATE_IDLE:
                    // An idle state after prepare means playback stopped or failed; the guard
                    // keeps the stop and refresh to one run, and stopPlayback detaches this
                    // listener from the released player.
                    if (!view.playbackStarted) {
                        view.playbackStarted = true;
                        view.stopPlayback();
                        if (view.refreshLiveStream != null) {
                            view.refreshLiveStream.onRefresh();
                        }
                    }
                    break;
                case Player.STATE_BUFFERING:
                    if (view.liveStreamBufferListener != null) {
                        view.liveStreamBufferListener.onBuffering();
                    }
                    break;
                case Player.STATE_READY:
                    // Re-arms the idle guard, and the controls are wired only now that there is
                    // something to play.
                    view.playbackStarted = false;
                    view.setupControls();
                    if (view.streamEventListener != null) {
                        view.streamEventListener.onPlaybackReady();
                    }
                    break;
                case Player.STATE_ENDED:
                    if (view.streamEventListener != null) {
                        view.streamEventListener.onPlaybackEnded();
                    }
                    break;
            }
        }
    }

    private void inflateLayout(final int layoutResId) {
        // Inflated without a parent and added by hand; each call adds another child, drawn above
        // the earlier ones.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResId, null, false);
        View root = binding.getRoot();
        addView(root);
    }

    private void applyLayoutParams() {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // RESIZE_MODE_FILL stretches the video to the view's bounds, ignoring its aspect ratio.
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        setLayoutParams(layoutParams);
    }

    private void hideControls() {
        controlsShown = false;
        if (binding != null) {
            binding.setSelected(false);
        }
    }

    private void setupControls() {
        if (binding == null) {
            return;
        }
        switch (streamLaunchMode) {
            case 0:
                // all controls
                if (DeviceUtils.isOreoOrLater()) {
                    binding.trailingIcon.setVisibility(VISIBLE);
                    binding.trailingIcon.setOnClickListener(this);
                }
                binding.leadingIcon.setOnClickListener(this);
                binding.actionButton.setOnClickListener(this);
                binding.setEnabled(true);
                break;
            case 1:
                // no controls
                binding.getRoot().setVisibility(GONE);
                break;
            case 2:
                // play/pause only
                binding.setEnabled(false);
                binding.actionButton.setOnClickListener(this);
                break;
        }
    }

    private void initView() {
        applyLayoutParams();
        if (layoutResId != 0) {
            inflateLayout(layoutResId);
        }
    }

    private void loadLive365(final LiveTvState info) {
        if (info != null) {
            webView = new Live365WebView(getContext());
            webView.setListener(this);
            webView.loadLive365Page(info);
            // Added before the overlay is inflated, so in this FrameLayout the overlay is drawn
            // above the page; it starts unselected, so controls stay hidden until a tap.
            addView(webView);
            if (layoutResId != 0) {
                inflateLayout(layoutResId);
                if (binding != null) {
                    binding.setSelected(false);
                }
            }
        }
    }

    private void startExoPlayer(final LiveTvState liveStreamInfo, boolean play) {
        // A player is built only when none exists, so playStream while one is alive changes
        // nothing; a null info or empty URL leaves the view without a player.
        if (player == null && liveStreamInfo != null) {
            String videoUrl = liveStreamInfo.getUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                player = new ExoPlayer.Builder(getContext()).build();
                setPlayer(player);
                // ExoPlayer's built-in controls are turned off; the bound overlay replaces them.
                setUseController(false);
                final MediaSource mediaSource = MediaSourceProvider.getInstance().createSource(Uri.parse(videoUrl), liveStreamInfo.getStreamType());
                playerEventListener = new PlayerEventListener(this);
                // The listener is attached before prepare so the first BUFFERING and READY states
                // are seen.
                player.addListener(playerEventListener);
                player.setMediaSource(mediaSource);
                player.prepare();
                // With play false the player still prepares and buffers but holds until play() is
                // called; playing mirrors this flag so the action button toggles the right way.
                player.setPlayWhenReady(play);
                playing = play;
            }
        }
    }

    private void showControls() {
        controlsShown = true;
        if (binding != null && player != null) {
            // The icon shows what a tap will do: stop while playing, play while paused.
            if (player.isPlaying()) {
                binding.actionButton.setImageResource(R.drawable.ic_stop);
            } else {
                binding.actionButton.setImageResource(R.drawable.ic_play);
            }
            binding.setSelected(true);
        }
    }

    public void setLiveStreamBufferListener(ItemListener liveStreamBufferListener) {
        this.liveStreamBufferListener = liveStreamBufferListener;
    }

    public void playStream(final LiveTvState streamInfo, boolean play) {
        // isLive365 must be set before this call, since it alone picks the web page path or the
        // ExoPlayer path.
        if (isLive365) {
            loadLive365(streamInfo);
        } else {
            startExoPlayer(streamInfo, play);
        }
        // The view becomes visible even when nothing was started, such as for a null info or an
        // empty URL.
        setVisibility(VISIBLE);
    }

    public boolean isLive365() {
        return isLive365;
    }

    public void setLiveTvControlsClickListener(VisibilityListener onLiveTvControlsClickListener) {
        this.onLiveTvControlsClickListener = onLiveTvControlsClickListener;
    }

    public void setStreamLaunchMode(int streamLaunchMode) {
        this.streamLaunchMode = streamLaunchMode;
    }

    public void setIsLive365(boolean isLive365) {
        this.isLive365 = isLive365;
    }

    public void setRefreshLiveStream(RefreshListener refreshLiveStream) {
        this.refreshLiveStream = refreshLiveStream;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.full_screen_iv) {
            if (onLiveTvControlsClickListener != null) {
                onLiveTvControlsClickListener.onShown();
            }
        } else if (id == R.id.media_ui_control_iv) {
            // playing is set when the stream starts, from its play flag, and then changes through
            // play() and pause().
            if (playing) {
                pause();
                if (binding != null) {
                    binding.actionButton.setImageResource(R.drawable.ic_play);
                }
            } else {
                play();
                if (binding != null) {
                    binding.actionButton.setImageResource(R.drawable.ic_stop);
                }
            }
        } else if (id == R.id.pip_iv) {
            if (onLiveTvControlsClickListener != null) {
                onLiveTvControlsClickListener.onHidden();
            }
        }
    }

    public void setStreamEventsListener(StakeActionListener streamEventListener) {
        this.streamEventListener = streamEventListener;
    }

    public void pause() {
        if (player != null) {
            playing = false;
            player.setPlayWhenReady(false);
        }
    }

    public void play() {
        if (player != null) {
            playing = true;
            player.setPlayWhenReady(true);
        }
    }

    public int getMediaPlayerViewHeight() {
        return this.getHeight();
    }

    public int getMediaPlayerViewWidth() {
        return this.getWidth();
    }

    public void stopPlayback() {
        // When the flag is set but no web view exists, the player branch runs instead.
        if (isLive365 && webView != null) {
            webView.loadUrl("about:blank");
            // Taken out of the layout and destroyed; the next playStream adds a new one.
            removeView(webView);
            webView.destroy();
            webView = null;
        } else if (player != null) {
            // The listener is detached first so this view gets no further state callbacks from the
            // discarded player.
            if (playerEventListener != null) {
                player.removeListener(playerEventListener);
                playerEventListener = null;
            }
            player.release();
            player = null;
        }
        // Hidden here; playStream makes it visible again.
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners are dropped so callbacks arriving after detach reach no caller.
        refreshLiveStream = null;
        streamEventListener = null;
        playerEventListener = null;
        onLiveTvControlsClickListener = null;
        liveStreamBufferListener = null;
        if (webView != null) {
            webView.stopLoading();
            webView = null;
        }
        if (player != null) {
            // Released as in stopPlayback, since the player is dropped here; the next playStream
            // builds a new one.
            player.release();
            player = null;
        }
        if (hideControlsTimer != null) {
            // onFinish is called directly to hide the overlay at once instead of waiting for the
            // countdown.
            hideControlsTimer.onFinish();
            hideControlsTimer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the touch-down toggles, so one tap flips the overlay once whatever moves follow it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (controlsShown) {
                hideControls();
                if (hideControlsTimer != null) {
                    hideControlsTimer.cancel();
                    hideControlsTimer = null;
                }
            } else {
                showControls();
                if (hideControlsEnabled) {
                    // With 3000 ms total and a 3000 ms interval, onFinish runs about three seconds
                    // after the tap: a tap at 0 ms shows the controls and they hide near 3000 ms,
                    // unless a second tap hides them first and cancels the timer.
                    hideControlsTimer = new HideControlsTimer(3000L, 3000L);
                    hideControlsTimer.start();
                }
            }
        }
        // The event is not consumed here, so the overlay's buttons and the player still receive
        // it.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onPageLoadEnded() {
        // A finished page or any load error is reported to the caller as the end of playback.
        if (streamEventListener != null) {
            streamEventListener.onPlaybackEnded();
        }
    }

    @Override
    public void onPageLoadStarted() {
        // A page starting to load wires the controls and is reported to the caller as buffering.
        setupControls();
        if (liveStreamBufferListener != null) {
            liveStreamBufferListener.onBuffering();
        }
    }

    /**
     * Inner class, so its onFinish hides this view's overlay; onTick does nothing because only the
     * end of the countdown matters.
     */
    private final class HideControlsTimer extends CountDownTimer {
        HideControlsTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            hideControlsEnabled = true;
            hideControls();

        }
    }
}
