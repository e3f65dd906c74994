/*
 * Binds a jackpot item layout that has no data variables. The public constructor maps the view
 * tree into a two-slot array. The tag lookup fills slot 0, the root RelativeLayout, and the id map
 * fills slot 1, the jackpot view. The private constructor passes both to the superclass.
 * invalidateAll sets a single dirty bit and requests a rebind, and executeBindings does nothing
 * but clear that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class JackpotBinding extends JackpotItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index the private constructor casts to the jackpot view.
        sViewsWithIds.put(R.id.jackpot_view, 1);
    }

    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    public JackpotBinding(  @Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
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
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the rebind does, because this layout has no binding
            // expressions.
            this.mDirtyFlags = 0;
        }
    }

    private JackpotBinding(  @Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View root,
                             @NonNull final Object[] bindings) {
        super(  bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout) bindings[0],
                (com.selvetia.totogaming.base.view.widgets.JackPotView) bindings[1]
        );

        // Clears the tag that mapBindings used to locate the root layout.
        this.root.setTag(null);
        this.setRootTag(root);
        // Runs last so that the dirty state is set after the superclass fields are assigned.
        invalidateAll();
    }
}
