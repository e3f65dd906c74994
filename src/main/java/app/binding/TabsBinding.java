/*
 * Exposes a TabLayout and the LinearLayout that wraps it, storing the references a subclass passes
 * in; the protected label has no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  public final LinearLayout tabContainer;

  public final TabLayout tabs;

  protected String label;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabContainer, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabs = tabs;
  }
}
