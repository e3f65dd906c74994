package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the loading, toolbar and web views of a web page layout; the subclass fills them.
 */
public abstract class WebPageBinding extends ViewDataBinding {

	public final LoadingContainerView loadingContainer;
	public final MaterialToolbar toolbar;
	public final WebView webView;



    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingContainerView loadingContainer, MaterialToolbar toolbar,
               WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.loadingContainer = loadingContainer;
		this.toolbar = toolbar;
		this.webView = webView;
		
	}

}
