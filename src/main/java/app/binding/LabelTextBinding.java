/*
 * Binds two int variables to one TextView: minValue is used as a string resource id for the text,
 * and maxValue is the view id passed to setLabelFor. Each setter stores its value, sets its dirty
 * bit under a lock, notifies and requests a rebind. executeBindings then takes a snapshot of the
 * bits, clears them, and applies only the parts whose bit, or the invalidate-all bit, was set.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelTextBinding extends ViewLabelLightBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public LabelTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree with one binding slot and no includes or id map,
        // and the private constructor takes the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private LabelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
                );
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first executeBindings pass writes both the text and the
        // label-for target.
        invalidateAll();
    }

    @Override
    public void setMinValue(int minValue) {
        this.mMinValue = minValue;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setMaxValue(int maxValue) {
        this.mMaxValue = maxValue;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 168 and 169 select minValue and maxValue, and any other id returns false. The int
        // cast unboxes, so a null or non-Integer value throws.
        if (168 == variableId) {
            setMinValue((int) variable);
        }
        else if (169 == variableId) {
            setMaxValue((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int minValue = mMinValue;
        int maxValue = mMaxValue;
        boolean hasMinValue = false;
        java.lang.CharSequence minValueText = null;

        // Mask 0x5 is the minValue bit or invalidate-all. After setMinValue alone the flags are
        // 0x1, and 0x1 & 0x5 is nonzero, so the text is recomputed. After setMaxValue alone, 0x2 &
        // 0x5 is 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            hasMinValue = (minValue) != (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasMinValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Context.getText treats minValue as a string resource id. Zero gives null, which
            // clears the text when it is set below.
            minValueText = (hasMinValue) ? (this.valueText.getContext().getText(minValue)) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setLabelFor exists only from API 17 (JELLY_BEAN_MR1), so on older devices maxValue
            // has no effect.
            if(getBuildSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                this.valueText.setLabelFor(maxValue);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is written only under the same mask that computed it, so the null default
            // never clears the view on an unrelated pass.
            this.valueText.setText(minValueText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): minValue
		flag 1 (0x2L): maxValue
        flag 2 (0x4L): invalidate all
	flag mapping end*/
}
