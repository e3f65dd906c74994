/*
 * Binds a switch row that includes a light label layout. Setters for mode, checked state and hint
 * set dirty bits and request a rebind, and executeBindings applies the changed values to the
 * switch and to the included label binding. The included binding is handled as part of this one,
 * so invalidation, pending checks, lifecycle owner and execution are all passed on to it. Change
 * notifications from the included binding mark a dirty bit through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.Jambobet.sport.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SwitchLabelBinding extends SwitchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one included layout inside the root at index 0, the view_label_light layout
        // placed at binding index 2 of 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_label_light"},
                new int[]{2}, new int[]{R.layout.view_label_light});
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 included label changed, 0x2 mode, 0x4 checked, 0x8 hint and 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout containerLayout;

    public SwitchLabelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SwitchLabelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // The 1 reserves one observable slot, used for the included label binding at local id 0.
        super(bindingComponent, root, 1,
                (SwitchCompat) bindings[1],
                (ViewLabelLightBinding) bindings[2]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.toggle.setTag(null);
        // Registers the included binding as a child so it is observed and executed together with
        // this one.
        setContainedBinding(this.actionRow);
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is clear.
        if (this.actionRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well lets its views be refreshed in the same full pass.
        this.actionRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (168 == variableId) {
            this.setMode((java.lang.Integer) variable);
        } else if (64 == variableId) {
            this.setChecked((java.lang.Boolean) variable);
        } else if (136 == variableId) {
            this.setHint((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values it binds follow
        // this one.
        this.actionRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLabel((ViewLabelLightBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLabel(final ViewLabelLightBinding actionRow, final int fieldId) {
        // Only field id 0, a whole-binding change notification, is recorded.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        final int mode = this.mode;
        final boolean checked = this.checked;
        final String hint = this.hint;

        // Each mask pairs one setter's bit with 0x10, so a full invalidation applies every value;
        // for example, a lone setHint leaves 0x8, which passes only the 0x18 test.
        if ((dirtyFlags & 0x14L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toggle.setHint(hint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionRow.setMinValue(mode);
        }
        // The maximum is set only on full invalidation, since it comes from a fixed resource id
        // rather than from a field.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionRow.setMaxValue(R.id.switcher);
        }

        // Runs the included binding's pending updates after its min and max values are set in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.actionRow);
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMode(final int mode) {
        this.mode = mode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * Stores into hint. 136 is the id used for both setVariable and notifyPropertyChanged.
     */
    public void setHint(final String hint) {
        // Stored before the bit is set so the next executeBindings reads it.
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
}
