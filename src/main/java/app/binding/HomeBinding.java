/*
 * Binds the home layout: a ConstraintLayout root, a RecyclerView and a NestedScrollView. The
 * inflate methods create the layout and return this binding, whose fields are the views found in
 * it, so code can reach each view directly after inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class HomeBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  protected HomeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final RecyclerView recyclerView, final NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Shorthand that fills in the default component from DataBindingUtil before delegating.
   */
  public static HomeBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Inflation and binding happen together here, so the fields are set by the time this returns;
    // with attachToRoot false the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
