/*
 * Typed holder for the withdrawal history screen: a list inside a coordinator layout, a floating
 * action button, a loading view and a stub for the empty state. A static inflate call builds it
 * from the layout resource. There are no bindable variables, so callers drive the list, the button
 * and the empty state through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentWithdrawalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This is a stub proxy, so the view behind it is absent until the stub is inflated. Check
   * isInflated() before using its root.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  /**
   * The argument order (fab, loadingView, emptyStub, historyList, coordinator) differs from the
   * field order, and subclasses must follow the argument order.
   */
  protected FragmentWithdrawalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, LoadingContainerView loadingView,
      ViewStubProxy emptyStub, RecyclerView historyList, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.loadingView = loadingView;
    this.emptyStub = emptyStub;
    this.historyList = historyList;
    this.coordinator = coordinator;
  }

  @NonNull
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
    // added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_withdrawal_history resource and returns its generated binding.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_withdrawal_history, root, attachToRoot, component);
  }
}
