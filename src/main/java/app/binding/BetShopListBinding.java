/*
 * Holds direct references to the loading container, the list and the included search toolbar of
 * the bet shop list layout, and inflates that layout through the data binding framework. The
 * three-argument inflate forwards to the four-argument one with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BetShopListBinding extends ViewDataBinding {
  public final LoadingContainerView loadingView;

  public final RecyclerView recyclerView;

  /**
   * The included toolbar layout.
   */
  public final SearchToolbarBinding toolbar;

  /**
   * Each field is final and set once here from the views the concrete binding located; the local
   * field count goes to the superclass unchanged.
   */
  protected BetShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingView, RecyclerView recyclerView,
      SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static BetShopListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetShopListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates fragment_bet_shop_list and returns the binding created for that
    // layout, cast to this type; with attachToParent false the root is not added to parent.
    return ViewDataBinding.<BetShopListBinding>inflateInternal(inflater, R.layout.fragment_bet_shop_list, parent, attachToParent, component);
  }
}
