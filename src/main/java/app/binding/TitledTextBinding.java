/*
 * Binds a container holding a title and a subtitle TextView, with setTitle and setSubtitle
 * supplying their strings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * mTitle and mSubtitle start null; only subclass implementations of the setters can assign them.
   */
  protected String mTitle;

  protected String mSubtitle;

  protected TitledTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout container, final TextView titleView,
      final TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
