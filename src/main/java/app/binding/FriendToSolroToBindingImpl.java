/*
 * Binds a FriendToSolroToResponse item to a card that holds two action buttons, an included header
 * row and three included titled-text rows. setItem stores the item, sets dirty bit 0x4 and asks
 * for a rebind. invalidateAll sets the full-rebind bit 0x20 and invalidates every include.
 * executeBindings later takes and clears the flags under the lock, reads the friend id, amount,
 * pending time and both pending states from the item, then writes button visibility and row
 * subtitles. On a full rebind it also sets the fixed row titles, and it always finishes by running
 * each included binding. Every read and write of the flag field synchronizes on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views and the item field come from the superclass. This class fills the views from the
 * bindings array that mapBindings builds and keeps only the card and the details container as its
 * own fields.
 */
public class FriendToSolroToBindingImpl extends FriendToSolroToBinding {

    /**
     * The included layouts hang off view slot 1, the details container, and take slots 4 to 7 in
     * the bindings array of 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view used here is reached through a binding tag or an include, and none
     * by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays are parallel: entry n gives the layout name, the bindings slot and the
        // layout resource. So the header row lands in slot 4 and the detail rows in 5, 6 and 7.
        // Reordering one array without the others would make the constructor cast the wrong
        // binding.
        sIncludes.setIncludes(1,
                new String[] {"layout_item_friend_to_friend_header_row", "view_my_transaction_details_row",
                        "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.layout_item_friend_to_friend_header_row,
                        R.layout.view_my_transaction_details_row,
                        R.layout.view_my_transaction_details_row,
                        R.layout.view_my_transaction_details_row});
        sViewsWithIds = null;
    }

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final LinearLayout detailsContainer;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x20. The bits are 0x1, 0x2 and 0x8 for the detail rows, 0x4 for the item, 0x10 for the
     * header row and 0x20 for a full rebind.
     */
    private long dirtyFlags = -1;

