/*
 * Declares the choose-deposit-item screen's view handles and two bound variables, title and
 * listener, which the concrete subclass stores. Callers inflate through the static methods, which
 * route to inflateInternal with the fragment_choose_deposit_item layout. They then set the
 * variables through the abstract setters, and the subclass turns a title change into a rebind of
 * the toolbar title.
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

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for the choose-deposit-item screen: a loading overlay, a list and a toolbar.
 */
public abstract class FragmentChooseDepositItemBinding extends ViewDataBinding {
    /**
     * Loading overlay, list and toolbar are set once by the subclass constructor from its mapped
     * slots.
     */
    public final LoadingContainerView loadingView;
    public final RecyclerView itemList;
    public final MaterialToolbar toolbar;
    /**
     * Stores the value given to setTitle so the subclass can bind it on the next pass.
     */
    protected String mTitle;
    /**
     * Only assigned by setListener in the subclass. executeBindings never reads it, so no dirty
     * bit is tied to it.
     */
    protected app.payment.PaymentChooseListener mListener;

    /**
     * Receives views that are already cast. The local field count is passed straight to
     * ViewDataBinding.
     */
    protected FragmentChooseDepositItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingContainerView loadingView, RecyclerView itemList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed. The implementation stores the value, marks the title dirty and requests a
     * rebind.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Null is allowed. The implementation only stores the reference and schedules nothing.
     */
    public abstract void setListener(@Nullable app.payment.PaymentChooseListener listener);

    public static FragmentChooseDepositItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseDepositItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_choose_deposit_item. root may be null only when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_deposit_item, root, attachToRoot, component);
    }
}
