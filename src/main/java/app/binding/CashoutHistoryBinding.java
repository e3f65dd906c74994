/*
 * Declares the typed view references and bindable variables for the cashout history row layout,
 * plus the static factories that inflate it. Callers use the three-argument inflate, which
 * forwards the default binding component to the four-argument form. The layout's concrete binding
 * subclass implements the three setters, which store values into the protected m-fields and
 * refresh the views. The seven TitledRowBinding fields are bindings of included layouts, so each
 * has its own variables and rebind cycle under this one.
 */
package app.binding;

public abstract class CashoutHistoryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Receives views already located by the concrete subclass and keeps them as final fields;
   * localFieldCount goes to the base class, which sizes its table of observable registrations by
   * it.
   */
  protected CashoutHistoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , com.google.android.material.button.MaterialButton cashoutButton
    , app.binding.TitledRowBinding headerRow
    , app.binding.TitledRowBinding amountRow
    , app.binding.TitledRowBinding dateRow
    , app.binding.TitledRowBinding statusRow
    , app.binding.TitledRowBinding totalRow
    , app.binding.TitledRowBinding titleRow
    , android.widget.TextView historyText
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.cashoutButton = cashoutButton;
    this.headerRow = headerRow;
    this.amountRow = amountRow;
    this.dateRow = dateRow;
    this.statusRow = statusRow;
    this.totalRow = totalRow;
    this.titleRow = titleRow;
    this.historyText = historyText;
  }
  public final com.google.android.material.button.MaterialButton cashoutButton;
  public final app.binding.TitledRowBinding headerRow;
  public final app.binding.TitledRowBinding amountRow;
  public final app.binding.TitledRowBinding dateRow;
  public final app.binding.TitledRowBinding statusRow;
  public final app.binding.TitledRowBinding totalRow;
  public final app.binding.TitledRowBinding titleRow;
  public final android.widget.TextView historyText;
  /**
   * Variable values live in protected fields so the concrete subclass's setters and binding pass
   * can read them; all three start null until a setter runs.
   */
  @androidx.annotation.Nullable
  protected com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory mCashoutHistory;
  @androidx.annotation.Nullable
  protected android.view.View.OnClickListener mClickListener;
  @androidx.annotation.Nullable
  protected java.lang.String mTitle;

  public abstract void setCashoutHistory(@androidx.annotation.Nullable com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory cashoutHistory);
  public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
  public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);
  /**
   * Supplies whatever default component DataBindingUtil currently holds, so callers need not pass
   * one.
   */
  @androidx.annotation.NonNull
  public static CashoutHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates item_order_partial_cashout_history through the base class and casts the result; the
   * cast holds only because that layout's binding class extends this type. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CashoutHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    return (CashoutHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_order_partial_cashout_history, root, attachToRoot, bindingComponent);
  }
}
