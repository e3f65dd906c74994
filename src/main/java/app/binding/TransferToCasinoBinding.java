/*
 * Binds the transfer to casino screen and its TransferToCasinoViewModel. The layout holds two
 * amount inputs, password and confirm layouts, balance, limit and note texts, four nested
 * FramedTitleBinding sections, a submit button, a scroll container and a loading overlay. A
 * fragment inflates it through inflate, then hands the view model to setViewModel; the model field
 * stays unset until then.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class TransferToCasinoBinding extends ViewDataBinding {

  public final ScrollView contentScroll;

  /**
   * passwordInputLayout and confirmInputLayout are StateTextInputLayout, while amountInputLayout
   * is CustomTextInputLayout, so their error and state calls differ.
   */
  public final StateTextInputLayout passwordInputLayout;

  public final TextView noteText;

  public final StateTextInputLayout confirmInputLayout;

  public final TextView balanceText;

  public final TextView limitText;

  public final LoadingContainerView loadingContainer;

  /**
   * Four sections (source, target, fee, total) share the FramedTitleBinding type, each a child
   * binding for its own included layout.
   */
  public final FramedTitleBinding sourceSection;

  public final FramedTitleBinding targetSection;

  /**
   * The first of two amount edit texts; only this one has its layout exposed as a field.
   */
  public final CustomTextInputEditText amountInput;

  public final CustomTextInputLayout amountInputLayout;

  public final MaterialButton submitButton;

  public final FramedTitleBinding feeSection;

  public final FramedTitleBinding totalSection;

  /**
   * Only the edit text is exposed for this input, not its layout.
   */
  public final CustomTextInputEditText secondAmountInput;

  /**
   * Written by the concrete subclass's setViewModel; nothing in this class assigns it.
   */
  protected TransferToCasinoViewModel viewModel;

  /**
   * Argument order differs from field order, and four FramedTitleBinding, two
   * StateTextInputLayout, two CustomTextInputEditText and three TextView arguments share types, so
   * a swapped argument still compiles.
   */
  protected TransferToCasinoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, TextView balanceText,
      CustomTextInputEditText amountInput,
      CustomTextInputLayout amountInputLayout,
      LoadingContainerView loadingContainer,
      FramedTitleBinding sourceSection,
      FramedTitleBinding targetSection,
      FramedTitleBinding feeSection,
      FramedTitleBinding totalSection,
      ScrollView contentScroll,
      StateTextInputLayout passwordInputLayout,
      StateTextInputLayout confirmInputLayout,
      TextView noteText, TextView limitText,
      CustomTextInputEditText secondAmountInput) {
    // Must run before the fifteen assignments that set each final field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.balanceText = balanceText;
    this.amountInput = amountInput;
    this.amountInputLayout = amountInputLayout;
    this.loadingContainer = loadingContainer;
    this.sourceSection = sourceSection;
    this.targetSection = targetSection;
    this.feeSection = feeSection;
    this.totalSection = totalSection;
    this.contentScroll = contentScroll;
    this.passwordInputLayout = passwordInputLayout;
    this.confirmInputLayout = confirmInputLayout;
    this.noteText = noteText;
    this.limitText = limitText;
    this.secondAmountInput = secondAmountInput;
  }

  /**
   * Call after inflate; the constructor takes no view model.
   */
  public abstract void setViewModel(TransferToCasinoViewModel viewModel);

  public static TransferToCasinoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferToCasinoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_transfer_to_casino with the given component and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_casino, root, attachToRoot, component);
  }
}
