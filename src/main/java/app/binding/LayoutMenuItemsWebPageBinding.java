/*
 * Gives typed access to the menu web page layout's loading container, toolbar and WebView as final
 * fields, set once by a protected constructor that a concrete subclass calls with its mapped
 * views. The static inflate methods build an instance by inflating that layout through
 * ViewDataBinding and casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for the menu web page layout, with a loading container, a toolbar and a WebView.
 */
public abstract class LayoutMenuItemsWebPageBinding extends ViewDataBinding {

  /**
   * Assigned only in the constructor, so callers always see the view objects the subclass mapped
   * at construction.
   */
  public final LoadingContainerView loadingContainer;
  public final MaterialToolbar toolbar;
  public final WebView webView;

  /**
   * Forwards the root view and the observed-field count to ViewDataBinding unchanged before
   * storing the three views.
   */
  protected LayoutMenuItemsWebPageBinding(Object bindingComponent, View root, int localFieldCount,
      LoadingContainerView loadingContainer
      , MaterialToolbar toolbar
      , WebView webView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static LayoutMenuItemsWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates using the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal as given; the annotation allows it to be null.
   */
  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static LayoutMenuItemsWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_menu_items_web_page. Changing that layout's binding type breaks this cast.
    return (LayoutMenuItemsWebPageBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.layout_menu_items_web_page, root, attachToRoot,
            component);
  }

}
