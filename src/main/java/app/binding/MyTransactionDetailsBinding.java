/*
 * Binds a card holding three included detail rows to three BetSelectionModel values (start, end
 * and current), showing each value's formatted text as a row subtitle under fixed titles from
 * string resources. Setters and change callbacks record what changed as bits in one dirty mask,
 * guarded by the instance lock. executeBindings takes and clears that mask, updates only the rows
 * whose bits are set, and then runs the child row bindings. Bits 1, 16 and 32 come from the first,
 * second and third row bindings, bits 2, 4 and 8 from the start, end and current models, and bit
 * 64 means a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

import app.bet2.BetSelectionModel;

public class MyTransactionDetailsBinding extends MarketCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout slot 1, the LinearLayout, includes three row layouts that fill slots 2, 3 and 4
        // of the five-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{2, 3, 4},
                new int[]{R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public MyTransactionDetailsBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into a five-slot array that the private constructor
        // unpacks: slot 0 is the card, slot 1 the container, and slots 2 to 4 the row bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private MyTransactionDetailsBinding(DataBindingComponent component, View view, Object[] objects) {
        // Six is the count of observed local fields, matching ids 0 to 5 in onFieldChange.
        super(component, view, 6, (MaterialCardView) objects[0], (TitledTextBinding) objects[2], (TitledTextBinding) objects[3], (TitledTextBinding) objects[4]);
        // Marks every bit dirty until invalidateAll below replaces the mask with 64.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.mboundView0 = (LinearLayout) objects[1];
        this.mboundView0.setTag(null);
        // Registers the row bindings as children so their pending work is reported and run through
        // this binding.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 is handled here; any other id returns false and queues no rebind.
     */
    private boolean onChangeFirstMount(BetSelectionModel item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSecondMount(BetSelectionModel item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeThirdMount(BetSelectionModel item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Row handlers follow the same rule as the model handlers, each with its own bit.
     */
    private boolean onChangeFirstRow(TitledTextBinding viewTitledTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeThirdRow(TitledTextBinding viewTitledTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeSecondRow(TitledTextBinding viewTitledTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is read under the lock because setters can mark it from another thread; a
            // child row with pending work also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        return this.optionThree.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is set, not ORed, because every test mask in executeBindings includes 64,
            // so this bit alone refreshes all rows.
            this.mDirtyFlags = 64L;
        }
        this.optionOne.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionThree.invalidateAll();
        // Children are invalidated first so that they are already dirty when this binding rebinds
        // them.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 are the registration slots used by the three setters; ids 0, 4 and 5 are the
        // row bindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstRow((TitledTextBinding)object, fieldId);
            case 1:
                return onChangeFirstMount((BetSelectionModel)object, fieldId);
            case 2:
                return onChangeSecondMount((BetSelectionModel)object, fieldId);
            case 3:
                return onChangeThirdMount((BetSelectionModel)object, fieldId);
            case 4:
                return onChangeSecondRow((TitledTextBinding)object, fieldId);
            case 5:
                return this.onChangeThirdRow((TitledTextBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 115, 116 and 117 select start, end and current; any other id returns false so the
        // caller knows the variable is not handled here.
        if (115 == variableId) {
            setStartValue((BetSelectionModel) value);
        }
        else if (116 == variableId) {
            setEndValue((BetSelectionModel) value);
        }
        else if (117 == variableId) {
            setCurrentValue((BetSelectionModel) value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BetSelectionModel firstOption = null;
        BetSelectionModel secondOption = null;
        BetSelectionModel thirdOption = null;
        String thirdOptionValue = null;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 78 is 64|8|4|2; reading mStartValue only needs 64|2, so extra bits just read the field
        // harmlessly.
        if ((78 & dirtyFlags) != 0) {
            firstOption = mStartValue;
        }
        if ((84 & dirtyFlags) != 0) {
            secondOption = mEndValue;
        }
        if ((72 & dirtyFlags) != 0) {
            thirdOption = mCurrentValue;
        }
        String firstOptionValue = null;
        // Example: after only setCurrentValue the mask is 8. Then 78&8 and 72&8 are nonzero while
        // 84&8, 66&8 and 68&8 are 0, so only the third subtitle is written.
        if ((66 & dirtyFlags) != 0) {
            // A null model leaves the value null, so the row's subtitle is set to null.
            if (firstOption != null) {
                firstOptionValue = firstOption.getFormattedValue();
            }
        }
        String secondOptionValue = null;
        if ((68 & dirtyFlags) != 0) {
            if (secondOption != null) {
                secondOptionValue = secondOption.getFormattedValue();
            }
        }
        if ((dirtyFlags & 72) != 0) {
            if (thirdOption != null) {
                thirdOptionValue = thirdOption.getFormattedValue();
            }
        }
        if ((dirtyFlags & 64) != 0) {
            // Titles are set only on a full refresh because they come from fixed resources and
            // never depend on the models.
            this.optionOne.setTitle(String.format(getRoot().getResources().getString(R.string.most_frequent_mount)));
            this.optionTwo.setTitle(String.format(getRoot().getResources().getString(R.string.most2_frequent_mount)));
            this.optionThree.setTitle(String.format(getRoot().getResources().getString(R.string.most3_frequent_mount)));
        }
        if ((dirtyFlags & 66) != 0) {
            this.optionOne.setSubtitle(firstOptionValue);
        }
        if ((dirtyFlags & 68) != 0) {
            this.optionTwo.setSubtitle(secondOptionValue);
        }
        if ((dirtyFlags & 72) != 0) {
            this.optionThree.setSubtitle(thirdOptionValue);
        }
        // Children execute after their subtitles are assigned, so new text reaches the views in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.optionOne);
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionThree);
    }

    @Override
    public void setStartValue(BetSelectionModel startValue) {
        // updateRegistration in slot 1 moves the change listener to the new model, so later
        // changes on it reach onFieldChange as local field 1.
        updateRegistration(1, startValue);
        this.mStartValue = startValue;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Observers of this binding hear id 115, and a rebind is then scheduled.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setEndValue(BetSelectionModel endValue) {
        // Slot 2 and bit 4 tie the end value to the second row.
        updateRegistration(2, endValue);
        this.mEndValue = endValue;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setCurrentValue(BetSelectionModel currentValue) {
        // Slot 3 and bit 8 tie the current value to the third row.
        updateRegistration(3, currentValue);
        this.mCurrentValue = currentValue;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
}
