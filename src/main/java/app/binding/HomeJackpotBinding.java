/*
 * Holds typed handles for the home jackpot layout: a RecyclerView, a shimmer placeholder and a
 * nested JackpotViewBinding. Its static factories inflate that layout through the data-binding
 * runtime and return the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeJackpotBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final JackpotViewBinding contentBinding;
    protected HomeJackpotBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, JackpotViewBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.contentBinding = contentBinding;
    }
    public static HomeJackpotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeJackpotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so the layout must be bound to a subclass of
        // HomeJackpotBinding or the cast throws ClassCastException.
        return (HomeJackpotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_jackpot, root, attachToRoot, component);
    }
}
