/*
 * Holds view references and bindable state for a custom snackbar layout with a title, message,
 * icon and action button, and offers static inflate helpers. A concrete subclass maps the views
 * and implements the setters. Only the action listener and action text have abstract setters here,
 * so title, message, duration and isError are written by the subclass directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public abstract class SnackbarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected String title;
    @Bindable
    protected String actionText;
    @Bindable
    protected String message;
    @Bindable
    protected int duration;
    @Bindable
    protected boolean isError;
    @Bindable
    protected View.OnClickListener actionListener;

    protected SnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
            , ImageView iconView
            , TextView messageView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @NonNull
    public static SnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_custom_snackbar and returns the binding mapped for that layout. The
        // inflated view is added to root only when attachToRoot is true and root is not null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_snackbar, root, attachToRoot, component);
    }

    public abstract void setActionListener(@Nullable View.OnClickListener actionListener);

    public abstract void setActionText(@Nullable String actionText);
}
