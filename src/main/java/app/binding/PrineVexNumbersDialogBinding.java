/*
 * Exposes the views of fragment_dialog_super_toto_numbers along with five bindable variables: four
 * click listeners and an expanded flag. Each variable is written through an abstract setter that
 * the concrete subclass implements. The owning dialog calls these setters after inflate returns;
 * until then the listeners are null and expanded is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.prinevex.views.PrineVexNumbersLayout;
import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the PrineVex numbers dialog, with a number picker, a selected-numbers strip, two
 * buttons and summary text.
 */
public abstract class PrineVexNumbersDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final PrineVexNumbersLayout numbersLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PrineVexSelectedNumbersLayout selectedNumbers;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView summaryText;

  /**
   * All four listeners share one type, so swapping two setter calls compiles but routes a click to
   * the wrong handler.
   */
  @Bindable
  protected View.OnClickListener primaryClickListener;

  @Bindable
  protected View.OnClickListener secondaryClickListener;

  @Bindable
  protected View.OnClickListener thirdClickListener;

  @Bindable
  protected View.OnClickListener fourthClickListener;

  /**
   * Defaults to false and is changed from outside through setExpanded.
   */
  @Bindable
  protected boolean expanded;

  /**
   * firstButton and secondButton share a type, as do firstText, secondText and summaryText. A
   * subclass must pass them in exactly this parameter order.
   */
  protected PrineVexNumbersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstButton, TextView firstText,
      MaterialButton secondButton, TextView secondText, PrineVexNumbersLayout numbersLayout,
      ScrollView scrollView, PrineVexSelectedNumbersLayout selectedNumbers,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.numbersLayout = numbersLayout;
    this.scrollView = scrollView;
    this.selectedNumbers = selectedNumbers;
    this.summaryText = summaryText;
  }

  /**
   * Each listener setter accepts null, as annotated.
   */
  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);

  public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

  public abstract void setFourthClickListener(@Nullable View.OnClickListener fourthClickListener);

  public abstract void setExpanded(boolean expanded);

  @NonNull
  public static PrineVexNumbersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrineVexNumbersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_dialog_super_toto_numbers and attaches it to parent only if attachToParent
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_super_toto_numbers, parent, attachToParent, component);
  }
}
