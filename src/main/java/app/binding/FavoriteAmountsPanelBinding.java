/*
 * Drives a LinearLayout panel that includes four view_button_favorite_amount layouts, each exposed
 * as a SingleButtonBinding by the FourViewListBinding superclass. Bits 0x1–0x8 of the panel's
 * flags mark changes in the four child bindings, and 0x20 forces a full rebind. invalidateAll and
 * hasPendingBindings cascade to all four children. On a full rebind, executeBindings loads four
 * amount strings from resources and gives one to each button, then runs every child's pending
 * bindings so the child views follow the panel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

import java.util.List;

import app.bet2.BetSelectionModel;

public class FavoriteAmountsPanelBinding extends FourViewListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: index 0 is the root, and indices 1–4 receive the four included buttons, all of
    // which are included into the root at index 0.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_button_favorite_amount", "view_button_favorite_amount", "view_button_favorite_amount", "view_button_favorite_amount"},
            new int[] {1,2,3,4},
            new int[] {R.layout.view_button_favorite_amount,R.layout.view_button_favorite_amount,R.layout.view_button_favorite_amount,R.layout.view_button_favorite_amount});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // bits of pending rebinds; 0x20 rebinds everything
  private long mDirtyFlags = -1L;

  public FavoriteAmountsPanelBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array: the root plus four includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FavoriteAmountsPanelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the local field count, one observed slot per child button; onFieldChange maps slots 0–3
    // to them.
    super(bindingComponent, root, 4, (app.binding.SingleButtonBinding) bindings[1]
        , (app.binding.SingleButtonBinding) bindings[2]
        , (app.binding.SingleButtonBinding) bindings[3]
        , (app.binding.SingleButtonBinding) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches each child to this binding as its container. The child fields are set by the super
    // constructor, so these calls must follow it.
    setContainedBinding(this.firstView);
    setContainedBinding(this.secondView);
    setContainedBinding(this.thirdView);
    setContainedBinding(this.fourthView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind marker. The children are invalidated as well, so their own views
        // are rewritten too.
        mDirtyFlags = 0x20L;
    }
    firstView.invalidateAll();
    secondView.invalidateAll();
    thirdView.invalidateAll();
    fourthView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts as pending here, because executeBindings runs the children.
    if (firstView.hasPendingBindings()) {
      return true;
    }
    if (secondView.hasPendingBindings()) {
      return true;
    }
    if (thirdView.hasPendingBindings()) {
      return true;
    }
    if (fourthView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // 118 is the only id accepted; any other id returns false. The cast to
      // List<BetSelectionModel> is unchecked, so a wrong element type only shows up when the items
      // are read.
      if (118 == variableId) {
          setFavoriteAmounts((List<BetSelectionModel>) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setFavoriteAmounts(@Nullable List<BetSelectionModel> FavoriteAmounts) {
    // Only stores the list in the superclass field; it sets no dirty bit and requests no rebind.
    this.mItems = FavoriteAmounts;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot n maps to bit 1<<n: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4 and slot 3 to 0x8.
      case 0 :
        return onChangeAmount1((app.binding.SingleButtonBinding) object, fieldId);
      case 1 :
        return onChangeAmount2((app.binding.SingleButtonBinding) object, fieldId);
      case 2 :
        return onChangeAmount3((app.binding.SingleButtonBinding) object, fieldId);
      case 3 :
        return onChangeAmount4((app.binding.SingleButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAmount1(app.binding.SingleButtonBinding amount1, int fieldId) {
    // Only fieldId 0 marks the panel dirty. Any other id returns false and is treated as not
    // handled here.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAmount2(app.binding.SingleButtonBinding amount2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAmount3(app.binding.SingleButtonBinding amount3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAmount4(app.binding.SingleButtonBinding amount4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only on the full-rebind bit. After invalidateAll the flags are 0x20 and all four labels
    // are reloaded. After a change in the third child only 0x4 is set, so the labels are not
    // reread and only the child execution below runs.
    if ((dirtyFlags & 0x20L) != 0) {
        java.lang.String amount1 = getRoot().getResources().getString(R.string.amount1);
        java.lang.String amount2 = getRoot().getResources().getString(R.string.amount2);
        java.lang.String amount3 = getRoot().getResources().getString(R.string.amount3);
        java.lang.String amount4 = getRoot().getResources().getString(R.string.amount4);

        this.firstView.setText(amount1);
        this.secondView.setText(amount2);
        this.thirdView.setText(amount3);
        this.fourthView.setText(amount4);
    }
    // Runs unconditionally, so each child flushes whatever it has pending, including the labels
    // just set above.
    executeBindingsOn(firstView);
    executeBindingsOn(secondView);
    executeBindingsOn(thirdView);
    executeBindingsOn(fourthView);
  }
}
