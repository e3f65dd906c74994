/*
 * Shows a match's live TV stream inside a details page and hands it off to a picture-in-picture
 * activity. A view model is observed for several kinds of stream response. Each usable URL is
 * stored in a lazily created LiveTvState, and playback then follows the page's current visibility.
 * Error responses replace the player with a message and a clickable stub. The secondary settings
 * in the shared LiveInfoPipState decide whether to restart, resume or show a back-to-stream
 * message, and AppState carries the launch parameters to PipLiveTvActivity. Lifecycle calls drive
 * visibility: onResume registers a local broadcast receiver and marks the page visible, and
 * onPause and onStop stop playback and unregister it.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.binding.ClickableBinding;
import app.binding.MatchTvDetailsBinding;
import app.core.AppConfig;
import app.core.SportsRepository;
import app.core.TabSelector;
import app.liveinfo.BasePipFragment;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.UrlProvider;
import app.util2.IntCallback;
import jalvedor.callbacks.ConfirmationListener;
import jalvedor.callbacks.ItemListener;
import jalvedor.callbacks.RefreshListener;
import jalvedor.callbacks.StakeActionListener;
import jalvedor.callbacks.VisibilityListener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * The fragment is the player's stream-event, buffer, controls and refresh listener, all set in
 * setupPlayerListeners. It also reacts to page visibility through onShown and onHidden.
 */
