/*
 * Binds one bonus to a card made of ten included rows and a cancel button, using Android data
 * binding. The constructor maps the 13 view slots and registers each row, then invalidateAll marks
 * a full rebind. After that, setBonus and change notifications from the bonus or the rows OR bits
 * into mDirtyFlags under the instance lock, and the framework later calls executeBindings. That
 * pass takes a snapshot of the flags and clears them, recomputes only the values whose bits are
 * set, and pushes them into the rows' setters. It then runs each row's own pending bindings. Bits
 * 0x1 to 0x400 track rows, 0x80 a new bonus, 0x800 to 0x2000 single bonus properties, and 0x4000 a
 * full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapter.ViewBindings;
import app.core.AppConfig;
import app.jalvedor.spinner.BonusStatusLabels;
import app.util.DateUtils;

/**
 * Each instance serves one bonus item view. Its only mutable state is mDirtyFlags plus the bonus
 * and row fields held by the superclass, and every write to mDirtyFlags happens inside
 * synchronized(this).
 */
public class ItemBonusBindingImpl extends ItemBonusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays passed to setIncludes must stay the same length and in step: the i-th
        // layout name, the i-th slot and the i-th layout id all describe the same include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // All ten includes sit in the content layout (slot 1) and fill slots 3 to 12; slot 0 is
        // the card and slot 2 the cancel button.
        sIncludes.setIncludes(1, new String[] {"layout_item_bonus_header_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row"},
                new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[] {com.Jambobet.sport.R.layout.layout_item_bonus_header_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row, com.Jambobet.sport.R.layout.view_my_bonus_details_row});
        // Null means no views are looked up by plain id, so every view used here comes from a
        // binding slot.
        sViewsWithIds = null;
    }

    private final MaterialCardView cardRoot;
    private final LinearLayout contentRoot;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 13-entry array that the private
        // constructor reads by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes its slot holds the declared type, and a slot holding another type throws
     * ClassCastException here.
     */
    private ItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 counts observed local fields: ten included rows plus the bonus. The argument
        // order must match the superclass constructor, not the slot order.
        super(bindingComponent, root, 11
            , (LayoutItemBonusHeaderRowBinding) bindings[3]
            , (MaterialButton) bindings[2]
            , (TitleBarBinding) bindings[9]
            , (TitleBarBinding) bindings[11]
            , (TitleBarBinding) bindings[6]
            , (TitleBarBinding) bindings[7]
            , (TitleBarBinding) bindings[5]
            , (TitleBarBinding) bindings[12]
            , (TitleBarBinding) bindings[4]
            , (TitleBarBinding) bindings[8]
            , (TitleBarBinding) bindings[10]
            );
        // Each included row is registered so a whole-row change reaches onFieldChange and sets its
        // own dirty bit.
        setContainedBinding(this.titleRow);
        // The tags that mapBindings used to find these views are cleared once the views are held.
        // setRootTag then stores this binding on the root view.
        this.actionButton.setTag(null);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.contentRoot = (LinearLayout) bindings[1];
        this.contentRoot.setTag(null);
        setContainedBinding(this.row1);
        setContainedBinding(this.row2);
        setContainedBinding(this.row3);
        setContainedBinding(this.row4);
        setContainedBinding(this.row5);
        setContainedBinding(this.row6);
        setContainedBinding(this.row7);
        setContainedBinding(this.row8);
        setContainedBinding(this.row9);
        setRootTag(root);
        // invalidateAll runs last, after every row is registered, so the first pass sees a fully
        // wired binding. It also replaces the initial -1 flags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any property bits already pending are dropped.
        // Nothing is lost, because 0x4000 already forces every branch those bits would trigger.
        synchronized(this) {
            // Bit 0x4000 means full rebind. Every mask tested in executeBindings includes it, so
            // it recomputes every value and sets the static row titles.
            mDirtyFlags = 0x4000L;
        }
        // Each included row keeps its own dirty state and must be invalidated too, or it would
        // keep stale views.
        this.titleRow.invalidateAll();
        this.row7.invalidateAll();
        this.row5.invalidateAll();
        this.row3.invalidateAll();
        this.row4.invalidateAll();
        this.row8.invalidateAll();
        this.row1.invalidateAll();
        this.row9.invalidateAll();
        this.row2.invalidateAll();
        this.row6.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The rows are asked afterwards, outside the lock, and the
        // first row that reports pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts as pending here.
        if (this.titleRow.hasPendingBindings()) {
            return true;
        }
        if (this.row7.hasPendingBindings()) {
            return true;
        }
        if (this.row5.hasPendingBindings()) {
            return true;
        }
        if (this.row3.hasPendingBindings()) {
            return true;
        }
        if (this.row4.hasPendingBindings()) {
            return true;
        }
        if (this.row8.hasPendingBindings()) {
            return true;
        }
        if (this.row1.hasPendingBindings()) {
            return true;
        }
        if (this.row9.hasPendingBindings()) {
            return true;
        }
        if (this.row2.hasPendingBindings()) {
            return true;
        }
        if (this.row6.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is 0 and none of the ten rows report pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable. For
        // id 37, a value that is not a Bonus throws ClassCastException at the cast, while null is
        // accepted and clears the bonus.
        switch (variableId) {
            // Variable id 37 is the bonus; setBonus notifies with the same id.
            case 37 :
                setBonus((Bonus) variable);
                return true;
        }
        return false;
    }

    /**
     * Returning true makes the framework request a rebind, while false leaves the change without
     * effect.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // The local field ids are the slots given to updateRegistration and setContainedBinding. 7
        // is the bonus, and row changes map to bits 0x1 to 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailRow0((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeDetailRow1((TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeDetailRow2((TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeDetailRow3((TitleBarBinding) object, fieldId);
            case 4 :
                return onChangeDetailRow4((TitleBarBinding) object, fieldId);
            case 5 :
                return onChangeDetailRow5((TitleBarBinding) object, fieldId);
            case 6 :
                return onChangeDetailRow6((TitleBarBinding) object, fieldId);
            case 7 :
                return onChangeBonus((Bonus) object, fieldId);
            case 8 :
                return onChangeDetailRow8((TitleBarBinding) object, fieldId);
            case 9 :
                return onChangeDetailRow9((TitleBarBinding) object, fieldId);
            case 10 :
                return onChangeBonusHeaderViewModel((LayoutItemBonusHeaderRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding notification that covers all properties at once, and only
     * that id is handled, so a single-property change in a row returns false and sets no bit. The
     * row bits set here and in the other row handlers are never tested by a mask in
     * executeBindings. They only make mDirtyFlags non-zero so a pass runs and reaches the rows
     * through executeBindingsOn.
     */
    private boolean onChangeDetailRow0(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow1(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow2(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow3(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow4(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow5(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow6(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 (whole bonus) sets 0x80. Fields 43, 10 and 111 set 0x800, 0x1000 and 0x2000, which
     * drive the status color, the allowed bet type and the express odd type.
     */
    private boolean onChangeBonus(Bonus Bonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow8(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRow9(TitleBarBinding DetailRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusHeaderViewModel(LayoutItemBonusHeaderRowBinding BonusHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is picked up by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bonus is read once into a local, so every value below comes from the same object
        // even if setBonus runs during the pass.
        Bonus bonus = this.bonus;
        // bonus replaced or full rebind
        long bonusDirty = 0x4080L & dirtyFlags;
        // The currency is read once per pass and only when the main row texts are rebuilt.
        String currency = bonusDirty != 0 ? AppConfig.getCurrencyCode() : null;
        String minimumOddText;
        String startDateText;
        String bonusAmountText;
        String statusText;
        String typeText;
        int bonusStatusTextColor;
        String allowedBetTypeText;
        String periodText;
        String expressOddTypeText;
        String wagerRemainText;
        String endDateText;
        boolean canCancelBonus;
        String wageringTurnoverText;
        // 0x7880 covers every bit that feeds a value: the full rebind, the new bonus and the three
        // bonus property bits.
        if ((0x7880L & dirtyFlags) != 0) {
            // Only a new bonus or a full rebind rebuilds the main texts and the cancel flag. A
            // single-property bit skips to the three narrower checks below.
            if (bonusDirty != 0) {
                int period;
                double wageringTurnover;
                double minimumOdd;
                double wagerRemain;
                int bonusStatus;
                double bonusAmount;
                String startDate;
                String endDate;
                int bonusType;
                // A null bonus leaves zeros and null dates, so the rows show "0.0", and a period
                // and amount built from zero and the currency.
                if (bonus != null) {
                    // All getters are read together because bit 0x80 or 0x4000 means any of them
                    // may have changed.
                    period = bonus.getPeriod();
                    wageringTurnover = bonus.getWageringTurnover();
                    minimumOdd = bonus.getMinimumOdd();
                    canCancelBonus = bonus.canCancelBonus();
                    wagerRemain = bonus.getWagerRemain();
                    startDate = bonus.getStartDate();
                    bonusStatus = bonus.getBonusStatus();
                    bonusAmount = bonus.getBonusAmount();
                    endDate = bonus.getEndDate();
                    bonusType = bonus.getBonusType();
                } else {
                    wageringTurnover = 0.0;
                    minimumOdd = 0.0;
                    wagerRemain = 0.0;
                    bonusAmount = 0.0;
                    startDate = null;
                    period = 0;
                    canCancelBonus = false;
                    endDate = null;
                    bonusType = 0;
                    bonusStatus = 0;
                }
                // The period count fills the period_of_time_bonus format string; for example 7
                // gives that string with 7 in it.
                periodText = String.format(getRoot().getResources().getString(com.Jambobet.sport.R.string.period_of_time_bonus),
                        Integer.valueOf(period));
                // String.valueOf gives Java's default text for a double: 50.0 becomes "50.0" and
                // 1.5 becomes "1.5". Values of 10^7 or more switch to exponent form, so 12345678.0
                // becomes "1.2345678E7".
                wageringTurnoverText = String.valueOf(wageringTurnover);
                minimumOddText = String.valueOf(minimumOdd);
                // The amount goes first and the currency code second, in the order currency_float
                // expects.
                wagerRemainText = String.format(getRoot().getResources().getString(com.Jambobet.sport.R.string.currency_float),
                        Double.valueOf(wagerRemain), currency);
                startDateText = DateUtils.formatApiDate(startDate, true);
                int statusTextRes = BonusStatusLabels.getStatusLabel(bonusStatus);
                bonusAmountText = String.valueOf(bonusAmount);
                endDateText = DateUtils.formatApiDate(endDate, true);
                int typeTextRes = BonusStatusLabels.getTypeLabel(bonusType);
                // getString needs a valid resource id; this line assumes getStatusLabel returns
                // one even for status 0.
                statusText = getRoot().getContext().getString(statusTextRes);
                typeText = getRoot().getContext().getString(typeTextRes);
            } else {
                // These nulls are never written, because every write of these values below is
                // guarded by the same 0x4080 test that chose this branch.
                periodText = null;
                wagerRemainText = null;
                startDateText = null;
                endDateText = null;
                statusText = null;
                wageringTurnoverText = null;
                canCancelBonus = false;
                typeText = null;
                minimumOddText = null;
                bonusAmountText = null;
            }
            // 0x6080 is a full rebind, a new bonus, or the express-odd property (0x2000).
            if ((dirtyFlags & 0x6080L) != 0) {
                // The bonus supplies a resource id rather than text, and an id of 0 is treated as
                // no label, which leaves the subtitle null.
                int expressOddTypeTextRes = bonus != null ? bonus.getExpressOddTypeTextRes() : 0;
                // With a null bonus the id is 0, and the text stays null.
                expressOddTypeText = expressOddTypeTextRes != 0 ? getRoot().getContext().getString(expressOddTypeTextRes) : null;
            } else {
                expressOddTypeText = null;
            }
            // 0x5080 is a full rebind, a new bonus, or the allowed-bet-type property (0x1000).
            if ((dirtyFlags & 0x5080L) != 0) {
                // Same pattern as the express odd type: a zero resource id, whether from a null
                // bonus or from the bonus itself, leaves row1's subtitle null.
                int allowedBetTypeTextRes = bonus != null ? bonus.getAllowedBetTypeTextRes() : 0;
                allowedBetTypeText = allowedBetTypeTextRes != 0 ? getRoot().getContext().getString(allowedBetTypeTextRes) : null;
            } else {
                allowedBetTypeText = null;
            }
            // 0x4880 is a full rebind, a new bonus, or the status color property (0x800). A null
            // bonus gives color 0.
            if ((dirtyFlags & 0x4880L) != 0 && bonus != null) {
                bonusStatusTextColor = bonus.getBonusStatusTextColor();
            } else {
                bonusStatusTextColor = 0;
            }
        } else {
            // No value bit is set, so only row bits were dirty. Every local gets a default to
            // satisfy definite assignment, and none is written, because each write below needs a
            // bit inside 0x7880.
            bonusStatusTextColor = 0;
            periodText = null;
            endDateText = null;
            startDateText = null;
            canCancelBonus = false;
            statusText = null;
            wagerRemainText = null;
            wageringTurnoverText = null;
            typeText = null;
            allowedBetTypeText = null;
            minimumOddText = null;
            bonusAmountText = null;
            expressOddTypeText = null;
        }
        // Example: setBonus sets 0x80, so this block, the color, row1 and row2 all run, but the
        // static titles do not, because 0x4000 is clear.
        if (bonusDirty != 0) {
            this.titleRow.setSubtitle(statusText);
            this.titleRow.setTitle(typeText);
            // The cancel button shows only when the bonus allows cancelling, and stays hidden with
            // no bonus.
            ViewBindings.setVisible(this.actionButton, canCancelBonus);
            this.row3.setSubtitle(bonusAmountText);
            this.row4.setSubtitle(periodText);
            this.row5.setSubtitle(endDateText);
            this.row6.setSubtitle(minimumOddText);
            this.row7.setSubtitle(startDateText);
            this.row8.setSubtitle(wagerRemainText);
            this.row9.setSubtitle(wageringTurnoverText);
        }
        // The color is written to the header without the main texts, so a status color change
        // alone does not reset them.
        if ((dirtyFlags & 0x4880L) != 0) {
            this.titleRow.setCount(bonusStatusTextColor);
        }
        // row titles are static and only set on a full rebind
        if ((0x4000L & dirtyFlags) != 0) {
            this.row1.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.allowed_bet_type_text));
            this.row2.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.express_odd_type_text));
            this.row3.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.bonus_amount));
            this.row4.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.period_of_time));
            this.row5.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.end_text));
            this.row6.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.min_odd));
            this.row7.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.start_text));
            this.row8.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.wager_remain));
            this.row9.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.wagering_turnover_text));
        }
        // This is kept apart from the main block so that property 10 alone (0x1000) updates this
        // subtitle without touching the other rows.
        if ((0x5080L & dirtyFlags) != 0) {
            this.row1.setSubtitle(allowedBetTypeText);
        }
        // Likewise, property 111 alone (0x2000) reaches only this subtitle.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.row2.setSubtitle(expressOddTypeText);
        }
        // Included rows are run after their setters so the values set above appear in the same
        // frame.
        ViewDataBinding.executeBindingsOn(this.titleRow);
        // executeBindingsOn runs a row's own pass only when that row has pending work, so rows
        // whose values did not change do almost nothing here.
        ViewDataBinding.executeBindingsOn(this.row7);
        ViewDataBinding.executeBindingsOn(this.row5);
        ViewDataBinding.executeBindingsOn(this.row3);
        ViewDataBinding.executeBindingsOn(this.row4);
        ViewDataBinding.executeBindingsOn(this.row8);
        ViewDataBinding.executeBindingsOn(this.row1);
        ViewDataBinding.executeBindingsOn(this.row9);
        ViewDataBinding.executeBindingsOn(this.row2);
        ViewDataBinding.executeBindingsOn(this.row6);
    }

    /**
     * Null is accepted: it unregisters the old bonus, and the next pass fills the rows with the
     * zero defaults and hides the cancel button.
     */
    @Override
    public void setBonus(Bonus Bonus) {
        // Registers the new bonus as local field 7 and drops the old listener, so changes in a
        // replaced bonus stop firing.
        updateRegistration(7, Bonus);
        // The field is assigned after registration, and bit 0x80 is set before requestRebind, so
        // the pass that call schedules sees both the new object and its dirty bit.
        this.bonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
