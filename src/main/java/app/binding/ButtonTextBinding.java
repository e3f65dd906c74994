/*
 * Binds one string to the text of the MaterialButton that is this layout's root view. setText,
 * called directly or through setVariable, stores the value, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings later takes and clears the flags under
 * the object lock and writes the label only when either bit is present (mask 3).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonTextBinding extends SingleButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * replaces it with bit 2.
     */
    private long dirtyFlags = -1;

    public ButtonTextBinding(final DataBindingComponent bindingComponent,
                                 final View root) {
        // One binding slot is mapped; index 0 receives the root view, which the private
        // constructor casts to MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonTextBinding(final DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[0]
        );

        button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests mask 3, so this bit forces the label to be written even if
            // setText was never called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (391 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setText during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
    }

    @Override
    public void setText(final String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() pass rewrite the button label.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
}
