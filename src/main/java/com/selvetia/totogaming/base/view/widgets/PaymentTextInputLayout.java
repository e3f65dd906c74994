/*
 * Builds a text input whose hint, input type, maximum length and editability come from a
 * PaymentFields description. The layout keeps that description, so code that reads the input can
 * look up which field it belongs to.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;

public class PaymentTextInputLayout extends CustomTextInputLayout {

  private PaymentFields paymentFields;

  public PaymentTextInputLayout(Context context) {
    super(context);
  }

  /**
   * getEditText() is dereferenced directly, so a null edit text throws NullPointerException. When
   * isEnable() is false the field is neither focusable nor clickable, which stops the user from
   * typing into it.
   */
  public static PaymentTextInputLayout create(Context context, PaymentFields paymentField) {
    PaymentTextInputLayout paymentTextInputLayout = new PaymentTextInputLayout(context);
    paymentTextInputLayout.paymentFields = paymentField;
    paymentTextInputLayout.setHint(paymentField.getHint());
    paymentTextInputLayout.setInputType(paymentField.getInputType());
    paymentTextInputLayout.setMaxLength(paymentField.getMaxCharacterLength());
    paymentTextInputLayout.getEditText().setFocusable(paymentField.isEnable());
    paymentTextInputLayout.getEditText().setClickable(paymentField.isEnable());
    return paymentTextInputLayout;
  }

  /**
   * Returns the description given to create. It is null for instances built directly through a
   * constructor.
   */
  public PaymentFields getPaymentField() {
    return paymentFields;
  }

  public PaymentTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PaymentTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
