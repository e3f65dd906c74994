/*
 * Gives typed access to the views of the jackpot details layout, including two nested stats-row
 * bindings for a header and a footer row, and inflates that layout through data binding. No
 * variables or setters are declared, so callers fill the text views and image themselves. Both
 * inflate methods end in the same inflateInternal call; the three-argument form only adds the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class JackpotDetailsBinding extends ViewDataBinding {

  /**
   * Child binding for an included stats row; that row's views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final StatsRowBinding headerRow;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final StatsRowBinding footerRow;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView totalText;

  /**
   * Each view reference is stored as passed; _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected JackpotDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull StatsRowBinding headerRow, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconView, @NonNull MaterialTextView valueText,
      @NonNull StatsRowBinding footerRow, @NonNull MaterialTextView labelText,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRow = headerRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.valueText = valueText;
    this.footerRow = footerRow;
    this.labelText = labelText;
    this.amountText = amountText;
    this.totalText = totalText;
  }

  /**
   * Short form that supplies the default binding component to the deprecated overload below.
   */
  @NonNull
  public static JackpotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding data binding ties to item_jackpot_details, so that layout must map
    // to a subclass of this type for the result to be usable here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_jackpot_details, root, attachToRoot, component);
  }
}
