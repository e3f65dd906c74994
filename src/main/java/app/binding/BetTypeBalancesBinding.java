/*
 * Binds a BetTypeViewModel onto three included item_bet_type cards, each a TintedCardBinding,
 * inside a ConstraintLayout. setViewModel, or a change in one of the view model's LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and re-reads only the LiveData whose bits are set, re-registering their observers. It
 * pushes visibility, subtitle and selected state into the matching card, while icons, tints and
 * titles come from resources only on a full invalidation. Every pass ends by running the three
 * cards' own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selvetia.totogaming.application.bettype.BetTypeViewModel;

import app.adapter.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class BetTypeBalancesBinding extends BetTypeChooserDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x100 and 0x200 follow the LiveData registered
     * under local ids 1–6, 8 and 9. Bits 0x1, 0x80 and 0x400 follow local ids 0, 7 and 10. 0x800
     * marks a new view model and 0x1000 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the ConstraintLayout that hosts the includes, and the three item_bet_type
        // includes take indices 1, 2 and 3 of the bindings array, so four slots are needed.
        sIncludes.setIncludes(0, new String[] { "item_bet_type", "item_bet_type", "item_bet_type" }, new int[] { 1, 2, 3 }, new int[] { com.Jambobet.sport.R.layout.item_bet_type, com.Jambobet.sport.R.layout.item_bet_type, com.Jambobet.sport.R.layout.item_bet_type });
        sViewsWithIds = null;
    }

    public BetTypeBalancesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array indexed as set up in the static
        // block: the host layout at 0 and the included bindings at 1–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BetTypeBalancesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids this binding can observe, matching cases 0 through
        // 10 in onFieldChange.
        super(bindingComponent, root, 11
                , (TintedCardBinding) bindings[2]
                , (TintedCardBinding) bindings[1]
                , (TintedCardBinding) bindings[3]
                );
        // Each card becomes a contained binding, so rebinds it requests are routed through this
        // parent binding.
        setContainedBinding(this.firstTypeItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondTypeItem);
        setContainedBinding(this.thirdTypeItem);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings loads resources
        // and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops partial bits. 0x1000 lies
                // inside every mask tested in executeBindings, so everything is rebound anyway.
                this.mDirtyFlags = 0x1000L;
        }
        // The cards keep their own dirty state, which is flushed separately through
        // executeBindingsOn, so each must be invalidated as well.
        secondTypeItem.invalidateAll();
        firstTypeItem.invalidateAll();
        thirdTypeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or any card still has bindings to
            // run. The cards are checked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondTypeItem.hasPendingBindings()) {
            return true;
        }
        if (firstTypeItem.hasPendingBindings()) {
            return true;
        }
        if (thirdTypeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value each case carries is fixed by the ids passed to updateLiveDataRegistration in
        // executeBindings: for example, id 1 is the isTournamentIntervalSet LiveData and id 9 is
        // isTypeTwoSelected. Each handler sets its bit only for fieldId 0, and returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTournamentBalanceItem((TintedCardBinding) object, fieldId);
            case 1 :
                return onChangeRealVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBonusVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBonusEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeRealSubtitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeBonusSubtitle((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeRealBalanceItem((TintedCardBinding) object, fieldId);
            case 8 :
                return onChangeBetTypeTitle((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeTournamentVisible((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeBonusBalanceItem((TintedCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Ids 0, 7 and 10 cast the object to TintedCardBinding. Their bits 0x1, 0x80 and 0x400 lie
     * outside the view model mask 0x1b7e, so on their own they lead only to the cards'
     * executeBindingsOn calls at the end of a pass.
     */
    private boolean onChangeTournamentBalanceItem(TintedCardBinding TournamentBalanceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealVisible(LiveData<Boolean> RealVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusVisible(LiveData<Boolean> BonusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusEnabled(LiveData<Boolean> BonusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealSubtitle(LiveData<String> RealSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusSubtitle(LiveData<String> BonusSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(LiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealBalanceItem(TintedCardBinding RealBalanceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBetTypeTitle(LiveData<String> BetTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTournamentVisible(LiveData<Boolean> TournamentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusBalanceItem(TintedCardBinding BonusBalanceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each card so that their LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        secondTypeItem.setLifecycleOwner(lifecycleOwner);
        firstTypeItem.setLifecycleOwner(lifecycleOwner);
        thirdTypeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 396 is the one this binding routes to setViewModel and reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller it was not
        // consumed.
        if (396 == variableId) {
            setViewModel((BetTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BetTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every view model mask, so a new view model, or null, makes the next
            // pass re-fetch and re-register all eight LiveData sources. Icons, tints and titles
            // are not reloaded, because that needs 0x1000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a LiveData change that arrives
            // while bindings run sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BetTypeViewModel viewModel = this.viewModel;
        // Each of these locals stays null unless its LiveData exists and holds a value, and in
        // that case null is what reaches the card.
        Boolean bonusSelected = null;
        Boolean tournamentVisible = null;
        Boolean realSelected = null;
        Boolean bonusVisible = null;
        String tournamentSubtitle = null;
        String realSubtitle = null;
        Boolean tournamentSelected = null;
        String bonusSubtitle = null;

        // 0x1b7e is the union of the eight group masks below; if none of their bits is set, the
        // view model is not touched at all.
        if ((dirtyFlags & 0x1b7eL) != 0) {
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> viewModelAutoAcceptEnabled = null;
                if (viewModel != null) {
                    viewModelAutoAcceptEnabled = viewModel.isTournamentIntervalSet();
                }
                // With a null view model, null is registered here, which drops any earlier
                // observer under id 1, and tournamentVisible stays null.
                updateLiveDataRegistration(1, viewModelAutoAcceptEnabled);
                if (viewModelAutoAcceptEnabled != null) {
                    tournamentVisible = viewModelAutoAcceptEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> viewModelTypeOneSelected = null;
                if (viewModel != null) {
                    viewModelTypeOneSelected = viewModel.isTypeOneSelected();
                }
                updateLiveDataRegistration(2, viewModelTypeOneSelected);
                if (viewModelTypeOneSelected != null) {
                    realSelected = viewModelTypeOneSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> viewModelOddsChangeAllowed = null;
                if (viewModel != null) {
                    viewModelOddsChangeAllowed = viewModel.isSelectBetAvailable();
                }
                updateLiveDataRegistration(3, viewModelOddsChangeAllowed);
                if (viewModelOddsChangeAllowed != null) {
                    bonusVisible = viewModelOddsChangeAllowed.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> viewModelTournamentBalanceText = null;
                if (viewModel != null) {
                    viewModelTournamentBalanceText = viewModel.getTournamentBalanceText();
                }
                updateLiveDataRegistration(4, viewModelTournamentBalanceText);
                if (viewModelTournamentBalanceText != null) {
                    tournamentSubtitle = viewModelTournamentBalanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> viewModelBalanceText = null;
                if (viewModel != null) {
                    viewModelBalanceText = viewModel.getBalanceText();
                }
                updateLiveDataRegistration(5, viewModelBalanceText);
                if (viewModelBalanceText != null) {
                    realSubtitle = viewModelBalanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> viewModelTypeThreeSelected = null;
                if (viewModel != null) {
                    viewModelTypeThreeSelected = viewModel.isTypeThreeSelected();
                }
                updateLiveDataRegistration(6, viewModelTypeThreeSelected);
                if (viewModelTypeThreeSelected != null) {
                    tournamentSelected = viewModelTypeThreeSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> viewModelBonusBalanceText = null;
                if (viewModel != null) {
                    viewModelBonusBalanceText = viewModel.getBonusBalanceText();
                }
                updateLiveDataRegistration(8, viewModelBonusBalanceText);
                if (viewModelBonusBalanceText != null) {
                    bonusSubtitle = viewModelBonusBalanceText.getValue();
                }
            }
            // Worked example: with only 0x200 set (local id 9 changed), only this group matches,
            // so isTypeTwoSelected feeds bonusSelected. The other locals stay null and their
            // setters below are skipped, because their masks do not match either.
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<Boolean> viewModelTypeTwoSelected = null;
                if (viewModel != null) {
                    viewModelTypeTwoSelected = viewModel.isTypeTwoSelected();
                }
                updateLiveDataRegistration(9, viewModelTypeTwoSelected);
                if (viewModelTypeTwoSelected != null) {
                    bonusSelected = viewModelTypeTwoSelected.getValue();
                }
            }
        }
        // Each setter below uses the same mask as the read that produced its value, so a card
        // property is written only in a pass where that value was freshly read.
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindings.setVisible(this.firstTypeItem.getRoot(), bonusVisible);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.firstTypeItem.setSubtitle(bonusSubtitle);
        }
        // Resources are resolved only on a full invalidation: the first card gets the bonus icon,
        // tint and title, the second the real-balance ones and the third the tournament ones.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.firstTypeItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.Jambobet.sport.R.drawable.ic_bonus));
            this.firstTypeItem.setTint(AppCompatResources.getColorStateList(getRoot().getContext(), com.Jambobet.sport.R.color.color_bonus_balance));
            this.firstTypeItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.transaction_type_bonus));
            this.secondTypeItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.Jambobet.sport.R.drawable.ic_real_balance));
            this.secondTypeItem.setTint(AppCompatResources.getColorStateList(getRoot().getContext(), com.Jambobet.sport.R.color.color_real_balance));
            this.secondTypeItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.real));
            this.thirdTypeItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.Jambobet.sport.R.drawable.ic_tournament));
            this.thirdTypeItem.setTint(AppCompatResources.getColorStateList(getRoot().getContext(), com.Jambobet.sport.R.color.color_tournament_balance));
            this.thirdTypeItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.label_tournament));
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.firstTypeItem.setSelected(bonusSelected);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.secondTypeItem.setSubtitle(realSubtitle);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.secondTypeItem.setSelected(realSelected);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The third card's visibility comes from isTournamentIntervalSet, the first card's
            // from isSelectBetAvailable; the second card has no visibility binding here.
            ViewBindings.setVisible(this.thirdTypeItem.getRoot(), tournamentVisible);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.thirdTypeItem.setSubtitle(tournamentSubtitle);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.thirdTypeItem.setSelected(tournamentSelected);
        }
        // The cards run their pending bindings last, so the values just set on them reach their
        // views within this same pass.
        ViewDataBinding.executeBindingsOn(this.secondTypeItem);
        ViewDataBinding.executeBindingsOn(this.firstTypeItem);
        ViewDataBinding.executeBindingsOn(this.thirdTypeItem);
    }
}
