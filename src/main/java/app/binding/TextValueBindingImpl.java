/*
 * Binds one nullable string into a single TextView. setText, or setVariable with id 348, stores
 * the string, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock, then writes the text when either the text bit or the full-rebind bit 0x2 is set.
 * The constructor maps one view, clears its tag and then calls invalidateAll, so the first pass
 * always writes whatever text is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TextValueBindingImpl extends TextValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the text variable and 0x2 is a full rebind.
     */
    private long dirtyFlags = -1;

    public TextValueBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Only one slot is mapped, and the private constructor reads it as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextValueBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (TextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        // Runs after the label field is set, so the first rebind has a view to write to.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the setters means a bit set by a concurrent setText
            // is always seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, which folds any pending 0x1 into the full rebind;
            // that pass writes the text anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable 348 (text) is accepted; any other id returns false.
        if (348 == variableId) {
            // A non-String variable makes this cast throw ClassCastException, while null passes
            // through as a null text.
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable final java.lang.String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The property is notified before the rebind is requested, so that outer observers of this
        // binding see the new value.
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setText racing with this pass re-sets 0x1 and
            // triggers another rebind instead of being dropped.
            this.dirtyFlags = 0;
        }
        // Read after the lock is released; any newer value will be written by the pass that its
        // own setText scheduled.
        final java.lang.String text = this.mText;

        // 0x3 covers both a text change and a full rebind. A null text is passed straight to
        // StringBinding.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
