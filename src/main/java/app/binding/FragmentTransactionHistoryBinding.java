/*
 * Binds fragment_transaction_history, holding a ConstraintLayout root, a CoordinatorLayout, a
 * FrameLayout container, a FloatingActionButton, a LoadingContainerView, a RecyclerView, a
 * MaterialToolbar and a header ViewStubProxy. The static inflate methods produce instances from
 * the layout resource, and the constructor stores every view once after initialising
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LoadingContainerView loadingView;

  /**
   * Because this is a ViewStubProxy, its getRoot() stays null until the stub is inflated, and only
   * then does the header view exist.
   */
  @NonNull
  public final ViewStubProxy header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This root field is the ConstraintLayout argument; getRoot() returns the _root view given to
   * the superclass instead.
   */
  @NonNull
  public final ConstraintLayout root;

  protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CoordinatorLayout coordinator,
      FloatingActionButton fab, LoadingContainerView loadingView, ViewStubProxy header,
      RecyclerView recycler, MaterialToolbar toolbar, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinator = coordinator;
    this.fab = fab;
    this.loadingView = loadingView;
    this.header = header;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.root = root;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic return type is inferred here as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }
}
