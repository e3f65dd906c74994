/*
 * Binds the fragment_dialog_another_device_logged_in layout: cancel and confirm MaterialButtons,
 * title and message TextViews, and one bound variable holding a View.OnClickListener. A caller
 * inflates the binding, then hands a listener to setClickListener. The subclass that implements
 * that setter decides how the listener reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public abstract class AnotherDeviceDialogBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * Only one listener field exists for the whole layout. It stays null until a subclass assigns
   * it.
   */
  protected View.OnClickListener clickListener;

  /**
   * cancelButton and confirmButton share a type, as do messageText and titleText, so swapping
   * either pair compiles but wires the wrong views.
   */
  protected AnotherDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static AnotherDeviceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this overload matches the four-argument one called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnotherDeviceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The four-argument overload is marked @Deprecated. The cast throws ClassCastException if the
    // layout's binding is another type.
    return (AnotherDeviceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_another_device_logged_in, root, attachToRoot, component);
  }
}
