/*
 * Binds a switch row: a SwitchCompat and a status TextView inside a LinearLayout root, with three
 * variables. setStatus, setChecked and setHintText each store a value, set their dirty bit and
 * request a rebind. executeBindings takes a copy of the mask and clears it, then applies only the
 * values whose bit, or the full-invalidation bit 8, is set. The checked state goes through
 * CompoundButtonBindingAdapter, the hint goes to the switch, and the status number goes to the
 * text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SwitchWithHintBinding extends SwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no include or id tables, all three slots are resolved from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public SwitchWithHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in all three masks in executeBindings, so a full invalidation applies every
            // value.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter notifies. A null or non-Integer value for 168, or a
        // null or non-Boolean value for 64, throws during the cast, and an unknown id returns
        // false.
        if (168 == variableId) {
            setStatus((int) variable);
        } else if (64 == variableId) {
            setChecked((boolean) variable);
        } else if (136 == variableId) {
            setHintText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 1 = status text, 2 = checked state, 4 = hint
        int statusIndex = this.statusIndex;
        boolean checked = this.checked;
        String label = this.label;
        // Worked example: setChecked alone leaves the mask at 2, and 2 & 10 = 2 while 2 & 9 = 0
        // and 2 & 12 = 0, so only the switch state is written.
        long dirtyFlagsForText = dirtyFlags & 9;
        long labelDirty = dirtyFlags & 12;
        long checkedDirty = dirtyFlags & 10;

        if (checkedDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(toggle, checked);
        }

        if (labelDirty != 0) {
            // The hint is set on the switch itself, not on the status text.
            toggle.setHint(label);
        }

        if (dirtyFlagsForText != 0) {
            // The status is converted to a string so setText shows it as a number, not as a
            // string resource id.
            statusText.setText(String.valueOf(statusIndex));
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The field is stored outside the lock; executeBindings reads it after taking its copy of
        // the mask.
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setStatus(int statusIndex) {
        this.statusIndex = statusIndex;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public void setHintText(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    private SwitchWithHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCompat) bindings[1], (TextView) bindings[2]
        );
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        // Clears the binding tags mapBindings used to find the switch and the status text;
        // setRootTag then stores this binding on the root view.
        toggle.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
