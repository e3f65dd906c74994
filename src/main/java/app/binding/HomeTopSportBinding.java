/*
 * Declares the abstract binding type for the home top-sport layout: a recycler view for the sports
 * list, a nested title binding as its header, and a title string set through an abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class HomeTopSportBinding extends ViewDataBinding {

    public final RecyclerView sportsList;
    protected String title;
    /**
     * A binding of an included layout, so the header's own views are reached through it rather
     * than through this class.
     */
    public final TitleTextBinding header;

    protected HomeTopSportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sportsList, TitleTextBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportsList = sportsList;
        this.header = header;
    }

    @NonNull
    public static HomeTopSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTopSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_home_top_sport with the given component and casts the result to this
        // type.
        return (HomeTopSportBinding) inflateInternal(inflater, R.layout.layout_home_top_sport, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String title);
}
