/*
 * Binds the insufficient-funds layout, exposing its two panels and holding a view model. A
 * subclass applies the model through setViewModel, and the bound views refresh from it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;

public abstract class InsufficientFundsBinding extends ViewDataBinding {

  public final LinearLayoutCompat primaryPanel;

  public final LinearLayoutCompat secondaryPanel;

  protected InsufficientFundsViewModel mViewModel;

  protected InsufficientFundsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayoutCompat primaryPanel,
      final LinearLayoutCompat secondaryPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryPanel = primaryPanel;
    this.secondaryPanel = secondaryPanel;
  }

  /**
   * The only way the model reaches the layout; mViewModel stays null until this is called.
   */
  public abstract void setViewModel(InsufficientFundsViewModel viewModel);
}
