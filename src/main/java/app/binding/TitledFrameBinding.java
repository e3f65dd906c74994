/*
 * Abstract data binding for a FrameLayout container with title and subtitle TextViews. Title and
 * subtitle are bindable strings, written through abstract setters that the concrete subclass
 * implements. No inflate helpers are declared, so instances come from the data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Both strings stay null until their setters run, and both setters accept null.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  protected TitledFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
