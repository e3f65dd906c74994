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
 * Holds the loading container, toolbar and WebView of the fragment_sport_and_roll layout and
 * creates them by inflation; the short inflate overload fills in the default binding component.
 */
public abstract class SportAndRollBinding extends ViewDataBinding {

    public final LoadingContainerView loadingContainer;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * Keeps the three inflated views in final fields, so one binding instance always refers to the
     * same WebView.
     */
    protected SportAndRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LoadingContainerView loadingContainer, MaterialToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    public static SportAndRollBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportAndRollBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The general ViewDataBinding result is cast to this type for the fragment_sport_and_roll
        // layout.
        return (SportAndRollBinding) inflateInternal(inflater, R.layout.fragment_sport_and_roll, root, attachToRoot,
                component);
    }
}
