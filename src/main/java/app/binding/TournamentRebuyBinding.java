/*
 * Binds a sport tournament rebuy form to two inputs, a UserData and a SportTournamentRebuyInfo. It
 * fills an end date line, a hint, and two included point cards with counts, amounts and a currency
 * subtitle. Setters store the input, set a dirty bit and request a rebind. executeBindings then
 * snapshots the bits, reads only the inputs whose bits are set, and pushes values into the views
 * and cards. Finally it runs the three included bindings and, if inflated, the error stub binding.
 * Bits 0x1 to 0x8 come from change notifications, 0x10 from a new rebuy info, and 0x20 from
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.util.DateUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TournamentRebuyBinding extends FragmentSportTournamentRebuyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the tournament toolbar at slot 4. Slot 3, the radio group,
        // includes the same points layout twice at slots 5 and 6, which gives two separate card
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sport_tournament"},
            new int[] {4},
            new int[] {com.Jambobet.sport.R.layout.toolbar_sport_tournament});
        sIncludes.setIncludes(3, 
            new String[] {"view_tournament_rebuy_pointst", "view_tournament_rebuy_pointst"},
            new int[] {5, 6},
            new int[] {com.Jambobet.sport.R.layout.view_tournament_rebuy_pointst, com.Jambobet.sport.R.layout.view_tournament_rebuy_pointst});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.loading, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.scroll, 8);
        sViewsWithIds.put(com.Jambobet.sport.R.id.end_date_title, 9);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_input_points, 10);
        sViewsWithIds.put(com.Jambobet.sport.R.id.points_edit_text, 11);
        sViewsWithIds.put(com.Jambobet.sport.R.id.amount_title, 12);
        sViewsWithIds.put(com.Jambobet.sport.R.id.amount_text, 13);
        sViewsWithIds.put(com.Jambobet.sport.R.id.amount_currency, 14);
        sViewsWithIds.put(com.Jambobet.sport.R.id.rebuyBtn, 15);
        sViewsWithIds.put(com.Jambobet.sport.R.id.guestMode, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TournamentRebuyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TournamentRebuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, matching cases 0 to 3 in onFieldChange: the two cards,
        // the ProfileHeaderBinding and the registered UserData.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[16])
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[7]
            , (RadioCardBinding) bindings[6]
            , (RadioCardBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[11]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[10]
            , (ProfileHeaderBinding) bindings[4]
            );
        this.balanceText.setTag(null);
        // The error stub's binding exists only after inflation; linking the stub here is what lets
        // executeBindings reach that binding through getBinding.
        this.errorStub.setContainingBinding(this);
        setContainedBinding(this.maxAmountLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.minAmountLayout);
        this.hintText.setTag(null);
        this.optionGroup.setTag(null);
        setContainedBinding(this.rebuyOptions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and masks 0x28 and 0x30 both contain it. A full invalidation
                // therefore rereads both inputs and also sets the card titles.
                mDirtyFlags = 0x20L;
        }
        // The three children are invalidated too, so a full refresh redoes their bindings as well
        // as the values pushed from here.
        rebuyOptions.invalidateAll();
        minAmountLayout.invalidateAll();
        maxAmountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, checked only after the own
        // flags are found clear.
        if (rebuyOptions.hasPendingBindings()) {
            return true;
        }
        if (minAmountLayout.hasPendingBindings()) {
            return true;
        }
        if (maxAmountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 387 and 260 are the only ids this layout accepts; any other id leaves both inputs
        // untouched and returns false.
        if (387 == variableId) {
            setUserData((com.selvetia.totogaming.model.rest.data.response.account.UserData) variable);
        }
        else if (260 == variableId) {
            setRebuyInfo((com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(com.selvetia.totogaming.model.rest.data.response.account.UserData UserData) {
        // Registering UserData as local field 3 routes its later change notifications to
        // onChangeUserDataModel, which sets the same 0x8 bit as this setter.
        updateRegistration(3, UserData);
        this.userData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setRebuyInfo(com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo RebuyInfo) {
        // This binding does not register the rebuy info, so it becomes dirty only through a new
        // setRebuyInfo call and not through changes inside the object.
        this.rebuyInfo = RebuyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMinPointsModel((RadioCardBinding) object, fieldId);
            case 1 :
                return onChangeToolbarModel((ProfileHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMaxPointsModel((RadioCardBinding) object, fieldId);
            case 3 :
                return onChangeUserDataModel((com.selvetia.totogaming.model.rest.data.response.account.UserData) object, fieldId);
        }
        return false;
    }
    /**
     * The card, header and user-data handlers share one rule: field id 0 sets the handler's bit
     * (0x1, 0x2, 0x4 or 0x8) and returns true, and any other id returns false. Only 0x8 falls in a
     * mask in executeBindings. The other three are cleared by the next pass without changing any
     * value pushed here.
     */
    private boolean onChangeMinPointsModel(RadioCardBinding MinPointsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModel(ProfileHeaderBinding ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxPointsModel(RadioCardBinding MaxPointsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataModel(com.selvetia.totogaming.model.rest.data.response.account.UserData UserDataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means setters called during this pass set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataCurrencyShortName = null;
        com.selvetia.totogaming.model.rest.data.response.account.UserData userData = this.userData;
        double rebuyInfoMinCoinsAmount = 0.0;
        int rebuyInfoMinCoins = 0;
        double rebuyInfoMaxCoinsAmount = 0.0;
        com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo rebuyInfo = this.rebuyInfo;
        int rebuyInfoCurrentCoins = 0;
        java.lang.String rebuyInfoEndDate = null;
        java.lang.String rebuyInfoHintText = null;
        int rebuyInfoMaxCoins = 0;

        // Mask 0x28 means user data (0x8) or full invalidation (0x20). For example, after only
        // setRebuyInfo the flags are 0x10; 0x10 & 0x28 is 0, so the currency is not reread.
        if ((dirtyFlags & 0x28L) != 0) {
                if (userData != null) {
                    // read userData.currencyShortName
                    userDataCurrencyShortName = userData.getCurrencyShortName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null rebuyInfo the defaults stay (counts and amounts 0, end date null),
                // and those defaults are still pushed to the views below.
                if (rebuyInfo != null) {
                    // read rebuyInfo.minCoinsAmount
                    rebuyInfoMinCoinsAmount = rebuyInfo.getMinCoinsAmount();
                    // read rebuyInfo.minCoins
                    rebuyInfoMinCoins = rebuyInfo.getMinCoins();
                    // read rebuyInfo.currentCoins
                    rebuyInfoCurrentCoins = rebuyInfo.getCurrentCoins();
                    // read rebuyInfo.maxCoinsAmount
                    rebuyInfoMaxCoinsAmount = rebuyInfo.getMaxCoinsAmount();
                    // read rebuyInfo.endDate
                    rebuyInfoEndDate = rebuyInfo.getEndDate();
                    // read rebuyInfo.maxCoins
                    rebuyInfoMaxCoins = rebuyInfo.getMaxCoins();
                }

                // read DateUtils.formatMonthYear(rebuyInfo.endDate, true)
                rebuyInfoEndDate = DateUtils.formatMonthYear(rebuyInfoEndDate, true);
                // The end date is formatted first. The hint is the string resource with current
                // coins then max coins as arguments: currentCoins 2 and maxCoins 5 give (2, 5),
                // and a null rebuyInfo gives (0, 0).
                rebuyInfoHintText = hintText.getResources().getString(com.Jambobet.sport.R.string.tournament_rebuy_points_title, rebuyInfoCurrentCoins, rebuyInfoMaxCoins);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // balanceText receives the formatted end date. The max card takes the max count and
            // amount, and the min card takes the min ones.
            TextViewBindingAdapter.setText(this.balanceText, rebuyInfoEndDate);
            this.maxAmountLayout.setCount(rebuyInfoMaxCoins);
            this.maxAmountLayout.setAmount(rebuyInfoMaxCoinsAmount);
            this.minAmountLayout.setCount(rebuyInfoMinCoins);
            this.minAmountLayout.setAmount(rebuyInfoMinCoinsAmount);
            TextViewBindingAdapter.setText(this.hintText, rebuyInfoHintText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both cards share the same currency short name, which is null when userData is null.
            this.maxAmountLayout.setSubtitle(userDataCurrencyShortName);
            this.minAmountLayout.setSubtitle(userDataCurrencyShortName);
        }
        // Only invalidateAll sets 0x20, so the titles are loaded from resources on full refreshes
        // and never on setter-driven changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.maxAmountLayout.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.max_points));
            this.minAmountLayout.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.min_points));
        }
        // The children run after their values were set above, so the cards show this pass's count,
        // amount, subtitle and title without waiting for another pass.
        executeBindingsOn(rebuyOptions);
        executeBindingsOn(minAmountLayout);
        executeBindingsOn(maxAmountLayout);
        // The error stub takes part only once inflated; before that getBinding is null and the
        // stub is skipped.
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(this.errorStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
