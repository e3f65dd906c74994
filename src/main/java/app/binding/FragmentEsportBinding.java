/*
 * Holds a FrameLayout container, a TabLayout, a NonSwipeViewPager and the nested
 * MainToolbarBinding of an included toolbar, all non-null final fields set once in the
 * constructor. Instances come from the inflate overloads, which funnel into
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_esport: tabs, a toolbar and a pager.
 */
public abstract class FragmentEsportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a child binding rather than a view, so the toolbar's widgets are reached through its
   * own fields.
   */
  @NonNull
  public final MainToolbarBinding toolbar;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected FragmentEsportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, MainToolbarBinding toolbar,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_esport with the given component; the three-argument overload
    // above supplies the default component for callers.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esport, root, attachToRoot, component);
  }
}
