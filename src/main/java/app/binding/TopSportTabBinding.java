/*
 * Abstract binding for a home-screen sport tab label that can also inflate its own layout. Both
 * inflate methods create the view and its concrete binding through the data binding library, and
 * the shorter one supplies the default component. Subclasses implement setTopSport, with the
 * protected topSport field available to hold the value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

public abstract class TopSportTabBinding extends ViewDataBinding {

    protected TopSportTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public static TopSportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, so callers do not need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopSportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the binding created for this layout is a subclass of this
        // type.
        return (TopSportTabBinding) ViewDataBinding.inflateInternal(inflater
                , com.Jambobet.sport.R.layout.layout_home_top_sport_tab, root, attachToRoot, component
        );
    }

    @NonNull
    public final TextView label;
    @Nullable
    protected TopSport topSport;

    public abstract void setTopSport(@Nullable TopSport topSport);
}
