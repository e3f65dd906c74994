/*
 * Binds the fragment_tournament_animation screen: a LottieAnimationView, a container, title and
 * subtitle texts, a floating action button and an overlay view. It has no variables, so callers
 * inflate it and drive the animation and texts through the public views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TournamentAnimationBinding extends ViewDataBinding {
    public final TextView titleText;
    public final FloatingActionButton fab;
    public final TextView subtitleText;
    public final LottieAnimationView animationView;
    public final FrameLayout container;
    /**
     * Typed as plain View, so only View methods such as visibility and alpha are available without
     * a cast.
     */
    public final View overlay;

    protected TournamentAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, FloatingActionButton fab, TextView subtitleText,
        LottieAnimationView animationView, FrameLayout container, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.fab = fab;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.container = container;
        this.overlay = overlay;
    }

    public static TournamentAnimationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentAnimationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the new binding; its getRoot() is the inflated tree whether or not it was
        // attached to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tournament_animation, root, attachToRoot, component);
    }
}
