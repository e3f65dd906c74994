/*
 * Gives typed access to the item_bonus_history layout for one bonus history entry. It holds title,
 * date and amount text views, five row bindings and a details layout. One BonusHistoryItem is
 * bound through the abstract setter, whose body a concrete subclass supplies. As a list item it
 * can be inflated once and rebound by calling the setter again with each new item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBonusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView amountText;

  /**
   * The five rows share the TitledFrameBinding type; each is an included layout whose title and
   * content views are reached through it.
   */
  @NonNull
  public final TitledFrameBinding firstRow;

  @NonNull
  public final TitledFrameBinding secondRow;

  @NonNull
  public final TitledFrameBinding thirdRow;

  @NonNull
  public final TitledFrameBinding fourthRow;

  @NonNull
  public final TitledFrameBinding fifthRow;

  /**
   * Container for the detail rows; whether it is shown is not decided in this class.
   */
  @NonNull
  public final LinearLayoutCompat detailsLayout;

  /**
   * Null until setBonusHistoryItem runs. When rebinding a recycled row, set it each time so old
   * values do not linger.
   */
  @Nullable
  @Bindable
  protected BonusHistoryItem bonusHistoryItem;

  /**
   * The five row bindings are the same type, so their order in the arguments decides which
   * included layout each field points at.
   */
  protected ItemBonusHistoryBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final MaterialTextView titleText, @NonNull final MaterialTextView dateText,
      @NonNull final MaterialTextView amountText, @NonNull final TitledFrameBinding firstRow,
      @NonNull final TitledFrameBinding secondRow, @NonNull final TitledFrameBinding thirdRow,
      @NonNull final TitledFrameBinding fourthRow, @NonNull final TitledFrameBinding fifthRow,
      @NonNull final LinearLayoutCompat detailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.detailsLayout = detailsLayout;
  }

  @NonNull
  public static ItemBonusHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When used as a list item, pass the parent and false for attachToRoot, so the list attaches
    // the view itself.
    return ViewDataBinding.<ItemBonusHistoryBinding>inflateInternal(inflater, R.layout.item_bonus_history, root, attachToRoot, component);
  }

  /**
   * Accepts null to clear the bound entry.
   */
  public abstract void setBonusHistoryItem(@Nullable BonusHistoryItem bonusHistoryItem);
}
