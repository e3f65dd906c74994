/*
 * Binds the document attachment layout. It maps the inflated view tree into slots, hands the typed
 * views to the super type, and on a full rebind puts a spinner arrow drawable at the end of the
 * attachment input. No variable or observed value feeds this binding, so the constructor's call to
 * invalidateAll is the only thing that makes it dirty, and executeBindings does its one piece of
 * work once per full invalidation. Dirty state lives in a single long guarded by the instance
 * lock, and it is swapped to zero before any view is touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DocumentAttachmentBindingImpl extends DocumentAttachmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills. Slots 0 and 1, the
     * loading container and the attachment input, are absent here and have their tags cleared in
     * the constructor instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The dirty-flag word; bit 1 is the only bit and means a full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.document_type_input_layout, 4);
        sViewsWithIds.put(R.id.browse_document, 5);
        sViewsWithIds.put(R.id.recycler_view_browse_document, 6);
        sViewsWithIds.put(R.id.recycler_view_upload_status, 7);
        sViewsWithIds.put(R.id.button_upload, 8);
    }

    public DocumentAttachmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots, indexes 0 to 8, matching the highest index used in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DocumentAttachmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 means nothing observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (MaterialButton) objects[5]
                , (Button) objects[8]
                , (CustomTextInputEditText) objects[1]
                , (StateTextInputLayout) objects[4]
                , (LoadingContainerView) objects[0]
                , (RecyclerView) objects[6]
                , (RecyclerView) objects[7]
                , (ScrollView) objects[3]
                , (MaterialToolbar) objects[2]
        );

        // All bits are set until invalidateAll narrows the value to bit 1.
        mDirtyFlags = -1L;
        attachmentInput.setTag(null);
        loadingContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no observed change can ever reach this method and dirty
        // the binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled even though none is stored, so a wrong or
        // unknown variable fails silently.
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a rebind requested during this pass sets
            // fresh bits for the next pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The drawable is set only on a full rebind, because nothing else can mark this binding
        // dirty.
        if ((flags & 1L) != 0L) {
            CustomTextInputEditText text = this.attachmentInput;
            // The drawable is resolved from the input's own context, so its theme applies.
            TextViewBindingAdapter.setDrawableEnd(text, AppCompatResources.getDrawable(text.getContext(), R.drawable.ic_spinner_arrow));
        }

    }
}
