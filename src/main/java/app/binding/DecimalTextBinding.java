/*
 * Shows one nullable Integer in a single TextView through a formatted string resource. setValue
 * stores the value, sets bit 0x1, notifies observers and schedules a rebind. invalidateAll sets
 * 0x2, and executeBindings reformats the text when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DecimalTextBinding extends IntegerValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView textView;

    public DecimalTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the TextView at slot 0, found by its binding tag; no ids or includes are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DecimalTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 275 is accepted, and its value must be an Integer or null; other ids
        // return false.
        if (275 == variableId) {
            setValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable Integer value) {
        this.mValue = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps flags set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer value = this.mValue;
        String decimalText = null;

        // 0x3 covers both bits, so after setValue(5) leaves the flags at 0x1 this still runs. The
        // value is the only format argument; decimal_format decides how it looks, and a null value
        // is passed through as a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // read @string/decimal_format
            decimalText = this.textView.getResources().getString(R.string.decimal_format, value);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, decimalText);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

}
