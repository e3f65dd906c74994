/*
 * Declares the abstract binding for a layout with three text views, plus two bindable variables:
 * an announcement and a handler. A concrete subclass must store and apply both variables. The
 * static inflate overloads pass a binding component and a fixed layout resource to
 * ViewDataBinding.inflateInternal, so callers get a ready subclass instance without naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;

import home.AnnounceHandler;

public abstract class AnnounceBinding extends ViewDataBinding {
    public final TextView content;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Protected so the concrete subclass's setters can write these values and its binding pass can
     * read them.
     */
    protected Announce mAnnounce;
    protected AnnounceHandler mViewModel;

    protected AnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setAnnounce(Announce Announce);
    public abstract void setViewModel(AnnounceHandler ViewModel);

    public static AnnounceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnounceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_nav_team_names, root, attachToRoot, component);
    }
}
