/*
 * Binds a leaderboard winner item whose FrameLayout root includes a nested header binding and
 * holds fifteen other views looked up by id. No variables are set, so the only live work is
 * keeping the included header in step. Invalidation, pending checks and execution are all
 * forwarded to it, and a change reported by the header sets a local flag. The constructor maps
 * seventeen slots, registers the header as contained, then invalidates both itself and the header
 * so the first pass covers the whole tree.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RaceWinnersBinding extends ItemMivoLiaLeaderboardWinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots in all. The include at slot 1 is declared on the root (slot
        // 0), so mapBindings builds a binding from the item_bet_race_winners layout there instead
        // of returning a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"item_bet_race_winners"},
            new int[] {1},
            new int[] {com.Jambobet.sport.R.layout.item_bet_race_winners});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.many_winner, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.many_winner_place_text, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.users_image, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.users_count, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.many_users_points, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.winners_recycle, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.expand_arrow, 8);
        sViewsWithIds.put(com.Jambobet.sport.R.id.many_winner_prize_amount, 9);
        sViewsWithIds.put(com.Jambobet.sport.R.id.many_winner_prize_image, 10);
        sViewsWithIds.put(com.Jambobet.sport.R.id.no_winner, 11);
        sViewsWithIds.put(com.Jambobet.sport.R.id.no_winner_place, 12);
        sViewsWithIds.put(com.Jambobet.sport.R.id.no_winner_prize_title, 13);
        sViewsWithIds.put(com.Jambobet.sport.R.id.no_winner_prize, 14);
        sViewsWithIds.put(com.Jambobet.sport.R.id.no_winner_prize_amount, 15);
        sViewsWithIds.put(com.Jambobet.sport.R.id.no_winner_prize_image, 16);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public RaceWinnersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RaceWinnersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable local field, the one that onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (ItemStatusBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Registers the header as a child binding of this one before the first invalidation below.
        setContainedBinding(this.leaderboardHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, which only records a
                // header change.
                mDirtyFlags = 0x2L;
        }
        leaderboardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that checks only this
        // binding still sees the child's state.
        if (leaderboardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRaceWinnerItemModel((ItemStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeRaceWinnerItemModel(ItemStatusBinding RaceWinnerItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header runs, so a change arriving
            // mid-pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // No values of its own are pushed here; executing the header is what actually refreshes
        // the included layout.
        executeBindingsOn(leaderboardHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
