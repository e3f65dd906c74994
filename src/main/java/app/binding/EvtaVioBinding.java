/*
 * Wraps the views of fragment_my_bets as final fields that the owning fragment reads directly,
 * since no bindable variables are declared. inflate delegates to ViewDataBinding.inflateInternal.
 * That call builds the concrete subclass and passes the stub proxy, tab strip, nested toolbar
 * binding and pager to the protected constructor.
 */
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
 * Binding for the my bets screen with tabs, a pager and a stub-backed guest-mode view.
 */
public abstract class EvtaVioBinding extends ViewDataBinding {
  /**
   * Until the proxy inflates its stub, the guest-mode view and its binding do not exist. Read them
   * through the proxy only once isInflated returns true.
   */
  @NonNull
  public final ViewStubProxy guestMode;

  @NonNull
  public final TabLayout tabs;

  /**
   * The included toolbar_main layout.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * The parameter order (guestMode, tabs, toolbar, pager) is what a subclass must follow. All
   * three context values go to ViewDataBinding untouched.
   */
  protected EvtaVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy guestMode, TabLayout tabs, ToolbarMainBinding toolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestMode = guestMode;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @NonNull
  public static EvtaVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvtaVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_my_bets and attaches it to parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bets, parent, attachToParent, component);
  }
}
