/*
 * Declares the abstract binding type for the connectivity change layout, holding its icon and
 * three text views as final public fields so callers can set them directly. It declares no
 * setters, only construction and inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class ConnectivityChangeBinding extends ViewDataBinding {

    public final ImageView connectivityIcon;
    public final TextView connectivityMessage;
    public final TextView connectivityStatus;
    public final TextView connectivityAction;

    protected ConnectivityChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView connectivityIcon, TextView connectivityMessage, TextView connectivityStatus, TextView connectivityAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectivityIcon = connectivityIcon;
        this.connectivityMessage = connectivityMessage;
        this.connectivityStatus = connectivityStatus;
        this.connectivityAction = connectivityAction;
    }

    @NonNull
    public static ConnectivityChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectivityChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_connectivity_change and casts the binding created for it to this type;
        // root may be null when attachToRoot is false.
        return (ConnectivityChangeBinding) inflateInternal(inflater, R.layout.layout_connectivity_change, root, attachToRoot, component);
    }
}
