/*
 * Declares the binding contract for a header item: a title TextView, an included StakeItemBinding
 * section and three divider views, all final and assigned once in the constructor, plus a bindable
 * header string held in mHeader. Concrete subclasses must implement setHeader.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StakeItemBinding sectionView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, StakeItemBinding sectionView, View topDivider, View middleDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.sectionView = sectionView;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setHeader(@Nullable String header);
}
