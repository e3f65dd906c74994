/*
 * Abstract binding base for the refer-a-friend screen, holding a loading container, a toolbar and
 * a WebView, with no bound variables. Its static helpers inflate layout_refer_a_friend through the
 * data binding library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ReferAFriendBinding extends ViewDataBinding {

    public final LoadingContainerView loadingView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    protected ReferAFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingContainerView loadingView, MaterialToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Same as inflateWith with the default component from DataBindingUtil; attachToRoot keeps its
     * LayoutInflater meaning.
     */
    public static ReferAFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReferAFriendBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the binding created for this layout to be of this type.
        return (ReferAFriendBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_refer_a_friend, root, attachToRoot, bindingComponent);
    }

}
