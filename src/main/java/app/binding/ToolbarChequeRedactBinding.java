/*
 * Abstract binding that holds five toolbar views: a back ImageButton, a logo ImageView, title and
 * subtitle TextViews, and the Toolbar itself. A subclass maps the views and passes them up through
 * the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding and then stores each view once in a final field. The class declares no variables
 * and does no dirty-bit tracking of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a toolbar with a back button, logo, title and subtitle.
 */
public abstract class ToolbarChequeRedactBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar appToolbar;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameters come in a different order from the field declarations; appToolbar is the last
     * argument.
     */
    protected ToolbarChequeRedactBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageButton backButton
        , @NonNull android.widget.ImageView logoImage
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView titleText
        , @NonNull androidx.appcompat.widget.Toolbar appToolbar
    ) {
        // ViewDataBinding must be constructed before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Each parameter goes to the field of the same name, so subclasses must pass the views in
        // parameter order, not declaration order.
        this.appToolbar = appToolbar;
    }

}
