/*
 * Binds a card layout that shows a group's name in its label, using a two-bit dirty mask to decide
 * when the label must be refreshed. The constructor maps the inflated views into three slots,
 * hands them to the parent binding and schedules a first full rebind. setItem, or setVariable with
 * id 78, stores a NamedGroup and marks bit 0 dirty. executeBindings later takes and clears the
 * mask under the lock and writes the group's name into the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.NamedGroup;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConditionsBinding extends PartialLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the item-list container is looked up by id, landing in slot 2; slots 0 and 1 hold
        // the card and the label, as the constructor's casts show.
        sViewsWithIds.put(com.Jambobet.sport.R.id.conditionItems, 2);
    }

    @NonNull
    private final MaterialCardView cardView;
    /**
     * Starting with every bit set keeps the binding pending until the first executeBindings clears
     * the mask.
     */
    private long mDirtyFlags = -1L;

    public ConditionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConditionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than ORed, because bit 1 alone already makes
            // executeBindings refresh everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (78 == variableId) {
            setItem((NamedGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NamedGroup Item) {
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NamedGroup viewModel = this.viewModel;
        String viewModelNameGetName = null;
        // bit 0: item changed, bit 1: initial rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null, so the label is cleared rather than the call
            // throwing.
            viewModelNameGetName = viewModel != null ? viewModel.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelNameGetName);
        }
    }
}
