/*
 * Binds two nullable Boolean flags to a jackpot number layout, with one driving the visibility of
 * the icon and the other the visibility of a separator view. Each of those two setters stores its
 * value, marks its own bit under the lock, announces the property and requests a rebind;
 * invalidateAll marks bit 0x8. executeBindings copies and clears the bits and updates only the
 * views whose bit, or the full-rebind bit, is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;

public class JackpotNumbersBinding extends JackpotNumberViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views are found by id rather than by binding tag, landing in slots 3, 4 and
        // 5 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jackpotLayout, 3);
        sViewsWithIds.put(R.id.number_0, 4);
        sViewsWithIds.put(R.id.number_1, 5);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View numberSeparator;

    /**
     * Bit 0x1 is the divider flag, 0x2 the live flag and 0x8 a full rebind; it starts with all
     * bits set so bindings read as pending.
     */
    private long dirtyFlags = -1;

    public JackpotNumbersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JackpotNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame and slot 1 the separator, both kept in this class; slot 2 and
        // the id-found slots 3 to 5 go to the parent, and only the tagged views have their tags
        // cleared.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[5]);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberSeparator = (android.view.View) bindings[1];
        this.numberSeparator.setTag(null);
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
            dirtyFlags = 0x8L;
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
            // Each accepted id casts the value to Boolean; ids other than 303, 293 and 159 return
            // false.
            if (303 == variableId) {
                setShowDivider((Boolean) variable);
            }
            else if (293 == variableId) {
                setShowLive((Boolean) variable);
            }
            else if (159 == variableId) {
                setShowBadge((Boolean) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showDivider = this.showDivider;
        java.lang.Boolean showLive = this.showLive;

        // 0xa is 0x2 or 0x8. After only setShowLive the stored bits are 0x2, so the icon updates
        // while the 0x9 test below (0x1 or 0x8) leaves the separator untouched.
        if ((dirtyFlags & 0xaL) != 0) {


            ViewBindings.setVisible(this.icon, showLive);
        }
        if ((dirtyFlags & 0x9L) != 0) {


                ViewBindings.setVisible(this.numberSeparator, showDivider);
        }
    }
    @Override
    public void setShowBadge(@Nullable Boolean ShowBadge) {
        this.showBadge = ShowBadge;
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setShowLive(@Nullable Boolean ShowLive) {
        this.showLive = ShowLive;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
}
