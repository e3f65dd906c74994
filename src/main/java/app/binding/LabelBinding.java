/*
 * Binds a single TextView, which is the layout root, to two variables: a label string and the id
 * of the view it labels. Each setter stores into a superclass field, sets one dirty bit and
 * requests a rebind. executeBindings then applies only what changed: the text, and the label-for
 * relation on newer platforms. There are no included layouts or observed fields.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class LabelBinding extends LabelCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit map: 0x1 is the label text, 0x2 the label id, and 0x4 the full-refresh bit set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot with no includes or id map: slot 0 is the root text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (168 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (169 == variableId) {
            setLabelId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    public void setLabelText(java.lang.String LabelText) {
        this.mLabel = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setLabelId(int LabelId) {
        // executeBindings passes the label id to setLabelFor.
        this.mLabelId = LabelId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = this.mLabel;
        // Both values are read from the fields after the mask is cleared, so a pass always applies
        // the latest values.
        int labelId = this.mLabelId;

        // setLabelFor needs API 17
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.textView.setLabelFor(labelId);
        }
        // Mask 0x5 pairs the text bit 0x1 with the refresh bit 0x4. Example: after only
        // setLabelText the mask is 0x1, so the text is written and setLabelFor is skipped, because
        // 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, labelText);
        }
    }
}
