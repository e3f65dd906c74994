/*
 * Minimal binding that exposes only a RecyclerView from its layout, set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * The list must be non-null; subclasses pass it from the inflated layout.
     */
    protected RecyclerListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

}
