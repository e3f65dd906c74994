/*
 * Abstract binding base that exposes one title text view and a nullable title field. The
 * constructor only passes the component, root and local field count to ViewDataBinding and stores
 * the view, leaving all handling of title to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a single title text view.
 */
public abstract class ViewLoginTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    protected String title;

    protected ViewLoginTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setTitle(@Nullable String Title);
}
