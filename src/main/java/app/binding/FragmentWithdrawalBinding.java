/*
 * Binds fragment_withdrawal with a LoadingContainerView, two RecyclerViews and two included
 * TitleTextBinding layouts, plus two bindable strings. Callers inflate it through the static
 * methods and then pass text in with setSubtitle and setHeaderTitle, whose bodies come from a
 * concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final RecyclerView historyList;

  /**
   * These are two instances of one included binding type, each a separate object with its own
   * views.
   */
  @NonNull
  public final TitleTextBinding includeTop;

  @NonNull
  public final TitleTextBinding includeBottom;

  /**
   * Both strings start null; the abstract setters are the way to change them so that the layout's
   * expressions see the new value.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mHeaderTitle;

  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingView, RecyclerView methodsList, RecyclerView historyList,
      TitleTextBinding includeTop, TitleTextBinding includeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.methodsList = methodsList;
    this.historyList = historyList;
    this.includeTop = includeTop;
    this.includeBottom = includeBottom;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * Accepts null; the implementation decides how the new title reaches the views.
   */
  public abstract void setHeaderTitle(@Nullable String headerTitle);
}
