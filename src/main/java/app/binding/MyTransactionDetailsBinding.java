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
        // Five binding slots: 0 is the card, 1 the inner LinearLayout that hosts the includes, 2
        // to 4 the three rows.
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
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private MyTransactionDetailsBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 6 is the number of observed slots handled by onFieldChange: 0 and 4 and 5 are the
        // three rows, 1 to 3 the three models.
        super(component, view, 6, (MaterialCardView) objects[0], (TitledTextBinding) objects[2], (TitledTextBinding) objects[3], (TitledTextBinding) objects[4]);
        // All bits set until invalidateAll narrows the mask to 64, so nothing reads as clean
        // before the first bind.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.mboundView0 = (LinearLayout) objects[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeFirstMount(BetSelectionModel item, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 covers the first model; executeBindings tests it through masks 78 and 66.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSecondMount(BetSelectionModel item, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeThirdMount(BetSelectionModel item, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeFirstRow(TitledTextBinding viewTitledTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeThirdRow(TitledTextBinding viewTitledTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Row flags 1, 16 and 32 mark the dirty state but no mask in executeBindings reads
            // them; only executeBindingsOn refreshes those rows.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeSecondRow(TitledTextBinding viewTitledTextBinding, int i) {
        if (i != 0) {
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
            // Bit 64 is the "everything" bit; every mask tested in executeBindings includes it, so
            // one value forces a full rebind.
            this.mDirtyFlags = 64L;
        }
        // Child rows keep their own flags, so they are invalidated separately.
        this.optionOne.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return this.onChangeFirstRow((TitledTextBinding)obj, i2);
            case 1:
                return onChangeFirstMount((BetSelectionModel)obj, i2);
            case 2:
                return onChangeSecondMount((BetSelectionModel)obj, i2);
            case 3:
                return onChangeThirdMount((BetSelectionModel)obj, i2);
            case 4:
                return onChangeSecondRow((TitledTextBinding)obj, i2);
            case 5:
                return this.onChangeThirdRow((TitledTextBinding)obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int field, Object value) {
        if (115 == field) {
            setStartValue((BetSelectionModel) value);
        }
        else if (116 == field) {
            setEndValue((BetSelectionModel) value);
        }
        else if (117 == field) {
            setCurrentValue((BetSelectionModel) value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        BetSelectionModel mount1 = null;
        BetSelectionModel mount2 = null;
        BetSelectionModel mount3 = null;
        String mount3Mount = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a change arriving during binding sets
            // fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 78 is 64|8|4|2; reading mValue0 only needs 64|2, so extra bits just read the field
        // harmlessly.
        if ((78 & j) != 0) {
            mount1 = mValue0;
        }
        if ((84 & j) != 0) {
            mount2 = mValue1;
        }
        if ((72 & j) != 0) {
            mount3 = mValue2;
        }
        String mount1Mount = null;
        // 66 is 64|2: subtitle one is recomputed on a full rebind or a change to the first model.
        if ((66 & j) != 0) {
            if (mount1 != null) {
                mount1Mount = mount1.getFormattedValue();
            }
        }
        String mount2Mount = null;
        if ((68 & j) != 0) {
            if (mount2 != null) {
                mount2Mount = mount2.getFormattedValue();
            }
        }
        if ((j & 72) != 0) {
            if (mount3 != null) {
                mount3Mount = mount3.getFormattedValue();
            }
        }
        // Titles are static resources, so they are set only on a full rebind.
        if ((j & 64) != 0) {
            this.optionOne.setTitle(String.format(getRoot().getResources().getString(R.string.most_frequent_mount)));
            this.optionTwo.setTitle(String.format(getRoot().getResources().getString(R.string.most2_frequent_mount)));
            this.optionThree.setTitle(String.format(getRoot().getResources().getString(R.string.most3_frequent_mount)));
        }
        if ((j & 66) != 0) {
            this.optionOne.setSubtitle(mount1Mount);
        }
        if ((j & 68) != 0) {
            this.optionTwo.setSubtitle(mount2Mount);
        }
        if ((j & 72) != 0) {
            this.optionThree.setSubtitle(mount3Mount);
        }
        // Child rows run their pending bindings after their subtitles are set, so they show this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.optionOne);
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionThree);
    }

    @Override
    public void setStartValue(BetSelectionModel value) {
        // Slot 1 registers the model so its changes route to onChangeFirstMount.
        updateRegistration(1, value);
        this.mValue0 = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setEndValue(BetSelectionModel frequentMount2) {
        updateRegistration(2, frequentMount2);
        this.mValue1 = frequentMount2;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setCurrentValue(BetSelectionModel frequentMount3) {
        updateRegistration(3, frequentMount3);
        this.mValue2 = frequentMount3;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
}
