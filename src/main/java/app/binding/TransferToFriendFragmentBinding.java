/*
 * Holds the transfer-to-friend screen's views: a content FrameLayout, a LoadingContainerView, a
 * TabLayout over a ViewPager, and the included toolbar. inflate builds the view from a fixed
 * layout id, and the three-argument overload passes DataBindingUtil's default component to the
 * four-argument one. There are no bound variables, so pairing the tabs with the pager and filling
 * the content container are left to the code holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.tabs.TabLayout;

public abstract class TransferToFriendFragmentBinding extends ViewDataBinding {
  public final FrameLayout contentContainer;

  public final LoadingContainerView loadingContainer;

  public final TabLayout tabLayout;

  /**
   * The included toolbar_main layout, so its views are reached through that binding rather than
   * directly.
   */
  public final ToolbarMainBinding toolbar;

  /**
   * This is the androidx ViewPager, not ViewPager2 as in the collapsing-tabs layout, so adapters
   * and tab wiring must use its API.
   */
  public final ViewPager viewPager;

  /**
   * Every parameter has a distinct type, so a misordered argument list fails to compile instead of
   * crossing views.
   */
  protected TransferToFriendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainer, LoadingContainerView loadingContainer,
      TabLayout tabLayout, ToolbarMainBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static TransferToFriendFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferToFriendFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_friend, root, attachToRoot, component);
  }
}