    public FriendToSolroToBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array and must cover every slot index used below, 0 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FriendToSolroToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, ids 0 to 4 in onFieldChange; slot 4 is the
        // header row, 5 and 6 are valueView and labelView, and 7 is extraView.
        super(bindingComponent, root, 5,
                (MaterialButton) bindings[2], (MaterialButton) bindings[3], (LayoutItemFriendToFriendHeaderRowBinding) bindings[4], (TitledTextBinding) bindings[7], (TitledTextBinding) bindings[5], (TitledTextBinding) bindings[6]
        );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Each included binding is registered as a child so its own pending work runs through
        // executeBindingsOn.
        setContainedBinding(this.detailView);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[1];
        this.detailsContainer.setTag(null);
        setContainedBinding(this.valueView);
        setContainedBinding(this.labelView);
        setContainedBinding(this.extraView);
        // setRootTag lets this binding be found from its root view. invalidateAll runs last, after
        // every field and include is assigned, because it calls into the includes.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work while this binding or any of the four included bindings still has dirty
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the includes are asked after it is
        // released.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        if (labelView.hasPendingBindings()) {
            return true;
        }
        if (extraView.hasPendingBindings()) {
            return true;
        }
        return valueView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; it makes executeBindings set the static titles and also
            // matches the 0x24 item mask.
            dirtyFlags = 32;
        }
        // Each include keeps its own dirty flags, so it is invalidated separately. The single
        // requestRebind then schedules one pass, and executeBindings runs the includes inside it.
        detailView.invalidateAll();
        labelView.invalidateAll();
        extraView.invalidateAll();
        valueView.invalidateAll();
        requestRebind();
    }

    /**
     * The local field ids follow the order the fields were registered, not the order of the views
     * on screen.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsRow0((TitledTextBinding) object, fieldId);
            case 1 :
                return onChangeDetailsRow1((TitledTextBinding) object, fieldId);
            case 2 :
                return onChangeResponse((FriendToSolroToResponse) object, fieldId);
            case 3 :
                return onChangeDetailsRow3((TitledTextBinding) object, fieldId);
            case 4 :
                return onChangeHeaderRow((LayoutItemFriendToFriendHeaderRowBinding) object, fieldId);
        }
        // An unknown local field id returns false, so no rebind is requested for it.
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, marks the item bit; changes to single properties are
     * ignored.
     */
    private boolean onChangeResponse(FriendToSolroToResponse item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderRow(LayoutItemFriendToFriendHeaderRowBinding headerRow, int fieldId) {
        // Same rule as onChangeResponse: only a whole-object change, fieldId 0, sets the header
        // bit 0x10. It returns true so that the base class requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The detail-row handlers differ only in their bit: row 0 sets 0x1, row 1 sets 0x2 and row 3
     * sets 0x8. None of these bits is in the 0x24 or 0x20 masks, so such a change writes no view
     * here. It only leads to another pass that runs the includes.
     */
    private boolean onChangeDetailsRow1(TitledTextBinding detailRow1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow0(TitledTextBinding detailRow0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow3(TitledTextBinding detailRow3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 137 is the id of the item variable; any other id returns false so the caller can try a
        // different binding.
        if (137 == variableId) {
            // A null variable reaches setItem as null, which executeBindings turns into the
            // default values. A value of another type makes the cast throw ClassCastException.
            setItem((FriendToSolroToResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the bind
            // requests a fresh pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These locals keep their defaults unless the 0x24 block assigns them, and they are
        // written to views only under that same mask.
        int pendingToFriendVisibility = 0;
        @Nullable
        String valueItemTime = null;
        @Nullable
        String labelItemFriendId = null;
        int labelItemFriendId1 = 0;
        double valueItemAmount1 = 0;
        @Nullable
        String valueItemAmountToString = null;
        int pendingFromFriendVisibility = 0;
        boolean valueItemIsPendingFromFriend = false;
        boolean valueItemIsPendingToFriend = false;
        // The item is read once into a local, so the whole pass works on one reference even if
        // setItem runs meanwhile.
        FriendToSolroToResponse item = this.item;

        // 0x24 means the item changed (0x4) or everything did (0x20); with a null item the
        // defaults are used, so friend id "0", amount "0.0" and both buttons GONE.
        if ((dirtyFlags & 0x24L) != 0) {

            if (item != null) {
                labelItemFriendId1 = item.getFriendId();
                valueItemTime = item.pendingTime();
                valueItemIsPendingFromFriend = item.isPendingFromFriend();
                valueItemIsPendingToFriend = item.isPendingToFriend();
                valueItemAmount1 = item.getAmount();
            }


            // The 0x40 to 0x200 bits are set only on the local copy and read nowhere later in this
            // method.
            if((dirtyFlags & 0x24L) != 0) {
                if(valueItemIsPendingFromFriend) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(valueItemIsPendingToFriend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // String.valueOf on a double gives its plain Java form, so 12.5 becomes "12.5" and
                // 10 becomes "10.0", with no currency format.
                labelItemFriendId = String.valueOf(labelItemFriendId1);
                // Example: an item that is pending from the friend but not to the friend gives
                // secondButton VISIBLE and firstButton GONE. An item that is pending both ways
                // shows both buttons.
                pendingFromFriendVisibility = ((valueItemIsPendingFromFriend) ? (View.VISIBLE) : (View.GONE));
                pendingToFriendVisibility = ((valueItemIsPendingToFriend) ? (View.VISIBLE) : (View.GONE));
                valueItemAmountToString = String.valueOf(valueItemAmount1);
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // firstButton shows for pending-to-friend items and secondButton for
            // pending-from-friend items.
            this.firstButton.setVisibility(pendingToFriendVisibility);
            this.secondButton.setVisibility(pendingFromFriendVisibility);
            // With a null item, the time subtitle is passed to setSubtitle as null.
            this.valueView.setSubtitle(valueItemAmountToString);
            this.labelView.setSubtitle(labelItemFriendId);
            this.extraView.setSubtitle(valueItemTime);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The titles depend on no variable, so they are set only on a full rebind.
                valueView.setTitle(getRoot().getResources().getString(R.string.to_friend_history_amount));
                labelView.setTitle(getRoot().getResources().getString(R.string.to_friend_history_friend_id));
                extraView.setTitle(getRoot().getResources().getString(R.string.to_friend_history_time_left));
        }
        // The children are run after this binding so that the subtitles and titles set above reach
        // their views in the same pass.
        executeBindingsOn(this.detailView);
        executeBindingsOn(this.labelView);
        executeBindingsOn(this.extraView);
        executeBindingsOn(this.valueView);
    }

    @Override
    public void setItem(@Nullable FriendToSolroToResponse item) {
        // Observation is registered on local field 2 before the field is stored, so a change in
        // the new item marks this binding dirty.
        updateRegistration(2, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 137 is the same id that setVariable accepts. requestRebind schedules the executeBindings
        // pass that reads the new item.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

}
