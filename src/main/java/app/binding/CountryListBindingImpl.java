/*
 * Binds a country list screen made of a linear container, a recycler view and an included search
 * toolbar. invalidateAll, hasPendingBindings and executeBindings all forward to the include. A
 * whole-object notification on local field 0 sets bit 0x1, which keeps this binding pending until
 * its next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

/**
 * Binds the country list screen; only the included search toolbar has bindings to refresh.
 */
public class CountryListBindingImpl extends CountryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until invalidateAll narrows the flags to 0x2, the full-rebind bit above the
     * single field bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar layout is included at the root and bound at slot 1; the recycler view is
        // found by id at slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_countries, 2);
    }

    public CountryListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the container root at 0, the toolbar include at 1 and the recycler view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountryListBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // The 1 is the one observable local field, which onFieldChange handles as the search
        // toolbar.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SearchToolbarBinding) bindings[1]
        );
        this.container.setTag(null);
        // Registers the include as a child binding, so it runs as part of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes the first pass rebind its views as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending if either it or the toolbar include has work.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        // There are no variables, yet every id reports as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchToolbar(SearchToolbarBinding viewModel, int fieldId) {
        // Only whole-object notifications are handled; property-specific ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views here depend on flags; clearing is enough before flushing the included toolbar.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
