/*
 * Binds the profile screen layout. mapBindings finds the root LinearLayout, a client status view,
 * a MaterialToolbar, a loading container, a RecyclerView and an edit-email button, and the
 * constructor passes them to the superclass. Nothing is data-bound, so the dirty mask is only a
 * pending flag: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public class ClientStatusBinding extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so every child is found by id at indexes 1 to 5 below,
        // with the root at 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.button_edit_email, 5);
    }

    public ClientStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is read inside the monitor, matching the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this returns false and no field
        // change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no variable exists, and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * mapBindings leaves slot 1 null if the layout has no client status view, and then null is
     * passed on instead of a binding.
     */
    private ClientStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the status view is bound from its own view, when present
        super(bindingComponent, root, 0, (Button) bindings[5],
                bindings[1] != null ? UserStatusBinding.bind((View) bindings[1]) : null,
                (LoadingContainerView) bindings[3], (RecyclerView) bindings[4], (MaterialToolbar) bindings[2]);
        mRootLayout = (LinearLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings; setRootTag then stores this
        // binding on the root view.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
