/*
 * Abstract base that holds a switch and a status text view along with the checked, label and
 * statusIndex variables, leaving subclasses to implement setters that store values and update the
 * views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    protected boolean checked;
    @Nullable
    protected String label;
    /**
     * Only checked and statusIndex have setters declared here; label has none.
     */
    protected int statusIndex;

    protected SwitchBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.SwitchCompat toggle
        , @NonNull android.widget.TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
        this.statusText = statusText;
    }

    public abstract void setChecked(boolean Checked);

    public abstract void setStatus(int StatusIndex);
}
