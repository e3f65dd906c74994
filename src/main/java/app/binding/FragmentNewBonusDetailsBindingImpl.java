/*
 * Binds the bonus details screen from one BonusDetailResponse and manages twelve include bindings:
 * a toolbar and eleven labelled rows split between two columns. setBonusDetails and setVariable
 * store the detail and set 0x1000. invalidateAll sets 0x2000 and invalidates every include, and
 * include changes set their own low bits through onFieldChange. executeBindings takes a snapshot
 * of the flags and clears them. It formats the amount, id, type and status texts when 0x1000 or
 * 0x2000 is set, writes the fixed row titles only on 0x2000, and then runs every include's
 * bindings. hasPendingBindings is true while any own bit is set or any include has work pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvedor.spinner.BonusFilterLabels;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bonus.NewBonusCountDownView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.core.AppConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the bonus details screen. It fills the header texts from a BonusDetailResponse and holds
 * eleven included detail rows split across two columns, plus a toolbar include.
 */
public class FragmentNewBonusDetailsBindingImpl extends FragmentNewBonusDetailsBinding {
    /**
     * Describes the toolbar include under the root and the row includes under the two columns. It
     * is filled once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the seven plain views that have ids to slots 19 to 25. The includes take their slots
     * from the include table instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;
    /**
     * The column containers are held only so their tags can be cleared. The rows inside them are
     * reached through their include bindings.
     */
    private final LinearLayout leftColumn;
    private final LinearLayout rightColumn;
    /**
     * Bit layout: 0x1 is the toolbar include; 0x2 to 0x40 are the six left rows; 0x80 to 0x800 are
     * the five right rows; 0x1000 is the bonus detail; 0x2000 is a full invalidate.
     */
    private long dirtyFlags = -1;

