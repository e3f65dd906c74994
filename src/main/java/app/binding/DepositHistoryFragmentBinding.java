/*
 * Exposes the views of the deposit history layout: an outer frame, a coordinator with a floating
 * action button, a loading container, a lazily inflated empty state and a list. inflate builds the
 * layout through the data binding runtime and returns the concrete subclass. Callers then reach
 * each view through the public final fields, which are set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data Binding class for fragment_deposit_history.xml
 */
public abstract class DepositHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LoadingContainerView loadingView;
    /**
     * This is a ViewStubProxy, not a view. The empty-state layout exists only after the stub is
     * inflated, so check isInflated() or inflate it through getViewStub() before touching its
     * views.
     */
    @NonNull
    public final ViewStubProxy emptyState;
    @NonNull
    public final RecyclerView list;

    /**
     * Every view must be non-null; localFieldCount is the number of observable fields the concrete
     * subclass tracks.
     */
    protected DepositHistoryFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton fab, @NonNull LoadingContainerView loadingView, @NonNull ViewStubProxy emptyState, @NonNull RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.coordinator = coordinator;
        this.fab = fab;
        this.loadingView = loadingView;
        this.emptyState = emptyState;
        this.list = list;
    }

    @NonNull
    public static DepositHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_deposit_history and casts the result, which is this layout's concrete
        // subclass.
        return (DepositHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_deposit_history, root, attachToRoot, component);
    }

}
