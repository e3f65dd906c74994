/*
 * Binds a layout that exposes no views and no variables; it only passes its component, root and
 * local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBinding extends ViewDataBinding {
    protected PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
