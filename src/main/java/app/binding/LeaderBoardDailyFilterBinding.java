/*
 * Binds a leaderboard layout with a daily filter field, a tournament name and end date, the user's
 * position, a horizontally scrolling prize row, a winners list and a row for the current user. No
 * variables are bound: the class only maps eighteen views into its parent's fields and keeps a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LeaderBoardDailyFilterBinding extends MivoLiaLeaderboardBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 17; slot 0 is the root, which gives the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_daily_filter_layout, 1);
        sViewsWithIds.put(R.id.leader_board_daily_filter_edit_text, 2);
        sViewsWithIds.put(R.id.period_text_layout, 3);
        sViewsWithIds.put(R.id.leaderboard_name, 4);
        sViewsWithIds.put(R.id.tournament_end_date, 5);
        sViewsWithIds.put(R.id.my_position_text, 6);
        sViewsWithIds.put(R.id.my_position, 7);
        sViewsWithIds.put(R.id.prize_info, 8);
        sViewsWithIds.put(R.id.prize_info_count, 9);
        sViewsWithIds.put(R.id.prize_info_scroll, 10);
        sViewsWithIds.put(R.id.prize_view, 11);
        sViewsWithIds.put(R.id.winners_recycle, 12);
        sViewsWithIds.put(R.id.current_user_layout, 13);
        sViewsWithIds.put(R.id.current_user_place, 14);
        sViewsWithIds.put(R.id.me, 15);
        sViewsWithIds.put(R.id.user_id, 16);
        sViewsWithIds.put(R.id.user_prize_amount, 17);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout4;

    public LeaderBoardDailyFilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with nothing bound there are no views to update, and
        // hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private LeaderBoardDailyFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's field order differs from slot order: the current user row at 13 and its
        // place text at 14 come first, the filter edit text at 2 precedes its layout at 1, and the
        // winners list at 12 comes last. A slot number off by one here hands the wrong view to a
        // field and fails with ClassCastException wherever the types differ.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[13], (MaterialTextView) bindings[14], (CustomTextInputEditText) bindings[2], (StateTextInputLayout) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[15], (AppCompatImageView) bindings[7], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[3], (LinearLayout) bindings[8], (MaterialTextView) bindings[9], (HorizontalScrollView) bindings[10], (LinearLayout) bindings[11], (MaterialTextView) bindings[5], (MaterialTextView) bindings[16], (MaterialTextView) bindings[17], (RecyclerView) bindings[12]);
        this.mDirtyFlags = -1;
        // The root at slot 0 has its mapping tag cleared, and setRootTag then ties this binding to
        // the view.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
