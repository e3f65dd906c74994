/*
 * Wires a dialog's confirm and cancel buttons to one View.OnClickListener variable. Each button
 * gets a fixed wrapper that calls onItemClick with its source id, and onItemClick forwards the
 * clicked view to whatever listener is stored at that moment. The wrappers are attached only on
 * the full-rebind bit that invalidateAll sets, so later listener changes need no rewiring.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.adapter.listeners.OnClickListener;
import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public class AnotherDeviceDialogBindingImpl extends AnotherDeviceDialogBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Final and built once in the constructor, so each full rebind attaches the same objects
     * instead of making new listeners.
     */
    private final View.OnClickListener negativeClickListener;
    private final View.OnClickListener positiveClickListener;
    /**
     * Bit 1 marks a listener change and bit 2 a full rebind; it is set to -1 in the constructor
     * before invalidateAll narrows it.
     */
    private long dirtyFlags;
    /**
     * Slot 0 of the mapped array; kept here because the base constructor does not receive it.
     */
    private final FrameLayout frameLayout;

    static {
        // There are no included layouts; the title and description ids are mapped only so the base
        // class can hold them.
        sIncludes = null;
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_description, 4);
    }

    public AnotherDeviceDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // A count of 5 covers the frame at 0, the two buttons at 1 and 2 found by tag, and the
        // title and description at 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AnotherDeviceDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, view, 0
                , (MaterialButton) objects[2]
                , (MaterialButton) objects[1]
                , (TextView) objects[4]
                , (TextView) objects[3]
        );
        dirtyFlags = -1L;
        cancelButton.setTag(null);
        frameLayout = (FrameLayout) objects[0];
        frameLayout.setTag(null);
        confirmButton.setTag(null);
        setRootTag(view);
        // These wrappers are built once and forward to onClick with source ids 1 (confirm) and 2
        // (cancel); they read clickListener at click time, not at bind time.
        positiveClickListener = new OnClickListener(this, 1);
        negativeClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping any pending listener bit; a full pass covers it
            // anyway.
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 70 is the same id setClickListener passes to notifyPropertyChanged; other ids are
        // ignored and return false.
        if (70 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Changing the listener sets only bit 1. executeBindings masks with 2, so the buttons are
        // not rewired, but the wrappers already pick up the new listener.
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    // Both buttons forward to the same bound click listener.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Any source id other than 1 or 2 is ignored, and a null listener makes the click do
        // nothing.
        if (sourceId != 1) {
            // Both ids run the same code; reading the listener into a local means the null check
            // and the call use the same reference.
            if (sourceId == 2) {
                View.OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        } else {
            View.OnClickListener listener = clickListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }

    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a listener change made during
            // this pass is kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-rebind bit attaches the wrappers; since they never change, wiring them
        // once is enough.
        flags = flags & 2L;
        // Example: after setClickListener alone the flags are 1, and 1 & 2 is 0, so nothing is
        // attached again.
        if (flags != 0L) {
            this.cancelButton.setOnClickListener(negativeClickListener);
            this.confirmButton.setOnClickListener(positiveClickListener);
        }

    }
}
