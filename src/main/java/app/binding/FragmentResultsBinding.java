/*
 * Binds fragment_results and carries two bindable variables, a SportForResults and a Result, for
 * the layout's expressions to read. Its views include an AppBarLayout with a MaterialToolbar, a
 * FloatingActionButton, a LoadingContainerView, a RecyclerView, a TextView, a LinearLayout
 * container, a nested MarketBinding and a lazily inflated filter stub. Callers inflate it through
 * the static methods, then supply data through setSport and setResult, whose bodies come from a
 * concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final MarketBinding IncludeList;

  /**
   * FilterLayout is a ViewStubProxy, so its view and binding exist only once the stub has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy FilterLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout container;

  /**
   * These backing fields for the bindable variables start null; the abstract setters below are the
   * only way this class offers to change them.
   */
  @Bindable
  protected SportForResults mSport;

  @Bindable
  protected Result mResult;

  protected FragmentResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fab, LoadingContainerView loadingView,
      MarketBinding IncludeList, ViewStubProxy FilterLayout, RecyclerView recycler, TextView emptyText,
      MaterialToolbar toolbar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.loadingView = loadingView;
    this.IncludeList = IncludeList;
    this.FilterLayout = FilterLayout;
    this.recycler = recycler;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.container = container;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_results, root, attachToRoot, component);
  }

  /**
   * Abstract here, so the implementing subclass decides how the new sport is stored and which
   * bindings refresh; null is accepted.
   */
  public abstract void setSport(@Nullable SportForResults sport);

  /**
   * Same contract as setSport, for the Result variable; the annotation allows null.
   */
  public abstract void setResult(@Nullable Result result);
}
