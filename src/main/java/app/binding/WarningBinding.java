/*
 * Concrete binding for a layout whose root ConstraintLayout holds a warning icon and text, which
 * are handed up to ImageTitleBinding. Its single binding shows or hides the root from a boolean
 * resource. The constructor marks the binding dirty and requests a rebind, and executeBindings
 * then takes and clears the flags under the lock before applying them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;

public class WarningBinding extends ImageTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, 1 is the icon
   * and 2 is the text.
   */
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true even before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.warning_icon, 1);
    sViewsWithIds.put(R.id.warning_text, 2);
  }

  public WarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size: the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is watched and no change can trigger
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared inside the lock, so an invalidateAll that arrives afterward sets the flag again
      // and is not lost. Example: 0x1 is copied, the field becomes 0, and bit 0x1 then applies the
      // visibility.
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindings.setVisible(this.rootLayout, this.rootLayout.getResources().getBoolean(R.bool.isToto));
    }
  }
}
