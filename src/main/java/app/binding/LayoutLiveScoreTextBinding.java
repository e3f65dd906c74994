/*
 * Declares a single-TextView binding base whose expanded flag and lineCount live in protected
 * fields; a subclass sets them through the abstract setters and decides how they shape the text
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one text view whose display depends on the expanded state and the line count.
 */
public abstract class LayoutLiveScoreTextBinding extends ViewDataBinding {
  protected boolean expanded;

  protected int lineCount;

  @NonNull
  public final TextView textView;

  protected LayoutLiveScoreTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setLineCount(int lineCount);
}
