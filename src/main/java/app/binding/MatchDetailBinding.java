/*
 * Abstract binding for a match detail layout that holds a header TextView, a ConstraintLayout
 * content area and five more TextViews, plus a bindable BetSummary in mDataItem. It declares no
 * abstract setter and no inflate helper, so only subclass code assigns the data item.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.data.BetSummary;

public abstract class MatchDetailBinding extends ViewDataBinding {
  @Bindable
  protected BetSummary mDataItem;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ConstraintLayout contentLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
