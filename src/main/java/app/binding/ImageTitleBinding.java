/*
 * Abstract view holder for a layout with one icon image and one title text; it passes the
 * component, root and local field count to ViewDataBinding and only stores the two views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    protected ImageTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
