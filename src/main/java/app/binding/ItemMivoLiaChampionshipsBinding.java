/*
 * Typed holder for a championship list item made of a card, an icon and a title text. It declares
 * no bindable variables, so after inflation callers set the icon and the text directly through
 * these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMivoLiaChampionshipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The three views have distinct types, so a misordered argument fails to compile rather than
   * binding the wrong view.
   */
  protected ItemMivoLiaChampionshipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, MaterialCardView cardView,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemMivoLiaChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the result is added
    // to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMivoLiaChampionshipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource inflated is item_bet_race_championships, so changes to this item's views belong
    // in that layout file.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_bet_race_championships, root, attachToRoot, component);
  }
}
