/*
 * Holds the loading container, toolbar and web view of the web page layout, and inflates web_page
 * through the data binding library. The overload without a component fetches the default component
 * and hands it to the deprecated overload.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract; a concrete subclass finds the three views and passes them to the protected
 * constructor, which stores each in a final field.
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


	public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Kept for callers that pass their own component; inflateInternal inflates the layout and
	 * returns it as this binding type.
	 */
	@Deprecated
	public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.web_page, root, attachToRoot, component);
	}
}
