/*
 * Exposes the views of the fragment_cheque_redact_history_wrapper layout as final fields of a data
 * binding: a toolbar, a tab strip and a view pager. No bindable variables are declared. Callers
 * get an instance through inflate, where the data binding runtime builds the concrete subclass and
 * hands these three views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ChequeRedactHistoryWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameters come in the order tabs, toolbar, pager, which differs from the field order, so
   * a subclass must pass them in this sequence. The first three values go to ViewDataBinding
   * unchanged.
   */
  protected ChequeRedactHistoryWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, MaterialToolbar toolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChequeRedactHistoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, passing the default component that DataBindingUtil
    // currently holds.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeRedactHistoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and attaches the result to parent only when
    // attachToParent is true. It returns the binding already typed for this class, so no cast is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cheque_redact_history_wrapper, parent, attachToParent, component);
  }
}
