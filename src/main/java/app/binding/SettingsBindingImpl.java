/*
 * The settings screen's own views need no values, so this binding's work is to keep the included
 * search toolbar binding in step. The constructor wires the toolbar binding in as a contained
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to it after handling this binding's flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

/**
 * Binds fragment_settings; only the included toolbar has bindings to refresh.
 */
public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * Bit 0x1 is set when the toolbar object reports a whole change, and bit 0x2 by invalidateAll.
     * executeBindings clears both without reading them.
     */
    private long mDirtyFlags = -1L;

    static {
        // The toolbar layout is included at the root and bound at slot 1; the other views are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // The 1 is the observable-field count, which matches the single case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SearchToolbarBinding) bindings[1]
        );
        // Slot 0 is the root view, held only so its tag can be cleared.
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        // No variables are declared, so every id is rejected.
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
        // Field id 0 means the whole object changed. Other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the contained toolbar binding on the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in this pass even when this binding's flags were
        // already zero.
        executeBindingsOn(this.toolbar);
    }
}
