/*
 * Abstract base for data bindings that keep an integer index, which each subclass receives through
 * its own setIndex.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexBindingBase extends ViewDataBinding {

    protected int index;

    protected IndexBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIndex(int index);
}
