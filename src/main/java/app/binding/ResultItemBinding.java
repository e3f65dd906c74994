/*
 * Abstract binding with no views of its own; it holds a CardBindingRequest item, which subclasses
 * set through setItem().
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.CardBindingRequest;

public abstract class ResultItemBinding extends ViewDataBinding {

    protected CardBindingRequest item;

    protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(CardBindingRequest item);

}
