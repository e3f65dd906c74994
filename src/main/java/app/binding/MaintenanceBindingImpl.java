/*
 * Connects the maintenance layout's views to a binding that has no variables or observed fields.
 * The static table gives five id-only views their slots. The constructor captures those views and
 * the root layout. invalidateAll marks one dirty bit, and the next executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Maintenance screen binding with no variables; the views are only exposed for code to drive.
 */
public class MaintenanceBindingImpl extends MaintenanceBinding {

  /**
   * No included layouts, so only the root and the ids listed below are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1-5 hold id-only views; the root takes slot 0, for 6 slots in total.
    sViewsWithIds.put(R.id.web_view_container, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.web_view, 3);
    sViewsWithIds.put(R.id.text_container, 4);
    sViewsWithIds.put(R.id.image_container, 5);
  }

  /**
   * Kept here because the parent constructor receives only the five child views.
   */
  private final LinearLayout rootLayout;
  /**
   * Set to -1 in the constructor, then narrowed to 0x1 by invalidateAll.
   */
  private long mDirtyFlags;

  public MaintenanceBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MaintenanceBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot numbers must match the table above, otherwise the casts fail when the binding is built.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (LoadingContainerView) bindings[2]
        , (LinearLayoutCompat) bindings[4]
        , (WebView) bindings[3]
        , (FrameLayout) bindings[1]
    );
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the single pass that clears the dirty bit.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit; it is set so hasPendingBindings reports work until the first
      // pass.
      this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Every variable id is accepted even though none is declared.
    return variableSet;
  }

  /**
   * Zero local fields are registered, so no observable change reaches this binding.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so a pass only clears the flag.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
