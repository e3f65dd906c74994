/*
 * Declares the typed binding for the item_result_match layout. It exposes the card, content layout
 * and text views, three ResultsStakeTextView stake views and two included HighlightTextBinding
 * results. It also holds four variables: a FinishedEvent and EventStake values for stakes one, X
 * and two. The setters are abstract, so a concrete subclass stores the values into the protected
 * fields and binds them. inflate uses the default component and delegates to inflateWithComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.ResultsStakeTextView;
import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.google.android.material.card.MaterialCardView;

public abstract class ResultMatchBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout contentLayout;

  public final TextView countView;

  public final TextView dateTextView;

  public final HighlightTextBinding leftResult;

  public final HighlightTextBinding rightResult;

  public final ResultsStakeTextView stakeOne;

  public final ResultsStakeTextView stakeTwo;

  public final ResultsStakeTextView stakeX;

  public final TextView titleView;

  protected EventStake mStakeOne;

  protected FinishedEvent mFinishedEvent;

  protected EventStake mStakeX;

  protected EventStake mStakeTwo;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass each
   * view in this exact sequence or views end up in the wrong fields.
   */
  protected ResultMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ResultsStakeTextView stakeOne, ResultsStakeTextView stakeX,
      ResultsStakeTextView stakeTwo, TextView titleView, HighlightTextBinding leftResult,
      TextView dateTextView, HighlightTextBinding rightResult, ConstraintLayout contentLayout,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.stakeOne = stakeOne;
    this.stakeX = stakeX;
    this.stakeTwo = stakeTwo;
    this.titleView = titleView;
    this.leftResult = leftResult;
    this.dateTextView = dateTextView;
    this.rightResult = rightResult;
    this.contentLayout = contentLayout;
    this.countView = countView;
  }

  public abstract void setStakeOne(EventStake stakeOne);

  public abstract void setFinishedEvent(FinishedEvent finishedEvent);

  public abstract void setStakeX(EventStake stakeX);

  public abstract void setStakeTwo(EventStake stakeTwo);

  public static ResultMatchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultMatchBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires that the binding produced for item_result_match be a ResultMatchBinding;
    // otherwise it throws ClassCastException.
    return (ResultMatchBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_result_match, root, attachToRoot, component);
  }
}
