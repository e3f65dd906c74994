/*
 * Binds the item_deposit_arca_card_number layout, exposing a delete ImageButton, a
 * MaterialCardView, a SwipeLayout and the number TextView. It declares no bound variables or
 * setters, so callers fill numberText and attach click handling to deleteButton directly through
 * the public fields after inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ArcaCardNumberItemBinding extends ViewDataBinding {
  public final ImageButton deleteButton;

  public final MaterialCardView card;

  public final SwipeLayout swipeLayout;

  public final TextView numberText;

  /**
   * Each parameter has a distinct type, so a misordered argument fails to compile rather than
   * binding the wrong view.
   */
  protected ArcaCardNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, MaterialCardView card, SwipeLayout swipeLayout, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.card = card;
    this.swipeLayout = swipeLayout;
    this.numberText = numberText;
  }

  public static ArcaCardNumberItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArcaCardNumberItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated row is added to root as well as returned.
    return (ArcaCardNumberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_arca_card_number, root, attachToRoot, component);
  }
}
