/*
 * Concrete binding that puts a title on a material button and shows or hides an image button from
 * a loading flag. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock and writes only the views
 * whose values changed. The constructor maps the layout's three views, clears their tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ButtonVisibilityBinding extends ActionButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ButtonVisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id-only views, mapBindings returns three entries in layout
        // order: index 0 is the root ConstraintLayout, 1 the material button and 2 the image
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.button.setTag(null);
        this.iconButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The starting value -1 has every bit set, so the binding counts as dirty until the
     * constructor's invalidateAll replaces it with the invalidate-all bit 0x4.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setTitle and setLoading pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout. The loading value must be non-null, because it is unboxed to boolean.
        if (49 == variableId) {
            setTitle((String) variable);
        }
        else if (302 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets a fresh bit and schedules another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean loading = this.loading;
        // Starts as View.VISIBLE, so only the not-loading case needs assigning.
        int iconVisibility = View.VISIBLE;

        // Mask 0x6 is the loading bit 0x2 plus invalidate-all 0x4. A setTitle call on its own
        // leaves the flags at 0x1, so this block and the visibility write below are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= (loading) ? 0x10L : 0x8L;
            }
            // the icon button is shown only while loading
            if (!loading) {
                iconVisibility = View.GONE;
            }
        }

        // Mask 0x5 is the title bit 0x1 plus invalidate-all 0x4. Example: after setLoading(true)
        // alone the flags are 0x2, so the button text is left as it is and the icon becomes
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconButton.setVisibility(iconVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): loading
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): loading is false
        flag 4 (0x10L): loading is true
    flag mapping end*/
}
