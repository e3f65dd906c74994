/*
 * Binds the deposit screen, a toolbar above a WebView. The static inflate methods create the view
 * tree from its layout resource and return this binding with both views already resolved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class DepositWebViewBinding extends ViewDataBinding {

  public final WebView webView;

  public final MaterialToolbar toolbar;

  protected DepositWebViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final WebView webView, final MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component, so callers need no component of their own.
   */
  public static DepositWebViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositWebViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it;
    // the returned binding owns the views either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_web_view, root, attachToRoot, component);
  }
}
