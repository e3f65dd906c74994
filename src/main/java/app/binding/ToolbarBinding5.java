/*
 * Holds an image view, a text view and a Toolbar as final fields, with no variables and no inflate
 * or bind factory, so every instance comes from a concrete subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {
    // Views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is forwarded unchanged; the three views are stored exactly as passed.
     */
    protected ToolbarBinding5(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView imageView
        , TextView textView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

}
