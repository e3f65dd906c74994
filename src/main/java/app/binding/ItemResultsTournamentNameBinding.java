/*
 * Typed handle for a tournament-name list row that exposes its single TextView. Callers obtain it
 * through the static inflate methods. The name value reaches the binding through the abstract
 * setter that a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class ItemResultsTournamentNameBinding extends ViewDataBinding {

  public final TextView nameView;

  protected String tournamentName;

  protected ItemResultsTournamentNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @Deprecated
  public static ItemResultsTournamentNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates item_results_tournament_name into root, attaching only if
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<ItemResultsTournamentNameBinding>inflateInternal(inflater, R.layout.item_results_tournament_name, root, attachToRoot, component);
  }

  public static ItemResultsTournamentNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the application's default binding component from DataBindingUtil.
    return ItemResultsTournamentNameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass decides how the value is stored in tournamentName and shown.
   */
  public abstract void setTournamentName(String tournamentName);
}
