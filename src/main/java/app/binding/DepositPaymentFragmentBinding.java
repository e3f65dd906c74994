/*
 * Fills a deposit form from a DepositPaymentViewModel: the toolbar title, three included rows
 * (commission, maximum, minimum), an amount input and a wallet id input with error messages, and
 * the enabled state of the submit button. The view model's LiveData sources (payment name, deposit
 * item, amount state, account state) are observed under local field ids, and each change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings() takes and clears those bits, reads
 * only the sources the bits touch, and writes only the views that depend on them. Titles and
 * subtitles are set on the included row bindings before those rows are executed at the end of the
 * pass, so they show in the same pass.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.ViewBindings;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.deposit.DepositPaymentViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.AppConfig;

public class DepositPaymentFragmentBinding extends OnlineDepositPaymentBinding {

    /**
     * Index 2 (the LinearLayout kept in mboundView2) holds three includes of the same row layout
     * at binding indices 7, 8 and 9; 17 is the total slot count and must equal the count given to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-7: observed fields, bit 8: view model, bits 9-10: deposit item properties,
    // bit 11: full rebind; higher bits select branches inside executeBindings().
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView2;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(2,
                new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{7, 8, 9},
                new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        // Views that have ids but no binding expression get slots 10 to 16, so mapBindings can
        // find them and hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.image_payment_layout, 11);
        sViewsWithIds.put(R.id.image_payment, 12);
        sViewsWithIds.put(R.id.deposit_info_image, 13);
        sViewsWithIds.put(R.id.text_payment_info, 14);
        sViewsWithIds.put(R.id.more_info, 15);
        sViewsWithIds.put(R.id.input_container, 16);
    }

    public DepositPaymentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array of 17 slots, indexed by the numbers
        // used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DepositPaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (MaterialButton) bindings[6]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (FrameLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (CustomTextInputLayout) bindings[4]
                , (CustomTextInputLayout) bindings[5]
                , (LoadingContainerView) bindings[0]
                , (FrameLayout) bindings[15]
                , (TitledRowBinding) bindings[9]
                , (TitledRowBinding) bindings[8]
                , (TitledRowBinding) bindings[7]
                , (ScrollView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (MaterialToolbar) bindings[1]
        );
        // Clears the tags that mapBindings used to locate the bound views; setRootTag then links
        // the root to this binding.
        this.submitButton.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.loadingView.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        // Registering the three included row bindings makes them children of this binding for
        // rebinds.
        setContainedBinding(this.firstOption);
        setContainedBinding(this.secondOption);
        setContainedBinding(this.thirdOption);
        this.amountLabel.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings() sets the static titles and
        // reads every source.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; a pending change in any included row also
        // counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone is in every source mask tested in
            // executeBindings(), so it forces every read and view update; the rows are invalidated
            // separately because these bits do not cover their own state.
            mDirtyFlags = 2048;
        }
        thirdOption.invalidateAll();
        secondOption.invalidateAll();
        firstOption.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MediatorLiveData<String>) object, fieldId);
            case 1:
                return onChangeDepositLiveData((MutableLiveData<DepositItem>) object, fieldId);
            case 2:
                return onChangeRowSecond((TitledRowBinding) object, fieldId);
            case 3:
                return onChangeDepositItem((DepositItem) object, fieldId);
            case 4:
                return onChangeRowFirst((TitledRowBinding) object, fieldId);
            case 5:
                return onChangeRowThird((TitledRowBinding) object, fieldId);
            case 6:
                return onChangeStatusLiveData((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowFirst(TitledRowBinding RowFirst, int fieldId) {
        // fieldId 0 means the whole object changed; 0x10 appears in none of the masks, so this bit
        // alone makes executeBindings() skip every read and only run the rows' own pending
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLiveData(MutableLiveData<Integer> StatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 reaches the amount state read, which drives the amount error and the submit
                // button.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 reaches the account state read, which drives the wallet id error and the
                // submit button.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepositItem(DepositItem DepositItem, int fieldId) {
        // A whole-item change (0x8) re-reads everything derived from the item; the two property
        // ids only refresh the minimum (0x200) or maximum (0x400) text and the amount error,
        // leaving visibility and commission unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepositLiveData(MutableLiveData<DepositItem> DepositLiveData, int fieldId) {
        // Uses the same property ids and bits as onChangeDepositItem, so a property change has the
        // same effect whichever registration reports it; 0x2 marks that the LiveData now holds a
        // different item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowSecond(TitledRowBinding RowSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleLiveData(MediatorLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 feeds only the toolbar title (mask 0x901).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowThird(TitledRowBinding RowThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included rows observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.thirdOption.setLifecycleOwner(lifecycleOwner);
        this.secondOption.setLifecycleOwner(lifecycleOwner);
        this.firstOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (394 == variableId) {
            setViewModel((DepositPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while this runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositPaymentViewModel viewModel = this.mViewModel;
        String title;
        LiveData depositLiveData;
        DepositItem depositItem;
        boolean online;
        String commissionText;
        long maxAmount;
        String maxAmountText;
        long minAmount;
        String minAmountText;
        boolean amountInvalid;
        boolean amountValid;
        LiveData walletIdLiveData;
        String walletIdError;
        Integer walletIdStatus;
        // 0xfcb covers every source bit except the three row bits; a row-only change such as 0x4
        // skips every read here and takes the else branch.
        if ((dirtyFlags & 0xfcbL) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                LiveData titleLiveData;
                // A null view model yields null LiveData, which drops the slot 0 registration and
                // leaves the title null.
                if (viewModel != null) {
                    titleLiveData = viewModel.getPaymentName();
                } else {
                    titleLiveData = null;
                }
                // Re-points slot 0 at the current LiveData so later changes set 0x1; any previous
                // registration is replaced.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xf0aL) != 0) {
                if (viewModel != null) {
                    depositLiveData = viewModel.getDepositItem();
                } else {
                    depositLiveData = null;
                }
                updateLiveDataRegistration(1, depositLiveData);
                if (depositLiveData != null) {
                    depositItem = (DepositItem) depositLiveData.getValue();
                } else {
                    depositItem = null;
                }
                // The item itself is registered in slot 3, so its property changes also trigger
                // rebinds.
                updateRegistration(3, depositItem);
                // 0x90a covers full rebind, view model, deposit LiveData or a whole-item change;
                // property-only changes skip visibility and commission.
                long onlineFlags = dirtyFlags & 0x90aL;
                if (onlineFlags != 0) {
                    boolean offline;
                    int commissionPercent;
                    // With no item, offline is false, so the form is treated as online with a zero
                    // commission: a null item gives online = true and commissionPercent 0 in the
                    // fee text.
                    if (depositItem != null) {
                        offline = depositItem.isOffline();
                        commissionPercent = depositItem.getCommissionPercent();
                    } else {
                        offline = false;
                        commissionPercent = 0;
                    }
                    online = !offline;
                    commissionText = String.format(this.getRoot().getResources().getString(R.string.transaction_fee_value),
                            Integer.valueOf(commissionPercent));
                    if (onlineFlags != 0) {
                        // Records the branch taken in the local copy of the flags: 0x2000 online,
                        // 0x1000 offline; later steps test 0x2000 to read the deposit type and
                        // decide wallet id visibility.
                        if (online) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                    commissionText = null;
                    online = false;
                }
                if ((dirtyFlags & 0xd0aL) != 0) {
                    if (depositItem != null) {
                        maxAmount = depositItem.getMaxAmount();
                    } else {
                        maxAmount = 0L;
                    }
                    // The maximum and the code from AppConfig.getCurrencyCode() fill the currency
                    // format string; with no item the maximum is 0.
                    maxAmountText = String.format(this.getRoot().getResources().getString(R.string.currency),
                            Long.valueOf(maxAmount), AppConfig.getCurrencyCode());
                } else {
                    maxAmount = 0L;
                    maxAmountText = null;
                }
                if ((dirtyFlags & 0xb0aL) != 0) {
                    if (depositItem != null) {
                        minAmount = depositItem.getMinAmount();
                    } else {
                        minAmount = 0L;
                    }
                    minAmountText = String.format(this.getRoot().getResources().getString(R.string.currency),
                            Long.valueOf(minAmount), AppConfig.getCurrencyCode());
                } else {
                    minAmount = 0L;
                    minAmountText = null;
                }
            } else {
                maxAmount = 0L;
                minAmount = 0L;
                depositLiveData = null;
                depositItem = null;
                minAmountText = null;
                maxAmountText = null;
                commissionText = null;
                online = false;
            }
            if ((dirtyFlags & 0xfcaL) != 0) {
                LiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = viewModel.getAmountState();
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(6, statusLiveData);
                // safeUnbox turns a null value into 0, so an unset amount state is neither invalid
                // (1) nor valid (2).
                int amountStatus = ViewDataBinding.safeUnbox(statusLiveData != null ? (Integer) statusLiveData.getValue() : null);
                long amountErrorBranchFlags = dirtyFlags & 0xf4aL;
                if (amountErrorBranchFlags != 0) {
                    // Status 1 selects the amount error branch (0x8000).
                    amountInvalid = amountStatus == 1;
                    if (amountErrorBranchFlags != 0) {
                        if (amountInvalid) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    amountInvalid = false;
                }
                long submitBranchFlags = dirtyFlags & 0x9c0L;
                if (submitBranchFlags != 0) {
                    // Status 2 sets 0x80000, the only case in which the account state is checked
                    // again for the submit button.
                    amountValid = amountStatus == 2;
                    if (submitBranchFlags != 0) {
                        if (amountValid) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    amountValid = false;
                }
            } else {
                amountValid = false;
                amountInvalid = false;
            }
            // 0x980 covers full rebind, view model or account state change.
            long walletIdFlags = dirtyFlags & 0x980L;
            if (walletIdFlags != 0) {
                if (viewModel != null) {
                    walletIdLiveData = viewModel.getAccountState();
                } else {
                    walletIdLiveData = null;
                }
                updateLiveDataRegistration(7, walletIdLiveData);
                if (walletIdLiveData != null) {
                    walletIdStatus = (Integer) walletIdLiveData.getValue();
                } else {
                    walletIdStatus = null;
                }
                // Account status 1 puts the wallet id error text on the first input; any other
                // value, null included, clears it by passing null.
                boolean walletIdInvalid = ViewDataBinding.safeUnbox(walletIdStatus) == 1;
                if (walletIdFlags != 0) {
                    dirtyFlags |= walletIdInvalid ? 0x20000L : 0x10000L;
                }
                walletIdError = walletIdInvalid
                        ? this.firstInputLayout.getResources().getString(R.string.text_valid_wallet_id) : null;
            } else {
                walletIdStatus = null;
                walletIdError = null;
                walletIdLiveData = null;
            }
        } else {
            walletIdStatus = null;
            walletIdError = null;
            title = null;
            depositLiveData = null;
            depositItem = null;
            minAmountText = null;
            maxAmountText = null;
            amountValid = false;
            commissionText = null;
            walletIdLiveData = null;
            online = false;
            amountInvalid = false;
            maxAmount = 0L;
            minAmount = 0L;
        }
        long depositTypeFlags = dirtyFlags & 0x2000L;
        // The deposit type is fetched only for an online item (0x2000); otherwise it stays 0.
        int depositType = depositTypeFlags != 0 && viewModel != null ? viewModel.getDepositType() : 0;
        String amountError;
        boolean walletIdVisible;
        // 0xa000 is online (0x2000) or amount invalid (0x8000); the item is read again because
        // both paths need it even when the earlier block was skipped.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (viewModel != null) {
                depositLiveData = viewModel.getDepositItem();
            }
            updateLiveDataRegistration(1, depositLiveData);
            if (depositLiveData != null) {
                depositItem = (DepositItem) depositLiveData.getValue();
            }
            updateRegistration(3, depositItem);
            // The error text takes the item's current minimum and maximum as format arguments:
            // status 1 with minimum 10 and maximum 500 passes 10 and 500 to text_valid_amount.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (depositItem != null) {
                    maxAmount = depositItem.getMaxAmount();
                    minAmount = depositItem.getMinAmount();
                }
                Resources resources = this.secondInputLayout.getResources();
                amountError = resources.getString(R.string.text_valid_amount, minAmount, maxAmount);
            } else {
                amountError = null;
            }
            // The wallet id input is shown only for an online item whose id (null counts as 0)
            // equals the view model's deposit type, for example item id 3 and type 3.
            walletIdVisible = depositTypeFlags != 0
                    && ViewDataBinding.safeUnbox(depositItem != null ? depositItem.getId() : null) == depositType;
        } else {
            amountError = null;
            walletIdVisible = false;
        }
        boolean walletIdValid;
        // Reached only when the amount is valid; the account state counts as valid at 2, and when
        // the LiveData is null the earlier walletIdStatus is used.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                walletIdLiveData = viewModel.getAccountState();
            }
            updateLiveDataRegistration(7, walletIdLiveData);
            walletIdValid = ViewDataBinding.safeUnbox(
                    walletIdLiveData != null ? (Integer) walletIdLiveData.getValue() : walletIdStatus) == 2;
        } else {
            walletIdValid = false;
        }
        long visibilityFlags = dirtyFlags & 0x90aL;
        // An offline item never shows the wallet id input, and visibility is only written when
        // 0x90a is set.
        if (visibilityFlags == 0 || !online) {
            walletIdVisible = false;
        }
        long amountErrorFlags = dirtyFlags & 0xf4aL;
        // The amount error shows only for status 1; otherwise null clears the message.
        String amountErrorText = amountErrorFlags != 0 && amountInvalid ? amountError : null;
        long submitFlags = dirtyFlags & 0x9c0L;
        // Submit is enabled only when amount state and account state both equal 2; amount 2 with
        // account 1 leaves it disabled.
        boolean submitEnabled = submitFlags != 0 && amountValid && walletIdValid;
        // Written only when one of its inputs changed, so a row-only pass leaves the button as it
        // was.
        if (submitFlags != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if (visibilityFlags != 0) {
            // An offline item hides both the submit button and the amount input; the commission
            // text goes on the first row.
            ViewBindings.setVisible(this.submitButton, online);
            ViewBindings.setVisible(this.firstInputLayout, walletIdVisible);
            ViewBindings.setVisible(this.secondInputLayout, online);
            this.firstOption.setSubtitle(commissionText);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            ViewBindings.setErrorMessage(this.firstInputLayout, walletIdError);
        }
        if (amountErrorFlags != 0) {
            ViewBindings.setErrorMessage(this.secondInputLayout, amountErrorText);
        }
        // Static row titles and the amount label's end arrow are set only on a full rebind, not
        // when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstOption.setTitle(this.getRoot().getResources().getString(R.string.transaction_commission_fee));
            this.secondOption.setTitle(this.getRoot().getResources().getString(R.string.max));
            this.thirdOption.setTitle(this.getRoot().getResources().getString(R.string.min));
            TextView mboundView3 = this.amountLabel;
            TextViewBindingAdapter.setDrawableEnd(mboundView3, AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_down));
        }
        if ((dirtyFlags & 0xd0aL) != 0) {
            this.secondOption.setSubtitle(maxAmountText);
        }
        if ((dirtyFlags & 0xb0aL) != 0) {
            this.thirdOption.setSubtitle(minAmountText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ViewBindings.setToolbarTitle(this.toolbar, title);
        }
        // Runs after the titles and subtitles above are set, so the rows show those values in this
        // pass.
        executeBindingsOn(thirdOption);
        executeBindingsOn(secondOption);
        executeBindingsOn(firstOption);
    }

    @Override
    public void setViewModel(DepositPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every source mask, so a new view model re-reads and re-registers every
            // LiveData; it does not redo the static titles (0x800).
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that the view model variable changed, then schedules
        // executeBindings().
        notifyPropertyChanged(394);
        super.requestRebind();
    }
}
