/*
 * Binds the events screen, which holds a tab layout, a non-swipe view pager, a child container and
 * an included toolbar layout whose binding is kept as a child. The screen stores no variables. Its
 * dirty flags only track the toolbar child and full invalidation, and each rebind clears them and
 * flushes the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public class EventsTabsBinding extends EventsBinding {

    /**
     * There are five slots: the root at 0, the toolbar include at 1, the tabs at 2, the pager at 3
     * and the container at 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include hangs off slot 0, and its binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_events"}, new int[]{1}, new int[]{R.layout.toolbar_events});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout_events, 2);
        viewIdMap.put(R.id.view_pager_event, 3);
        viewIdMap.put(R.id.event_child_container, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the toolbar child changed and 0x2 means full invalidation. The initial -1
     * marks all bits dirty.
     */
    private long dirtyFlags = -1L;

    public EventsTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private EventsTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (FrameLayout) bindings[4],
                (TabLayout) bindings[2],
                (MainToolbarBinding) bindings[1],
                (NonSwipeViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar binding report to this one, so onFieldChange receives its changes
        // under local id 0.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-object change (id 0) of the toolbar counts. Other property ids are ignored and
     * return false.
     */
    private boolean onChangeToolbar(MainToolbarBinding child, int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included toolbar still has any.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child together with the parent keeps both in step on a full rebind.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((MainToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and no field is assigned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously as part of this pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
