/*
 * Binds a single text view that has no variables; its only work is to set a fixed end drawable on
 * that view. The constructor maps the view and triggers a full invalidation, and the next binding
 * pass reads and clears the dirty flags and then applies the drawable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;



public class FavoriteToggleBinding extends TextOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  public FavoriteToggleBinding(DataBindingComponent bindingComponent, View root) {
    // Maps one binding slot from the root; slot 0 is the text view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  private FavoriteToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.textView.setTag(null);

    setRootTag(root);
    // Marks bit 0 dirty and schedules the first pass, which is the pass that applies the drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

    @Override
    public boolean setVariable(int variableId , Object variable) {
            // There are no variables, so every id is reported as set and the value is discarded.
            return true;
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock invalidateAll uses, so an invalidation
        // that arrives during a pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.textView, AppCompatResources.getDrawable(this.textView.getContext(), com.Jambobet.sport.R.drawable.ic_no_favorite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
