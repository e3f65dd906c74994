/*
 * Binds the notification screen. Its eight views are mapped into slots: the search toolbar include
 * is at slot 1, and plain views are found by id. No variables are accepted and no view is bound
 * here; the binding only keeps the included toolbar in step. Toolbar change notices arrive on
 * observed slot 0 and set bit 0x1. invalidateAll sets 0x2 and invalidates the toolbar, and
 * executeBindings clears the flags and flushes the toolbar. The lifecycle owner is passed on to
 * the toolbar as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds fragment_notification; only the included toolbar has bindings to refresh.
 */
public class NotificationBindingImpl extends NotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The toolbar layout is included at the root and bound at slot 1; the other views are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.list, 7);
    }

    public NotificationBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 8 must match the IncludedLayouts size, because the casts in the private constructor
        // index into this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // The 1 declares a single observed slot, slot 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (FloatingActionButton) bindings[2]
                , (View) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (SearchToolbarBinding) bindings[1]
        );
        // Clears the layout tag on the root field so it is not read as a binding tag later.
        this.root.setTag(null);
        // Links the toolbar as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after the toolbar is linked, so both bindings start dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending 0x1, because a full pass covers the toolbar too.
            mDirtyFlags = 0x2L;
        }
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
        // The toolbar is checked outside this lock, so the two monitors are never held together.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        // This layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(SearchToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids do not affect this binding.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the flags. They are cleared before the toolbar flush so that a change
            // during the flush schedules another pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
