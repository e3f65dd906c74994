/*
 * Binding for a row with a container, a label and a value text, driven by one integer status that
 * the concrete subclass applies through setStatus.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;

    /**
     * Defaults to 0 until setStatus is called.
     */
    @Bindable
    protected int mStatus;

    /**
     * All three views must be non-null and come from the inflated layout.
     */
    protected StatusRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull LinearLayout container, @NonNull TextView label, @NonNull TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
        this.value = value;
    }

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setStatus(int status);
}
