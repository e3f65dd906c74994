/*
 * This binding shows three BetSelectionModel items as text in three inputs and also hands them to
 * an included card binding. Each item setter registers its item for change callbacks, sets the
 * item's dirty bit and requests a rebind. Callbacks from the items set the same bits through
 * onFieldChange. executeBindings copies and clears the bits and formats only the items whose mask
 * matches. It then writes the texts and card values, applies preference-driven visibility on a
 * full refresh, and finally flushes the toolbar and card bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindings;
import app.core.AppPreferences;
import app.core.ResultTracker;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

import app.bet2.BetSelectionModel;

/**
 * Binds the favorite-bet amount settings. There are three bet items, a custom-amount switch, a
 * toolbar, and an included history card. Dirty bits: 1 is toolbar, 2 is primary, 4 is
 * this.includedHeader, 8 is tertiary, 0x10 is secondary, and 0x20 is a full refresh.
 */
public class SettingsFavoriteBetsFragmentBindingImpl extends SettingsFavoriteBetsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Set to all bits in the constructor and narrowed to 0x20 by invalidateAll. Every access holds
     * the lock on this.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    /**
     * Slot 1 is the layout the history card is included into, held only so its tag can be cleared.
     */
    private final LinearLayout contentLayout2;

    static {
        // Fourteen views are mapped. The toolbar is included at index 10 in the root, and the
        // history card at index 11 in the content layout at index 1. Indices 12 and 13 are found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"favorite_bets_history"}, new int[]{11}, new int[]{R.layout.favorite_bets_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_setting_name, 12);
        sViewsWithIds.put(R.id.textView2, 13);
    }

    public SettingsFavoriteBetsFragmentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private SettingsFavoriteBetsFragmentBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The field count is 5, and it matches the five cases in onFieldChange. The cast indices
        // must follow the static mapping.
        super(component, view, 5, (SearchToolbarBinding) objArr[10], (CustomTextInputEditText) objArr[5], (CustomTextInputEditText) objArr[7], (CustomTextInputEditText) objArr[9], (ConstraintLayout) objArr[2], (SwitchCompat) objArr[3], (StateTextInputLayout) objArr[4], (StateTextInputLayout) objArr[6], (StateTextInputLayout) objArr[8], (TextView) objArr[12], (TextView) objArr[13], (MarketCardBinding) objArr[11]);
        this.mDirtyFlags = -1;
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.includedHeader);
        this.stakeEdit.setTag(null);
        this.amountEdit.setTag(null);
        this.oddsEdit.setTag(null);
        this.contentLayout.setTag(null);
        this.autoAcceptSwitch.setTag(null);
        this.maxOddsLayout.setTag(null);
        this.stakeLayout.setTag(null);
        this.minOddsLayout.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) objArr[1];
        this.contentLayout2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar and history bindings are each checked for pending work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding and both included bindings have nothing pending.
        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is contained in every item mask (0x22, 0x28 and 0x30), so a full refresh
            // rebinds all three items.
            this.mDirtyFlags = 32L;
        }
        // Both included bindings are invalidated as well, so their next flush rebinds all their
        // values.
        this.toolbar.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id the object was registered under, and the matching
        // handler sets that object's dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
            case 1:
                return onChangePrimaryItem((BetSelectionModel) object, fieldId);
            case 2:
                return onChangeFavoriteBets((MarketCardBinding) object, fieldId);
            case 3:
                return onChangeTertiaryItem((BetSelectionModel) object, fieldId);
            case 4:
                return onChangeSecondaryItem((BetSelectionModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 116, 115 and 117 must match the ids each setter passes to notifyPropertyChanged.
        if (116 == variableId) {
            // The cast throws a ClassCastException if variable is not a BetSelectionModel. A null
            // value is accepted.
            setPrimaryBetItem((BetSelectionModel) variable);
        } else if (115 == variableId) {
            setTertiaryBetItem((BetSelectionModel) variable);
        } else if (117 != variableId) {
            // Any id other than 116, 115 or 117 returns false without touching state.
            return false;
        } else {
            setSecondaryBetItem((BetSelectionModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The items are read after the bits are cleared, so a setter that runs during this pass
        // sets its bit again for the next one.
        BetSelectionModel primaryBetItem = this.primaryBetItem;
        BetSelectionModel tertiaryBetItem = this.tertiaryBetItem;
        BetSelectionModel secondaryBetItem = this.secondaryBetItem;
        String secondaryBetItemText = null;
        // The text is read only when its item is dirty and not null. A null item gives null text,
        // which clears the input.
        long primaryChanged = 0x22L & dirtyFlags;
        String primaryBetItemText = primaryChanged != 0L && primaryBetItem != null ? primaryBetItem.getFormattedValue() : null;
        long tertiaryChanged = 0x28L & dirtyFlags;
        String tertiaryBetItemText = tertiaryChanged != 0L && tertiaryBetItem != null ? tertiaryBetItem.getFormattedValue() : null;
        // Example: a callback from the secondary item sets 0x10. 0x30 & 0x10 is 0x10, so only that
        // item is formatted. Because 0x22 & 0x10 and 0x28 & 0x10 are both zero, the other two
        // inputs keep their text.
        long secondaryChanged = 0x30L & dirtyFlags;
        if (secondaryChanged != 0L && secondaryBetItem != null) {
            secondaryBetItemText = secondaryBetItem.getFormattedValue();
        }
        // 0x20 is only set by invalidateAll, so these bindings run once per full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // These views read app state directly, not from variables, so a change in preferences
            // shows up only after invalidateAll.
            ViewBindings.setVisible(this.includedHeader.getRoot(), AppPreferences.isCustomFavoriteAmount());
            ViewBindings.setVisible(this.contentLayout, ResultTracker.hasEnoughData());
            // Example: if isCustomFavoriteAmount returns true, the card root is shown, the switch
            // is unchecked and the three layouts get false. The negation puts them in the opposite
            // state to the card.
            CompoundButtonBindingAdapter.setChecked(this.autoAcceptSwitch, !AppPreferences.isCustomFavoriteAmount());
            ViewBindings.setVisible(this.maxOddsLayout, !AppPreferences.isCustomFavoriteAmount());
            ViewBindings.setVisible(this.stakeLayout, !AppPreferences.isCustomFavoriteAmount());
            ViewBindings.setVisible(this.minOddsLayout, !AppPreferences.isCustomFavoriteAmount());
            // With the toolbar implementation in SearchToolbarBindingImpl, this sets its bit 0x2
            // and hides its search view. The executeBindingsOn call below applies the change in
            // this same pass.
            this.toolbar.setSearchVisible(true);
        }
        if (tertiaryChanged != 0L) {
            // The tertiary item becomes the card's start value, the primary item its end value,
            // and the secondary item its current value.
            this.includedHeader.setStartValue(tertiaryBetItem);
            TextViewBindingAdapter.setText(this.stakeEdit, tertiaryBetItemText);
        }
        if (primaryChanged != 0L) {
            // A null item still reaches the card setter, and its null text clears the input.
            this.includedHeader.setEndValue(primaryBetItem);
            TextViewBindingAdapter.setText(this.amountEdit, primaryBetItemText);
        }
        if (secondaryChanged != 0L) {
            this.includedHeader.setCurrentValue(secondaryBetItem);
            TextViewBindingAdapter.setText(this.oddsEdit, secondaryBetItemText);
        }
        // The included bindings are flushed last, after the card has received its new values, so
        // the card binds them in this pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.includedHeader);
    }

    private boolean onChangeToolbar(SearchToolbarBinding searchToolbarBinding, int fieldId) {
        // Only change id 0, a change of the whole object, is handled.
        if (fieldId != 0) {
            return false;
        }
        // This is the same lock that executeBindings holds while it copies and clears the bits.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 2, which falls in the 0x22 mask, so the next pass reformats the primary item.
     */
    private boolean onChangePrimaryItem(BetSelectionModel itemModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeFavoriteBets(MarketCardBinding marketCardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Sets bit 8, which falls in the 0x28 mask for the tertiary input and the card's start value.
     */
    private boolean onChangeTertiaryItem(BetSelectionModel itemModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Sets bit 0x10, which falls in the 0x30 mask for the secondary input and the card's current
     * value.
     */
    private boolean onChangeSecondaryItem(BetSelectionModel itemModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void setTertiaryBetItem(BetSelectionModel tertiaryBetItem) {
        // Slot 3 must match case 3 in onFieldChange, so that changes inside the new item reach
        // onChangeTertiaryItem. Registering the new item also drops the observer on the old one.
        updateRegistration(3, tertiaryBetItem);
        this.tertiaryBetItem = tertiaryBetItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // 115 is the same id that setVariable routes to this setter, so a listener hears the
        // change under the id it set.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setSecondaryBetItem(BetSelectionModel secondaryBetItem) {
        // Slot 4 corresponds to onChangeSecondaryItem.
        updateRegistration(4, secondaryBetItem);
        this.secondaryBetItem = secondaryBetItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        // requestRebind schedules the pass rather than running it, so several setters called
        // together are handled in one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPrimaryBetItem(BetSelectionModel primaryBetItem) {
        // Slot 1 corresponds to onChangePrimaryItem.
        updateRegistration(1, primaryBetItem);
        this.primaryBetItem = primaryBetItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
}
