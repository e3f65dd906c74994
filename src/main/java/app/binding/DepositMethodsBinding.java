/*
 * Typed references to the views of the fragment_deposit_methods layout, plus two @Bindable
 * strings, title and subtitle, that the layout's expressions can read. Callers get an instance
 * from one of the static inflate methods, then use the view fields directly and push text through
 * setTitle and setSubtitle. The header and footer are nested bindings for included layouts. The
 * empty state sits behind a ViewStubProxy, so its view exists only after the stub has been
 * inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class DepositMethodsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStubProxy emptyStateStub;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final RecyclerView methodsList;

  /**
   * Binding of an included layout. Reach the header's own views through this object's fields
   * rather than through the root view.
   */
  @NonNull
  public final TitleTextBinding headerContainer;

  @NonNull
  public final TitleTextBinding footerContainer;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  protected DepositMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewStubProxy emptyStateStub, LoadingContainerView loadingContainer,
      RecyclerView depositList, RecyclerView methodsList, TitleTextBinding headerContainer,
      TitleTextBinding footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyStateStub = emptyStateStub;
    this.loadingContainer = loadingContainer;
    this.depositList = depositList;
    this.methodsList = methodsList;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views. Null is allowed,
   * as the annotation states.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static DepositMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the component registered through DataBindingUtil.setDefaultComponent, which is null
    // if none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When parent is null, the
    // root is not attached and its XML layout parameters have no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_methods, parent, attachToParent, component);
  }
}
