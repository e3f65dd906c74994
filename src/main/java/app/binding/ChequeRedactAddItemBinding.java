/*
 * Wraps the add-item row of the cheque redact list. inflate builds the row from a fixed layout id,
 * and the three-argument form supplies DataBindingUtil's default component. setClickListener hands
 * the row a View.OnClickListener through the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class ChequeRedactAddItemBinding extends ViewDataBinding {
  /**
   * The constructor takes no listener, so this stays null until setClickListener is called.
   */
  protected View.OnClickListener clickListener;

  protected ChequeRedactAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ChequeRedactAddItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeRedactAddItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cheque_redact_add, root, attachToRoot, component);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
