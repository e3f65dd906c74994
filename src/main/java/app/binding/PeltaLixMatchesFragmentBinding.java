/*
 * Exposes the single RecyclerView of the matches screen. inflate builds the view from a fixed
 * layout id, with the short overload supplying DataBindingUtil's default component to the
 * four-argument one that calls ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class PeltaLixMatchesFragmentBinding extends ViewDataBinding {
  /**
   * The only view reference held here; nothing in this class attaches an adapter or layout
   * manager, so the holder of the binding must do that.
   */
  public final RecyclerView matchesList;

  protected PeltaLixMatchesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView matchesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchesList = matchesList;
  }

  public static PeltaLixMatchesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeltaLixMatchesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_tip_matches, root, attachToRoot, component);
  }
}
