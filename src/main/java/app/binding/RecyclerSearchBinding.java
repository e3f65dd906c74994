package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Binding for a searchable list with a search field, a results recycler, an included toolbar and
 * title, and a no-results stub. No setters or inflate helpers are declared here.
 */
public abstract class RecyclerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TitleTextBinding titleText;

  /**
   * Stub-backed no-results view; its view and binding exist only after inflation through the
   * proxy.
   */
  @NonNull
  public final ViewStubProxy noResultsStub;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final CustomTextInputEditText searchInput;

  @NonNull
  public final StateTextInputLayout searchLayout;

  /**
   * Bindable listener and empty flag are declared without setters here; empty defaults
   * to false.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean empty;

  protected RecyclerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, ViewStubProxy noResultsStub, RecyclerView resultsList,
      CustomTextInputEditText searchInput, StateTextInputLayout searchLayout,
      TitleTextBinding titleText, SearchToolbarBinding toolbar) {
    // Fields are assigned in a different order from the parameters; types must still line up.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.noResultsStub = noResultsStub;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.resultsList = resultsList;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }
}
