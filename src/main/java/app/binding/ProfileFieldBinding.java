/*
 * Binds a title, a name and an enabled flag into a labeled profile row. Each setter writes the
 * parent's field, sets one bit (0x1 enabled, 0x2 name, 0x4 title), announces its id and requests a
 * rebind, and invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock,
 * then updates each view only when its own bit or 0x8 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Labeled profile row: a label, a value text and a this.value whose visibility follows enabled.
 */
public class ProfileFieldBinding extends LabeledItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so all bits are dirty until the public constructor's invalidateAll narrows it
     * to 8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Private to this class, so only executeBindings here writes the value text.
     */
    @NonNull
    private final AppCompatTextView valueText;

    public ProfileFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so property events never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 295, 204 and 355 match the ids the setters announce. enabled is unboxed from Boolean, so
        // null throws NullPointerException, while null strings pass through.
        if (295 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (204 == variableId) {
            setName((String) variable);
        }
        else if (355 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean enabled = mEnabled;
        String nameValue = mName;
        String titleValue = mTitle;

        // Masks: 0xc puts the title into the label, 0xa the name into valueText, and 9 enabled
        // into this.value. Example: setEnabled(false) sets 0x1, so only dirtyFlags1 is nonzero and
        // ViewBindings.setVisible is the only call made.
        long dirtyFlags2 = dirtyFlags & 0xaL;
        long dirtyFlags1 = dirtyFlags & 9L;
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.name, titleValue);
        }
        if (dirtyFlags2 != 0) {

            TextViewBindingAdapter.setText(this.valueText, nameValue);
        }
        if (dirtyFlags1 != 0) {

            app.adapter.ViewBindings.setVisible(this.value, enabled);
        }
    }

    @Override
    public void setName(@Nullable String Name) {
        // executeBindings writes it into valueText.
        super.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        super.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // executeBindings writes it into the label.
        super.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    private ProfileFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots: 0 root, 1 label, 2 value text, 3 this.value.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Each located view's tag is cleared once mapBindings has used it, and setRootTag links
        // the root view to this binding.
        this.name.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
    }

}
