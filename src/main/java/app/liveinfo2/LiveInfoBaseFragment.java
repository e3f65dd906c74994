/*
 * Base for live-info fragments that holds a match, a listener and URLs. It hands the listener to a
 * LiveInfoCustomView when binding.
 */
package app.liveinfo2;

import androidx.databinding.ViewDataBinding;

import app.liveinfo.BasePipFragment;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class LiveInfoBaseFragment<T extends ViewDataBinding> extends BasePipFragment<T> {

    protected Match match;
    private LiveInfoListener listener;
    protected String liveInfoUrl;
    protected String pendingUrl;

    @Override
    public void onDestroy() {
        // The URLs and the listener are cleared before super.onDestroy, so a destroyed fragment
        // keeps no references to them.
        liveInfoUrl = null;
        pendingUrl = null;
        listener = null;
        super.onDestroy();
    }

    protected void bindLiveInfo(LiveInfoCustomView liveInfoView, String match) {
        // Whatever listener was set last is passed; it is null before setListener and after
        // onDestroy.
        liveInfoView.showLiveInfo(listener, match);
    }

    protected void setListener(LiveInfoListener listener) {
        this.listener = listener;
    }

    public void setLiveInfoUrl(String url) {
        this.liveInfoUrl = url;
    }
}
