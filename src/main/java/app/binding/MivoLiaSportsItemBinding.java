/*
 * Binds the item_bet_race_sports layout: a title text, an icon and a subtitle text. It has no
 * bindable variables, so callers set text and images on these fields directly after inflating
 * through either static method. The three-argument overload delegates to the four-argument one
 * with the default binding component.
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

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaSportsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * MaterialTextView rather than a plain TextView. It accepts the same setText calls.
   */
  @NonNull
  public final MaterialTextView subtitleText;

  protected MivoLiaSportsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, AppCompatImageView iconView, MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MivoLiaSportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaSportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each call creates a new item view tree. Pass attachToParent false when a RecyclerView
    // adapter is inflating, because the RecyclerView attaches item views itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bet_race_sports, parent, attachToParent, component);
  }
}
