/*
 * Binds a layout whose root is a loading container holding a banner image. The layout has no
 * variables or expressions, so the binding only locates the two views and tracks whether a rebind
 * is pending. The public constructor maps the view tree into a two-slot array and hands the image
 * and container to the parent class. It then marks the binding dirty once, so the first frame runs
 * a rebind that has nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public class BannerImageBinding extends LoadingBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is found by view id, and slot 0 is the root loading container, so mapBindings is
        // sized 2.
        viewIds.put(R.id.banner_image, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first rebind.
     * invalidateAll in the constructor then narrows it to bit 0x1.
     */
    private long dirtyFlags = -1;


    public BannerImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private BannerImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LoadingContainerView) bindings[0]
        );
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, yet the method reports true for any id.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending bit and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
