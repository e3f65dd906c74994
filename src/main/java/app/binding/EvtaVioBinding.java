package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the my bets screen with tabs, a pager and a stub-backed filter panel.
 */
public abstract class EvtaVioBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy filterPanel;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as ToolbarMainBinding despite the field name; use it through that binding's members.
   */
  @NonNull
  public final ToolbarMainBinding betsList;

  @NonNull
  public final ViewPager pager;

  protected EvtaVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy filterPanel, TabLayout tabs, ToolbarMainBinding betsList, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPanel = filterPanel;
    this.tabs = tabs;
    this.betsList = betsList;
    this.pager = pager;
  }

  @NonNull
  public static EvtaVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Overload passing the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvtaVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_my_bets.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bets, parent, attachToParent, component);
  }
}
