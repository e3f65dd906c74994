/*
 * Binds a dialog layout whose scroll view wraps a linear layout holding two included data layouts
 * and a progress bar. It observes both includes as local fields 0 and 1 and keeps their change
 * bits plus an invalidation bit. On each rebind it clears its flags and runs the includes' own
 * pending bindings. No variables are set directly on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class ResponsibleGamingBinding extends ResponsibleGamesDialogBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the scroll root, 1 the layout containing the includes, 2 and 3 the two
        // includes, 4 the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_responsible_gaming_data", "layout_responsible_gaming_data"}, new int[]{2, 3}, new int[]{R.layout.layout_responsible_gaming_data, R.layout.layout_responsible_gaming_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleProgressBar, 4);
    }

    /**
     * Bit 1 marks the first include changed, 2 the second, 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout contentLayout;
    private final ScrollView scrollRoot;

    public ResponsibleGamingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeSecondChild(TextGuidelineBinding textGuidelineBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstChild(TextGuidelineBinding textGuidelineBinding, int fieldId) {
        // Only fieldId 0, a change of the whole include, sets a bit; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the includes in turn, so any one of
        // them pending makes the result true.
        if (!this.headerInclude.hasPendingBindings()) {
            return this.footerInclude.hasPendingBindings();
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeSecondChild((TextGuidelineBinding) object, fieldId);
        }
        return onChangeFirstChild((TextGuidelineBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag values are not inspected: every rebind runs both includes, which decide for
        // themselves whether they have work.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

    private ResponsibleGamingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field count 2 matches the two local field ids routed in onFieldChange.
        super(bindingComponent, view, 2, (TextGuidelineBinding) bindings[2], (ProgressBar) bindings[4], (TextGuidelineBinding) bindings[3]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.headerInclude);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the second include with this binding as its container, as was done for the
        // first.
        setContainedBinding(this.footerInclude);
        setRootTag(view);
        invalidateAll();
    }
}
