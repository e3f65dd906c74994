/*
 * Connects a filter screen's views to this binding: static tables assign the included title layout
 * and four id-tagged views to array slots, and the constructor casts each slot and passes it to
 * the superclass. Rebind state is a bit mask guarded by the object's lock. invalidateAll and title
 * field changes set bits, and executeBindings clears them before rebinding the nested emptyState
 * binding and, once inflated, the stub's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

public class FilterListBinding extends EsportSoonBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public FilterListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array from the static tables, and the private constructor
        // then reads that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (FilterFabGroup) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[3])
                , (RecyclerView) bindings[2]
                , (TitleTextBinding) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Linking the proxy lets the stub's layout, once inflated, get a binding attached to this
        // one.
        stubProxy.setContainingBinding(this);
        setContainedBinding(emptyState);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs a full bind.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The included title layout takes slot 1, under root slot 0.
        includedLayouts.setIncludes(0, new String[]{"view_title_text"}, new int[]{1}, new int[]{R.layout.view_title_text});

        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 must match the casts in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.noResultFound, 3);
        sViewsWithIds.put(R.id.filter_layout, 4);
        sViewsWithIds.put(R.id.child_content_holder, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object v) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleTextBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a title change, while bit 0x2 marks a full invalidation.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change arriving mid-pass sets a bit again for
            // the next pass.
            dirtyFlags = 0x0L;
        }

        executeBindingsOn(emptyState);
        // The stub's binding stays null until the stub is inflated.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding's own flags are zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
