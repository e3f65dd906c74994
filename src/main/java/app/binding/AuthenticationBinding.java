/*
 * Holds typed references to the views of the authentication screen layout, including two nested
 * bindings for the header and footer, and offers static factories that inflate that layout.
 * Callers normally use the shorter inflate overload, which delegates to the component-taking one
 * with the library's default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AuthenticationBinding extends ViewDataBinding {
  public final ButtonRowBinding header;

  public final ImageView logo;

  public final ImageView backIcon;

  public final BetDialogBinding footer;

  public final ScrollView scrollContainer;

  /**
   * Receives the already-located views from the concrete binding and stores them in final fields,
   * so these references stay the same for the binding's lifetime.
   */
  protected AuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonRowBinding header, ImageView logo, ImageView backIcon, BetDialogBinding footer,
      ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.logo = logo;
    this.backIcon = backIcon;
    this.footer = footer;
    this.scrollContainer = scrollContainer;
  }

  public static AuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_authentication, root, attachToRoot, component);
  }
}
