/*
 * Binds the tournament details screen: it maps the inflated view tree into typed fields, treats
 * seven included row layouts as child bindings, and fills each row's title from string resources.
 * The constructor maps the views, registers the rows as contained bindings, then calls
 * invalidateAll so the first executeBindings pass sets the titles. Dirty state lives in one long
 * guarded by this object's monitor: row change callbacks set bits 0-6, invalidateAll sets bit 8,
 * and executeBindings snapshots and clears the word before touching views. Each pass also runs any
 * pending work of the seven rows.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MivoLiaTournamentDetailsBinding extends MivoLiaTournamentDetailsMainBinding {

    /**
     * Describes layouts pulled in with include. Slot 1 holds two copies of the row layout, whose
     * bindings land in slots 3 and 4. Slot 2 holds five copies, landing in slots 5 to 9. The 18
     * given to the constructor is the total number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10-17 for views found by id rather than by binding tag. Together with
     * slots 0-9 this covers all 18 entries of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
                , new String[]{"bet_race_tournament_details_item", "bet_race_tournament_details_item"}
                , new int[]{3, 4}
                , new int[]{com.Jambobet.sport.R.layout.bet_race_tournament_details_item, com.Jambobet.sport.R.layout.bet_race_tournament_details_item});
        sIncludes.setIncludes(2
                , new String[]{"bet_race_tournament_details_item", "bet_race_tournament_details_item", "bet_race_tournament_details_item", "bet_race_tournament_details_item", "bet_race_tournament_details_item"}
                , new int[]{5, 6, 7, 8, 9}
                , new int[]{com.Jambobet.sport.R.layout.bet_race_tournament_details_item, com.Jambobet.sport.R.layout.bet_race_tournament_details_item, com.Jambobet.sport.R.layout.bet_race_tournament_details_item, com.Jambobet.sport.R.layout.bet_race_tournament_details_item, com.Jambobet.sport.R.layout.bet_race_tournament_details_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.single_winner_layout, 10);
        sViewsWithIds.put(com.Jambobet.sport.R.id.single_winner_value, 11);
        sViewsWithIds.put(com.Jambobet.sport.R.id.multi_winner_daily, 12);
        sViewsWithIds.put(com.Jambobet.sport.R.id.multi_winner_final, 13);
        sViewsWithIds.put(com.Jambobet.sport.R.id.sports_title, 14);
        sViewsWithIds.put(com.Jambobet.sport.R.id.list_name, 15);
        sViewsWithIds.put(com.Jambobet.sport.R.id.sports_recycle, 16);
        sViewsWithIds.put(com.Jambobet.sport.R.id.leagues_recycle, 17);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x100, so
     * the value after construction is 0x100.
     */
    private long dirtyFlags = -1;

    public MivoLiaTournamentDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by slot. The private
        // constructor casts each slot to its expected type, so a layout whose views do not match
        // these types fails with ClassCastException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MivoLiaTournamentDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, one per included row, matching cases 0-6
        // in onFieldChange.
        super(bindingComponent, root, 7
                , (TextRowsBinding) bindings[9]
                , (TextRowsBinding) bindings[6]
                , (TextRowsBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (TextRowsBinding) bindings[8]
                , (TextRowsBinding) bindings[7]
                , (com.selvetia.totogaming.application.mivolia.MivoLiaPrizeView) bindings[12]
                , (com.selvetia.totogaming.application.mivolia.MivoLiaPrizeView) bindings[13]
                , (TextRowsBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (com.selvetia.totogaming.application.mivolia.MivoLiaPrizeView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (TextRowsBinding) bindings[3]
        );
        // Registers each row binding as a child of this one, so a rebind requested by a row is
        // routed through this binding.
        setContainedBinding(this.firstInfo);
        setContainedBinding(this.secondInfo);
        setContainedBinding(this.thirdInfo);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view; the two
        // containers that host the included rows get the same treatment.
        this.scrollRoot.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.fourthInfo);
        setContainedBinding(this.fifthInfo);
        setContainedBinding(this.sixthInfo);
        setContainedBinding(this.seventhInfo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, because it touches all seven row bindings
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because setters and change callbacks may run on other
        // threads. The rows are checked outside it, and any single row with pending work makes the
        // whole binding pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (seventhInfo.hasPendingBindings()) {
            return true;
        }
        if (thirdInfo.hasPendingBindings()) {
            return true;
        }
        if (sixthInfo.hasPendingBindings()) {
            return true;
        }
        if (secondInfo.hasPendingBindings()) {
            return true;
        }
        if (fifthInfo.hasPendingBindings()) {
            return true;
        }
        if (fourthInfo.hasPendingBindings()) {
            return true;
        }
        if (firstInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bits 0-6 are dropped; the full pass that
            // follows re-runs every row anyway. Bit 0x100 is what makes executeBindings set the
            // titles.
            dirtyFlags = 0x100L;
        }
        seventhInfo.invalidateAll();
        thirdInfo.invalidateAll();
        sixthInfo.invalidateAll();
        secondInfo.invalidateAll();
        fifthInfo.invalidateAll();
        fourthInfo.invalidateAll();
        firstInfo.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a row was registered under. A true return tells the base class
        // a rebind is needed, and false means the change is ignored. Unknown slots fall through to
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeItem0((TextRowsBinding) object, fieldId);
            case 1:
                return onChangeItem1((TextRowsBinding) object, fieldId);
            case 2:
                return onChangeItem2((TextRowsBinding) object, fieldId);
            case 3:
                return onChangeItem3((TextRowsBinding) object, fieldId);
            case 4:
                return onChangeItem4((TextRowsBinding) object, fieldId);
            case 5:
                return onChangeItem5((TextRowsBinding) object, fieldId);
            case 6:
                return onChangeItem6((TextRowsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem0(TextRowsBinding Item0, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags untouched.
        // Each sibling method below follows this pattern with its own bit, 0x2 through 0x40 for
        // slots 1 to 6.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem1(TextRowsBinding Item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem2(TextRowsBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem3(TextRowsBinding Item3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem4(TextRowsBinding Item4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem5(TextRowsBinding Item5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem6(TextRowsBinding Item6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flags 0-6 (0x1L-0x40L): included rows
        flag 8 (0x100L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 166 is accepted. The value is cast, so an object of another type throws
        // ClassCastException, while null passes through and sets details to null. Any other id
        // returns false so the caller can treat the variable as unknown.
        if (166 == variableId) {
            setDetails((com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse details) {
        // Only the reference is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read details, so setting it does not by itself change any view.
        this.details = details;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear under the lock, so flags set by another thread while the views are
        // being updated survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Titles are fixed strings, so they are set only on a full invalidation. Example: after a
        // row change alone, dirtyFlags is 0x1 and 0x1 & 0x100 is 0, so the titles are skipped and
        // only the rows run.
        if ((dirtyFlags & 0x100L) != 0) {
            this.firstInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_min_bet_amount_for_point));
            this.secondInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.title_bet_type));
            this.thirdInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_end_date));
            this.fourthInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_min_bet_amount));
            this.fifthInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_min_odd));
            this.sixthInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_points_from));
            this.seventhInfo.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_start_date));
        }
        // Runs any pending work of each row in turn, after this binding's own titles have been
        // applied.
        androidx.databinding.ViewDataBinding.executeBindingsOn(seventhInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sixthInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fifthInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fourthInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstInfo);
    }
}
