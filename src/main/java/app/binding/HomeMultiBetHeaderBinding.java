/*
 * Declares the typed handle for a home multi-bet header layout: two icon views and an included
 * title binding, all supplied by a concrete subclass through the protected constructor. The static
 * inflate methods inflate that layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMultiBetHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TitleTextBinding betHeader;

    protected HomeMultiBetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, TitleTextBinding betHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.betHeader = betHeader;
    }

    @NonNull
    public static HomeMultiBetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMultiBetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the inflated layout is bound to a subclass of this type.
        return (HomeMultiBetHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_home_multi_bet_header, root, attachToRoot, component);
    }

}
