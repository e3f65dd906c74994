/*
 * Holds the single VeilRecyclerFrameView of the home top-sport child layout and offers static
 * inflate helpers. No bindable state is declared here, so callers work with recyclerFrame
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class HomeTopSportChildBinding extends ViewDataBinding {
    @NonNull
    public final VeilRecyclerFrameView recyclerFrame;

    protected HomeTopSportChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VeilRecyclerFrameView recyclerFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFrame = recyclerFrame;
    }

    @NonNull
    public static HomeTopSportChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTopSportChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_home_top_sport_child and returns the binding mapped for that layout id,
        // typed through inflateInternal's generic return. The inflated view is added to root only
        // when attachToRoot is true and root is not null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_sport_child, root, attachToRoot, component);
    }
}
