/*
 * Puts one string variable, value, into the text of a single MaterialButton that is also the root
 * view. setValue stores the string and raises bit 0x1, invalidateAll raises 0x2, and
 * executeBindings snapshots and clears the flags under the lock, then sets the text when either
 * bit is set. A null value passes null to the text adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonValueBindingImpl extends ButtonValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is value and 0x2 is a full rebind. Bits 0x4 and 0x8 are set only on the local copy
     * during execution and are never stored back.
     */
    private long dirtyFlags = -1;

    public ButtonValueBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot: the button at index 0 is the root itself, found without any view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonValueBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (MaterialButton) bindings[0]
        );
        // Clears the binding tag once the button has been mapped.
        this.button.setTag(null);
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
            // Replaces any pending value bit, since a full pass rewrites the text anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable 391 (value) is accepted; any other id returns false.
        if (391 == variableId) {
            setValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable final java.lang.String value) {
        // The value is stored before the flag is raised, so the rebind that follows reads the new
        // string.
        this.mValue = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 391 is the same id setVariable accepts for value.
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setValue made during this pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String value = this.mValue;

        boolean valueNotNull = false;
        java.lang.String buttonText = null;

        // Example: setValue alone leaves flags 1, so 1 & 3 = 1 and the text is refreshed;
        // invalidateAll gives 2 & 3 = 2.
        final long dirtyFlagsAnd3 = ((dirtyFlags) & 0x3L);
        if (dirtyFlagsAnd3 != 0) {
            {
                if (value != null) {
                    valueNotNull = true;
                }
                // record which side of the null check was taken
                if (dirtyFlagsAnd3 != 0) {
                    if (valueNotNull) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
        }
        // The 0x4 and 0x8 bits added above lie outside mask 3, so this test matches the one above.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both branches give the same result as value itself: the text is the value when it is
            // non-null and null otherwise.
            if (valueNotNull) {
                buttonText = value;
            } else {
                buttonText = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setValue("5") followed by a pass sets the button text to "5";
            // setValue(null) passes null.
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }
}
