/*
 * Binds an observable order bet to a row of four text views, filling them with the bet's factor
 * text, its stake full name, and its home and away team names. setOrderBet registers the new
 * object as observed field 0 and marks bit 0x1. A whole-object change notification from that
 * object marks the same bit, and invalidateAll marks 0x2. executeBindings copies and clears the
 * bits and rewrites all four texts when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderBetItemBinding extends ItemShareBetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView factorText;

    private long dirtyFlags = -1;

    public OrderBetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderBetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the observed order bet. Slots 1 to 3 go to the parent's
        // three text views, slot 0 is the root and slot 4 is the factor text.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.factorText = (android.widget.TextView) bindings[4];
        this.factorText.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.amount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered one, so any other id is ignored.
                return onChangeOrderBet((OrderBet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderBet(OrderBet OrderBet, int fieldId) {
        // Field id 0 stands for a change of the whole object; changes to single properties return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (228 == variableId) {
            setOrderBet((OrderBet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderBetStakeFullName = null;
        java.lang.String orderBetAwayTeamName = null;
        java.lang.String orderBetHomeTeamName = null;
        java.lang.String orderBetFactorText = null;
        // A null bet leaves all four strings null, so each text view is given null.
        OrderBet orderBet = this.orderBet;

        if ((dirtyFlags & 0x3L) != 0) {

                if (orderBet != null) {
                    orderBetStakeFullName = orderBet.getStakeFullName();
                    orderBetAwayTeamName = orderBet.getAwayTeamName();
                    orderBetHomeTeamName = orderBet.getHomeTeamName();
                    orderBetFactorText = orderBet.getFactorText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {


                // The subtitle view shows the home team name and the amount view shows the away
                // team name.
                TextViewBindingAdapter.setText(this.factorText, orderBetFactorText);
                TextViewBindingAdapter.setText(this.title, orderBetStakeFullName);
                TextViewBindingAdapter.setText(this.subtitle, orderBetHomeTeamName);
                TextViewBindingAdapter.setText(this.amount, orderBetAwayTeamName);
        }
    }
    @Override
    public void setOrderBet(@Nullable OrderBet OrderBet) {
        // Registering first moves observation from any previous bet to this one, so later change
        // events come from the current object only; passing null stops observation.
        updateRegistration(0, OrderBet);
        this.orderBet = OrderBet;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
}
