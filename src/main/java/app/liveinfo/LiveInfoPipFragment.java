/*
 * Shows a match's live-info view and swaps it for a "back to live info" placeholder while the
 * primary PiP player is playing that same match. A local receiver on pip_mode_actions_event tracks
 * PiP changes; it is registered in onViewCreated when arguments exist and when the visibility hint
 * turns true, and unregistered when the hint turns false and in onDestroyView. enterPipMode packs
 * the match, the URLs and the view size into a LiveInfoState in AppState and launches
 * LiveInfoPipActivity, or, without PiP support, offers the system PiP settings. match, pendingUrl,
 * liveInfoUrl and binding are inherited.
 */
package app.liveinfo;

import app.core.SportsRepository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipActivity;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;

import app.util.DialogHelper;
import app.util.DeviceUtils;

import app.util2.IntCallback;

import app.liveinfo2.LiveInfoState;
import app.liveinfo2.LiveInfoBaseFragment;
import app.liveinfo2.LiveInfoListener;

import app.binding.FragmentMatchDetailsLiveBinding;
import app.binding.ClickableBinding;

import app.session.AppState;

public final class LiveInfoPipFragment extends LiveInfoBaseFragment<FragmentMatchDetailsLiveBinding> implements LiveInfoListener {
    /**
     * Kept in a field so that the same receiver object can be unregistered later.
     */
    private final BroadcastReceiver pipModeReceiver = new PipModeReceiver();

    @Nullable
    private IntCallback pipCallback;
    /**
     * Root height taken once after the first layout pass; it stays 0 until then.
     */
    private int pipHeight;

    public static LiveInfoPipFragment newInstance(String tournamentName) {
        Bundle args = new Bundle(1);
        args.putString("tournament_name_key", tournamentName);

        LiveInfoPipFragment fragment = new LiveInfoPipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void registerPipReceiver(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(pipModeReceiver, new IntentFilter("pip_mode_actions_event"));
    }

    /**
     * The first call inflates the stub and binds its click listener; later calls find getViewStub
     * null and just show the inflated root. pipCallback gets View.VISIBLE each time.
     */
    private void showReturnToLiveButton() {
        binding.liveInfoView.setVisibility(View.GONE);

        if (pipCallback != null) {
            pipCallback.onValue(View.VISIBLE);
        }

        ViewStub viewStub = this.binding.stubProxy.getViewStub();
        if (viewStub != null) {
            ClickableBinding clickableBinding = DataBindingUtil.bind(viewStub.inflate());
            if (clickableBinding != null) {
                clickableBinding.setClickListener(this::onBackToLiveClick);
            }
        } else if (this.binding.stubProxy.isInflated()) {
            this.binding.stubProxy.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void unregisterPipReceiver(Context context) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(pipModeReceiver);
        }
    }

    /**
     * A placeholder is shown only for the match that is playing. If the primary player is playing
     * match 42, a fragment showing match 42 switches to it, while one showing match 7 is left as
     * it is.
     */
    private void checkPipState() {
        if (LiveInfoPipState.getInstance().getPrimary().isPlaying()) {
            if (match != null && match.getId() == LiveInfoPipState.getInstance().getPrimary().getMatchId()) {
                showReturnToLiveButton();
            }
        } else {
            showLiveInfoContent();
        }
    }

    private void showLiveInfoContent() {
        binding.liveInfoView.setVisibility(View.VISIBLE);
        if (this.binding.stubProxy.isInflated()) {
            this.binding.stubProxy.getRoot().setVisibility(View.GONE);
        }
    }

    private void captureInitialHeight() {
        if (binding != null) {
            pipHeight = binding.rootLayout.getHeight();
        }
    }

    /**
     * Content is shown locally first; the removal broadcast goes out without the
     * need_to_retrieve_pip extra that sendPipRemoval adds.
     */
    private void onBackToLiveClick(View view) {
        showLiveInfoContent();

        Context context = getActivity();
        if (context != null) {
            context.sendBroadcast(new Intent("action_live_info_pip_removal_receiver"));
        }
    }

    /**
     * Opens the system PiP settings page for this app's package, through a "package:" URI.
     */
    private void openPipSettings(FragmentActivity activity, DialogInterface dialog, int which) {
        startActivity(new Intent(
                Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())
        ));
    }

