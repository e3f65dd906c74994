/*
 * Drives the transfer form. The view model's LiveData supply the login state, user id, min and max
 * amounts, message, submit state and the two transfer options, and the view model also hands out
 * three click listeners. setViewModel and each observed change raise one bit. executeBindings
 * takes the bits, re-registers and reads only the sources whose masks are hit, then writes only
 * the views whose masks are hit. On a full rebind the four included rows get titles, and they take
 * subtitles from the user id, max, min and message values. Each row then executes its own pending
 * bindings at the end.
 */
package app.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.transfercasino.transfer.TransferOption;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferOptionLiveData;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds the transfer-to-casino layout, in which four included detail rows show the casino id, max,
 * min and transaction fee. Each bit of mDirtyFlags marks one input as changed, and executeBindings
 * recomputes only the views whose masks overlap the changed bits.
 */
public class TransferToCasinoBindingImpl extends TransferToCasinoBinding {

    /**
     * Both tables are filled once in the static block and shared by every instance of this
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 16 binding slots. Slot 1 is the root LinearLayout, and it holds four included
        // rows in slots 7 to 10. Slots 11 to 15 are views that have ids but no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
                , new String[]{"view_my_deposit_details_row", "view_my_deposit_details_row", "view_my_deposit_details_row", "view_my_deposit_details_row"}
                , new int[]{7, 8, 9, 10}
                , new int[]{com.Jambobet.sport.R.layout.view_my_deposit_details_row, com.Jambobet.sport.R.layout.view_my_deposit_details_row, com.Jambobet.sport.R.layout.view_my_deposit_details_row, com.Jambobet.sport.R.layout.view_my_deposit_details_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.scroll, 11);
        sViewsWithIds.put(com.Jambobet.sport.R.id.title_text, 12);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_input_from, 13);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_input_to, 14);
        sViewsWithIds.put(com.Jambobet.sport.R.id.input_payment_amount, 15);
    }


    private final LinearLayout rootLayout;

    public TransferToCasinoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 here must match the slot count used by sIncludes. The indexes that the private
        // constructor reads all fall in the range 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TransferToCasinoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local field ids (0 to 13) that onFieldChange can receive. Each
        // id here is paired with a slot in the bindings array, so the casts depend on the layout
        // order.
        super(bindingComponent, root, 14
                , (MaterialButton) bindings[6], (TextView) bindings[5], (CustomTextInputEditText) bindings[2], (CustomTextInputLayout) bindings[15], (LoadingContainerView) bindings[0]
                , (FramedTitleBinding) bindings[10], (FramedTitleBinding) bindings[8], (FramedTitleBinding) bindings[7], (FramedTitleBinding) bindings[9], (ScrollView) bindings[11], (StateTextInputLayout) bindings[13], (StateTextInputLayout) bindings[14], (TextView) bindings[12], (TextView) bindings[3]
                , (CustomTextInputEditText) bindings[4]);
        // Clearing these tags lets the views reuse them afterwards. Data binding uses them only to
        // locate views while mapping.
        this.submitButton.setTag(null);
        this.balanceText.setTag(null);
        this.amountInput.setTag(null);
        this.loadingContainer.setTag(null);
        // Slot 1 is the LinearLayout that sIncludes names as the parent of the four included rows.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registering the included bindings lets their pending changes, lifecycle owner and
        // execution follow this binding.
        setContainedBinding(this.sourceSection);
        setContainedBinding(this.targetSection);
        setContainedBinding(this.feeSection);
        setContainedBinding(this.totalSection);
        this.limitText.setTag(null);
        this.secondAmountInput.setTag(null);
        setRootTag(root);
        // This marks everything dirty so that the first executeBindings fills every view,
        // including the static row titles.
        invalidateAll();
    }

    /**
     * The -1 covers the time until invalidateAll runs in the constructor. After that the flags
     * hold only the bits that binding code sets.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included row is also asked, so a pending change in any row makes the whole screen
        // report pending.
        if (this.feeSection.hasPendingBindings()) {
            return true;
        }
        if (this.targetSection.hasPendingBindings()) {
            return true;
        }
        if (this.totalSection.hasPendingBindings()) {
            return true;
        }
        if (this.sourceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80000 is the full-rebind bit. Every mask in executeBindings contains it, so every
            // branch is recomputed. It also gates the one-time row titles.
            mDirtyFlags = 524288;
        }
        // The included rows keep their own dirty state, so they have to be invalidated separately.
        this.feeSection.invalidateAll();
        this.targetSection.invalidateAll();
        this.totalSection.invalidateAll();
        this.sourceSection.invalidateAll();
        // One rebind is requested for this binding, and executeBindings ends by running each row's
        // pending bindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. For example, 3 is the to-option LiveData and 8 is the from-option
        // LiveData. Each handler sets the matching dirty bit.
        switch (localFieldId) {
            // Going by the registrations in executeBindings: 1 is the getLoggedIn LiveData, 2 is
            // getMessage, 5 is getMinValue, 7 is getUserId, 9 is getSubmitEnabled, 10 and 11 are
            // the from and to option values, and 12 is getMaxValue.
            case 0:
                return onChangeTransferAmountField((FramedTitleBinding) object, fieldId);
            case 1:
                return onChangeLoadingState((MediatorLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCasinoName((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSourceBalance((TransferOptionLiveData) object, fieldId);
            case 4:
                return onChangeMaxAmountField((FramedTitleBinding) object, fieldId);
            case 5:
                return onChangeTransferAmount((MutableLiveData<Double>) object, fieldId);
            case 6:
                return onChangeMinAmountField((FramedTitleBinding) object, fieldId);
            case 7:
                return onChangeTransferProgress((MediatorLiveData<Long>) object, fieldId);
            case 8:
                return onChangeTargetBalance((TransferOptionLiveData) object, fieldId);
            case 9:
                return onChangeSubmitEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeSourceItem((TransferOption) object, fieldId);
            case 11:
                return onChangeTargetItem((TransferOption) object, fieldId);
            case 12:
                return onChangeFeeAmount((MutableLiveData<Double>) object, fieldId);
            case 13:
                return onChangeDepositSpinnerState((FramedTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransferAmountField(FramedTitleBinding TransferAmountField, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other property id is ignored here
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds mask 0x84002, which re-reads getLoggedIn and redraws the casino id row's
     * visibility.
     */
    private boolean onChangeLoadingState(MediatorLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds mask 0x84004. The getMessage value then becomes the transaction-fee row's
     * subtitle.
     */
    private boolean onChangeCasinoName(MutableLiveData<String> CasinoName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in both to-option masks, 0xc4808 and 0xa4808, so a new to-option value redoes
     * both its balance and its label.
     */
    private boolean onChangeSourceBalance(TransferOptionLiveData SourceBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxAmountField(FramedTitleBinding MaxAmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads getMinValue and, through 0x85020, the currency used to format the min
     * text.
     */
    private boolean onChangeTransferAmount(MutableLiveData<Double> TransferAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMinAmountField(FramedTitleBinding MinAmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads getUserId, which feeds the casino id row's subtitle.
     */
    private boolean onChangeTransferProgress(MediatorLiveData<Long> TransferProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is in both from-option masks, so a new from-option value redoes its label and its
     * formatted balance.
     */
    private boolean onChangeTargetBalance(TransferOptionLiveData TargetBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads getSubmitEnabled, which sets the submit button's enabled state.
     */
    private boolean onChangeSubmitEnabled(MediatorLiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSourceItem(TransferOption SourceItem, int fieldId) {
        // 168 and 23 are property ids on the from option. 168 sets 0x8000, which is part of the
        // label mask 0x8c500. 23 sets 0x10000, which is part of the formatted-balance mask
        // 0x94500. A change to one of them does not redo the other text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTargetItem(TransferOption TargetItem, int fieldId) {
        // This follows the same scheme for the to option. 168 sets 0x20000, which is part of the
        // label mask 0xa4808. 23 sets 0x40000, which is part of the balance mask 0xc4808.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads getMaxValue and the currency used to format the max row's subtitle.
     */
    private boolean onChangeFeeAmount(MutableLiveData<Double> FeeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepositSpinnerState(FramedTitleBinding DepositSpinnerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included rows observe LiveData only through the owner set here, so they must receive
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.feeSection.setLifecycleOwner(lifecycleOwner);
        this.targetSection.setLifecycleOwner(lifecycleOwner);
        this.totalSection.setLifecycleOwner(lifecycleOwner);
        this.sourceSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 393 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the variable was not set.
        if (393 == variableId) {
            setViewModel((TransferToCasinoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A change that arrives during the
            // rest of this pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once per pass. A later setViewModel call only raises 0x4000, and
        // the next pass picks up the new object.
        TransferToCasinoViewModel viewModel = this.viewModel;
        // Only userIdIsNotNull has an initial value. Every other local is assigned in each branch
        // below, including the else arms.
        boolean userIdIsNotNull = false;
        int loggedInVisibility;
        String minValueText;
        String maxValueText;
        String viewModelFeeLabel;
        View.OnClickListener viewModelSubmitClickListener;
        String fromOptionLabel;
        boolean userSubmitEnabled;
        Long userId;
        SpannableString toOptionFormattedBalance;
        View.OnClickListener viewModelToClickListener;
        View.OnClickListener viewModelFromClickListener;
        SpannableString fromOptionFormattedBalance;
        String toOptionLabel;
        // 0xfdfae is every input bit plus the full-rebind bit 0x80000. If none of these are set,
        // all computed values keep their null, false or VISIBLE defaults.
        if ((dirtyFlags & 0xfdfaeL) != 0) {
            // 0x84000 is the view model bit 0x4000 combined with the full-rebind bit. The
            // listeners are read again only when the view model itself changes.
            if ((dirtyFlags & 0x84000L) != 0 && viewModel != null) {
                // When 0x84000 is hit but the view model is null, the else arm sets all three
                // listeners to null.
                viewModelFromClickListener = viewModel.fromClickListener();
                viewModelToClickListener = viewModel.toClickListener();
                viewModelSubmitClickListener = viewModel.submitClickListener();
            } else {
                viewModelFromClickListener = null;
                viewModelToClickListener = null;
                viewModelSubmitClickListener = null;
            }
            if ((dirtyFlags & 0x84002L) != 0) {
                LiveData<Boolean> viewModelLoggedIn = viewModel != null ? viewModel.getLoggedIn() : null;
                // Registering under id 1 means a later change to this LiveData comes back through
                // onFieldChange case 1. Passing null drops the earlier registration.
                updateLiveDataRegistration(1, viewModelLoggedIn);
                // safeUnbox turns a missing value into false, so a LiveData with no value hides
                // the row.
                boolean loggedIn = safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                // These bits record which branch was taken. They are not read again in this
                // method.
                dirtyFlags |= loggedIn ? 0x200000L : 0x100000L;
                // the casino id row is only shown while logged in
                loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
            } else {
                loggedInVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x84004L) != 0) {
                LiveData<String> viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(2, viewModelMessage);
                // A null view model or an unset message gives a null subtitle for the
                // transaction-fee row.
                viewModelFeeLabel = viewModelMessage != null ? viewModelMessage.getValue() : null;
            } else {
                viewModelFeeLabel = null;
            }
            // Example: property 168 on the to option sets 0x20000. That hits 0xe4808, so both
            // registrations are refreshed. It hits 0xa4808, so the label is read. It misses
            // 0xc4808, so getFormattedBalance is not called.
            if ((dirtyFlags & 0xe4808L) != 0) {
                TransferOptionLiveData viewModelToOption = viewModel != null ? viewModel.getToOption() : null;
                updateLiveDataRegistration(3, viewModelToOption);
                TransferOption toOptionValue = viewModelToOption != null ? viewModelToOption.getValue() : null;
                // The option object itself is observed as field 11, so changes to its properties,
                // not only replacement of the whole option, reach onChangeTargetItem.
                updateRegistration(11, toOptionValue);
                // When only the label bit changed, the balance is left null here. The balance view
                // is also not written, because its own mask fails.
                toOptionFormattedBalance = (dirtyFlags & 0xc4808L) != 0 && toOptionValue != null ? toOptionValue.getFormattedBalance() : null;
                toOptionLabel = (dirtyFlags & 0xa4808L) != 0 && toOptionValue != null ? toOptionValue.getLabel() : null;
            } else {
                toOptionLabel = null;
                toOptionFormattedBalance = null;
            }
            Double minValue;
            if ((dirtyFlags & 0x84020L) != 0) {
                LiveData<Double> viewModelMinValue = viewModel != null ? viewModel.getMinValue() : null;
                updateLiveDataRegistration(5, viewModelMinValue);
                // The min value stays null when the view model or its value is missing, and it is
                // still passed to the format call below.
                minValue = viewModelMinValue != null ? viewModelMinValue.getValue() : null;
            } else {
                minValue = null;
            }
            if ((dirtyFlags & 0x84080L) != 0) {
                LiveData<Long> viewModelUserId = viewModel != null ? viewModel.getUserId() : null;
                updateLiveDataRegistration(7, viewModelUserId);
                userId = viewModelUserId != null ? viewModelUserId.getValue() : null;
                // This boolean records whether an id was present, and both the subtitle choice and
                // the 0x800000 bit below depend on it.
                userIdIsNotNull = userId != null;
                // 0x800000 is set only when a user id is present, and it gates the conversion to
                // text below. A null id therefore gives a null subtitle rather than "0".
                dirtyFlags |= userIdIsNotNull ? 0x800000L : 0x400000L;
            } else {
                userId = null;
                userIdIsNotNull = false;
            }
            // Example: property 23 on the from option sets 0x10000. It hits this mask and 0x94500,
            // so the balance is read. It misses 0x8c500, so the label stays null and amountInput
            // is not rewritten.
            if ((dirtyFlags & 0x9c500L) != 0) {
                TransferOptionLiveData viewModelFromOption = viewModel != null ? viewModel.getFromOption() : null;
                updateLiveDataRegistration(8, viewModelFromOption);
                TransferOption fromOptionValue = viewModelFromOption != null ? viewModelFromOption.getValue() : null;
                // Registering the current option under 10 routes its property ids 168 and 23 to
                // onChangeSourceItem. When there is no option, null is passed and the earlier
                // registration is dropped.
                updateRegistration(10, fromOptionValue);
                fromOptionFormattedBalance = (dirtyFlags & 0x94500L) != 0 && fromOptionValue != null ? fromOptionValue.getFormattedBalance() : null;
                fromOptionLabel = (dirtyFlags & 0x8c500L) != 0 && fromOptionValue != null ? fromOptionValue.getLabel() : null;
            } else {
                fromOptionLabel = null;
                fromOptionFormattedBalance = null;
            }
            if ((dirtyFlags & 0x84200L) != 0) {
                LiveData<Boolean> viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(9, viewModelSubmitEnabled);
                // As with the login state, a LiveData without a value gives false here and
                // disables the submit button.
                userSubmitEnabled = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            } else {
                userSubmitEnabled = false;
            }
            String viewModelCurrency;
            // The currency is read when either the min bit 0x20 or the max bit 0x1000 is set. This
            // is because both the min and max texts format with it.
            if ((dirtyFlags & 0x85020L) != 0) {
                viewModelCurrency = viewModel != null ? viewModel.getCurrency() : null;
                // This is the inner check that leaves the min text null when only the max value
                // changed.
                if ((dirtyFlags & 0x84020L) != 0) {
                    // Example: only the min value changed (0x20). 0x85020 reads the currency and
                    // this check formats the min text. 0x85000 misses, so the max text stays null
                    // and the max row is not rewritten.
                    minValueText = getRoot().getResources().getString(com.Jambobet.sport.R.string.currency_float, minValue, viewModelCurrency);
                } else {
                    minValueText = null;
                }
            } else {
                minValueText = null;
                viewModelCurrency = null;
            }
            if ((dirtyFlags & 0x85000L) != 0) {
                // The max value is observed under local id 12, which onFieldChange routes to the
                // 0x1000 bit.
                LiveData<Double> viewModelMaxValue = viewModel != null ? viewModel.getMaxValue() : null;
                updateLiveDataRegistration(12, viewModelMaxValue);
                Double maxValue = viewModelMaxValue != null ? viewModelMaxValue.getValue() : null;
                // viewModelCurrency is always set by this point, because 0x85000 is a subset of
                // 0x85020, so the currency branch above has already run.
                maxValueText = getRoot().getResources().getString(com.Jambobet.sport.R.string.currency_float, maxValue, viewModelCurrency);
            } else {
                maxValueText = null;
            }
        } else {
            // Reached when no bit of 0xfdfae is set. Every write mask below is a subset of
            // 0xfdfae, and 0x800000 can only be set inside the branch above, so only the included
            // rows' passes run.
            maxValueText = null;
            fromOptionLabel = null;
            minValueText = null;
            fromOptionFormattedBalance = null;
            viewModelFromClickListener = null;
            viewModelToClickListener = null;
            toOptionLabel = null;
            toOptionFormattedBalance = null;
            userId = null;
            viewModelFeeLabel = null;
            viewModelSubmitClickListener = null;
            userSubmitEnabled = false;
            loggedInVisibility = View.VISIBLE;
        }
        // safeUnbox is reached only when userId is known to be non-null, so the text is the
        // numeric id, for example 1234 gives "1234".
        String userIdText = (dirtyFlags & 0x800000L) != 0 ? String.valueOf(safeUnbox(userId)) : null;
        // These are the same bits as the user id branch. The subtitle is written whenever that
        // branch ran, and it is set to null when no id was present.
        long userIdDirtyFlags = dirtyFlags & 0x84080L;
        String userIdSubtitle = userIdDirtyFlags != 0 && userIdIsNotNull ? userIdText : null;

        // Views are written only when their own mask overlaps the changed bits. Views whose inputs
        // did not change keep their current state.
        if ((dirtyFlags & 0x84200L) != 0) {
            // The enabled state is written only on a submit-state, view model or full-rebind
            // change.
            this.submitButton.setEnabled(userSubmitEnabled);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            // When the view model is null, null listeners are set, which removes earlier click
            // handlers from the button and both inputs.
            this.submitButton.setOnClickListener(viewModelSubmitClickListener);
            this.amountInput.setOnClickListener(viewModelFromClickListener);
            this.secondAmountInput.setOnClickListener(viewModelToClickListener);
        }
        // balanceText shows the to option's formatted balance. Its mask matches the read condition
        // above, so the value written is never a leftover null from a skipped read.
        if ((dirtyFlags & 0xc4808L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, toOptionFormattedBalance);
        }
        // amountInput shows the from option's label under the same mask that gated the getLabel
        // read.
        if ((dirtyFlags & 0x8c500L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, fromOptionLabel);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            // The whole casino id row is hidden or shown, not just its subtitle.
            this.sourceSection.getRoot().setVisibility(loggedInVisibility);
        }
        // The titles depend on no data, so they are set only on a full rebind.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.sourceSection.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.casino_id));
            this.targetSection.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.max));
            this.feeSection.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.min));
            this.totalSection.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.transaction_fee));
        }
        if (userIdDirtyFlags != 0) {
            this.sourceSection.setSubtitle(userIdSubtitle);
        }
        if ((dirtyFlags & 0x85000L) != 0) {
            // The max row's subtitle comes from the max branch, which only 0x85000 bits reach, so
            // a min-only change leaves it alone.
            this.targetSection.setSubtitle(maxValueText);
        }
        if ((dirtyFlags & 0x84020L) != 0) {
            // The min row's subtitle is written under the min mask alone. A max-only change passes
            // the currency check but leaves this text and the row untouched.
            this.feeSection.setSubtitle(minValueText);
        }
        if ((dirtyFlags & 0x84004L) != 0) {
            // The transaction-fee row shows the message value directly, with no formatting, and it
            // is null when the value is absent.
            this.totalSection.setSubtitle(viewModelFeeLabel);
        }
        // limitText shows the from option's formatted balance, under the mask that includes
        // property bit 0x10000.
        if ((dirtyFlags & 0x94500L) != 0) {
            TextViewBindingAdapter.setText(this.limitText, fromOptionFormattedBalance);
        }
        // secondAmountInput shows the to option's label, under the mask that includes property bit
        // 0x20000.
        if ((dirtyFlags & 0xa4808L) != 0) {
            TextViewBindingAdapter.setText(this.secondAmountInput, toOptionLabel);
        }
        // The included rows run their pending bindings after this layout has written the titles
        // and subtitles into them.
        executeBindingsOn(feeSection);
        executeBindingsOn(targetSection);
        executeBindingsOn(totalSection);
        executeBindingsOn(sourceSection);
    }

    @Override
    public void setViewModel(TransferToCasinoViewModel ViewModel) {
        // The view model object itself is not registered for callbacks. Only the LiveData it
        // returns are observed, and they are registered in executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4000 makes every view-model-dependent branch recompute, because it appears in
            // every mask except the titles' mask 0x80000.
            mDirtyFlags |= 0x4000L;
        }
        // 393 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(393);
        // This queues the pass. The views change when executeBindings reads this.viewModel, not at
        // the moment the view model is set.
        super.requestRebind();
    }

}
