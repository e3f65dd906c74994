/*
 * Binds the new bonus main screen: a tab stub inflated on demand, a tab row, a ViewPager and a
 * nested UserProfileHeaderBinding. A fragment inflates it through inflate and links tabLayout to
 * pager itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;

public abstract class NewBonusMainBinding extends ViewDataBinding {

  /**
   * Not inflated with the layout; getBinding on the proxy returns null until the stub is inflated.
   */
  public final ViewStubProxy tabsSection;

  /**
   * Child binding typed as UserProfileHeaderBinding, so its views are reached through this field.
   */
  public final UserProfileHeaderBinding bonusContent;

  public final TabLayout tabLayout;

  public final ViewPager pager;

  /**
   * Argument order differs from field order: tabLayout comes before bonusContent.
   */
  protected NewBonusMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy tabsSection, TabLayout tabLayout,
      UserProfileHeaderBinding bonusContent, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsSection = tabsSection;
    this.tabLayout = tabLayout;
    this.bonusContent = bonusContent;
    this.pager = pager;
  }

  public static NewBonusMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBonusMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_new_bonus_main and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_bonus_main, root, attachToRoot, component);
  }
}
