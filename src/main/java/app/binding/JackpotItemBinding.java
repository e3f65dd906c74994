/*
 * Binds the item_jackpot layout, exposing a RelativeLayout container and a JackPotView. It has no
 * bound variables, so a caller feeds jackpot data straight into jackpotView after inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.JackPotView;

public abstract class JackpotItemBinding extends ViewDataBinding {
  /**
   * This field is a RelativeLayout inside the layout. Inside the static inflate methods, the name
   * root means the parent ViewGroup parameter instead, since static code cannot see this field.
   */
  public final RelativeLayout root;

  public final JackPotView jackpotView;

  protected JackpotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, JackPotView jackpotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.jackpotView = jackpotView;
  }

  public static JackpotItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JackpotItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if item_jackpot produces another binding type.
    return (JackpotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_jackpot, root, attachToRoot, component);
  }
}
