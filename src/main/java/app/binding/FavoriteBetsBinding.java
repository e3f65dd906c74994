/*
 * Fills a row of four included button bindings from the first entries of a list of bet selections.
 * setItems stores the list, sets bit 0x100 and requests a rebind, and onFieldChange turns change
 * events on observed objects into further dirty bits. executeBindings snapshots and clears the
 * flags and works out whether the list is non-null and non-empty. It reads at most items 0 to 3,
 * re-registers each element it reads for change tracking, pushes the resulting strings into the
 * four children and then runs their bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to all four children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.bet2.BetSelectionModel;

public class FavoriteBetsBinding extends MultiViewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits 0x4, 0x20, 0x40 and 0x80 track the observed selections, 0x100 the items list, 0x200 a
     * field-168 change on local field 2 and 0x400 a full rebind. Bits from 0x800 up are set only
     * inside executeBindings to record which branch of the empty check was taken.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: slot 0 is the root layout and slots 1 to 4 each hold an inclusion of the
        // same button layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_button_favorite_bet", "view_button_favorite_bet", "view_button_favorite_bet", "view_button_favorite_bet"}, new int[]{1, 2, 3, 4}, new int[]{com.Jambobet.sport.R.layout.view_button_favorite_bet, com.Jambobet.sport.R.layout.view_button_favorite_bet, com.Jambobet.sport.R.layout.view_button_favorite_bet, com.Jambobet.sport.R.layout.view_button_favorite_bet});
        sViewsWithIds = null;
    }

    public FavoriteBetsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteBetsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The eight local fields back the switch in onFieldChange. Of these, only ids 2, 5, 6 and
        // 7 are passed to updateRegistration in executeBindings, each bound to one list element.
        super(bindingComponent, root, 8
                , (ButtonValueBinding) bindings[1]
                , (ButtonValueBinding) bindings[2]
                , (ButtonValueBinding) bindings[3]
                , (ButtonValueBinding) bindings[4]
        );
        // Attaches each included button binding to this one as its containing binding.
        setContainedBinding(this.firstView);
        setContainedBinding(this.secondView);
        setContainedBinding(this.thirdView);
        setContainedBinding(this.fourthView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        if (thirdView.hasPendingBindings()) {
            return true;
        }
        if (fourthView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit. It is inside every slot mask (0x580, 0x540,
            // 0x520, 0x704), so all four values are recomputed on the next pass.
            mDirtyFlags = 1024;
        }
        firstView.invalidateAll();
        secondView.invalidateAll();
        thirdView.invalidateAll();
        fourthView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        // Maps a local field id to the handler that sets its dirty bit. Ids without a case return
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBetType((ButtonValueBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ButtonValueBinding) object, fieldId);
            case 2 :
                return onChangeSelection((BetSelectionModel) object, fieldId);
            case 3 :
                return onChangeBetAmount((ButtonValueBinding) object, fieldId);
            case 4 :
                return onChangeButtonState((ButtonValueBinding) object, fieldId);
            case 5 :
                return onChangeStake((BetSelectionModel) object, fieldId);
            case 6 :
                return onChangeMatchItem((BetSelectionModel) object, fieldId);
            case 7 :
                return onChangeOdds((BetSelectionModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBetType(final ButtonValueBinding ButtonValueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(final ButtonValueBinding ButtonValueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x4 and field 168 sets 0x200. Both bits appear only in mask 0x704, so either
     * change refreshes just the fourth slot, whose element is registered as local field 2.
     */
    private boolean onChangeSelection(final BetSelectionModel BetSelectionModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBetAmount(final ButtonValueBinding ButtonValueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonState(final ButtonValueBinding ButtonValueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs only to mask 0x520, so a change on the element registered as local field 5
     * (items[2]) refreshes only the third slot. The handlers below follow the same pattern: 0x40
     * feeds the first slot and 0x80 the second.
     */
    private boolean onChangeStake(final BetSelectionModel BetSelectionModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMatchItem(final BetSelectionModel BetSelectionModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOdds(final BetSelectionModel BetSelectionModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.thirdView.setLifecycleOwner(lifecycleOwner);
        this.fourthView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is accepted. A value that is not a List throws ClassCastException
        // at the cast.
        if (118 == variableId) {
            setItems((List<BetSelectionModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable List<BetSelectionModel> Items) {
        this.items = Items;
        synchronized (this) {
            // Bit 0x100 lies in every slot mask, so replacing the list refreshes all four buttons.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsFourthTitle = null;
        java.lang.String itemsFirstValue = null;
        java.lang.String itemsSecondValue = null;
        java.lang.String itemsThirdValue = null;
        java.lang.String itemsFourthLabel = null;
        boolean itemsNotNull = false;
        boolean itemsIsNotEmpty = false;
        List<BetSelectionModel> items = this.items;

        // 0x7e4 is the union of all slot masks, so the null check runs whenever any slot needs
        // work. The outcome is recorded as 0x100000 for non-null or 0x80000 for null, for the
        // steps below.
        if ((dirtyFlags & 0x7e4L) != 0) {
            // read items != null
            itemsNotNull = items != null;
            if (itemsNotNull) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            // read !items.isEmpty()
            itemsIsNotEmpty = !(items != null ? items.isEmpty() : false);
        }
        // Each slot mask then records whether it will show data, using the higher bit of its pair
        // for items present and the lower bit for empty or null. Example: a list of two items with
        // dirtyFlags 0x100 gives itemsIsNotEmpty true and sets 0x1000, 0x4000, 0x10000 and
        // 0x40000, so all four slots are read.
        if ((dirtyFlags & 0x7e4L) != 0) {
            // read items != null && !items.isEmpty()
            if (!itemsNotNull) {
                itemsIsNotEmpty = false;
            }

            if ((dirtyFlags & 0x580L) != 0) {
                if (itemsIsNotEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (itemsIsNotEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (itemsIsNotEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x704L) != 0) {
                if (itemsIsNotEmpty) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            itemsIsNotEmpty = false;
        }

        // A slot whose index lies beyond the end of the list is left without an item.
        if ((dirtyFlags & 0x40000L) != 0) {
            BetSelectionModel itemsFourth = null;
            if (items != null && items.size() > 3) {
                // read items[3]
                itemsFourth = items.get(3);
            }
            // Local field 2 now observes items[3] in place of whatever it watched before; passing
            // null drops the earlier observation.
            updateRegistration(2, itemsFourth);

            // The fourth slot takes the label of its element, while the other three take the
            // formatted value.
            if (itemsFourth != null) {
                // read items[3].label
                itemsFourthLabel = itemsFourth.getLabel();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            BetSelectionModel itemsThird = null;
            // Example: with three items, 3 > 2 holds so items[2] is read, while the block above
            // left itemsFourth null because 3 > 3 is false.
            if (items != null && items.size() > 2) {
                // read items[2]
                itemsThird = items.get(2);
            }
            // Local field 5 follows items[2], matching the 0x20 bit set by onChangeStake.
            updateRegistration(5, itemsThird);

            if (itemsThird != null) {
                // read items[2].value
                itemsThirdValue = itemsThird.getFormattedValue();
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            BetSelectionModel itemsFirst = null;
            if (items != null && items.size() > 0) {
                // read items[0]
                itemsFirst = items.get(0);
            }
            // Local field 6 follows items[0], matching the 0x40 bit set by onChangeMatchItem.
            updateRegistration(6, itemsFirst);

            if (itemsFirst != null) {
                // read items[0].value
                itemsFirstValue = itemsFirst.getFormattedValue();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            BetSelectionModel itemsSecond = null;
            if (items != null && items.size() > 1) {
                // read items[1]
                itemsSecond = items.get(1);
            }
            // Local field 7 follows items[1], matching the 0x80 bit set by onChangeOdds.
            updateRegistration(7, itemsSecond);

            if (itemsSecond != null) {
                // read items[1].value
                itemsSecondValue = itemsSecond.getFormattedValue();
            }
        }

        // values are only shown while the list has items
        if ((dirtyFlags & 0x580L) == 0 || !itemsIsNotEmpty) {
            // Example: with an empty list itemsIsNotEmpty is false, so the second button is set to
            // null rather than keeping its old text.
            itemsSecondValue = null;
        }
        if ((dirtyFlags & 0x540L) == 0 || !itemsIsNotEmpty) {
            itemsFirstValue = null;
        }
        if ((dirtyFlags & 0x520L) == 0 || !itemsIsNotEmpty) {
            itemsThirdValue = null;
        }
        // The fourth title follows the same rule as a ternary: the label only when its mask is
        // dirty and the list has items.
        itemsFourthTitle = ((dirtyFlags & 0x704L) != 0 && itemsIsNotEmpty) ? (itemsFourthLabel) : (null);

        // Each child setter runs only when its own mask is dirty, so unchanged slots keep their
        // current value.
        if ((dirtyFlags & 0x540L) != 0) {
            this.firstView.setValue(itemsFirstValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.secondView.setValue(itemsSecondValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.thirdView.setValue(itemsThirdValue);
        }
        if ((dirtyFlags & 0x704L) != 0) {
            this.fourthView.setValue(itemsFourthTitle);
        }
        // Runs the children's pending bindings in this same pass, after their values have been set
        // above.
        executeBindingsOn(firstView);
        executeBindingsOn(secondView);
        executeBindingsOn(thirdView);
        executeBindingsOn(fourthView);
    }

}
