/*
 * Binds the friend-transfer confirmation dialog layout: confirm and cancel buttons, a switch, a
 * code input inside a stateful input layout, and several text views. Click handling comes in
 * through two listener variables whose setters are abstract, so a concrete subclass decides how
 * they reach the buttons. The inflate overloads create the layout, and the short one uses the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ConfirmFriendTransferBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final SwitchCompat switchView;

  public final TextInputEditText codeInput;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView messageView;

  public final StateTextInputLayout inputLayout;

  public final TextView hintView;

  /**
   * Field for the cancel listener variable; protected so the implementing subclass can read it
   * when binding.
   */
  protected View.OnClickListener mCancelClickListener;

  /**
   * Field for the confirm listener variable, readable by the implementing subclass.
   */
  protected View.OnClickListener mConfirmClickListener;

  /**
   * Stores the nine views passed by the concrete binding; none is checked for null here, so a
   * missing view shows up only when it is used.
   */
  protected ConfirmFriendTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton cancelButton, SwitchCompat switchView,
      TextInputEditText codeInput, TextView titleView, TextView subtitleView, TextView messageView,
      StateTextInputLayout inputLayout, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.switchView = switchView;
    this.codeInput = codeInput;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.inputLayout = inputLayout;
    this.hintView = hintView;
  }

  public abstract void setCancelClickListener(View.OnClickListener cancelClickListener);

  public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

  public static ConfirmFriendTransferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmFriendTransferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_dialog_confirm_friend_transfer, root, attachToRoot, component);
  }
}
