/*
 * Abstract base binding that holds one non-null ImageView, handed in by a subclass constructor
 * along with the binding component, root view and field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public final ImageView iconView;
}
