/*
 * Holds typed handles for the maintenance layout: a logo image, a loading container, a content
 * column, a WebView and a root frame. Its static factories inflate that layout through the
 * data-binding runtime and return the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class MaintenanceBinding extends ViewDataBinding {

    public final LoadingContainerView loadingContainer;
    public final LinearLayoutCompat contentLayout;
    public final WebView webView;
    public final FrameLayout rootFrame;
    public final AppCompatImageView logoImage;
    /**
     * Subclasses pass the views already found in this parameter order, logo first. Each view is
     * stored once in a final field, so the handles cannot be replaced after construction.
     */
    protected MaintenanceBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView logoImage, LoadingContainerView loadingContainer, LinearLayoutCompat contentLayout, WebView webView, FrameLayout rootFrame) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.loadingContainer = loadingContainer;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.rootFrame = rootFrame;
    }
    public static MaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for layout_maintenance is a
        // MaintenanceBinding; otherwise ClassCastException is thrown.
        return (MaintenanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_maintenance, root, attachToRoot, component);
    }
}
