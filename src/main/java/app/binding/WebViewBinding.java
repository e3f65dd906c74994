/*
 * Holds typed references to a WebView and a MaterialToolbar. Both are final fields set once in the
 * constructor, and the class declares no bindable variables or inflate helpers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final MaterialToolbar toolbar;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbar = toolbar;
  }
}
