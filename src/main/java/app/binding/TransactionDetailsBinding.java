/*
 * Binds one DepositTransaction into a card holding a header row, six titled detail rows, cancel
 * and confirm buttons and a QR code container. setTransaction marks bit 0x40 and invalidateAll
 * sets 0x80. Under mask 0xc0, executeBindings reads all transaction values once, derives the
 * formatted texts, visibilities, margin and elevation, and pushes them to the buttons, card and
 * included rows. The six fixed row titles are set only under 0x80. Each included binding then runs
 * its own pending pass through executeBindingsOn, and hasPendingBindings and invalidateAll reach
 * the header and all six rows too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.button.MaterialButton;
import app.adapter.ViewBindings;
import app.util.DateUtils;
import app.util.NumberFormatter;


public class TransactionDetailsBinding extends ItemWithdrawalHistoryBinding {

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  /**
   * cardView, contentLayout, headerRow and qrCodeContainer are held here rather than in the
   * superclass, and the constructor fills them from slots 0, 1, 5 and 2.
   */
  private final CardView cardView;
  private final LinearLayout contentLayout;
  // targets
  private final OrderBinding headerRow;
  /**
   * Starts with all bits set, so nothing counts as clean before the constructor's invalidateAll() call.
   */
  private long mDirtyFlags = -1L;

  static {
    // Thirteen slots: content layout 1 includes the header row in slot 5 and six detail rows in
    // slots 6 to 11, and the QR code button is found by id into slot 12.
    includes = new IncludedLayouts(13);
    includes
        .setIncludes(1, new String[]{
            "layout_item_header_row",
            "view_my_transaction_details_row",
            "view_my_transaction_details_row",
            "view_my_transaction_details_row",
            "view_my_transaction_details_row",
            "view_my_transaction_details_row",
            "view_my_transaction_details_row"}, new int[]{5, 6, 7, 8, 9, 10, 11}, new int[]{
            R.layout.layout_item_header_row,
            R.layout.view_my_transaction_details_row,
            R.layout.view_my_transaction_details_row,
            R.layout.view_my_transaction_details_row,
            R.layout.view_my_transaction_details_row,
            R.layout.view_my_transaction_details_row,
            R.layout.view_my_transaction_details_row});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.viewQRCodeButton, 12);
  }

  private final FrameLayout qrCodeContainer;

  public TransactionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header or in any detail row keeps the whole binding pending.
    if (headerRow.hasPendingBindings()) {
      return true;
    }
    if (fourthAction.hasPendingBindings()) {
      return true;
    }
    if (fifthAction.hasPendingBindings()) {
      return true;
    }
    if (firstAction.hasPendingBindings()) {
      return true;
    }
    if (sixthAction.hasPendingBindings()) {
      return true;
    }
    if (thirdAction.hasPendingBindings()) {
      return true;
    }
    if (secondAction.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is 0x80, which lies inside both masks 0xc0 and 0x80, so a full bind refreshes the
      // transaction views and the row titles; the assignment also drops any pending row or
      // transaction bits.
      mDirtyFlags = 128;
    }
    headerRow.invalidateAll();
    fourthAction.invalidateAll();
    fifthAction.invalidateAll();
    firstAction.invalidateAll();
    sixthAction.invalidateAll();
    thirdAction.invalidateAll();
    secondAction.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 5 each go to one row handler, which marks its own bit (1, 2, 4, 8, 0x10 or
    // 0x20) when that row reports field 0; other ids return false.
    switch (localFieldId) {
      case 0:
        return onChangeRowOne((TitledTextBinding) object, fieldId);
      case 1:
        return onChangeRowTwo((TitledTextBinding) object, fieldId);
      case 2:
        return onChangeRowThree((TitledTextBinding) object, fieldId);
      case 3:
        return onChangeRowFour((TitledTextBinding) object, fieldId);
      case 4:
        return onChangeRowFive((TitledTextBinding) object, fieldId);
      case 5:
        return onChangeRowSix((TitledTextBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRowTwo(TitledTextBinding RowTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRowOne(TitledTextBinding RowOne, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRowFour(TitledTextBinding RowFour, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRowFive(TitledTextBinding RowFive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRowSix(TitledTextBinding RowSix, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRowThree(TitledTextBinding RowThree, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 93, the one setTransaction notifies, is accepted, and a value of another
    // type fails the cast.
    if (93 == variableId) {
      setTransaction((DepositTransaction) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable DepositTransaction Transaction) {
    this.transaction = Transaction;
    synchronized (this) {
      // Bit 0x40 lies inside mask 0xc0, so a new transaction redraws every transaction-based view
      // but leaves the fixed titles alone.
      mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DepositTransaction transaction = this.transaction;

    String orderId = null;
    String transactionStatus = null;
    String title = null;
    String transactionDate = null;
    double feeAmount = 0;
    String externalTranIdSubtitle = null;
    double unUsedAmountDouble = 0;
    String transactionWithFee = null;
    boolean continuable = false;
    int bottomMargin = 0;
    int cardElevation = 0;
    boolean qrCodeButtonVisibility = false;
    boolean cancelable = false;
    String transactionCode = null;
    Boolean withdrawalCodeExist = null;
    double feePercent = 0;

    String formattedDate = null;
    String unUsedAmount = null;

    // A null transaction leaves every value at its default (not cancelable, not continuable, no QR
    // option, zero amounts, null strings), and the lines below still format and apply them.
    if ((dirtyFlags & 0xc0) != 0) {

      if (transaction != null) {
        title = transaction.getPaymentMethod();
        cancelable = transaction.isCancelable();
        transactionDate = transaction.getDate();
        transactionStatus = transaction.getStatus();
        feePercent = transaction.getFeePercent();
        feeAmount = transaction.getFeeAmount();
        continuable = transaction.isContinuable();
        externalTranIdSubtitle = transaction.getExternalTransactionId();
        unUsedAmountDouble = transaction.getUnUsedAmount();
        withdrawalCodeExist = transaction.withdrawalCodeExist();
        transactionCode = transaction.getCode();
        qrCodeButtonVisibility = transaction.showQROption();
      }

      if ((dirtyFlags & 0xc0) != 0) {
        if (cancelable) {
          dirtyFlags |= 0x200 | 0x800;
        } else {
          dirtyFlags |= 0x100 | 0x400;
        }
      }

      // The value from getDate() is passed through as the date text.
      formattedDate = DateUtils.formatApiDate(transactionDate, true);
      // The unused amount is formatted with NumberFormatter.formatFloorDefault; with a null
      // transaction it receives 0.0.
      unUsedAmount = NumberFormatter.formatFloorDefault(unUsedAmountDouble);
      // The order id text comes from resource user_order_id with the transaction code as its only
      // argument, and becomes the header row title.
      orderId = String.format(getRoot().getResources().getString(R.string.user_order_id), transactionCode);
      boolean notCancelable = !cancelable;
      // When cancelling is allowed, the card has no elevation and a bottom margin value of 0.
      // Otherwise it gets elevation 4 and the value 8.
      bottomMargin = notCancelable ? 8 : 0;
      cardElevation = notCancelable ? 4 : 0;
      // Passes the fee amount and then the percent as doubles, so the resource format needs two
      // floating-point conversions in that order or String.format throws.
      transactionWithFee = String.format(
          getRoot().getResources().getString(R.string.transaction_with_fee_double), feeAmount, feePercent);
    }

    if ((dirtyFlags & 0xc0) != 0) {
      // Cancel and confirm visibility follow isCancelable and isContinuable independently, so both
      // buttons can show at once.
      ViewBindings.setVisible(cancelButton, cancelable);
      ViewBindings.setVisible(confirmButton, continuable);
      cardView.setCardElevation(cardElevation);
      ViewBindings.setBottomMargin(cardView, bottomMargin);
      headerRow.setTitle(orderId);
      headerRow.setSubtitle(formattedDate);
      ViewBindings.setVisible(qrCodeContainer, qrCodeButtonVisibility);
      // The second row's visibility takes the boxed withdrawalCodeExist result directly, which is
      // null when there is no transaction.
      ViewBindings.setVisible(secondAction.getRoot(), withdrawalCodeExist);
      secondAction.setSubtitle(externalTranIdSubtitle);
      thirdAction.setSubtitle(transactionWithFee);
      fourthAction.setSubtitle(title);
      fifthAction.setSubtitle(transactionStatus);
      sixthAction.setSubtitle(unUsedAmount);
    }
    // Only invalidateAll sets 0x80, so these resource titles are written on the first pass and on
    // later full binds, not on each transaction change.
    if ((dirtyFlags & 0x80) != 0) {
      firstAction.setTitle(getRoot().getResources().getString(R.string.withdrawal_amount));
      secondAction.setTitle(getRoot().getResources().getString(R.string.text_code));
      thirdAction.setTitle(getRoot().getResources().getString(R.string.transaction_commission_fee));
      fourthAction.setTitle(getRoot().getResources().getString(R.string.withdrawal_method));
      fifthAction.setTitle(getRoot().getResources().getString(R.string.withdrawal_status));
      sixthAction.setTitle(getRoot().getResources().getString(R.string.transaction_unused_balance));
    }
    // Runs pending work in the header and in every detail row after their new titles and subtitles
    // are set, within this same pass.
    executeBindingsOn(headerRow);
    executeBindingsOn(fourthAction);
    executeBindingsOn(fifthAction);
    executeBindingsOn(firstAction);
    executeBindingsOn(sixthAction);
    executeBindingsOn(thirdAction);
    executeBindingsOn(secondAction);
  }

  private TransactionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Local field count 6 matches the six cases in onFieldChange.
    super(bindingComponent, root, 6
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (TitledTextBinding) bindings[8]
        , (TitledTextBinding) bindings[11]
        , (TitledTextBinding) bindings[10]
        , (TitledTextBinding) bindings[6]
        , (TitledTextBinding) bindings[7]
        , (TitledTextBinding) bindings[9]
        , (MaterialButton) bindings[12]
    );
    // Clears the binding tags on the directly bound views; the included rows are registered as
    // contained bindings below instead.
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.headerRow = (OrderBinding) bindings[5];
    setContainedBinding(headerRow);
    this.qrCodeContainer = (FrameLayout) bindings[2];
    this.qrCodeContainer.setTag(null);
    setContainedBinding(firstAction);
    setContainedBinding(secondAction);
    setContainedBinding(thirdAction);
    setContainedBinding(fourthAction);
    setContainedBinding(fifthAction);
    setContainedBinding(sixthAction);
    setRootTag(root);
    // Ends with a full invalidation so the first pass fills every view.
    invalidateAll();
  }
}
