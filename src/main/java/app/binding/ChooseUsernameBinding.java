/*
 * Binds the fragment_choose_username layout, which has a confirm button, two radio options, a hint
 * TextView and a toolbar. It also carries three bound variables: subtitle, title and a click
 * listener. A caller inflates the binding, then calls the three abstract setters, which a subclass
 * implements. The radio buttons are exposed directly, so reading which option is checked happens
 * through firstOption and secondOption rather than through a bound variable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ChooseUsernameBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final TextView usernameHint;

  public final MaterialToolbar toolbar;

  /**
   * Nothing here assigns subtitle or title, so both stay null until the subclass setters store
   * them.
   */
  protected String subtitle;

  protected String title;

  /**
   * A single listener variable. Nothing in this class attaches it to confirmButton or to the radio
   * buttons.
   */
  protected View.OnClickListener clickListener;

  /**
   * firstOption and secondOption are both RadioButtons, so swapping them compiles but reverses
   * which view each field names.
   */
  protected ChooseUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, RadioButton firstOption, RadioButton secondOption,
      TextView usernameHint, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.usernameHint = usernameHint;
    this.toolbar = toolbar;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ChooseUsernameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not deal with the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseUsernameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on fragment_choose_username generating a ChooseUsernameBinding and throws
    // ClassCastException otherwise.
    return (ChooseUsernameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_username, root, attachToRoot, component);
  }
}
