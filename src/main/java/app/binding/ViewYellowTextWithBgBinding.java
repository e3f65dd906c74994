/*
 * Declares the one text variable for a layout with a single text view; setText is its only writer,
 * and the subclass keeps the value in mText before applying it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a binding holding one text view; the subclass decides how mText reaches textView.
 */
public abstract class ViewYellowTextWithBgBinding extends ViewDataBinding {

  /**
   * Protected so the subclass can read it during a pass; it is null until setText is first called.
   */
  protected String mText;
  public final TextView textView;

  protected ViewYellowTextWithBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);

}
