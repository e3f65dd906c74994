/*
 * Binds the search results screen: a RecyclerView of results and a stub for content that is
 * inflated only on demand. A caller inflates it and gives resultsList its adapter itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class SearchResultsBinding extends ViewDataBinding {

  /**
   * Reading getBinding before inflating the stub gives null.
   */
  public final ViewStubProxy resultsHolder;

  /**
   * Holds no adapter of its own; the caller supplies one.
   */
  public final RecyclerView resultsList;

  protected SearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy resultsHolder,
      RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsHolder = resultsHolder;
    this.resultsList = resultsList;
  }

  public static SearchResultsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_search_results and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
  }
}
