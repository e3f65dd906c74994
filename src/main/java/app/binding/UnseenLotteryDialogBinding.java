/*
 * Holds the action button, title and icon of the unseen lottery dialog layout, along with a
 * positive and a negative click listener and a message string for concrete bindings. It inflates
 * fragment_dialog_unseen_lottery through the data binding framework.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public abstract class UnseenLotteryDialogBinding extends ViewDataBinding {
    /**
     * No setters are declared here for these three fields, so only subclasses assign them.
     */
    protected View.OnClickListener mPositiveClickListener;
    protected View.OnClickListener mNegativeClickListener;
    protected String mMessage;

  public final MaterialButton actionButton;

  public final TextView titleView;

  public final ImageView iconView;

  protected UnseenLotteryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public static UnseenLotteryDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnseenLotteryDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The binding built for fragment_dialog_unseen_lottery is cast to this type, so that layout
    // must map to a subclass of it.
    return ViewDataBinding.<UnseenLotteryDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_unseen_lottery, parent, attachToParent, component);
  }
}
