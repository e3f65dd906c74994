/*
 * Binds a labelled edit text: an input view and an included label binding inside a linear layout
 * root. The hint, max-length and editable setters store their value on the superclass field, set a
 * dirty bit and request a rebind, while setInputType and setText only store the value.
 * executeBindings snapshots and clears the flags, updates enabled state, alpha, text and the
 * included binding's values only for the bits that changed, and then runs the included binding's
 * pending bindings.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelledEditTextBinding extends app.binding.EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the edit text and 2 the included label layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_label_light"}, new int[]{2}, new int[]{com.Jambobet.sport.R.layout.view_label_light});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 tracks the included label (local field 0), 0x4 the hint, 0x8 the max length, 0x10
     * editable and 0x40 a full rebind. Bits 0x80 and 0x100 are set only within executeBindings.
     */
    private long mDirtyFlags = -1L;
    private int mInputType;

    public LabelledEditTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabelledEditTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ViewLabelLightBinding) bindings[2]
        );
        this.inputEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.inputHelper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit and is part of masks 0x50, 0x44, 0x48 and 0x40, so every
            // view update runs on the next pass.
            mDirtyFlags = 0x40L;
        }
        inputHelper.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ViewLabelLightBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLabel(final ViewLabelLightBinding CounterBinding2Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inputHelper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Integer and Boolean values are unboxed on the way to the int and boolean setters. A
        // null for input type, max length or editable therefore throws NullPointerException.
        if (155 == variableId) {
            setInputType((java.lang.Integer) variable);
        } else if (391 == variableId) {
            setHint((java.lang.String) variable);
        } else if (168 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        } else if (95 == variableId) {
            setEditable((java.lang.Boolean) variable);
        } else if (136 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInputType(int InputType) {
        this.mInputType = InputType;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int MaxLength) {
        this.maxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        int maxLength = this.maxLength;
        boolean editable = this.editable;
        boolean notEditable = false;
        float inputEditAlpha = 0;

        // The alpha and the negated editable flag are derived together whenever editable or a full
        // rebind is dirty, and are applied in the blocks below.
        if ((dirtyFlags & 0x50L) != 0) {
                // read editable ? 0.5f : 1.0f
                inputEditAlpha = ((editable) ? (0.5f) : (1.0f));

                if ((dirtyFlags & 0x50L) != 0) {
                    if (editable) {
                            dirtyFlags |= 0x100L;
                    }

                        else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !editable
                notEditable = !editable;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // One boolean drives both clickable and enabled on the edit text and on the root
            // layout, so all four always change together.
            this.inputEdit.setClickable(notEditable);
            this.inputEdit.setEnabled(notEditable);
            this.mboundView0.setClickable(notEditable);
            this.mboundView0.setEnabled(notEditable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The alpha is applied only on API level 11 and above, where View.setAlpha exists.
            if(getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {

                this.mboundView0.setAlpha(inputEditAlpha);
            }
        }
        // Masks 0x44 and 0x48 each pair one setter's bit with the full-rebind bit 0x40, so a value
        // is written when it changes or on invalidateAll.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, hint);
        }
        // Runs only on a full rebind, so these values are set once after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            app.adapter.ViewBindings.setSelectedState(this.inputEdit, true);
            this.inputHelper.setMaxValue(com.Jambobet.sport.R.id.editText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.inputHelper.setMinValue(maxLength);
        }
        // Runs the included label's pending bindings now, after its values have been set above.
        executeBindingsOn(inputHelper);
    }

}
