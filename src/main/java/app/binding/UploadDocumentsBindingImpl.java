/*
 * Wires an upload-documents layout into its binding base without binding any data. The static id
 * map tells mapBindings which views go into which slots of a four-entry array, and the private
 * constructor casts those slots onto the base's fields. It then marks the root as handled and
 * calls invalidateAll. After that the dirty flag only moves between 1 after invalidation and 0
 * after executeBindings, so hasPendingBindings is true only until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

/**
 * Binding with no variables; it only maps the toolbar, loading view and list onto the fields of
 * LoadingListBinding.
 */
public class UploadDocumentsBindingImpl extends UploadDocumentsBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array the view lands in; slot 0 is the root, so
        // these must match the casts passed to super.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.recycler_view_upload_documents, 3);
    }
    /**
     * Starting at -1 makes the binding report pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public UploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // contentLayout is the slot-0 root, and clearing its tag marks it as handled by the
        // binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted even though none is stored, so setVariable never
        // fails here.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change callback can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
