/*
 * Implements the binding for a progress indicator layout on top of IconLabelBinding. It maps the
 * layout's views by id and hands the indicator and progress text to the superclass. Its binding
 * pass only clears its dirty flag, because no variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class ProgressIndicatorBinding extends IconLabelBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings puts the indicator view at index 1 and tv_progress at index 2; index 0 is
        // left for the root, which it finds by its tag.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public ProgressIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views, matching the indices above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false; bindings[1] and bindings[2] become the superclass's image and text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // root so a later lookup finds it.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit reads as dirty before the first invalidateAll. A value of 1 marks
     * a full rebind as pending, and 0 means up to date.
     */
    private long mDirtyFlags = -1L;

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it at once, so hasPendingBindings stays
        // true until that pass clears the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

}
