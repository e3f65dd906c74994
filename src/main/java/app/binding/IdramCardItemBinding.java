/*
 * Binds a swipeable card item layout that has no data variables. The public constructor has
 * mapBindings collect the view tree into a four-slot array, and the private constructor hands the
 * typed views to the superclass. The tag lookup fills slot 0, cast to the swipe layout, and the id
 * map fills slots 1 to 3. Dirty flags begin nonzero and executeBindings only clears them, so
 * hasPendingBindings stays true until the first rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class IdramCardItemBinding extends ArcaCardNumberItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id picks the array slot mapBindings fills, and these slots must match the indexes
        // cast in the private constructor: R.id.button_remove goes to slot 1 and is passed on as
        // the ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_remove, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.text_idram_card, 3);
    }

    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    public IdramCardItemBinding(  @Nullable final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        // Reports success for any variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    private IdramCardItemBinding(  @Nullable final DataBindingComponent bindingComponent,
                                   @NonNull final View root,
                                   @NonNull final Object[] bindings) {
        super(  bindingComponent,
                root,
                0,
                (android.widget.ImageButton) bindings[1],
                (com.google.android.material.card.MaterialCardView) bindings[2],
                (com.selvetia.totogaming.base.view.widgets.SwipeLayout) bindings[0],
                (android.widget.TextView) bindings[3]
        );

        // Clears the tag that mapBindings used to find this view.
        this.swipeLayout.setTag(null);
        this.setRootTag(root);
        // Comes last, so the flags are set only after every view field is assigned.
        invalidateAll();
    }
}
