/*
 * Binds the fragment_settings layout: a FrameLayout container, a RecyclerView list and an included
 * search toolbar binding. With no bindable variables, it serves purely as typed access to these
 * views. Every field is final, and callers obtain the binding from either static inflate method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Shows nothing until callers give it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The included toolbar layout (its include id is loading_state).
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  /**
   * Only stores the references passed in. The views already exist when it runs.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView list, SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component registered on DataBindingUtil, or null if none was
    // registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_settings afresh on each call. It attaches to parent only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }
}
