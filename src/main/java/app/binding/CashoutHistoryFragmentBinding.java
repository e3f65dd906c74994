/*
 * Gives direct typed access to the list and toolbar of the cash-out history layout, and creates
 * them by inflating that layout through the data binding runtime, which returns the concrete
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class CashoutHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Each view argument must be non-null and come from the inflated layout; the fields are set
     * once here.
     */
    protected CashoutHistoryFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CashoutHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashoutHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds this layout's concrete subclass; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return (CashoutHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_cashout_history, root, attachToRoot, component);
    }

}
