/*
 * Maps the views of a currency title layout into the fields of its JackpotViewBinding parent and
 * tracks only whether a rebind is pending. The constructor finds the views, hands them to the
 * parent, then calls invalidateAll(), which sets one dirty bit and requests a rebind.
 * executeBindings() later clears that bit without writing to any view, so hasPendingBindings()
 * turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CurrencyTitleBinding extends JackpotViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 is not in this map and is filled
     * from view tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.main_layout, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.currency, 4);
    }

    /**
     * All bits set, so a bind is pending until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    public CurrencyTitleBinding(androidx.databinding.DataBindingComponent fComponent, View root) {
        // Five slots, indexes 0 to 4, cover the highest index, 4, used in sViewsWithIds.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CurrencyTitleBinding(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        super(fComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.footer.setTag(null);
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
        // Returns true for every id and stores nothing, so no variable changes what is shown or
        // schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
