/*
 * Binds a tournament card whose fourteen child views are only looked up and handed to the parent
 * binding; no data is written into them here. The constructor maps fifteen slots, one for the card
 * and one for each id registered below, then schedules a rebind. With no variables or observed
 * fields, executeBindings only clears the dirty mask, and hasPendingBindings turns false once that
 * has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TournamentBinding extends TournamentMainCurrentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 come from these ids; slot 0, which has no entry here, is filled with the
        // card.
        sViewsWithIds.put(com.Jambobet.sport.R.id.inner_constraint, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.tournament_date, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.tournament_title, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.end_date, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.first_player_layout, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.firs_player_place, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.first_user_top, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.first_user_id, 8);
        sViewsWithIds.put(com.Jambobet.sport.R.id.first_bonus_amount, 9);
        sViewsWithIds.put(com.Jambobet.sport.R.id.second_player_layout, 10);
        sViewsWithIds.put(com.Jambobet.sport.R.id.second_player_place, 11);
        sViewsWithIds.put(com.Jambobet.sport.R.id.second_user_top, 12);
        sViewsWithIds.put(com.Jambobet.sport.R.id.second_user_id, 13);
        sViewsWithIds.put(com.Jambobet.sport.R.id.second_bonus_amount, 14);
    }

    private long mDirtyFlags = -1L;

    public TournamentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, and each
        // cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[9]
                , (LinearLayout) bindings[5]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[14]
                , (LinearLayout) bindings[10]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[12]
                , (LinearLayout) bindings[2]
                , (MaterialTextView) bindings[3]
        );
        this.eventsCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since nothing needs tracking beyond the fact that a refresh was
            // requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, which is why hasPendingBindings reports false
            // right after it.
            mDirtyFlags = 0;
        }
    }
}
