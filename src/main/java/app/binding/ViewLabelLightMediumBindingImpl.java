/*
 * Writes one string into a single label. setText, or setVariable with id 348, stores the string,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the lock, then reads text. If either bit was set it writes the text to
 * the label, passing a null text to TextViewBindingAdapter as it is.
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


/**
 * Binds one string to a single label. Dirty bits: 0x1 text changed, 0x2 full rebind.
 */
public class ViewLabelLightMediumBindingImpl extends ViewLabelLightMediumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids and no includes, so mapBindings fills only slot 0, the root label.
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ViewLabelLightMediumBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewLabelLightMediumBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // The root itself is the label, so slot 0 is cast to TextView; a local field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0,
                (TextView) bindings[0]);
        this.label.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which is covered by the 0x3 mask in executeBindings, so the label is
            // always rewritten after invalidation.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 348 is the generated id for text. Any other id returns false, so the caller knows the
        // variable is not handled here.
        if (348 == variableId) {
            this.setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No fields are observed, so no callback triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        final java.lang.String textValue = this.text;
        // binding
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setText("A") the flags are 0x1, which passes the 0x3 mask, so the
            // label shows A.
            TextViewBindingAdapter.setText(this.label, textValue);
        }
    }

    @Override
    public void setText(@Nullable final String text) {
        // The field is stored before the flag is raised, so the pass this call schedules sees the
        // new value.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
}
