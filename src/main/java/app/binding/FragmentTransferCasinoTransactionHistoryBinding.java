/*
 * Gives typed access to the fragment_transfer_casino_transaction_history layout. It holds a
 * coordinator layout, a container frame, a floating action button, a loading container, a history
 * list, a content layout and an empty-state stub. No bindable values or setters are declared, so
 * all content is supplied by callers through these final references after inflating with the
 * static methods.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTransferCasinoTransactionHistoryBinding extends ViewDataBinding {
  /**
   * Outer coordinator layout. Views that move together, such as the floating button, sit under it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Listeners for this button are attached by the caller; this class does not attach any.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Only holds the loading wrapper; the load state is controlled elsewhere.
   */
  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * Empty-state layout inflated only on demand. Until then the stub has no inflated view or
   * binding, so check isInflated() first.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  /**
   * Holds the list reference; the caller supplies the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * Inner content layout, separate from coordinatorLayout and containerFrame.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Seven view references in a fixed order after the three superclass arguments; the superclass
   * call must come first.
   */
  protected FragmentTransferCasinoTransactionHistoryBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final FrameLayout containerFrame, @NonNull final FloatingActionButton fab,
      @NonNull final LoadingContainerView loadingContainer,
      @NonNull final ViewStubProxy emptyStub, @NonNull final RecyclerView historyList,
      @NonNull final ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.containerFrame = containerFrame;
    this.fab = fab;
    this.loadingContainer = loadingContainer;
    this.emptyStub = emptyStub;
    this.historyList = historyList;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FragmentTransferCasinoTransactionHistoryBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferCasinoTransactionHistoryBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the transaction history layout; a true attachToRoot needs a non-null root.
    return ViewDataBinding.<FragmentTransferCasinoTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transfer_casino_transaction_history, root, attachToRoot, component);
  }
}
