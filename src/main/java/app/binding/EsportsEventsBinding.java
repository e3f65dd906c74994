/*
 * Binds the esports screen: a ConstraintLayout root with an included main toolbar, a TabLayout, a
 * NonSwipeViewPager and a FrameLayout child container, resolved into five slots. No variables are
 * bound, so each binding pass only clears the dirty mask and runs the toolbar binding's pending
 * work. Bit 2 of the mask marks a full invalidation and bit 1 a toolbar change reported under
 * local field 0. The constructor registers the toolbar as a child and then calls invalidateAll, so
 * a first pass is scheduled at once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public class EsportsEventsBinding extends FragmentEsportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 takes the binding of toolbar_events, which is included under the root; slots 2 to
        // 4 are the tab layout, the pager and the container, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_events"}, new int[]{1}, new int[]{R.layout.toolbar_events});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_esport_types, 2);
        sViewsWithIds.put(R.id.view_pager_e_sports, 3);
        sViewsWithIds.put(R.id.event_child_container, 4);
    }

    public EsportsEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this mask is clear, the result comes from the toolbar, so pending work in either
        // binding is reported.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask and drops any recorded toolbar-change bit, because the full pass
            // covers it.
            mDirtyFlags = 2L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar; any other id is not tracked and yields false.
                return onToolbarChanged((MainToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The mask is not checked, so the toolbar runs its own bindings whatever bit started the
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Sets bit 1 and returns true only for fieldId 0, so other property ids from the toolbar do
     * not cause a rebind.
     */
    private boolean onToolbarChanged(MainToolbarBinding toolbar, int fieldId) {
        // any change of the included toolbar
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private EsportsEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: the container (slot 4), the tabs (2), the
        // toolbar binding (1), then the pager (3).
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (TabLayout) bindings[2], (MainToolbarBinding) bindings[1],
                (NonSwipeViewPager) bindings[3]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        // Routes the toolbar's rebind requests to this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }
}
