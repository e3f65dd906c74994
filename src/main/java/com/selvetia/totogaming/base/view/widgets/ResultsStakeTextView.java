/*
 * Shows a settled odd without interaction or change animation, using a result background and a
 * colour state list. updateFactor is routed to setFactor, so a new value never plays the up or
 * down highlight. setFactor also skips the base class's colour refresh, because the colour comes
 * from the state list.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;

public final class ResultsStakeTextView extends StakeText {

  public ResultsStakeTextView(@NonNull Context context) {
    super(context);
    init();
  }

  public ResultsStakeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ResultsStakeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * The base constructors call this override, and these constructors call it again, so it runs
   * twice for each instance; each run reapplies the result styling after the base setup.
   */
  @Override
  protected void init() {
    super.init();
    setBackgroundResource(R.drawable.odd_result_background_color);
    updateTextColor();
    setClickable(false);
    setFocusable(false);
    setLongClickable(false);
  }

  @Override
  void updateTextColor() {
    // A colour state list lets the text colour follow view states such as selection without manual
    // refreshes.
    setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_result_text));
  }

  @Override
  public synchronized void updateFactor(double factor) {
    setFactor(factor);
  }

  @Override
  public synchronized void setFactor(double factor) {
    setOddText(factor);
    this.factor = factor;
  }

}
