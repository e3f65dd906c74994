/*
 * Binds the fragment_frient_to_friend_history layout: a CoordinatorLayout, a RecyclerView named
 * historyList, and an empty-state view held behind a ViewStubProxy. It has no bindable variables.
 * Callers inflate it, fill the list, and inflate the stub only when an empty state is needed.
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

import com.Jambobet.sport.R;

public abstract class SolroToBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The stub's view is null until it is inflated. Check isInflated() before reading getRoot() from
   * it.
   */
  @NonNull
  public final ViewStubProxy emptyStateStub;

  /**
   * Needs an adapter and a layout manager from callers before it shows anything.
   */
  @NonNull
  public final RecyclerView historyList;

  protected SolroToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout root, ViewStubProxy emptyStateStub, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.emptyStateStub = emptyStateStub;
    this.historyList = historyList;
  }

  @NonNull
  public static SolroToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolroToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource name is spelled as shown. A new tree is returned on each call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frient_to_friend_history, parent, attachToParent, component);
  }
}
