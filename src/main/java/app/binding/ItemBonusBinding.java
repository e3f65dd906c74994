/*
 * Typed holder for one bonus item: a nested header row binding, nine nested title-bar row bindings
 * and an action button, with one bindable Bonus. A static inflate call builds it from the item
 * layout. A concrete subclass implements setBonus, and callers inflate the binding before setting
 * a bonus.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBonusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LayoutItemBonusHeaderRowBinding titleRow;

  @NonNull
  public final TitleBarBinding row1;

  @NonNull
  public final TitleBarBinding row2;

  @NonNull
  public final TitleBarBinding row3;

  @NonNull
  public final TitleBarBinding row4;

  @NonNull
  public final TitleBarBinding row5;

  @NonNull
  public final TitleBarBinding row6;

  @NonNull
  public final TitleBarBinding row7;

  @NonNull
  public final TitleBarBinding row8;

  @NonNull
  public final TitleBarBinding row9;

  /**
   * Holds the value passed to setBonus, and stays null until a subclass assigns it. Nothing in
   * this class reads it.
   */
  protected Bonus bonus;

  public abstract void setBonus(Bonus value);

  /**
   * row1 to row9 all share TitleBarBinding, so only their position in this list decides which row
   * is which. titleRow comes first and has a distinct type.
   */
  protected ItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemBonusHeaderRowBinding titleRow, MaterialButton actionButton, TitleBarBinding row1,
      TitleBarBinding row2, TitleBarBinding row3, TitleBarBinding row4, TitleBarBinding row5,
      TitleBarBinding row6, TitleBarBinding row7, TitleBarBinding row8, TitleBarBinding row9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRow = titleRow;
    this.actionButton = actionButton;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // root is added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_bonus resource and returns the binding generated for it.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_bonus, root, attachToRoot, component);
  }
}
