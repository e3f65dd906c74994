/*
 * Drives a multiplier indicator, made of two icons and a text label, from a single int count.
 * setCount, or setVariable with id 262, stores the value, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later copies and clears the dirty bits under the object's lock. If
 * either the count bit or the full-rebind bit is set, it recomputes the visibility of every view
 * and the label text in one pass. The constructor must cache the mapped views and clear their tags
 * before it calls invalidateAll, so the first pass can apply the initial count.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Multiplier indicator: up to two icons plus an "xN" label, all driven by count.
 */
public class TextCountBindingImpl extends TextCountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout rootLayout;
  private final AppCompatImageView imageLeft;
  private final AppCompatImageView imageRight;
  /**
   * Pending-work bits, read and written only inside synchronized(this) blocks; zero means the
   * views already match count.
   */
  private long mDirtyFlags;

  public TextCountBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Four slots are mapped: the root layout at 0, the two icons at 1 and 2, and the label at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextCountBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 3 is the text view; slots 1 and 2 are the images, stored as private fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
    );
    // Setting every bit first makes hasPendingBindings report true even before invalidateAll
    // narrows the value to 0x2.
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageLeft = (AppCompatImageView) bindings[1];
    this.imageLeft.setTag(null);
    this.imageRight = (AppCompatImageView) bindings[2];
    this.imageRight.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Called last so that the first rebind can only run once all view fields are assigned.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit; 0x1 marks a count change, and executeBindings checks both
      // through 0x3.
      this.mDirtyFlags = 0x2L;
    }
    // The rebind is requested after the lock is released, so scheduling never happens while this
    // object is held.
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
    if (262 == variableId) {
      // Unboxing cast: a null or non-Integer variable throws here.
      setCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(final int count) {
    this.count = count;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // The notified id is the same one setVariable accepts, so observers and setVariable callers
    // refer to the same property.
    this.notifyPropertyChanged(262);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy-and-clear under the lock: a setCount that lands during this pass sets 0x1 again and
      // schedules another pass, rather than being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Read once into a local, so all four view updates in this pass use the same count even if a
    // setter runs meanwhile.
    int count = this.count;
    boolean countEqual2 = false;
    boolean textVisible = false;
    String countText = null;
    boolean imageLeftVisible = false;
    if ((dirtyFlags & 0x3L) != 0) {
      // For count=1 only the left icon shows; for 2 both icons show; for 3 the left icon shows
      // with "x3" instead of the right.
      countEqual2 = count == 2;
      // The label is formatted even when hidden, e.g. "x0" for 0 or "x-1" for negatives; none of
      // the views show for count <= 0.
      countText = String.format("x%d", count);
      textVisible = count > 2;
      imageLeftVisible = count > 0;
    }
    // Uses the same mask as the block above, so views are only written with values that were
    // computed in this pass, never with the false or null defaults.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setVisible(this.imageLeft, imageLeftVisible);
      ViewBindings.setVisible(this.imageRight, countEqual2);
      TextViewBindingAdapter.setText(this.textView, countText);
      ViewBindings.setVisible(this.textView, textVisible);
    }
  }
}
