/*
 * Binds fragment_city_list, pairing a RecyclerView with an included SearchToolbarBinding header.
 * The static inflate methods build it from the layout resource, and the constructor just stores
 * the two references.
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

import com.Jambobet.sport.R;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecycler;

  /**
   * A nested binding for an included toolbar layout, so its views are reached through cityHeader
   * rather than directly on this class.
   */
  @NonNull
  public final SearchToolbarBinding cityHeader;

  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecycler, SearchToolbarBinding cityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
    this.cityHeader = cityHeader;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that passes DataBindingUtil's default component to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }
}
