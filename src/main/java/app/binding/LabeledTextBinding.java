/*
 * Shows the card number of a CardBindingRequest in a single text view, and rebinds only when the
 * item changes or after invalidateAll. setItem stores the item and marks bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings tests both under the one mask 0x3, so either a new
 * item or a full bind rewrites the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import account.CardBindingRequest;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabeledTextBinding extends ResultItemBinding {

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  private final LinearLayoutCompat mboundView0;
  private long mDirtyFlags = -1L;

  static {
    includes = null;
    // No view is found by id alone; mapBindings gets a count of 2 and fills slot 0 with the root
    // layout and slot 1 with the label.
    viewsWithIds = null;
  }

  private final MaterialTextView label;

  public LabeledTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 48 is the same one setItem passes to notifyPropertyChanged; any other id returns false.
    if (48 == variableId) {
      setItem((CardBindingRequest) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CardBindingRequest Item) {
    this.item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardBindingRequest item = this.item;

    String labelText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item yields null text, so clearing the item passes null to the label rather than
      // keeping the old number.
      labelText = item != null ? item.getCardNumber() : null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, labelText);
    }
  }

  private LabeledTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.label = (MaterialTextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
