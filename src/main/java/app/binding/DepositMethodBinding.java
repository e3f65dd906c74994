/*
 * Binds a layout whose root is a card holding one image and which takes no variables, so its only
 * state is a dirty flag. The constructor's invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

public class DepositMethodBinding extends DepositItemBinding {

    private static final ViewDataBinding.IncludedLayouts IMAGE_INCLUDES = null;
    /**
     * Routes the image's view id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root card, which is passed to the parent as the card view.
     */
    private static final SparseIntArray IMAGE_VIEW_IDS;
    static {
        IMAGE_VIEW_IDS = new SparseIntArray();
        IMAGE_VIEW_IDS.put(R.id.deposit_image, 1);
    }

    /**
     * Begins with every bit set, so the binding counts as pending until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;
    public DepositMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, IMAGE_INCLUDES, IMAGE_VIEW_IDS));
    }
    private DepositMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialCardView) bindings[0]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and stores nothing, because no view here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
