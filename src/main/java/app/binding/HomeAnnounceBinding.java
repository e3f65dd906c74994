/*
 * Abstract binding that holds a TabLayout, a VeilLayout and a ViewPager2 taken from one layout,
 * with static inflate helpers. Both helpers end in ViewDataBinding.inflateInternal with that fixed
 * layout id, so the object returned is the binding subclass the data binding library maps to that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

public abstract class HomeAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected HomeAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, VeilLayout veilLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.veilLayout = veilLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned comes from layout_home_announce;
    // attachToRoot decides whether the new views are added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_announce, root, attachToRoot, component);
  }
}
