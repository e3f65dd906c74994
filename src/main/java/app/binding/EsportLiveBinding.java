/*
 * Abstract binding for a live event screen built on a CoordinatorLayout with a collapsing app bar.
 * It exposes the player frame, the back, share and favourite images, the event RecyclerView, a
 * ViewStubProxy and two nested bindings. It declares no variables, so screen code sets the views
 * directly after inflate loads the live layout. stubView wraps a ViewStub whose layout is inflated
 * only on demand.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class EsportLiveBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;
    public final FrameLayout playerContainer;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView favoriteImage;
    /**
     * Binding of a nested layout; its views are reached through its own fields.
     */
    public final LiveTvBinding liveTv;
    /**
     * ViewStubProxy holds the stub until it is inflated. getBinding and getRoot return null before
     * that, so check isInflated first.
     */
    public final ViewStubProxy stubView;
    public final RecyclerView eventList;
    public final TitleTextBinding titleBinding;

    protected EsportLiveBinding(Object localFieldId, View root, int fieldId, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout contentLayout, CoordinatorLayout coordinator, FrameLayout playerContainer, ImageView backImage, ImageView shareImage, ImageView favoriteImage, LiveTvBinding liveTv, ViewStubProxy stubView, RecyclerView eventList, TitleTextBinding titleBinding) {
        super(localFieldId, root, fieldId);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.playerContainer = playerContainer;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.liveTv = liveTv;
        this.stubView = stubView;
        this.eventList = eventList;
        this.titleBinding = titleBinding;

    }
    /**
     * Uses DataBindingUtil's default component, which is null unless one was set.
     */
    public static EsportLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EsportLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldId) {
        // Attaches to root only when attachToRoot is true. The cast fails if this layout has
        // another binding class.
        return (EsportLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esport_live, root, attachToRoot, localFieldId);
    }
}
