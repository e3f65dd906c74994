/*
 * Binds the fragment_tournament_filter_list layout, a toolbar above a single RecyclerView of
 * filters. It has no bound variables, so a caller sets the list's adapter and the toolbar's
 * behavior directly through the public fields after inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class TournamentFilterListBinding extends ViewDataBinding {
  /**
   * Shows no rows until the caller gives it an adapter.
   */
  public final RecyclerView filterList;

  public final MaterialToolbar toolbar;

  /**
   * The two view parameters have different types, so a misordered call fails to compile.
   */
  protected TournamentFilterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.toolbar = toolbar;
  }

  public static TournamentFilterListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentFilterListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return (TournamentFilterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tournament_filter_list, root, attachToRoot, component);
  }
}
