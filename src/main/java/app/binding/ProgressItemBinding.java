/*
 * Abstract binding that exposes a progress item's icon, progress bar and its body, title and
 * action text views as final fields set once in the constructor. It declares no variables and no
 * inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView body;
    public final TextView title;
    public final TextView action;

    protected ProgressItemBinding(Object localFieldId, View root, int fieldId, ImageView icon, ProgressBar progress, TextView body, TextView title, TextView action) {
        super(localFieldId, root, fieldId);
        this.icon = icon;
        this.progress = progress;
        this.body = body;
        this.title = title;
        this.action = action;

    }
}
