/*
 * Typed holder for a list screen of result filter parameters, pairing a RecyclerView with a nested
 * search toolbar binding. The static inflate call builds it from its layout resource. There are no
 * bindable variables, so the caller sets up the list's adapter and the toolbar's views through
 * these two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentResultsFilterParamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paramList;

  @NonNull
  public final SearchToolbarBinding searchToolbar;

  protected FragmentResultsFilterParamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView paramList, SearchToolbarBinding searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramList = paramList;
    this.searchToolbar = searchToolbar;
  }

  @NonNull
  public static FragmentResultsFilterParamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultsFilterParamListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_results_filter_param_list resource and returns the binding generated
    // for it.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_results_filter_param_list, root, attachToRoot, component);
  }
}
