/*
 * Holds typed references to the four views of the casino-transfer parent layout and inflates that
 * layout through the data binding runtime. The short inflate overload passes the default component
 * to the longer one, which is the single path to inflateInternal. A subclass calls the protected
 * constructor with the views that were resolved.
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
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the casino-transfer parent screen, with tabs paired to a ViewPager.
 */
public abstract class FragmentTransferToCasinoParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Tabs and pager are separate views; linking them is left to the caller.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * The view references are assigned once and never change.
   */
  protected FragmentTransferToCasinoParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabs, MaterialToolbar toolbar, ViewPager pager) {
    // The local field count tells the runtime how many observable fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static FragmentTransferToCasinoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_transfer_to_casino_parent; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferToCasinoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic, so no cast is written here; if the layout is bound to another
    // class, the call fails at run time with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_casino_parent, parent, attachToParent, component);
  }
}
