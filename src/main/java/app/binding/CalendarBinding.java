/*
 * Exposes the calendar screen's views: a content frame, a loading overlay, tabs, a view pager and
 * the nested toolbar binding. The static inflate methods create the layout through data binding,
 * and the short overload simply supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.tabs.TabLayout;

public abstract class CalendarBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final LoadingContainerView loadingView;

  public final TabLayout tabLayout;

  public final ToolbarMainBinding toolbarBinding;

  public final ViewPager viewPager;

  /**
   * Stores each located view in a final field; toolbarBinding is a nested binding for an included
   * layout rather than a plain view.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LoadingContainerView loadingView, TabLayout tabLayout,
      ToolbarMainBinding toolbarBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot follows the usual LayoutInflater meaning: when true the inflated layout is
    // added to root, when false root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_calendar, root, attachToRoot, component);
  }
}
