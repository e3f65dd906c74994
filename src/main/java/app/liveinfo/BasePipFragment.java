/*
 * Base for fragments that can hand their content to a picture-in-picture view. By default the
 * title resource is 0, the page type is 1, and enterPipMode only sets FragmentNavigator.flag to
 * true. setKeepScreenOn toggles the window's keep-screen-on flag, and sendPipRemoval broadcasts a
 * removal request to the primary or secondary player in LiveInfoPipState. Both return silently
 * when there is no activity or it is finishing.
 */
package app.liveinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.util.FragmentNavigator;

import app.base.ui.BaseActivityFragment;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;

public abstract class BasePipFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> {
    public int getTitleResId() {
        return 0;
    }
    public void enterPipMode(int orientation, boolean retrieve) {
        FragmentNavigator.flag = true;
    }
    protected void setKeepScreenOn(boolean keepScreenOn) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (keepScreenOn) {
            // The keep-screen-on flag is passed as both value and mask so no other flag changes.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
    /**
     * The primary player takes precedence: if both are playing, only the live-info action is sent,
     * and if neither is playing nothing is sent. retrieve travels in the need_to_retrieve_pip
     * extra.
     */
    @SuppressLint({"SwitchIntDef"})
    public void sendPipRemoval(boolean retrieve) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LiveInfoPipState.PipSettings settings = LiveInfoPipState.getInstance().getPrimary();
        LiveInfoPipState.PipSettings tvSettings = LiveInfoPipState.getInstance().getSecondary();
        if (settings.isPlaying()) {
            Intent pipIntent = new Intent("action_live_info_pip_removal_receiver");
            pipIntent.putExtra("need_to_retrieve_pip", retrieve);
            activity.sendBroadcast(pipIntent);
        } else if (tvSettings.isPlaying()) {
            Intent tvIntent = new Intent("action_live_tv_pip_removal_receiver");
            tvIntent.putExtra("need_to_retrieve_pip", retrieve);
            activity.sendBroadcast(tvIntent);
        }
    }
    public int getPageType() {
        return 1;
    }
}
