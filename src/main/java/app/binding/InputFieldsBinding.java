/*
 * Binds a terminal name into a layout holding a search field, a title label and two text input
 * layouts, and keeps one bit per pending change in mDirtyFlags. setTerminalName stores the name
 * and marks bit 0x1, invalidateAll marks bit 0x2, and both ask for a rebind. executeBindings later
 * takes the flags under the lock, clears them, and updates only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass applies both the drawable and the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.AppConfig;


public class InputFieldsBinding extends WithdrawEasyTerminalBinding {

  private static final IncludedLayouts includes;
  /**
   * Maps the bet shop and payment amount layout ids to binding slots 3 and 4, so mapBindings finds
   * those two views by id and the constructor reads them from the same slots.
   */
  private static final SparseIntArray viewsWithIds;
  private final LinearLayout mboundView0;
  /**
   * All bits start set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.bet_shop_input_layout, 3);
    viewsWithIds.put(R.id.payment_amount_input_layout, 4);
  }

  public InputFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
      // Assigns rather than ORs, so a pending 0x1 from an earlier setTerminalName is absorbed into
      // the full-bind bit; 0x2 lies inside both masks that executeBindings tests.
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
    // Only variable id 77 is accepted, the same id setTerminalName notifies; any other id returns
    // false.
    if (77 == variableId) {
      setTerminalName((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTerminalName(@Nullable String TerminalName) {
    this.mTerminalName = TerminalName;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset in one locked step, so a setter that runs during this pass marks a
    // fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String terminalName = mTerminalName;

    String titleLabelValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // The format string gets two arguments, the terminal name and AppConfig.getCurrencyCode().
      // A null name is passed straight into the formatter.
      titleLabelValue = String.format(
          titleLabel.getResources().getString(R.string.transaction_commission_fee_amount),
          terminalName, AppConfig.getCurrencyCode());
    }

    // The drawable depends only on 0x2, which only invalidateAll() sets, so it is applied only on a full bind.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter
          .setDrawableEnd(searchInput,
              AppCompatResources
                  .getDrawable(searchInput.getContext(), R.drawable.ic_arrow_down));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(titleLabel, titleLabelValue);
    }
  }

  private InputFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextInputEditText) bindings[1]
        , (StateTextInputLayout) bindings[3]
        , (TextView) bindings[2]
        , (CustomTextInputLayout) bindings[4]
    );
    // Clears the binding tags that mapBindings relied on; the root gets its own tag from
    // setRootTag.
    this.searchInput.setTag(null);
    this.titleLabel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
