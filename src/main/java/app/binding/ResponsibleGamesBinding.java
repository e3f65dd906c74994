/*
 * Binds the fragment_responsible_games layout, which holds a toolbar and an included layout
 * exposed as a ResponsibleGamesDialogBinding. It has no bound variables, so callers reach the
 * included views through backLayout after inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ResponsibleGamesBinding extends ViewDataBinding {
  /**
   * A nested binding, so the included layout's views and setters are reached through this field
   * rather than on this class.
   */
  public final ResponsibleGamesDialogBinding backLayout;

  public final MaterialToolbar toolbar;

  protected ResponsibleGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResponsibleGamesDialogBinding backLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.toolbar = toolbar;
  }

  public static ResponsibleGamesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResponsibleGamesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if fragment_responsible_games produces another binding
    // type.
    return (ResponsibleGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_responsible_games, root, attachToRoot, component);
  }
}
