/*
 * Declares the view handles and two string variables for a dialog layout with three buttons, two
 * text inputs with their wrapping layouts, a root constraint layout and two nested bindings. A
 * subclass must implement the two setters, and the protected fields are there for it to fill.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BetDialogBinding extends ViewDataBinding {

  protected String firstValue;
  public final MaterialButton buttonOne;
  public final MaterialButton buttonTwo;
  public final MaterialButton buttonThree;
  public final ConstraintLayout rootLayout;
  public final CustomTextInputEditText amountInput;
  protected String secondValue;
  public final CustomTextInputEditText noteInput;
  public final StateTextInputLayout amountLayout;
  public final StateTextInputLayout noteLayout;
  public final ViewLoginTextBinding leftView;
  public final ViewLoginTextBinding rightView;

  /**
   * Each view arrives already located by the caller. The constructor only stores it, so every
   * final field is set once and never changes afterwards.
   */
  protected BetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree,
      ConstraintLayout rootLayout,
      CustomTextInputEditText amountInput, CustomTextInputEditText noteInput,
      StateTextInputLayout amountLayout, StateTextInputLayout noteLayout,
      ViewLoginTextBinding leftView, ViewLoginTextBinding rightView) {
    super(_bindingComponent, _root,_localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.rootLayout = rootLayout;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.amountLayout = amountLayout;
    this.noteLayout = noteLayout;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  /**
   * Abstract, so how a new value reaches the views is up to the subclass; this class never writes
   * or reads firstValue itself.
   */
  public abstract void setFirstValue(String firstValue);

  public abstract void setSecondValue(String secondValue);
}
