/*
 * Puts a title into an included title layout above a tab layout. setTitle stores the text in label
 * and marks bit 0x1. invalidateAll marks the full bit 0x2 and also invalidates the included
 * binding. executeBindings hands the title to the included binding when either bit is set, then
 * runs that binding's own pass, so both update together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabs binding whose title lives in an included view_title_text layout, forwarded through label.
 */
public class TabsBindingImpl extends TabsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound slots: 0 is the container, 1 the included title layout, 2 the sports tab
        // layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_title_text"}, new int[]{1}, new int[]{R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_sports, 2);
    }

    /**
     * Starts with every bit set so the first executeBindings treats all values as dirty.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binding of the included title layout. This binding sets its title and drives its passes.
     */
    private final TitleTextBinding mIncludedLayout;

    public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container, the included title binding and the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, since its text is driven from
        // here.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; executeBindings tests mask 0x3, so either it or the
            // title bit pushes the title.
            mDirtyFlags = 2;
        }
        // Invalidating the child here makes a full refresh cover the included views as well.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 356 is the variable id this binding answers to; other ids return false so the caller can
        // try elsewhere.
        if (356 == variableId) {
            // A null is cast and stored as it is; a non-String value throws ClassCastException.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so changes arriving during binding set fresh
        // bits instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = label;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setTitle("Live") sets 0x1, 0x1 & 0x3 is non-zero, and the included binding
            // receives "Live". A null title is passed through as null.
            mIncludedLayout.setTitle(title);
        }
        // Runs the included layout's bindings after its title is set so it shows the new value in
        // the same pass.
        executeBindingsOn(mIncludedLayout);
    }

    /**
     * Stores the title in label, marks bit 0x1 dirty, notifies observers and schedules a rebind.
     */
    public void setTitle(String title) {
        // The title is stored before the bit is set, so a pass that sees bit 0x1 reads this title.
        this.label = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks on this binding that variable 356 changed.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to the container and slot 2 to the tab layout, matching the indexes
        // declared in the static block.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TabLayout) bindings[2]);
        // Clears the mapBindings tag on the container so the view's tag is free.
        this.tabContainer.setTag(null);
        // Slot 1 holds the binding created for the included layout, not a view.
        this.mIncludedLayout = (TitleTextBinding) bindings[1];
        // Registering the included binding lets it follow this binding's lifecycle.
        setContainedBinding(mIncludedLayout);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Forces an initial full bind so the title is applied even if setTitle is never called.
        invalidateAll();
    }
}
