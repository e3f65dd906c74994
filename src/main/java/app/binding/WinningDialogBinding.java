/*
 * Binds a dialog with an image, an amount text and an OK button, found by id under a frame root.
 * setVariable routes three variable ids to setters that store a listener or the amount text in
 * fields inherited from the superclass. The OK listener goes into the negative-listener field and
 * the image listener into the positive one. invalidateAll sets the dirty flag, and executeBindings
 * clears it without touching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public class WinningDialogBinding extends UnseenLotteryDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 hold the image, the amount text and the OK button; slot 0 is the root.
    sViewsWithIds.put(R.id.unseen_img, 1);
    sViewsWithIds.put(R.id.text_winning_amount, 2);
    sViewsWithIds.put(R.id.button_ok, 3);
  }
  private long dirtyFlags = -1L;
  // views
  private final FrameLayout rootLayout;

  public WinningDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WinningDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes button, text and image in that order, which reverses their slot numbers
    // 3, 2, 1.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full invalidation uses bit 0x8; hasPendingBindings reports true until executeBindings
      // zeroes it.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids other than 219, 54 and 215 store nothing and make this return false.
    if (219 == variableId) {
      setUnseenClickListener((View.OnClickListener) variable);
    }
    else if (54 == variableId) {
      setAmountText((String) variable);
    }
    else if (215 == variableId) {
      setOkClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOkClickListener(View.OnClickListener OkClickListener) {
    // The OK listener is kept in the inherited negative-listener field.
    this.mNegativeClickListener = OkClickListener;
  }
  public void setUnseenClickListener(View.OnClickListener UnseenClickListener) {
    // The image listener is kept in the inherited positive-listener field.
    this.mPositiveClickListener = UnseenClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  public void setAmountText(String AmountText) {
    // The amount text is stored in the inherited message field.
    this.mMessage = AmountText;
  }
}
