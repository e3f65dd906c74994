/*
 * Holds typed references to the bet type chooser dialog's views and lets a caller inflate that
 * layout and attach a BetTypeViewModel. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument one, which calls ViewDataBinding.inflateInternal with a
 * fixed layout id. The three option cards are exposed as nested TintedCardBinding objects, and the
 * view model is pushed in through the abstract setter that a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bettype.BetTypeViewModel;

public abstract class BetTypeChooserDialogBinding extends ViewDataBinding {
  public final TintedCardBinding firstTypeItem;

  public final TintedCardBinding secondTypeItem;

  public final TintedCardBinding thirdTypeItem;

  /**
   * The constructor never sets this, so it stays null until setViewModel is called.
   */
  protected BetTypeViewModel viewModel;

  protected BetTypeChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintedCardBinding firstTypeItem, TintedCardBinding secondTypeItem,
      TintedCardBinding thirdTypeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTypeItem = firstTypeItem;
    this.secondTypeItem = secondTypeItem;
    this.thirdTypeItem = thirdTypeItem;
  }

  public static BetTypeChooserDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetTypeChooserDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bet_type_chooser, root, attachToRoot, component);
  }

  public abstract void setViewModel(BetTypeViewModel viewModel);
}