    public void setPipCallback(@Nullable IntCallback callback) {
        pipCallback = callback;
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public int getTitleResId() {
        return R.string.tab_live_info;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);

        FragmentMatchDetailsLiveBinding binding = FragmentMatchDetailsLiveBinding.inflate(inflater, parent, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The host's callback is dropped so that the destroyed fragment no longer references it.
        pipCallback = null;
        super.onDestroy();
    }

    @Override
    public void enterPipMode(int orientation, boolean retrieve) {
        // Goes on only when retrieve is true, orientation is 2, or orientation is 1 with the
        // primary player fullscreen on tab 0. With retrieve false and orientation 1, fullscreen on
        // tab 0 proceeds, while tab 1 returns here.
        if (!retrieve && orientation != 2 && (orientation != 1 || !LiveInfoPipState.getInstance().getPrimary().isFullscreen() || LiveInfoPipState.getInstance().getPrimary().getTabIndex() != 0)) {
            return;
        }

        FragmentActivity activity = getActivity();
        // Before Oreo nothing happens, not even the settings dialog.
        if (activity != null && !activity.isFinishing() && DeviceUtils.isOreoOrLater()) {
            if (DeviceUtils.isPictureInPictureSupported(activity)) {
                super.enterPipMode(orientation, retrieve);

                // The width goes into count, the height into position and the orientation into
                // total, and the state is stored through setPaymentState before the PiP activity
                // starts.
                LiveInfoState state = new LiveInfoState();
                state.setLabel(pendingUrl);
                state.setMatch(match);
                state.setUrl(liveInfoUrl);
                state.setCount(binding.rootLayout.getWidth());
                // Prefer the height captured after the first layout pass
                state.setPosition(pipHeight > 0 ? pipHeight : binding.rootLayout.getHeight());
                state.setTotal(orientation);

                AppState.getInstance().setPaymentState(state);
                LiveInfoPipActivity.launch(getContext());

                // Clearing fullscreen means the next call with orientation 1 and no retrieve stops
                // at the guard until fullscreen is set again.
                if (!retrieve && orientation == 1) {
                    LiveInfoPipState.getInstance().getPrimary().setFullscreen(false);
                }

            } else {
                DialogHelper.showTextDialog(activity,
                        getString(R.string.picture_in_picture_permission_title),
                        getString(R.string.picture_in_picture_permission_text),
                        (dialog, which) -> openPipSettings(activity, dialog, which));
            }
        }
    }

    /**
     * Orientation 2 always passes the guard in enterPipMode.
     */
    @Override
    public void onLiveInfoChanged() {
        enterPipMode(2, false);
    }

    @Override
    public void setLiveInfoUrl(String liveInfoUrl) {
        super.setLiveInfoUrl(liveInfoUrl);

        // Before the view exists only the URL is stored; refreshTournamentView binds it later from
        // onViewCreated.
        if (binding != null) {
            bindLiveInfo(binding.liveInfoView, liveInfoUrl);
        }
    }

    @Override
    public void setUserVisibleHint(boolean hidden) {
        super.setUserVisibleHint(hidden);

        Context context = getContext();
        if (context == null) {
            return;
        }

        // True registers the receiver, syncs the view with the current PiP state and keeps the
        // screen on; false undoes the registration and the screen flag.
        if (hidden) {
            registerPipReceiver(context);
            checkPipState();
            setKeepScreenOn(true);

        } else {
            unregisterPipReceiver(context);
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The post runs after layout, when getHeight returns the measured height rather than 0.
        binding.rootLayout.post(this::captureInitialHeight);
        // The match must be loaded before checkPipState compares its id.
        match = AppState.getInstance().getLiveMatch();

        Bundle arguments = getArguments();
        if (arguments != null) {
            pendingUrl = arguments.getString("tournament_name_key");

            registerPipReceiver(view.getContext());
            checkPipState();
        }

        refreshTournamentView();
    }

    @Override
    public void onDestroyView() {
        unregisterPipReceiver(getContext());
        super.onDestroyView();
    }

    public void refreshTournamentView() {
        setListener(this);

        if (binding != null) {
            if (match != null) {
                SportsRepository.getInstance().getSportByMatchId(match.getId());
            }

            binding.setPeriod(R.drawable.ic_baseline_info_24px);
            binding.setSubtitle(getString(R.string.back_to_live_info_view));
            binding.setTournamentName(pendingUrl);
            binding.liveInfoStub.setMatch(match);

            bindLiveInfo(binding.liveInfoView, liveInfoUrl);
        }
    }

    /**
     * Every event sends View.VISIBLE to pipCallback, then shows the placeholder when
     * is_live_info_in_pip_mode is true and the live content otherwise. The flag counts as false
     * when the extra is absent.
     */
    private final class PipModeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isInPipMode = intent.getBooleanExtra("is_live_info_in_pip_mode", false);

            if (pipCallback != null) {
                pipCallback.onValue(View.VISIBLE);
            }

            if (isInPipMode) {
                showReturnToLiveButton();
            } else {
                showLiveInfoContent();
            }
        }
    }
}
