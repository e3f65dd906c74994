/*
 * Concrete data binding that only maps views. The image, winner count text, prize scroll view and
 * prize container are found by id and passed to the superclass, with the root ConstraintLayout at
 * slot 0. It declares no variables and binds no expressions. So invalidateAll, hasPendingBindings
 * and executeBindings manage only dirty bit 0x1, and setVariable accepts every id without storing
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public class PrizeLayoutBinding extends MivoLiaPrizeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image id is looked up in com.appsflyer.R instead of the app's R; slots 1 to 4 feed
        // the superclass constructor below.
        sViewsWithIds.put(com.appsflyer.R.id.image, 1);
        sViewsWithIds.put(R.id.single_winner_count, 2);
        sViewsWithIds.put(R.id.prizes_scroll, 3);
        sViewsWithIds.put(R.id.prize_view, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PrizeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrizeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order image, prize view, scroll view, winner count, that is slots 1,
        // 4, 3, 2; reordering these casts would throw ClassCastException at construction.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (HorizontalScrollView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // One bit is enough because there is no variable to track; it only makes the first
            // rebind run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
