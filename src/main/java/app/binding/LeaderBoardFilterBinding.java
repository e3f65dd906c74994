/*
 * Binds a constraint-layout screen holding year and month filter inputs, a period label, a prize
 * fund block, a recycler list and a no-results view stub. The public constructor has mapBindings
 * walk the root view into a 14-slot array. The private constructor casts those slots into the
 * superclass's typed view fields, tags the root and schedules a first rebind. With no variables or
 * observed fields, executeBindings only clears the dirty flag and flushes the stub's inflated
 * binding, if there is one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LeaderBoardFilterBinding extends MonthlyLeaderboardBinding {

    /**
     * Null means the layout has no included sub-bindings, so mapBindings finds views only through
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1, and the highest slot, 13, gives the array size of 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tournament_filters_layout, 1);
        sViewsWithIds.put(R.id.leader_board_monthly_filter_by_year, 2);
        sViewsWithIds.put(R.id.monthly_filter_by_year_edit_text, 3);
        sViewsWithIds.put(R.id.leader_board_monthly_filter_by_month, 4);
        sViewsWithIds.put(R.id.monthly_filter_by_month_edit_text, 5);
        sViewsWithIds.put(R.id.period_text_layout, 6);
        sViewsWithIds.put(R.id.tournament_end_date, 7);
        sViewsWithIds.put(R.id.prize_fund_layout, 8);
        sViewsWithIds.put(R.id.prize_fund_title, 9);
        sViewsWithIds.put(R.id.prize_fund_value, 10);
        sViewsWithIds.put(R.id.prize_images, 11);
        sViewsWithIds.put(R.id.sport_tournament_recycle_view, 12);
        sViewsWithIds.put(R.id.noResultsStub, 13);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 makes hasPendingBindings report true before the first rebind; afterwards only
     * bit 0x1 is ever set.
     */
    private long dirtyFlags = -1;

    public LeaderBoardFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LeaderBoardFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers; for
        // example, slot 4 (the month filter layout) comes first and slot 1 comes last.
        super(bindingComponent, root, 0
                // views
                , (StateTextInputLayout) bindings[4], (StateTextInputLayout) bindings[2], (CustomTextInputEditText) bindings[5], (CustomTextInputEditText) bindings[3], new ViewStubProxy((ViewStub) bindings[13]), (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (RecyclerView) bindings[12], (MaterialTextView) bindings[7], (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it, and setRootTag then
        // stores this binding on root.
        this.rootLayout.setTag(null);
        // Linking the stub proxy to this binding lets a layout later inflated from the stub be
        // bound under this one.
        this.extraView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and asks for a rebind, which later runs executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any variable id as set while storing nothing, since there is no field to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a binding; after that, the stub's
        // pending bindings run along with this one.
        if ((this.extraView.getBinding()) != null) {
            ViewDataBinding.executeBindingsOn(this.extraView.getBinding());
        }
    }
}
