/*
 * Binds the deposit screen: an included main toolbar, a tab row, a pager whose swiping is governed
 * by the NonSwipeViewPager class, and a stub for guest mode that is inflated only when asked for.
 * A fragment inflates the layout through inflate and then links the tabs to the pager itself, as
 * this binding holds no data variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class DepositFragmentBinding extends ViewDataBinding {

  /**
   * Nested binding for the included toolbar_main layout.
   */
  public final ToolbarMainBinding toolbar;

  /**
   * The guest mode stub is not inflated with the rest of the layout; getBinding on this proxy
   * returns null until the stub has been inflated.
   */
  public final ViewStubProxy guestMode;

  public final TabLayout tabLayout;

  public final NonSwipeViewPager pager;

  /**
   * Argument order differs from field order: toolbar comes third, after the stub and tabs.
   */
  protected DepositFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy guestMode, TabLayout tabLayout,
      ToolbarMainBinding toolbar, NonSwipeViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestMode = guestMode;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  public static DepositFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_deposit; attachToRoot decides whether the view is added to root right
    // away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }
}
