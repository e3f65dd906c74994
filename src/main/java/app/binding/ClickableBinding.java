package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no views of its own; it holds a click listener, an icon resource and a title for
 * subclasses.
 */
public abstract class ClickableBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected int iconRes;

  protected String title;

  protected ClickableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
