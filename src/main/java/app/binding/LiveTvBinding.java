/*
 * Abstract base for a live TV layout binding: it keeps the title view, player view, view stub
 * proxy and container passed in by a subclass, plus a nullable url. Subclasses supply setUrl, and
 * the protected url field is where that value can be kept for binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

public abstract class LiveTvBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CustomPlayerView playerView;
    @NonNull
    public final ViewStubProxy stub;
    @NonNull
    public final ConstraintLayout container;
    @Nullable
    protected String url;
    protected LiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView titleView,
                            CustomPlayerView playerView,
                            ViewStubProxy stub,
                            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.playerView = playerView;
        this.stub = stub;
        this.container = container;
    }
    /**
     * Abstract, so how a url reaches the player is decided by each subclass.
     */
    public abstract void setUrl(@Nullable String url);
}
