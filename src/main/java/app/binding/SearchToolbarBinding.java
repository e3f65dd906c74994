/*
 * Binds a toolbar with an icon, a title and a SearchView, driven by a title string and a
 * search-visible flag. Both are set through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final SearchView searchView;
    public final TextView titleView;
    public final MaterialToolbar toolbar;
    protected String mTitle;
    /**
     * False until setSearchVisible runs, just as mTitle stays null until setTitle runs, and
     * setTitle accepts null.
     */
    protected boolean mSearchVisible;

    protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, SearchView searchView, TextView titleView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.searchView = searchView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSearchVisible(boolean searchVisible);
}
