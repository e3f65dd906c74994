/*
 * Holds a container and a label along with a protected NamedGroup model. Unlike the other
 * bindings, it offers no inflate helper and no setter, so instances come only from a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.data.NamedGroup;

public abstract class PartialLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    protected NamedGroup viewModel;

    protected PartialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }


}
