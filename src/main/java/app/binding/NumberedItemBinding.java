/*
 * Shows one Outcome row on views inherited from ResultRowBinding plus a LinearLayout root. The row
 * has an image, the item's name as title, and a numbered label such as "3." built from the index.
 * setIndex sets dirty bit 0x1, setItem sets bit 0x2 and invalidateAll sets bit 0x4, and each is
 * followed by a rebind request. executeBindings takes and clears the bits under a lock. It updates
 * only the index label for 0x5 and only the image and title for 0x6.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.Outcome;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;

public class NumberedItemBinding extends ResultRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container;

    private long dirtyFlags = -1;

    public NumberedItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0 and the three inherited views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NumberedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
        if (245 == variableId) {
            // Unboxing a null Integer here throws NullPointerException.
            setIndex((Integer) variable);
        } else if (80 == variableId) {
            setItem((Outcome) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int index = this.index;
        int itemFormattedAmount = 0;
        java.lang.String valueString = null;
        Outcome item = this.item;
        java.lang.String titleItemName = null;


        // For example, after setIndex(3) the flags are 1, so 1 & 0x5 is nonzero and the label
        // becomes "3.". Meanwhile 1 & 0x6 is 0, so the image and title are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            valueString = String.format("%d.", index);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves the name null and the amount 0, and both are still pushed to the
            // views below.
            if(item != null) {
                // read item.getName()
                titleItemName = item.getName();
                // read item.getFormattedAmount()
                itemFormattedAmount = item.getFormattedAmount();
            }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The check against DONUT is always true on any API level AndroidX supports; it guards
            // setContentDescription.
            if(getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                // The item name doubles as the image's content description, so the image and the
                // title announce the same text.
                this.imageView.setContentDescription(titleItemName);
            }
            // The image is set from the int returned by getFormattedAmount, which is handed to
            // ViewBindings.loadImageResource together with the view.
            ViewBindings.loadImageResource(this.imageView, itemFormattedAmount);
            TextViewBindingAdapter.setText(this.titleText, titleItemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
    }


    @Override
    public void setItem(@Nullable Outcome item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(80);

        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }


}
