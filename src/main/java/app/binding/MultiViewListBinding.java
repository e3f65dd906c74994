/*
 * Binding base for a row of four button-and-value views fed by one list of bet selections through
 * setItems. The concrete subclass decides how list entries map onto the four views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bet2.BetSelectionModel;

import java.util.List;

public abstract class MultiViewListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonValueBinding firstView;

  @NonNull
  public final ButtonValueBinding secondView;

  @NonNull
  public final ButtonValueBinding thirdView;

  @NonNull
  public final ButtonValueBinding fourthView;

  /**
   * The list length is not tied to the four views here and may be null; setItems in the subclass
   * decides how entries are placed.
   */
  protected List<BetSelectionModel> items;

  protected MultiViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonValueBinding firstView, ButtonValueBinding secondView, ButtonValueBinding thirdView,
      ButtonValueBinding fourthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  public abstract void setItems(@Nullable List<BetSelectionModel> items);
}
