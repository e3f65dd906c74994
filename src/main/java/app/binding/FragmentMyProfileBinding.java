/*
 * Provides typed references to a profile screen: a back Button, a MaterialToolbar, a
 * LoadingContainerView, a RecyclerView and an included UserStatusBinding header. The inflate
 * overloads build it from R.layout.fragment_my_profile_new, and the constructor stores each
 * reference after the superclass is initialised.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * The binding of an included layout; its views are reached through this object's own fields.
   */
  @NonNull
  public final UserStatusBinding headerInclude;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, UserStatusBinding headerInclude, LoadingContainerView loadingView,
      RecyclerView recycler, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerInclude = headerInclude;
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource inflated is fragment_my_profile_new, so layout edits for this binding belong in
    // that file.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_profile_new, root, attachToRoot, component);
  }
}