public class LiveTvFragment extends BasePipFragment<MatchTvDetailsBinding>
        implements VisibilityListener, StakeActionListener, ItemListener, ConfirmationListener, RefreshListener {

    /**
     * Taken from AppState in onViewCreated unless this is the e-sport subclass. Several methods
     * call match.getId() without a null check, so it must be set before playback or PiP requests.
     */
    protected Match match;

    /**
     * Cached copy of getPlayerView(), set in setupPlayerListeners and nulled in onDestroyView.
     * onLive365Url and openPipActivity read this field directly.
     */
    private CustomPlayerView playerView;

    /**
     * Receives the value 2 whenever the PiP state is reset or a message replaces the player.
     */
    private IntCallback playerListener;

    private String tournamentName;

    /**
     * Holds the URL and start position to play. It is created lazily by getLiveTvState and cleared
     * in onDestroyView, and whether it is null tells onVisibilityChanged if a stream must be
     * fetched first.
     */
    private LiveTvState liveTvState;

    private LiveTvViewModel viewModel;

    protected CustomPlayerView getPlayerView() {
        return binding.playerView;
    }

    private LiveTvState getLiveTvState() {
        if (liveTvState == null) {
            liveTvState = new LiveTvState();
        }

        return liveTvState;
    }

    /**
     * Last value passed to onVisibilityChanged; resumeLiveTv plays only while it is true.
     */
    private boolean liveTvVisible;

    private final BroadcastReceiver pipReceiver = new PipModeReceiver();

    /**
     * Kept so showMessage can check whether the error was ERROR_NOT_LOGGED_IN and offer a login
     * click.
     */
    private ResponseData<LiveStreamUrlResponse> lastResponse;

    /**
     * Set only once a stream URL has been started; onShown and onHidden do nothing until then.
     */
    private boolean pipEnabled;

    /**
     * Must run after the view exists, because the observers are bound to the view lifecycle owner.
     * Each LiveData maps to one handler, and stream errors go to showResponseMessage.
     */
    protected void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(LiveTvViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getDefaultStreamLiveData().observe(getViewLifecycleOwner(), this::onLiveStreamUrl);
        viewModel.getProviderUrlLiveData().observe(getViewLifecycleOwner(), this::onProviderHlsUrl);
        viewModel.getProviderXmlLiveData().observe(getViewLifecycleOwner(), this::onProviderXmlUrl);
        viewModel.getEncodedUrlLiveData().observe(getViewLifecycleOwner(), this::onLive365Url);
        viewModel.getStreamLiveData().observe(getViewLifecycleOwner(), this::applyStreamResponse);
        viewModel.getStreamErrorLiveData().observe(getViewLifecycleOwner(), this::showResponseMessage);
    }

    /**
     * Forwards the response to the view model and plays nothing itself. The call is skipped if
     * setupViewModel never ran.
     */
    private void applyStreamResponse(LiveStreamUrlResponse streamUrl) {
        if (viewModel != null) {
            viewModel.onStreamUrlReceived(streamUrl);
        }
    }

    /**
     * Used as the video width passed to the PiP activity in enterPipMode.
     */
    protected int getPlayerWidth() {
        return binding.root.getWidth();
    }

    /**
     * Click handler of the stub shown while the stream plays in PiP. It restores in-page playback
     * with a forced start, then sends a system broadcast with play_media_when_pip_closed set to
     * true.
     */
    private void onPipCloseClicked(View v) {
        resetPipState();
        resumeLiveTv(true);
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent("action_live_tv_pip_removal_receiver");
            intent.putExtra("play_media_when_pip_closed", true);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Opens authentication on section 1 when the not-logged-in message is clicked.
     */
    private void onLoginClicked(View v) {
        AuthenticationActivity.launchWithSection(getContext(), 1);
    }

    /**
     * Dialog callback that opens the system PiP settings screen for this app's package; the dialog
     * and which arguments are not used.
     */
    private void openPipSettings(FragmentActivity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent(
                android.provider.Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                android.net.Uri.parse("package:" + activity.getPackageName())
        );
        startActivity(intent);
    }

    /**
     * The secondary tab index is reset to 0 only when those settings belong to this match. Hiding
     * the inflated stub lets the player area show again.
     */
    private void resetPipState() {
        if (match != null) {
            LiveInfoPipState.PipSettings pipSettings = LiveInfoPipState.getInstance().getSecondary();

            if (pipSettings.getMatchId() == match.getId()) {
                pipSettings.setTabIndex(0);
            }
        }
        if (playerListener != null) {
            playerListener.onValue(2);
        }

        if (getStubBinding().isInflated()) {
            getStubBinding().getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Each stream handler ignores a null response or a missing URL, so an incomplete response
     * leaves the current state unchanged.
     */
    private void onLiveStreamUrl(LiveStreamUrlResponse streamUrl) {
        if (streamUrl != null && streamUrl.getUrl() != null) {
            playUrl(streamUrl.getUrl());
        }
    }

    private void onProviderHlsUrl(LiveStreamProviderUrlResponse response) {
        if (response != null && response.getHlsUrl() != null) {
            playUrl(response.getHlsUrl());
        }
    }

    private void onProviderXmlUrl(LiveStreamProviderXmlResponse response) {
        if (response != null && response.getLiveStreamProviderXmlElement() != null) {
            // The XML element's URL is played as given, with no decoding here.
            String encodedUrl = response.getLiveStreamProviderXmlElement().getUrl();
            if (encodedUrl != null) {
                playUrl(encodedUrl);
            }
        }
    }

    /**
     * Needs a non-empty URL and loaded general config. It flags the player so openPipActivity and
     * enterPipMode pass the flag on, then plays the URL wrapped by UrlProvider.liveIframeUrl.
     */
    private void onLive365Url(String url) {
        if (!TextUtils.isEmpty(url) && AppConfig.getInstance().getGeneralConfig() != null) {
            playerView.setIsLive365(true);
            playUrl(UrlProvider.liveIframeUrl(url));
        }
    }

    /**
     * The URL is stored first and visibility is applied afterwards. A stream that arrives while
     * hidden is therefore kept and started later by onVisibilityChanged(true).
     */
    private void playUrl(String url) {
        startPlayback(url);
        updatePlaybackState(liveTvVisible);
    }

    /**
     * Every new URL starts from position 0, hides the secondary PiP controls and enables the
     * onShown and onHidden hooks.
     */
    private void startPlayback(String url) {
        LiveTvState state = getLiveTvState();
        state.setStartPosition(0);
        state.setUrl(url);
        LiveInfoPipState.getInstance()
                .getSecondary()
                .setControlsVisible(false);
        pipEnabled = true;
    }

    /**
     * Makes the secondary controls visible again and remembers the response for the login check in
     * showMessage.
     */
    private void showResponseMessage(ResponseData<LiveStreamUrlResponse> response) {
        if (response != null && response.getMessage() != null) {
            LiveInfoPipState.getInstance()
                    .getSecondary()
                    .setControlsVisible(true);
            lastResponse = response;
            // Anonymous users, or responses without params, get a plain translated message;
            // otherwise the first two params fill the message text, and a missing second param
            // is left empty.
            if (AppConfig.getInstance().getUserData() == null || CollectionUtils.isNullOrEmptyList(response.getParams())) {
                showMessage(AppConfig.getInstance().translate(response.getMessage()), true);
            } else {
                // For example, params ["A"] give formatTextArray(message, "A", ""), and params
                // ["A", "B", "C"] use only "A" and "B".
                showMessage(AppConfig.formatTextArray(response.getMessage(),
                        response.getParams().get(0),
                        response.getParams().size() > 1 ? response.getParams().get(1) : ""), true);
            }
        }
    }

    /**
     * Stops the player and shows the text in its place. With showLogin false it also sets the
     * video icon, and the stub click closes PiP. With showLogin true, a login click is attached
     * only for ERROR_NOT_LOGGED_IN.
     */
    private void showMessage(String message, boolean showLogin) {
        hidePlayer();
        if (binding != null) {
            binding.setMatchName(message);
            if (!showLogin) {
                binding.setPosition(R.drawable.ic_video);
            }
        }
        if (playerListener != null) {
            playerListener.onValue(2);
        }
        // ViewStubProxy returns the stub only until it is inflated. The first call inflates it and
        // binds a listener, and later calls only make the existing root visible, keeping the first
        // call's listener.
        ViewStub viewStub = getStubBinding().getViewStub();

        if (viewStub != null) {
            ClickableBinding binding = DataBindingUtil.bind(viewStub.inflate());
            if (binding != null && !showLogin) {
                binding.setClickListener(this::onPipCloseClicked);
            } else if (binding != null && getContext() != null && "ERROR_NOT_LOGGED_IN".equals(lastResponse.getMessage())) {
                binding.setClickListener(this::onLoginClicked);
            }
        } else if (getStubBinding().isInflated()) {
            getStubBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }

    protected ViewStubProxy getStubBinding() {
        return binding.stub;
    }

    /**
     * When the page is shown after a stream has started, it opens the full-screen PiP activity
     * with launch mode 2. It then logs a full-screen analytics event if the match's sport is
     * known.
     */
    @Override
    public void onShown() {
        if (!pipEnabled) return;
        openPipActivity();
        Context context = getContext();
        BaseData sport = SportsRepository.getInstance().getSportByMatchId(match.getId());

        if (context != null && sport != null) {
            AppAnalytics.logLiveTvFullScreen(BetEventParams.newBuilder()
                    .setSportName(sport.getName())
                    .setMatchId(match.getId())
                    .build());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super result is discarded, and the binding is replaced by a fresh inflation of this
        // layout.
        super.onCreateView(inflater,container,savedInstanceState);
        binding = MatchTvDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Passes the shared LiveTvState, match id and player flag through AppState rather than as
     * intent extras. Launch mode here is 2, while enterPipMode uses 1.
     */
    private void openPipActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, PipLiveTvActivity.class);

            LiveTvSection launchParams = new LiveTvSection();
            launchParams.setLiveTvState(getLiveTvState());
            launchParams.setStreamId(this.match.getId());
            launchParams.setLaunchMode(2);
            launchParams.setLive365(playerView.isLive365());
            AppState.getInstance().setLiveTvSection(launchParams);

            startActivity(intent);
        }
    }

    public void hidePlayer() {
        getPlayerView().stopPlayback();
    }

    @Override
    public void onDestroyView() {

        // Observers and the receiver are removed before the player, state and listener references
        // are dropped.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }

        unregisterPipReceiver(getContext());
        playerView = null;
        liveTvState = null;
        playerListener = null;
        super.onDestroyView();
    }

    /**
     * Requests PiP with tab type 2, which skips the tab checks in enterPipMode, then logs a
     * pin-mode event if the sport is known.
     */
    @Override
    public void onHidden() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || !pipEnabled) {
            return;
        }

        enterPipMode(2,false);
        BaseData sport = SportsRepository.getInstance().getSportByMatchId(match.getId());
        if (sport != null && getContext() != null) {
            AppAnalytics.logLiveTvPinMode(BetEventParams.newBuilder()
                    .setSportName(sport.getName())
                    .setMatchId(match.getId())
                    .build());
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int getTitleResId() {
        return R.string.tab_live_tv;
    }

    /**
     * Pushes the tournament name and match into the binding, and does nothing before the view is
     * created.
     */
    public void initTournament() {
        if (this.binding != null) {
            SportsRepository.getInstance().getSportByMatchId(this.match != null ? this.match.getId() : 0);
            binding.setTournamentName(this.tournamentName);
            binding.includedControls.setMatch(this.match);
        }
    }

    @Override
    public void enterPipMode(int selectedTabType, boolean force) {
        // A locked secondary PiP blocks every request, even a forced one.
        if (LiveInfoPipState.getInstance().getSecondary().isPipLocked()) return;

        // Tab type 1 opens picture-in-picture only while the secondary view is fullscreen on its first tab
        if (!force && selectedTabType != 2) {
            LiveInfoPipState.PipSettings pipSettings = LiveInfoPipState.getInstance().getSecondary();
            if (selectedTabType != 1 || !pipSettings.isFullscreen() || pipSettings.getTabIndex() != 0) {
                return;
            }
        }

        FragmentActivity activity = getActivity();
        // Needs Android O or later. Devices that don't support PiP get a dialog pointing to the
        // PiP settings instead.
        if (activity == null || activity.isFinishing() || !DeviceUtils.isOreoOrLater()) return;

        if (DeviceUtils.isPictureInPictureSupported(activity)) {
            super.enterPipMode(selectedTabType, force);
            Intent intent = new Intent(activity, PipLiveTvActivity.class);
            LiveTvSection launchParams = new LiveTvSection();
            launchParams.setLiveTvState(getLiveTvState());
            launchParams.setStreamId(this.match.getId());
            // The launch parameters carry the on-page size (root width and a fixed dimension
            // height), launch mode 1 and the tab type as the source.
            launchParams.setVideoWidth(getPlayerWidth());
            launchParams.setVideoHeight(getResources().getDimensionPixelOffset(R.dimen.details_page_live_view_height));
            launchParams.setLive365(getPlayerView().isLive365());
            launchParams.setLaunchMode(1);
            launchParams.setSourceType(selectedTabType);

            AppState.getInstance().setLiveTvSection(launchParams);
            startActivity(intent);

            // Clearing the fullscreen flag after a tab-1 handoff means a repeated tab-1 request no
            // longer passes the check above.
            if (!force && selectedTabType == 1) {
                LiveInfoPipState.getInstance().getSecondary().setFullscreen(false);
            }
            return;
        }

        DialogHelper.showTextDialog(activity,
                getString(R.string.picture_in_picture_permission_title),
                getString(R.string.picture_in_picture_permission_text),
                (dialog, which) -> openPipSettings(activity, dialog, which));

    }

    @Override
    public void onBuffering() {
        // The buffering and playback callbacks only toggle the loading indicator over the player
        // view.
        setLoadingIn(true, getPlayerView());
    }

    @Override
    public void onPlaybackEnded() {
        setLoadingIn(false, getPlayerView());
    }

    @Override
    public void onPlaybackReady() {
        setLoadingIn(false, getPlayerView());
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterPipReceiver(getContext());
        // Marks the page hidden, which already stops the player through updatePlaybackState. The
        // receiver is unregistered first, so no PiP broadcast reaches the fragment once it is
        // paused.
        onVisibilityChanged(false);
        hidePlayer();
    }

    @Override
    public void onRefresh() {
        // A refresh from the player controls fetches the stream again for the current match. It is
        // subject to the visibility check in loadLiveStream.
        loadLiveStream(this.match.getId());
    }

    /**
     * Plays only when the selected bottom tab is events or e-sport and the page is visible.
     * forceStart is passed to the player unchanged.
     */
    public void resumeLiveTv(boolean forceStart) {
        int tabId = TabSelector.getInstance().getSelectedTab();
        if ((tabId == R.id.action_events || tabId == R.id.action_e_sport) && liveTvVisible) {
            getPlayerView().playStream(getLiveTvState(), forceStart);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered before the page is marked visible, so PiP broadcasts are
        // handled once playback can start.
        registerPipReceiver(getContext());
        onVisibilityChanged(true);
    }

    @Override
    public void onPageLoadEnded() {
        setLoading(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        hidePlayer();
        unregisterPipReceiver(getContext());
    }

    /**
     * Routes all of the player's callbacks back to this fragment and sets stream launch mode 0 for
     * in-page playback.
     */
    protected void setupPlayerListeners() {
        this.playerView = getPlayerView();
        this.playerView.setStreamEventsListener(this);
        this.playerView.setLiveStreamBufferListener(this);
        this.playerView.setLiveTvControlsClickListener(this);
        this.playerView.setRefreshLiveStream(this);
        this.playerView.setStreamLaunchMode(0);
    }

    @Override
    public void onPageLoadStarted() {
        setLoading(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPlayerListeners();
        // Arguments are required: without a bundle, neither the view model nor the tournament
        // binding is set up. The e-sport subclass supplies its own match.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tournamentName = bundle.getString("tournament_name_key");
            if (!(this instanceof com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment)) {
                match = AppState.getInstance().getLiveMatch();
            }
            setupViewModel();
            initTournament();
        }
    }

    /**
     * Registered in onResume and removed in onPause, onStop and onDestroyView, so the receiver is active only while the
     * fragment is in the foreground; removal tolerates a null context.
     */
    private void registerPipReceiver(Context context) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(pipReceiver, new IntentFilter("pip_mode_actions_event"));
    }

    private void unregisterPipReceiver(Context context) {
        if (context != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(pipReceiver);
        }
    }

    /**
     * Skips the request when isVisible() is false.
     */
    protected void loadLiveStream(int matchId) {
        if (!isVisible()) return;
        if (viewModel != null) {
            viewModel.fetchLiveStream(matchId);
        }
    }

    /**
     * Triggered when live tv fragment visibility changes
     *
     * @param visible Is visible.
     */
    protected void onVisibilityChanged(boolean visible) {
        // Example: becoming visible with no LiveTvState fetches the stream, using id 0 when there
        // is no match. Becoming visible with a state applies playback at once, and hiding always
        // stops the player.
        this.liveTvVisible = visible;

        if (!visible) {
            updatePlaybackState(false);
            return;
        }

        if (liveTvState == null) {
            loadLiveStream(match != null ? match.getId() : 0);
        } else {
            updatePlaybackState(true);
        }
    }

    /**
     * Stores the tournament name under the key that onViewCreated reads.
     */
    public static LiveTvFragment newInstance(String tournamentName) {
        Bundle bundle = new Bundle(1);
        bundle.putString("tournament_name_key", tournamentName);
        LiveTvFragment liveTvFragment = new LiveTvFragment();
        liveTvFragment.setArguments(bundle);
        return liveTvFragment;
    }

    /**
     * When visible and nothing plays in the secondary PiP, the state is reset and playback is
     * forced here. If PiP plays another match, playback resumes without force; if it plays this
     * match, the back-to-stream message is shown instead of a second player. The screen is kept on
     * while visible, and hiding turns that off only when PiP is not playing.
     */
    private void updatePlaybackState(boolean visible) {
        LiveInfoPipState.PipSettings pipSettings = LiveInfoPipState.getInstance().getSecondary();
        if (visible) {
            if (!pipSettings.isPlaying()) {
                resetPipState();
                resumeLiveTv(true);
            } else if (pipSettings.getMatchId() != match.getId()) {
                resumeLiveTv(false);
            } else {
                showMessage(getString(R.string.back_to_live_stream_view), false);
            }

            setKeepScreenOn(true);
        } else {
            hidePlayer();
            if (!pipSettings.isPlaying()) setKeepScreenOn(false);
        }
    }

    public void setPlayerListener(IntCallback playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Handles local broadcasts from the PiP side. Entering PiP shows the message in place of the
     * player. Leaving it resets the state and either reopens full screen or resumes here with a
     * forced start.
     */
    private final class PipModeReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isInPipMode = intent.getBooleanExtra("is_in_picture_in_picture_mode", false);
            boolean openLiveTv = intent.getBooleanExtra("should_live_tv_enter_full_screen", false);

            if (isInPipMode) {
                showMessage(getString(R.string.back_to_live_stream_view), false);
            } else {
                resetPipState();
                if (openLiveTv) {
                    openPipActivity();
                } else {
                    resumeLiveTv(true);
                }
            }
        }
    }
}
