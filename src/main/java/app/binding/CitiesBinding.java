/*
 * Binds the city list layout, a LinearLayout root holding an included search toolbar and a
 * RecyclerView, which mapBindings maps into three slots. There are no data variables, so each
 * binding pass only runs the toolbar's pending bindings. In the dirty mask, bit 2 marks a full
 * invalidation and bit 1 a change reported for local field 0; executeBindings clears both before
 * it runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public class CitiesBinding extends FragmentCityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 receives the binding of the toolbar layout included under the
        // root, and slot 2 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_cities, 2);
    }

    public CitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this object's own mask is clear, the result is still true if the toolbar has
        // pending work.
        if (cityHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The toolbar also gets a full rebind, through its own invalidateAll below.
            mDirtyFlags = 2L;
        }

        cityHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set and nothing changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(cityHeader);
    }

    /**
     * Sets bit 1 and returns true only for fieldId 0; the return value tells the caller whether a
     * rebind is needed.
     */
    private boolean onToolbarChanged(SearchToolbarBinding toolbar, int fieldId) {
        // any change of the included toolbar
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private CitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, then the list first and the toolbar binding second, as
        // the superclass expects.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2],
                (SearchToolbarBinding) bindings[1]);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(cityHeader);
        setRootTag(root);
        invalidateAll();
    }
}