    public FragmentNewBonusDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 0 is the root, 2 and 6 are the columns, 7 is the toolbar, 8 to 18 are the rows
        // and 19 to 25 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, sViewsWithIds));
    }

    private FragmentNewBonusDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve observed local fields. Index 0 is the toolbar and 1 to 11 are the rows, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 12
                , (MaterialButton) bindings[24]
                , (LinearLayout) bindings[23]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (NewBonusCountDownView) bindings[22]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[21]
                , (AppCompatImageView) bindings[19]
                , (MaterialTextView) bindings[20]
                , (TitledFrameBinding) bindings[14]
                , (TitledFrameBinding) bindings[9]
                , (TitledFrameBinding) bindings[12]
                , (TitledFrameBinding) bindings[11]
                , (TitledFrameBinding) bindings[13]
                , (TitledFrameBinding) bindings[8]
                , (TitledFrameBinding) bindings[18]
                , (TitledFrameBinding) bindings[17]
                , (TitledFrameBinding) bindings[16]
                , (TitledFrameBinding) bindings[15]
                , (TitledFrameBinding) bindings[10]
                , (RecyclerView) bindings[25]
                , (UserProfileHeaderBinding) bindings[7]
        );
        // Views bound from data have their layout tags cleared once they are captured, so later
        // tag lookups do not see them.
        this.valueText.setTag(null);
        titleText.setTag(null);
        statusText.setTag(null);
        this.subtitleText.setTag(null);
        // The root, left column and right column are slots 0, 2 and 6, the same parent indexes
        // named in the include table.
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        leftColumn = (LinearLayout) bindings[2];
        leftColumn.setTag(null);
        rightColumn = (LinearLayout) bindings[6];
        rightColumn.setTag(null);
        // Every row include must be registered as a child, otherwise it is not rebound along with
        // this binding.
        setContainedBinding(this.row1);
        setContainedBinding(this.row2);
        setContainedBinding(this.row3);
        setContainedBinding(this.row4);
        setContainedBinding(this.row5);
        setContainedBinding(this.row6);
        setContainedBinding(this.row7);
        setContainedBinding(this.row8);
        setContainedBinding(this.row9);
        setContainedBinding(this.row10);
        setContainedBinding(this.row11);

        // The toolbar include is made a child in the same way as the rows, so it rebinds with this
        // screen.
        setContainedBinding(this.userProfileHeader);
        setRootTag(root);
        // Sets 0x2000 and invalidates every include, so the first pass writes both the data texts
        // and the row titles.
        invalidateAll();
    }

    static {
        // Sized to the same 26 slots that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // The toolbar include is a direct child of the root (index 0) in slot 7.
        includedLayouts.setIncludes(0, new String[]{"toolbar_bonus"}, new int[]{7}, new int[]{R.layout.toolbar_bonus});
        // The six rows under the left column (index 2) take slots 8 to 13 in layout order.
        includedLayouts.setIncludes(2, new String[]{"view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row",
                        "view_new_bonus_details_row", "view_new_bonus_details_row"},
                new int[]{8, 9, 10, 11, 12, 13},
                new int[]{R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row,
                        R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row

                });
        // The five rows under the right column (index 6) take slots 14 to 18.
        includedLayouts.setIncludes(6, new String[]{"view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row",
                        "view_new_bonus_details_row"},
                new int[]{14, 15, 16, 17, 18},
                new int[]{R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row,
                        R.layout.view_new_bonus_details_row

                });

        sViewsWithIds = new SparseIntArray();
        // This id is resolved from the com.appsflyer R class rather than the app's own R, yet it
        // still maps to slot 19.
        sViewsWithIds.put(com.appsflyer.R.id.info, 19);
        // The remaining ids fill slots 20 to 25, ending with the list at 25. The private
        // constructor reads these slots by the same numbers.
        sViewsWithIds.put(R.id.info_text, 20);
        sViewsWithIds.put(R.id.id_title, 21);
        sViewsWithIds.put(R.id.count_down, 22);
        sViewsWithIds.put(R.id.all_sports_layout, 23);
        sViewsWithIds.put(R.id.all_sports_btn, 24);
        sViewsWithIds.put(R.id.sport_recycle, 25);
    }

    @Override
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        // 37 is the variable id for bonusDetail. Any other id returns false.
        if (37 == variableId) {
            // A value of the wrong type fails the cast. A null is accepted and later renders as
            // zeros.
            setBonusDetails((BonusDetailResponse) v);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets a single bit and returns true only when fieldId is 0, so other field
        // changes of a row do not schedule a rebind here.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBonus((UserProfileHeaderBinding) object, fieldId);
            case 1:
                return onChangeLeftRow1((TitledFrameBinding) object, fieldId);
            case 2:
                return onChangeLeftRow2((TitledFrameBinding) object, fieldId);
            case 3:
                return onChangeLeftRow3((TitledFrameBinding) object, fieldId);
            case 4:
                return onChangeLeftRow4((TitledFrameBinding) object, fieldId);
            case 5:
                return onChangeLeftRow5((TitledFrameBinding) object, fieldId);
            case 6:
                return onChangeLeftRow6((TitledFrameBinding) object, fieldId);
            case 7:
                return onChangeRightRow1((TitledFrameBinding) object, fieldId);
            case 8:
                return onChangeRightRow2((TitledFrameBinding) object, fieldId);
            case 9:
                return onChangeRightRow3((TitledFrameBinding) object, fieldId);
            case 10:
                return onChangeRightRow4((TitledFrameBinding) object, fieldId);
            case 11:
                return onChangeRightRow5((TitledFrameBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 1 sets 0x2. For example, a field 0 change in this row makes hasPendingBindings
     * true, and executeBindingsOn flushes the row at the end of the next pass.
     */
    private boolean onChangeLeftRow1(TitledFrameBinding left, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 sets 0x8.
     */
    private boolean onChangeLeftRow3(TitledFrameBinding left, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 sets 0x4.
     */
    private boolean onChangeLeftRow2(TitledFrameBinding left, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 sets 0x40, the last of the six left-column bits.
     */
    private boolean onChangeLeftRow6(TitledFrameBinding left, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 sets 0x20.
     */
    private boolean onChangeLeftRow5(TitledFrameBinding left, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 sets 0x10.
     */
    private boolean onChangeLeftRow4(TitledFrameBinding left, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 sets 0x80, the first of the five right-column bits.
     */
    private boolean onChangeRightRow1(TitledFrameBinding right, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 sets 0x200.
     */
    private boolean onChangeRightRow3(TitledFrameBinding right, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 sets 0x100.
     */
    private boolean onChangeRightRow2(TitledFrameBinding right, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 sets 0x400.
     */
    private boolean onChangeRightRow4(TitledFrameBinding right, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 sets 0x800, the highest include bit, just below the bonus detail bit 0x1000.
     */
    private boolean onChangeRightRow5(TitledFrameBinding right, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the toolbar include, sets 0x1.
     */
    private boolean onChangeToolbarBonus(UserProfileHeaderBinding ToolbarBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes arriving during this
        // pass set bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Read once, so every text in this pass comes from the same detail object.
        BonusDetailResponse bonusDetails = this.bonusDetails;
        // These stay null when the data block is skipped. The block that writes them uses the same
        // 0x3000 test, so a pass without those bits leaves the header views untouched.
        String previewText = null;
        String idText = null;
        String bonusTypeText = null;
        String statusLabelText = null;
        String amountText = null;
        // 0x1000: the bonus details changed, 0x2000: everything was invalidated
        if ((dirtyFlags & 0x3000) != 0) {
            // The currency code is read on every data pass, not cached, so a change to it shows up
            // on the next rebind.
            String currency = AppConfig.getCurrencyCode();
            double bonusAmount;
            int id;
            int bonusType;
            int status;
            // With no detail the title stays null and the numeric fields fall back to 0.
            if (bonusDetails != null) {
                // The title goes into previewText and is shown in titleText, not in any row.
                previewText = bonusDetails.getTitle();
                bonusAmount = bonusDetails.getBonusAmount();
                id = bonusDetails.getId();
                bonusType = bonusDetails.getBonusType();
                status = bonusDetails.getStatus();
            } else {
                // For example, with a null detail, idText is "0" and the amount string is "0.0".
                // The type and status texts are the labels that BonusFilterLabels returns for 0.
                bonusAmount = 0.0;
                status = 0;
                id = 0;
                bonusType = 0;
            }
            // String.valueOf keeps at least one decimal digit. For example, 25 becomes "25.0" and
            // 12.5 stays "12.5".
            String doubleToString = String.valueOf(bonusAmount);
            // The id is shown as plain digits, so 42 becomes "42" in subtitleText.
            idText = String.valueOf(id);
            int bonusTypeLabel = BonusFilterLabels.getTransactionTypeLabel(bonusType);
            int statusLabel = BonusFilterLabels.getStatusLabel(status);
            // The arguments are the amount string first and the currency code second. For example,
            // "12.5" and the currency code go into the currency_text format in that order.
            amountText = String.format(this.valueText.getResources().getString(R.string.currency_text), doubleToString, currency);
            // The label methods return string resource ids, which are resolved against the root's
            // context.
            bonusTypeText = getRoot().getContext().getString(bonusTypeLabel);
            statusLabelText = getRoot().getContext().getString(statusLabel);
        }
        // Writes the four header texts and the row6 subtitle only in a pass where the data block
        // has just computed them.
        if ((dirtyFlags & 0x3000) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so rebinding the same detail does not reset these views.
            TextViewBindingAdapter.setText(this.valueText, amountText);
            TextViewBindingAdapter.setText(titleText, previewText);
            TextViewBindingAdapter.setText(statusText, statusLabelText);
            TextViewBindingAdapter.setText(this.subtitleText, idText);
            // Only the bonus type row gets a value from the detail. The other rows only get titles
            // in this class.
            this.row6.setSubtitle(bonusTypeText);
        }
        // the row titles are static and only set on a full rebind
        if ((dirtyFlags & 0x2000) != 0) {
            // Titles are looked up from the root's resources at the time of a full rebind. A
            // 0x1000-only pass never rewrites them.
            this.row1.setTitle(getRoot().getResources().getString(R.string.bonus_bet_type));
            this.row2.setTitle(getRoot().getResources().getString(R.string.dates));
            this.row3.setTitle(getRoot().getResources().getString(R.string.max_win_amount));
            this.row4.setTitle(getRoot().getResources().getString(R.string.period));
            this.row5.setTitle(getRoot().getResources().getString(R.string.turnover_requirement_with_text));
            // row6 is also the row that receives the bonus type as its subtitle in the data block
            // above.
            this.row6.setTitle(getRoot().getResources().getString(R.string.bonus_type_text));
            this.row7.setTitle(getRoot().getResources().getString(R.string.bonus_max_odd));
            this.row8.setTitle(getRoot().getResources().getString(R.string.bonus_max_odd_type));
            this.row9.setTitle(getRoot().getResources().getString(R.string.bonus_min_odd));
            this.row10.setTitle(getRoot().getResources().getString(R.string.bonus_min_odd_type));
            this.row11.setTitle(getRoot().getResources().getString(R.string.win_amount));
        }
        // The include bindings are flushed after the values are set, so the row values and titles
        // reach their views in the same pass.
        executeBindingsOn(this.userProfileHeader);
        // The toolbar include is flushed first, then every row. Each one applies whatever it has
        // pending from invalidateAll or its own setters.
        executeBindingsOn(this.row6);
        executeBindingsOn(this.row2);
        executeBindingsOn(this.row11);
        executeBindingsOn(this.row4);
        executeBindingsOn(this.row3);
        executeBindingsOn(this.row5);
        executeBindingsOn(this.row1);
        executeBindingsOn(this.row10);
        executeBindingsOn(this.row9);
        executeBindingsOn(this.row8);
        executeBindingsOn(this.row7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough for a full rebind, because the data block also tests 0x3000.
            dirtyFlags = 0x2000;
        }
        // Every include is invalidated too, so each one rebinds in full along with this screen.
        this.userProfileHeader.invalidateAll();
        // Each row invalidated here has its title and subtitle rebound in the same pass, when
        // executeBindings flushes it.
        this.row6.invalidateAll();
        this.row2.invalidateAll();
        this.row11.invalidateAll();
        this.row4.invalidateAll();
        this.row3.invalidateAll();
        this.row5.invalidateAll();
        this.row1.invalidateAll();
        this.row10.invalidateAll();
        this.row9.invalidateAll();
        this.row8.invalidateAll();
        this.row7.invalidateAll();
        // One request covers this binding and all the invalidated includes, because
        // executeBindings flushes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock. The includes are asked afterwards, outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The first include with pending work ends the check. The order matches the flush order in
        // executeBindings.
        if (this.userProfileHeader.hasPendingBindings()) {
            return true;
        }
        if (this.row6.hasPendingBindings()) {
            return true;
        }
        if (this.row2.hasPendingBindings()) {
            return true;
        }
        if (this.row11.hasPendingBindings()) {
            return true;
        }
        if (this.row4.hasPendingBindings()) {
            return true;
        }
        if (this.row3.hasPendingBindings()) {
            return true;
        }
        if (this.row5.hasPendingBindings()) {
            return true;
        }
        if (this.row1.hasPendingBindings()) {
            return true;
        }
        if (this.row10.hasPendingBindings()) {
            return true;
        }
        if (this.row9.hasPendingBindings()) {
            return true;
        }
        if (this.row8.hasPendingBindings()) {
            return true;
        }
        if (this.row7.hasPendingBindings()) {
            return true;
        }
        // Reached only when no own bit is set and all twelve includes are idle.
        return false;
    }

    @Override
    public void setBonusDetails(BonusDetailResponse bonusDetails) {
        // Stored outside the lock. The bit set next makes the following pass read it.
        this.bonusDetails = bonusDetails;
        synchronized (this) {
            // 0x1000 only refreshes the data-dependent texts. The row titles are left as they are.
            dirtyFlags |= 0x1000;
        }
        // This notifies observers of property 37, the id that setVariable accepts.
        notifyPropertyChanged(37);
        // A second call before the pass replaces the stored detail, and only the latest one is
        // formatted.
        super.requestRebind();
    }
}
