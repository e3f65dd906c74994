/*
 * Shows one string in a single TextView that is itself the layout root. setTitle stores the text,
 * marks bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * then writes the text when either the change bit or the initial-bind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleTextBindingImpl extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id map: the single TextView is the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds slot 0 of the bindings array, which is the root view itself.
     */
    private final TextView titleView;

    /**
     * Starts fully dirty so the first executeBindings() applies the text.
     */
    private long dirtyFlags = -1L;

    public SimpleTextBindingImpl(androidx.databinding.DataBindingComponent fComponent, View root) {
        // A count of 1 with no includes and no id map yields a one-slot array.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleTextBindingImpl(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        super(fComponent, root, 0);

        this.titleView = (TextView) bindings[0];
        // The root's binding tag is cleared before setRootTag stores this binding on the same
        // view.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the initial bind; 0x1 marks a text change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false and leaves the text as it was.
        boolean handled = false;
        // Variable id 356 maps to setTitle, which writes the text field.
        if (356 == variableId) {
            setTitle((String) variable);
            handled = true;
        }
        return handled;
    }

    public void setTitle(String text) {
        // A null text is stored as is and blanks the view on the next bind.
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, which is reached through this.dirtyFlags inside the lock.
        long dirtyFlags = 0;
        java.lang.String title = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The text is read after the flags are cleared, so a setTitle that runs during the pass
        // sets 0x1 again and causes another pass.
        title = text;

        // 0x3 is either a text change or the initial bind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
