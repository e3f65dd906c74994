/*
 * Binds a loading screen whose content comes only from resources, never from a model. The
 * constructor maps six view slots, passes the logo, the progress bar and three text views to the
 * parent, then requests one rebind. That first executeBindings shows or hides the title according
 * to a boolean resource and fills the action text from the app-version string resource. Later
 * passes change nothing unless invalidateAll sets bit 0 again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoadingBinding extends ProgressItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 are found by id; the constructor's casts show slots 0, 1 and 2 hold the
        // root layout and two text views.
        sViewsWithIds.put(com.Jambobet.sport.R.id.selvetia_logo, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_progress, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.progressBar, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 keeps the binding pending until the first pass clears the mask.
     */
    private long mDirtyFlags = -1L;

    public LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                          @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.action.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist here, so the id and value are ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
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
        // only bound on the initial rebind
        if ((dirtyFlags & 0x1L) != 0) {
            // The title's visibility follows a boolean resource, so it can differ between resource
            // configurations without code changes.
            ViewBindings.setVisible(this.title, this.title.getResources().getBoolean(com.Jambobet.sport.R.bool.isToto));
            // The version label resource is used as a format pattern, and its placeholder receives
            // the fixed version string.
            TextViewBindingAdapter.setText(this.action
                    , String.format(this.action.getResources().getString(com.Jambobet.sport.R.string.label_app_version)
                            , "1.0.7"));
        }
    }
}
