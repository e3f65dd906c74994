/*
 * Binds a single TextView that is itself the layout root. The view shows the label, or the value
 * when the label is null, and a limit is applied as its visibility. Three setters each store a
 * field, set their own dirty bit and request a rebind. executeBindings takes and clears the mask
 * under the lock and updates text and visibility independently; a fourth bit, set by
 * invalidateAll, forces both updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class SingleTextBinding extends TextFieldBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView textView;
    /**
     * Bit 0 is label, bit 1 value, bit 2 limit and bit 3 full refresh; starting at -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (327 == variableId) {
            setLabel((String) variable);
        } else if (91 == variableId) {
            setValue((String) variable);
        } else if (395 == variableId) {
            // The variable must be a non-null Integer, because it is unboxed into setLimit's int
            // parameter.
            setLimit((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void setLimit(int Limit) {
        this.mLimit = Limit;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        String value = this.mValue;
        int limit = this.mLimit;
        boolean labelNull = false;

        // Mask 0xb covers label, value and full refresh, the three inputs that decide the text;
        // the limit bit is left out.
        if ((dirtyFlags & 0xbL) != 0) {

            labelNull = (label) == (null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (labelNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // falls back to the value when no label is set
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, label null with value "12" shows "12", while label "Total" with value
            // "12" shows "Total".
            label = (labelNull) ? (value) : (label);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
        // Mask 0xc is the limit bit plus the full-refresh bit, so a label or value change leaves
        // visibility alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // The int goes straight to setVisibility, so limit has to hold one of View's
            // visibility constants.
            this.textView.setVisibility(limit);
        }
    }
}
