/*
 * Abstract binding that exposes a single tab layout; it has no inflate method, so instances come
 * only from concrete subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
  public final TabLayout tabLayout;

  protected TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
