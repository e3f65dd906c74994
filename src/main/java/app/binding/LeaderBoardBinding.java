/*
 * Binds the daily leaderboard layout, which holds a filter field, period and prize-fund rows, a
 * recycler view and a view stub for the no-results view. No variables or observables are tracked,
 * and the dirty flags only mark that a bind was requested. Each bind clears them and, once the
 * stub has inflated with a binding, also runs that binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LeaderBoardBinding extends DailyLeaderBoardBinding {

    /**
     * There are no includes. The eleven slots are the root at 0 and ten views located by the ids
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.leader_board_daily_filter_layout, 1);
        viewIdMap.put(R.id.leader_board_daily_filter_edit_text, 2);
        viewIdMap.put(R.id.period_text_layout, 3);
        viewIdMap.put(R.id.tournament_end_date, 4);
        viewIdMap.put(R.id.prize_fund_layout, 5);
        viewIdMap.put(R.id.prize_fund_title, 6);
        viewIdMap.put(R.id.prize_fund_value, 7);
        viewIdMap.put(R.id.prize_images, 8);
        viewIdMap.put(R.id.sport_tournament_recycle_view, 9);
        viewIdMap.put(R.id.noResultsStub, 10);
    }

    private final ConstraintLayout rootLayout;

    /**
     * After construction only bit 0x1, full invalidation, is ever set. The initial -1 starts the
     * binding fully dirty.
     */
    private long dirtyFlags = -1L;

    public LeaderBoardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private LeaderBoardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to route. The stub at slot
        // 10 is wrapped in a ViewStubProxy so its inflated view and binding can be picked up
        // later.
        super(bindingComponent, view, 0,
                (CustomTextInputEditText) bindings[2],
                (StateTextInputLayout) bindings[1],
                new ViewStubProxy((ViewStub) bindings[10]),
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[9],
                (MaterialTextView) bindings[4]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the proxy attach the stub's binding to this one when the stub inflates.
        this.viewStub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no contained child, pending work depends only on the local flags.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and no field is assigned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates with a bound layout, so this check skips a
        // stub that is uninflated or has no binding.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
