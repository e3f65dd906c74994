/*
 * Binds a LinearLayout that holds a spinner inside a FrameLayout container, a text label, and an
 * included view_label_light layout whose binding is kept as counter. The itemCount and
 * selectedIndex setters mark dirty bits and request a rebind. executeBindings applies the
 * selection to the spinner and pushes itemCount into counter's minValue. On full invalidation it
 * also marks the container selected and gives counter the spinner id as maxValue, then runs
 * counter's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all extend to
 * counter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

public class SpinnerLabelBinding extends SpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the container, 2 the spinner, 3 the included
        // view_label_light placed under slot 0, and 4 the label TextView found by id. These
        // indices must match the casts in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"view_label_light"}, new int[] {3}, new int[] {R.layout.view_label_light});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.accumulator_text_label, 4);
    }
    private final android.widget.LinearLayout root;

    public SpinnerLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SpinnerLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is counter, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (app.binding.ViewLabelLightBinding) bindings[3]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.spinner.setTag(null);
        this.container.setTag(null);
        // Registers counter as a child of this binding, so it is driven from this one.
        setContainedBinding(this.counter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        // Id 168 is the same id that setVariable maps to itemCount.
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (168 == variableId) {
            setItemCount((int) variable);
        }
        else if (283 == variableId) {
            setSelectedIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x8 and also invalidates counter, so both layouts rebind in full.
            this.dirtyFlags = 0x8L;
        }
        this.counter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in counter also counts, even when this binding's own flags are clear.
        if (counter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((app.binding.ViewLabelLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(app.binding.ViewLabelLightBinding Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 on counter sets bit 0x1 and reports the change as handled. Any
                    // other field id returns false.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        counter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemCount = mItemCount;
        int selectedIndex = mSelectedIndex;

        // Mask 0xc is the selectedIndex bit 0x4 or invalidate-all 0x8. After setItemCount alone
        // the flags are 0x2, and 0x2 & 0xc is 0, so the spinner selection is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            AdapterViewBindingAdapter.setSelection(this.spinner, selectedIndex);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on invalidate-all. The container is marked selected, and counter's
            // maxValue gets the spinner view id, which counter passes to setLabelFor on API 17 and
            // up.
            ViewBindings.setSelectedState(this.container, true);
            this.counter.setMaxValue(R.id.spinner);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the itemCount bit 0x2 or invalidate-all. itemCount becomes counter's
            // minValue, which counter reads as a string resource id, and 0 gives no text.
            this.counter.setMinValue(itemCount);
        }
        // Runs counter's bindings now, after the values above were pushed into it.
        executeBindingsOn(counter);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): Label
			flag 1 (0x2L): itemCount
			flag 2 (0x4L): selectedIndex
		flag 3 (0x8L): invalidate all
	flag mapping end*/
}
