/*
 * Maps the eight views of a winning-entry layout into the fields of its parent binding and binds
 * no data to them. The constructor finds the views, clears the tag of the view in field root, then
 * calls invalidateAll(), which sets one dirty bit and requests a rebind. executeBindings() only
 * clears that bit, so after the first pass hasPendingBindings() returns false. The views keep
 * whatever the layout or other code set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WinningItemBinding extends MivoLiaWinningsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Seven ids fill slots 1 to 7; slot 0, passed to the parent as the ConstraintLayout, is not in
     * this map.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.winning_date_type, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.date, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.line, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.winning_type, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.win_amount, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.gift, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.currency, 7);
    }

    /**
     * All bits set, so bindings are pending until the first executeBindings().
     */
    private long dirtyFlags = -1L;

    public WinningItemBinding(androidx.databinding.DataBindingComponent fComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WinningItemBinding(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        super(fComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; the pass only marks the bindings as current.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
