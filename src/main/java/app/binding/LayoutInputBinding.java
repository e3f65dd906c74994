/*
 * Holds the four views of an input row: an edit field, its wrapping input layout, a message text
 * and the linear layout that contains them. It also offers inflate, which builds the binding from
 * that layout resource. inflate supplies the default binding component, so a caller that needs a
 * different component goes through inflateInternal instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class LayoutInputBinding extends ViewDataBinding {

  // views
  public final CustomTextInputEditText editText;
  public final TextView messageText;
  public final StateTextInputLayout inputLayout;
  public final LinearLayout container;

  protected LayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText editText,
      TextView messageText, StateTextInputLayout inputLayout,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.container = container;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  public static LayoutInputBinding inflate(LayoutInflater inflater, ViewGroup root
      , boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because the layout resource passed here is the one this class binds; any
    // other layout id would fail with a ClassCastException.
    return (LayoutInputBinding)ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_input, root, attachToRoot, component);}
}
