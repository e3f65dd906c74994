/*
 * Binds the fragment_notification layout. It gathers a LinearLayout, a floating action button, a
 * divider, two image views, a title text, a RecyclerView and an included search toolbar binding,
 * and it carries a @Bindable UserData named user for the layout's expressions. Every field is
 * final and set once in the constructor. Callers obtain the binding through either static inflate
 * method and then work with the fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Material floating action button. Click handling is attached by callers, because no listener
   * variable is declared here.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View divider;

  /**
   * Both avatar and icon are AppCompatImageView fields, so image loading goes through these
   * references.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView list;

  /**
   * The included toolbar layout (its include id is loading_state).
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  /**
   * Null until a value is assigned. Layout expressions that read it see null before that.
   */
  @Bindable
  protected UserData user;

  /**
   * Only stores references. The view tree is already inflated and mapped before this runs, so
   * nothing here creates views.
   */
  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, FloatingActionButton fab, View divider, AppCompatImageView avatar,
      AppCompatImageView icon, MaterialTextView titleText, RecyclerView list,
      SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.fab = fab;
    this.divider = divider;
    this.avatar = avatar;
    this.icon = icon;
    this.titleText = titleText;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates a new fragment_notification tree on every call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, parent, attachToParent, component);
  }
}
