/*
 * Gives typed access to the views of the online deposit payment layout, including a submit button,
 * two input layouts, three nested TitledRowBinding options and a loading container. It also holds
 * the DepositPaymentViewModel that concrete bindings receive through setViewModel. Static inflate
 * methods create the concrete binding for fragment_online_deposit_payment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.deposit.DepositPaymentViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class OnlineDepositPaymentBinding extends ViewDataBinding {
    /**
     * Protected so concrete subclasses can use the view model in their binding logic; this class
     * never reads it.
     */
    protected DepositPaymentViewModel mViewModel;

  public final MaterialButton submitButton;

  public final ImageView logoView;

  public final ImageView iconView;

  public final FrameLayout contentFrame;

  public final LinearLayout fieldsContainer;

  public final CustomTextInputLayout firstInputLayout;

  public final CustomTextInputLayout secondInputLayout;

  public final LoadingContainerView loadingView;

  public final FrameLayout footerFrame;

  /**
   * These three options are bindings of included layouts, not views; their inner views are reached
   * through each binding's own fields or getRoot().
   */
  public final TitledRowBinding firstOption;

  public final TitledRowBinding secondOption;

  public final TitledRowBinding thirdOption;

  public final ScrollView scrollView;

  public final TextView amountLabel;

  public final TextView hintView;

  public final MaterialToolbar toolbar;

  /**
   * Sixteen view arguments follow the framework arguments, and several share a type (three
   * TitledRowBinding, two CustomTextInputLayout, two ImageView, two FrameLayout, two TextView), so
   * the argument order alone keeps each field tied to the right view.
   */
  protected OnlineDepositPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ImageView logoView, ImageView iconView,
      FrameLayout contentFrame, LinearLayout fieldsContainer,
      CustomTextInputLayout firstInputLayout, CustomTextInputLayout secondInputLayout,
      LoadingContainerView loadingView, FrameLayout footerFrame, TitledRowBinding firstOption,
      TitledRowBinding secondOption, TitledRowBinding thirdOption, ScrollView scrollView,
      TextView amountLabel, TextView hintView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.logoView = logoView;
    this.iconView = iconView;
    this.contentFrame = contentFrame;
    this.fieldsContainer = fieldsContainer;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.loadingView = loadingView;
    this.footerFrame = footerFrame;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.scrollView = scrollView;
    this.amountLabel = amountLabel;
    this.hintView = hintView;
    this.toolbar = toolbar;
  }

  public static OnlineDepositPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineDepositPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout resource must yield an OnlineDepositPaymentBinding, since the framework's result
    // is cast to this type.
    return ViewDataBinding.<OnlineDepositPaymentBinding>inflateInternal(inflater, R.layout.fragment_online_deposit_payment, parent, attachToParent, component);
  }

  public abstract void setViewModel(DepositPaymentViewModel viewModel);
}
