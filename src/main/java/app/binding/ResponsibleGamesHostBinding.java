/*
 * Binds a screen whose LinearLayout root holds a toolbar and an included
 * fragment_dialog_responsible_games layout, which has its own ResponsibleGamesDialogBinding. The
 * constructor registers backLayout as a contained binding. Invalidation, pending checks and
 * rebinds are then forwarded to it, so the two bindings act together. Bit 1 of mDirtyFlags is set
 * when onFieldChange reports a change on local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ResponsibleGamesHostBinding extends ResponsibleGamesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root, at index 0, includes one layout whose binding is placed in slot
        // 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"fragment_dialog_responsible_games"}, new int[]{1}, new int[]{R.layout.fragment_dialog_responsible_games});
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2, after the included layout's slot 1.
        sViewsWithIds.put(R.id.toolbar, 2);

    }

    public ResponsibleGamesHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ResponsibleGamesHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which is the only index onFieldChange
        // accepts.
        super(bindingComponent, view, 1, (ResponsibleGamesDialogBinding) bindings[1], (MaterialToolbar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers backLayout as a child binding so that its changes can reach onFieldChange.
        setContainedBinding(this.backLayout);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeResponsibleGames(ResponsibleGamesDialogBinding responsibleGamesDialogBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, fieldId 0 sets bit 1 and returns
        // true, while fieldId 5 returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeResponsibleGames((ResponsibleGamesDialogBinding) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags are non-zero or backLayout still has
        // bindings to run.
        if (this.backLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also invalidates backLayout, so the included views are rebound along with this one.
        this.backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs any bindings it has pending.
        ViewDataBinding.executeBindingsOn(this.backLayout);
    }
}
