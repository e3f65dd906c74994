/*
 * Abstract binding base for a toggle row. It exposes two image views, an image button and their
 * linear-layout container. It also declares two bindable booleans, selected and enabled, whose
 * setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final LinearLayout container;

    /**
     * These are primitives, so both start as false, and a binding pass that runs before the first
     * setSelected or setEnabled call reads them as false.
     */
    @Bindable
    protected boolean selected;
    @Bindable
    protected boolean enabled;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView leadingIcon, ImageButton actionButton, ImageView trailingIcon,
                            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.actionButton = actionButton;
        this.trailingIcon = trailingIcon;
        this.container = container;
    }

    public abstract void setSelected(boolean selected);
    public abstract void setEnabled(boolean enabled);
}
