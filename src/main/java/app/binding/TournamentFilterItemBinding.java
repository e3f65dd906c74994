/*
 * Base binding for one tournament filter row: an AppCompatRadioButton and a title TextView bound
 * to a FilterItem. Subclasses implement setFilter. The inflate overloads build the row from
 * R.layout.item_tournamnt_filter, whose id must be kept spelled exactly as it is declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

import app.tournament.filter.FilterItem;

public abstract class TournamentFilterItemBinding extends ViewDataBinding {
  @Bindable
  protected FilterItem mFilter;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  protected TournamentFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton radioButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  public abstract void setFilter(@Nullable FilterItem filter);

  @NonNull
  public static TournamentFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default DataBindingComponent. With attachToRoot false the
    // root only supplies layout parameters, and whoever holds the row adds it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the binding that inflateInternal creates for this layout to
    // TournamentFilterItemBinding.
    return ViewDataBinding.<TournamentFilterItemBinding>inflateInternal(inflater, R.layout.item_tournamnt_filter, root, attachToRoot, component);
  }
}
