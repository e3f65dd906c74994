/*
 * Binds one row of the sub-settings list: a label plus the SettingsOption it shows. inflate
 * creates a row view, and a subclass pushes the option into the label through setSettingsOption.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

public abstract class SubSettingsItemBinding extends ViewDataBinding {

  public final TextView label;

  protected SettingsOption mSettingsOption;

  protected SubSettingsItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * mSettingsOption is null until this runs, so a row shows nothing from the option before it is
   * set.
   */
  public abstract void setSettingsOption(SettingsOption settingsOption);

  /**
   * Uses the default component from DataBindingUtil, null unless one was registered.
   */
  public static SubSettingsItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubSettingsItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // For list rows, passing the parent with attachToRoot false gives correct layout parameters
    // and leaves adding the row to the list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_settings_list, root, attachToRoot, component);
  }
}
