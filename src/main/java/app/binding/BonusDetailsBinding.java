/*
 * Binds one bonus item to a card showing a title, an amount formatted with currency and a status
 * label, and drives six included detail rows as child bindings. Shared state is a dirty-flag word
 * guarded by the instance lock. setBonus, invalidateAll and change callbacks from the rows set
 * bits in it, and executeBindings takes and clears them in one step, then writes only the views
 * tied to those bits. Every pass also runs the six child bindings, so the nested rows update
 * together with the card. The constructor first maps the 15 views of the layout, and ends with
 * invalidateAll so the first pass fills everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.NumberFormatter;
import app.jalvedor.spinner.BonusFilterLabels;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bonus.NewBonusCountDownView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BonusDetailsBinding extends NewBonusItemBinding {
    /**
     * Tells mapBindings that view index 1 hosts six included detail rows at indexes 5 to 10; it is
     * filled in the static block.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps layout ids to binding slots 11 to 14 for views that are found by id rather than by tag.
     */
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout bonusRow;
    /**
     * Bits 1 to 32 mark changes in row slots 0 to 5, 64 marks a new bonus and 128 marks a full
     * refresh; starting at -1 sets every bit, so work is pending before the first pass.
     */
    private long dirtyFlags = -1L;

    /**
     * Returns true for unapplied local bits, otherwise asks each row; the lock covers only the
     * read of this binding's own flags, so the child checks run without holding it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.fifthSection.hasPendingBindings() || this.firstSection.hasPendingBindings() || this.sixthSection.hasPendingBindings() || this.thirdSection.hasPendingBindings() || this.secondSection.hasPendingBindings() || this.fourthSection.hasPendingBindings();
    }
    /**
     * Sets only bit 128, which the 192 mask in executeBindings already covers, so the bonus views
     * and static titles are both redone; each child is invalidated too, so its own pass reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.fifthSection.invalidateAll();
        this.firstSection.invalidateAll();
        this.sixthSection.invalidateAll();
        this.thirdSection.invalidateAll();
        this.secondSection.invalidateAll();
        this.fourthSection.invalidateAll();
        requestRebind();
    } 
    /**
     * Routes change callbacks from the six observed row bindings by local slot 0 to 5; any other
     * slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRowOne((TitledFrameBinding) object, fieldId);
            case 1:
                return onChangeRowTwo((TitledFrameBinding) object, fieldId);
            case 2:
                return onChangeRowThree((TitledFrameBinding) object, fieldId);
            case 3:
                return onChangeRowFour((TitledFrameBinding) object, fieldId);
            case 4:
                return onChangeRowFive((TitledFrameBinding) object, fieldId);
            case 5:
                return onChangeRowSix((TitledFrameBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts: it sets bit 1 and returns true to request a rebind. The five
     * handlers below do the same with bits 2 to 32. No block in executeBindings tests these bits,
     * so a row change only schedules a pass that executes the children.
     */
    private boolean onChangeRowOne(TitledFrameBinding rowOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTwo(TitledFrameBinding rowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowThree(TitledFrameBinding rowThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowFour(TitledFrameBinding rowFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowFive(TitledFrameBinding rowFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowSix(TitledFrameBinding rowSix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 37, the id setBonus announces; any other id returns false so the
     * caller knows the variable is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setBonus((BonusDataResponseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and sets bit 64. The item is not registered for change callbacks, so changes
     * made inside it appear only after another setBonus or invalidateAll.
     */
    @Override
    public void setBonus(@Nullable BonusDataResponseItem bonus) {
        this.mBonus = bonus;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes raised while views are written set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BonusDataResponseItem bonus = this.mBonus;
        // Defaults for a null bonus: 0.0 is still formatted, and type and status 0 still go to the
        // label lookups, whose resource ids getString resolves below.
        double bonusAmount = 0.0;
        String formattedAmount = null;
        String bonusTitle = null;
        int status = 0;
        String statusText = null;
        int statusType = 0;
        String bonusType = null;

        // 192 is 64 | 128. Example: setBonus alone leaves 64, and 64 & 192 is nonzero, so all four
        // values are rebuilt; a row change alone leaves 1, which skips this block.
        if ((dirtyFlags & 192L) != 0) {
            if (bonus != null) {
                // read bonus.title
                bonusTitle = bonus.getTitle();
                // read bonus.bonusAmount
                bonusAmount = bonus.getBonusAmount();

                statusType = bonus.getBonusType();
                // read bonus.status
                status = bonus.getStatus();
            }
            // read NumberFormatter.formatWithCurrency(bonus.bonusAmount)
            formattedAmount = NumberFormatter.formatWithCurrency(bonusAmount);

            int bonusTypeRes = BonusFilterLabels.getTransactionTypeLabel(statusType);

            bonusType = getRoot().getContext().getString(bonusTypeRes);


            int bonusStatus = BonusFilterLabels.getStatusLabel(status);

            statusText = getRoot().getContext().getString(bonusStatus);
        }
        // The same mask is tested again so every value is computed before any view changes; the
        // status label goes to description and the type label to the fifth row's subtitle.
        if ((dirtyFlags & 192L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, formattedAmount);
            TextViewBindingAdapter.setText(this.title, bonusTitle);
            TextViewBindingAdapter.setText(this.description, statusText);
            this.fifthSection.setSubtitle(bonusType);
        }
        // Titles are fixed strings, so they are set only on bit 128, which the constructor raises
        // through invalidateAll; fourthSection gets no title here.
        if ((dirtyFlags & 128) != 0) {


            this.firstSection.setTitle(getRoot().getResources().getString(R.string.dates));
            this.secondSection.setTitle(getRoot().getResources().getString(R.string.max_win_amount));
            this.thirdSection.setTitle(getRoot().getResources().getString(R.string.period));
            this.fifthSection.setTitle(getRoot().getResources().getString(R.string.bonus_type_text));
            this.sixthSection.setTitle(getRoot().getResources().getString(R.string.win_amount));
        }
        // Runs on every pass whatever bits were set, so each row applies its own pending changes
        // now rather than in a later frame.
        ViewDataBinding.executeBindingsOn(this.fifthSection);
        ViewDataBinding.executeBindingsOn(this.firstSection);
        ViewDataBinding.executeBindingsOn(this.sixthSection);
        ViewDataBinding.executeBindingsOn(this.thirdSection);
        ViewDataBinding.executeBindingsOn(this.secondSection);
        ViewDataBinding.executeBindingsOn(this.fourthSection);



    }


    public BonusDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    private BonusDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included row, matching the slots
        // in onFieldChange; each array slot is cast to the type the parent constructor expects at
        // that position.
        super(bindingComponent, root, 6
                , (MaterialTextView) bindings[4]
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[13]
                , (NewBonusCountDownView) bindings[11]
                , (TitledFrameBinding) bindings[6]
                , (TitledFrameBinding) bindings[9]
                , (TitledFrameBinding) bindings[8]
                , (TitledFrameBinding) bindings[10]
                , (TitledFrameBinding) bindings[5]
                , (TitledFrameBinding) bindings[7]
                , (LinearLayoutCompat) bindings[14]
        );
        // Clear the binding tags that mapBindings used to locate these views.
        this.subtitle.setTag(null);
        this.card.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.bonusRow = (LinearLayout) bindings[1];
        this.bonusRow.setTag(null);
        // Register each row as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        setContainedBinding(this.fourthSection);
        setContainedBinding(this.fifthSection);
        setContainedBinding(this.sixthSection);
        setRootTag(root);
        // Runs last because it touches the section fields assigned by the parent constructor, and
        // it schedules the first full pass.
        invalidateAll();
    }
    static {
        // Fifteen slots in all; the six includes of the same row layout fill indexes 5 to 10,
        // which the private constructor casts to TitledFrameBinding.
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[]{"view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.count_down, 11);
        viewsWithIds.put(R.id.button_activate, 12);
        viewsWithIds.put(R.id.button_cancel, 13);
        viewsWithIds.put(R.id.see_more, 14);
    }
}
