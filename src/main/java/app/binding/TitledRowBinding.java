/*
 * Abstract binding for a LinearLayout row with title and subtitle TextViews, driven by two
 * bindable strings and two bindable ints. Subclasses implement setters for the title, the subtitle
 * and the subtitle colour.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A row with a title and a subtitle. mFirstRowState has no setter in this class.
 */
public abstract class TitledRowBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The subtitle text colour; 0 means the default colour.
   */
  @Bindable
  protected int mSubtitleColor;

  /**
   * A primitive int that reads 0 until it is assigned; since it has no setter, only subclass code
   * can change it.
   */
  @Bindable
  protected int mFirstRowState;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected TitledRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSubtitleColor(int subtitleColor);
}
