/*
 * Binds the no-internet layout, which has no data variables. The public constructor maps five
 * slots. The id map fills slots 1 to 4, the title, texts and icon, which go to the superclass.
 * Slot 0, the ConstraintLayout root, is kept here as a private field because the superclass
 * constructor does not take it. A rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class NoInternetBinding extends ConnectivityChangeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers must match the private constructor's casts. For example,
        // connectivity_change_icon fills slot 3, which is passed first as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_internet_connection_title, 1);
        sViewsWithIds.put(R.id.no_internet_connection_text, 2);
        sViewsWithIds.put(R.id.connectivity_change_icon, 3);
        sViewsWithIds.put(R.id.no_internet_connection_reconnection_text, 4);
    }

    /**
     * Kept in this class only so its tag can be cleared, because the superclass does not receive
     * the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    public NoInternetBinding(  @Nullable final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(  final int localFieldId,
                                      @Nullable final Object object,
                                      final int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        // Returns true for every id while ignoring the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a rebind only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    private NoInternetBinding(  @Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root,
                                @NonNull final Object[] bindings) {
        // Slots are passed in the superclass order (icon, reconnection text, message text, title),
        // not in slot order.
        super(  bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );

        // Slot 0 is the root found by its binding tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Must follow the field assignments so the first rebind sees fully set views.
        invalidateAll();
    }
}
