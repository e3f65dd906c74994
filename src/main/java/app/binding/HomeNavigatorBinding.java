/*
 * Concrete binding for a home navigator layout that has no variables of its own. It wires a tab
 * layout, a veil layout, a view pager and one included match-navigator binding. Its invalidate,
 * pending-check and execute calls all forward to the included binding, so the nested binding
 * refreshes together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

public class HomeNavigatorBinding extends HomeAnnounceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root frame. The included layout goes into
        // slot 2, inside the view at slot 1 (the veil layout). The view pager and tab layout are
        // found by id and placed in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"item_home_top_match_navigator"}, new int[] {2}, new int[] {R.layout.item_home_top_match_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_home_nav, 3);
        sViewsWithIds.put(R.id.tab_layout_indicators, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final MatchNavigatorBinding navigatorInclude;

    public HomeNavigatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeNavigatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[4]
            , (VeilLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigatorInclude = (MatchNavigatorBinding) bindings[2];
        // setContainedBinding links the included binding to this one as a child binding.
        setContainedBinding(navigatorInclude);
        this.veilLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full refresh of this layout does not leave
        // the nested view with old values.
        this.navigatorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (navigatorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // This binding handles no variables, and the method returns true for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because nothing is bound locally. The included binding is
        // then executed in the same pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.navigatorInclude);
    }
}
