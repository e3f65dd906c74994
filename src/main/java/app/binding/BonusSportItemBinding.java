/*
 * Holds the icon and card views of one item_bonus_sport row together with the BonusSportsResponse
 * shown in it, which the concrete binding stores through setBonusSports after inflate returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.google.android.material.card.MaterialCardView;

public abstract class BonusSportItemBinding extends ViewDataBinding {

  public final AppCompatImageView iconImage;

  public final MaterialCardView bonusCard;

  /**
   * Protected for the implementing subclass; this class never writes it, so it holds whatever
   * setBonusSports last stored there.
   */
  protected BonusSportsResponse bonusSports;

  protected BonusSportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage,
      MaterialCardView bonusCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.bonusCard = bonusCard;
  }

  /**
   * Needs to be called again for each row, because the inflated views keep no data of their own.
   */
  public abstract void setBonusSports(BonusSportsResponse bonusSports);

  public static BonusSportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_bonus_sport with the given component; pass the list's parent with attachToRoot
   * false so the RecyclerView can attach the row itself.
   */
  @Deprecated
  public static BonusSportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bonus_sport, root, attachToRoot, component);
  }
}
