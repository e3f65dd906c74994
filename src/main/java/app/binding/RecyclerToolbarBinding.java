package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Exposes a layout's RecyclerView and toolbar as final fields of a data binding; this class has no
 * inflate helper of its own.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Saves the two views the caller has already located.
     */
    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
