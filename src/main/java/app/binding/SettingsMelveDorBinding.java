/*
 * Exposes the views of fragment_settings_quick_bet and two bindable values, the melveDorEnabled
 * flag and a double amount. A setter is declared only for the flag: setMelveDorEnabled, which the
 * concrete subclass implements. Instances come from inflate, where the data binding runtime builds
 * the subclass and passes the views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Binding for the quick bet settings, made of an amount input, an enable switch, a hint and an
 * included toolbar.
 */
public abstract class SettingsMelveDorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView hintText;

  /**
   * A SwitchCompat.
   */
  @NonNull
  public final SwitchCompat melveDorSwitch;

  /**
   * The included toolbar layout.
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  /**
   * Defaults to false until setMelveDorEnabled is called; amount below defaults to 0.0.
   */
  @Bindable
  protected boolean melveDorEnabled;

  @Bindable
  protected double amount;

  /**
   * amountInput and hintText are not interchangeable with the layout and switch that follow them,
   * so a subclass must pass the views in this sequence.
   */
  protected SettingsMelveDorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText amountInput, StateTextInputLayout amountLayout,
      SwitchCompat melveDorSwitch, FrameLayout container, TextView hintText,
      SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.melveDorSwitch = melveDorSwitch;
    this.container = container;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  public abstract void setMelveDorEnabled(boolean melveDorEnabled);

  @NonNull
  public static SettingsMelveDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsMelveDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_settings_quick_bet and attaches it to parent only if attachToParent is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_quick_bet, parent, attachToParent, component);
  }
}
