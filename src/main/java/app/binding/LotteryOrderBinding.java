/*
 * Holds the views of a lottery order screen: a collapsing toolbar, a nested binding for the
 * selected-numbers summary, a list, a toolbar and a container. The constructor only stores the
 * views it is given. No inflate method or setter is declared here, so instances are created
 * through a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LotteryOrderBinding extends ViewDataBinding {

    /**
     * Model field for binding expressions; this class offers no setter for it, so only subclasses
     * can assign it.
     */
    @Nullable
    protected LotteryOrderItem lotteryOrder;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Included layout exposed as its own binding, so the summary's views are reached through its
     * fields.
     */
    @NonNull
    public final PrineVexSelectedNumbersBinding summaryBinding;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout container;

    protected LotteryOrderBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  CollapsingToolbarLayout collapsingToolbar,
                                  PrineVexSelectedNumbersBinding summaryBinding,
                                  RecyclerView list,
                                  MaterialToolbar toolbar,
                                  FrameLayout container) {
        // Passes the observed-field count to ViewDataBinding, then fixes each view reference in a
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.summaryBinding = summaryBinding;
        this.list = list;
        this.toolbar = toolbar;
        this.container = container;
    }
}
