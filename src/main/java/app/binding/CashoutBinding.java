/*
 * Binds a cashout dialog to a CashoutViewModel. Nine LiveData values from the view model drive
 * texts, visibility, a seek bar, a switch and the confirm button's enabled state, and the switch
 * writes its state back into the view model. Each LiveData owns one local field index from 0 to 8
 * and one dirty bit from 0x1 to 0x100, while 0x200 marks a new view model and 0x400 a full
 * invalidation. Field-change handlers and setViewModel set bits under the object lock and request
 * a rebind. executeBindings then takes and clears the bits and refreshes only the views whose mask
 * overlaps them, and the cancel and confirm buttons reach the view model through onItemClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ui.adapter.listeners.OnClickListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import app.adapter.ViewBindings;

public class CashoutBinding extends ConfirmCashoutBinding implements OnClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression take slots 10 to 15 of the bindings array,
     * while slots 0 to 9 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.text_cashout_warning, 11);
        sViewsWithIds.put(R.id.used_stake_label, 12);
        sViewsWithIds.put(R.id.remaining_stake_label, 13);
        sViewsWithIds.put(R.id.text_agree_odd_changes, 14);
        sViewsWithIds.put(R.id.text_info, 15);
    }

    /**
     * Slot 0 of the mapped bindings; its tag is cleared in the private constructor.
     */
    @NonNull
    private final FrameLayout rootFrame;

    // Writes the switch state back into the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch state is read at the moment of the toggle and stored in getFullCashout,
            // the same LiveData that executeBindings pushes back into the switch through
            // setChecked, so the two-way loop closes through local field 6.
            boolean changed = partialSwitch.isChecked();
            CashoutViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            // With no view model set yet, the toggle is dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Boolean> fullCashout = viewModel.getFullCashout();
                int fullCashoutNotNull = 0;
                if ((fullCashout != null)) {
                    fullCashoutNotNull = 1;
                }
                // A null LiveData from the view model also drops the change.
                if (fullCashoutNotNull != 0) {
                    fullCashout.setValue(changed);
                }
            }
        }
    };
    /**
     * Listener for the cancel button, created with id 1 to match the first case in onItemClick.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Listener for the confirm button, created with id 2 to match the second case in onItemClick.
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 to 0x100 follow local fields 0 to 8,
     * 0x200 a view-model swap and 0x400 invalidateAll. The all-ones start value is replaced with
     * 0x400 by the invalidateAll call at the end of the private constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into 16 slots, which the private constructor casts into the named
     * views.
     */
    public CashoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added only by setViewModel, means executeBindings still has
        // work to do.
        synchronized (CashoutBinding.this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (CashoutBinding.this) {
            // 0x400 lies inside every mask that executeBindings tests, for example 0x400 & 0x601 =
            // 0x400, which is non-zero. This single bit therefore refreshes all views and is also
            // the only bit that re-attaches the click and switch listeners.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
        // stake text, 1 cashout amount text, 2 error message, 3 partial allowed, 4 partial stake,
        // 5 slider progress, 6 full cashout, 7 remaining text, 8 cashout enabled. Each handler
        // sets only bit 1 << n.
        switch (localFieldId) {
            case 0:
                return mViewModelTitle((MediatorLiveData<String>) object, fieldId);
            case 1:
                return mViewModelCashoutWarning((MediatorLiveData<String>) object, fieldId);
            case 2:
                return mViewModelCashoutInfo((MediatorLiveData<String>) object, fieldId);
            case 3:
                return mViewModelCashoutEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return mViewModelPartialMax((MediatorLiveData<Integer>) object, fieldId);
            case 5:
                return mViewModelPartialProgress((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return mViewModelAgreeOddChanges((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return mViewModelRemainingStake((MediatorLiveData<String>) object, fieldId);
            case 8:
                return mViewModelUsedStake((MediatorLiveData<Boolean>) object, fieldId);
        }
        // An unknown index leaves the flags untouched and returns false, so no rebind follows.
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // viewId 1 comes from the cancel listener and 2 from the confirm listener; with no view
        // model set, either click does nothing.
        switch (viewId) {
            case 1: {
                final CashoutViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                final CashoutViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitCashout();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Only id 393 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false, so the caller learns the variable was
        // not applied.
        if (393 == variableId) {
            setViewModel((CashoutViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once makes every block below use the same instance for the whole
        // pass.
        CashoutViewModel viewModel = mViewModel;
        MediatorLiveData<String> viewModelStakeText = null;
        String viewModelStakeTextGet = null;
        MediatorLiveData<String> viewModelCashoutAmountText = null;
        String viewModelCashoutAmountTextGet = null;
        MediatorLiveData<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGet = null;
        MutableLiveData<Boolean> viewModelPartialAllowed = null;
        Boolean viewModelPartialAllowedGet = null;
        int viewModelPartialAllowedViewVISIBLEViewGONE = 0;
        int viewModelPartialAllowedViewGONEViewVISIBLE = 0;
        MediatorLiveData<Integer> viewModelPartialStake = null;
        Integer viewModelPartialStakeGet = null;
        int viewModelPartialStakeInt = 0;
        MutableLiveData<Integer> viewModelSliderProgress = null;
        Integer viewModelSliderProgressGet = null;
        int viewModelSliderProgressInt = 0;
        MutableLiveData<Boolean> viewModelFullCashout = null;
        Boolean viewModelFullCashoutGet = null;
        boolean viewModelFullCashoutFlag = false;
        MediatorLiveData<String> viewModelRemainingText = null;
        String viewModelRemainingTextGet = null;
        MediatorLiveData<Boolean> viewModelCashoutEnabled = null;
        Boolean viewModelCashoutEnabledGet = null;
        boolean viewModelCashoutEnabledFlag = false;
        boolean viewModelPartialAllowedNegated = false;
        boolean cashoutButtonEnabled = false;

        // 0x7ff covers bits 0x1 through 0x400. The blocks inside only fetch values and register
        // observers; views are touched further down.
        if ((0x7ffL & dirtyFlags) != 0) {

            // Mask 0x601 = 0x400 | 0x200 | 0x1, so the stake text is refetched on a full
            // invalidation, a new view model or a change of local field 0; every block below
            // follows this form with its own field bit. Registering before reading keeps field 0
            // observing the LiveData of the current view model.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    viewModelStakeText = viewModel.getStakeText();
                }

                updateLiveDataRegistration(0, viewModelStakeText);

                if (viewModelStakeText != null) {
                    viewModelStakeTextGet = viewModelStakeText.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    viewModelCashoutAmountText = viewModel.getCashoutAmountText();
                }

                updateLiveDataRegistration(1, viewModelCashoutAmountText);

                if (viewModelCashoutAmountText != null) {
                    viewModelCashoutAmountTextGet = viewModelCashoutAmountText.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }

                updateLiveDataRegistration(2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    viewModelPartialAllowed = viewModel.getPartialAllowed();
                }

                updateLiveDataRegistration(3, viewModelPartialAllowed);

                if (viewModelPartialAllowed != null) {
                    viewModelPartialAllowedGet = viewModelPartialAllowed.getValue();
                }

                // safeUnbox turns a null value into false, so a missing partial-allowed value
                // hides contentLayout and shows cashoutAmountText.
                boolean viewModelPartialAllowedFlag = ViewDataBinding.safeUnbox(viewModelPartialAllowedGet);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelPartialAllowedFlag) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelPartialAllowedViewVISIBLEViewGONE = (viewModelPartialAllowedFlag) ? (View.VISIBLE) : (View.GONE);
                viewModelPartialAllowedViewGONEViewVISIBLE = (viewModelPartialAllowedFlag) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    viewModelPartialStake = viewModel.getPartialStake();
                }

                updateLiveDataRegistration(4, viewModelPartialStake);

                if (viewModelPartialStake != null) {
                    viewModelPartialStakeGet = viewModelPartialStake.getValue();
                }

                // A null partial stake becomes 0, which becomes the seek bar maximum below.
                viewModelPartialStakeInt = ViewDataBinding.safeUnbox(viewModelPartialStakeGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    viewModelSliderProgress = viewModel.getSliderProgress();
                }

                updateLiveDataRegistration(5, viewModelSliderProgress);

                if (viewModelSliderProgress != null) {
                    viewModelSliderProgressGet = viewModelSliderProgress.getValue();
                }

                // A null slider progress becomes 0.
                viewModelSliderProgressInt = ViewDataBinding.safeUnbox(viewModelSliderProgressGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    viewModelFullCashout = viewModel.getFullCashout();
                }

                updateLiveDataRegistration(6, viewModelFullCashout);

                if (viewModelFullCashout != null) {
                    viewModelFullCashoutGet = viewModelFullCashout.getValue();
                }

                // A null full-cashout value leaves the switch unchecked.
                viewModelFullCashoutFlag = ViewDataBinding.safeUnbox(viewModelFullCashoutGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    viewModelRemainingText = viewModel.getRemainingText();
                }

                updateLiveDataRegistration(7, viewModelRemainingText);

                if (viewModelRemainingText != null) {
                    viewModelRemainingTextGet = viewModelRemainingText.getValue();
                }
            }
            // Mask 0x708 adds bit 0x8 (partial allowed) to the cashout-enabled bit 0x100, because
            // the button state below depends on both values.
            if ((dirtyFlags & 0x708L) != 0) {

                if (viewModel != null) {
                    viewModelCashoutEnabled = viewModel.getCashoutEnabled();
                }

                updateLiveDataRegistration(8, viewModelCashoutEnabled);

                if (viewModelCashoutEnabled != null) {
                    viewModelCashoutEnabledGet = viewModelCashoutEnabled.getValue();
                }

                viewModelCashoutEnabledFlag = ViewDataBinding.safeUnbox(viewModelCashoutEnabledGet);
                // When the enabled value is false, bit 0x8000 is added to the local copy only,
                // which makes the next block fetch partial allowed for the fallback; a true value
                // needs no fallback.
                if ((dirtyFlags & 0x708L) != 0) {
                    if (viewModelCashoutEnabledFlag) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // This block is reached only through the 0x8000 bit set above. Partial allowed is fetched
        // and registered again so that its negation exists even when the 0x608 block did not run,
        // for example when only the cashout-enabled LiveData changed.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModel != null) {
                viewModelPartialAllowed = viewModel.getPartialAllowed();
            }

            updateLiveDataRegistration(3, viewModelPartialAllowed);

            if (viewModelPartialAllowed != null) {
                viewModelPartialAllowedGet = viewModelPartialAllowed.getValue();
            }

            boolean viewModelPartialAllowedFlag = ViewDataBinding.safeUnbox(viewModelPartialAllowedGet);
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModelPartialAllowedFlag) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            viewModelPartialAllowedNegated = !viewModelPartialAllowedFlag;
        }
        // Example: enabled false with partial allowed true gives false, enabled false with partial
        // allowed false gives true, and enabled true gives true without consulting the fallback.
        if ((dirtyFlags & 0x708L) != 0) {
            // The button is enabled when the used stake is valid, otherwise only outside the partial mode
            cashoutButtonEnabled = (viewModelCashoutEnabledFlag) ? (true) : (viewModelPartialAllowedNegated);
        }
        // Listeners are attached only on 0x400, not on every data change. The switch gets only the
        // inverse listener and no plain check-change listener.
        if ((dirtyFlags & 0x400L) != 0) {
            this.cancelButton.setOnClickListener(firstClickListener);
            this.confirmButton.setOnClickListener(secondClickListener);
            CompoundButtonBindingAdapter.setListeners(this.partialSwitch, null, checkedListener);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            this.confirmButton.setEnabled(cashoutButtonEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The maximum is set before the progress so that a new progress above the old maximum
            // is not clamped by the seek bar.
            this.seekBar.setMax(viewModelPartialStakeInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSliderProgressInt);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The error message is handed to ViewBindings for the amount input layout.
            ViewBindings.setErrorMessage(this.amountInput, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The two views swap: partial allowed true shows contentLayout and hides
            // cashoutAmountText, and false does the reverse.
            this.contentLayout.setVisibility(viewModelPartialAllowedViewVISIBLEViewGONE);
            this.cashoutAmountText.setVisibility(viewModelPartialAllowedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.remainingAmountText, viewModelRemainingTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The adapter updates the switch only when the value differs, and that update can
            // reach checkedListener, which writes the state back into the full-cashout LiveData.
            CompoundButtonBindingAdapter.setChecked(this.partialSwitch, viewModelFullCashoutFlag);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.cashoutAmountText, viewModelCashoutAmountTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The title view shows the stake text from local field 0.
            TextViewBindingAdapter.setText(titleText, viewModelStakeTextGet);
        }
    }

    @Override
    public void setViewModel(@Nullable CashoutViewModel Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            // 0x200 is part of every data mask, so a new view model refetches and re-registers all
            // nine LiveData values; the listener bit 0x400 is not set.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are notified under the same id that setVariable accepts.
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    private CashoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 9 is the number of observed local fields, indices 0 to 8. Slots 0 to 9 hold tagged views
        // and slots 10 to 15 the id-only views from sViewsWithIds.
        super(bindingComponent, root, 9
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (SeekBar) bindings[4]
                , (CustomTextInputLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (SwitchCompat) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );
        // Tags on bound views are cleared once mapping is done, and setRootTag then ties the root
        // view to this binding.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.seekBar.setTag(null);
        this.amountInput.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.remainingAmountText.setTag(null);
        this.partialSwitch.setTag(null);
        this.cashoutAmountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // This runs last, so the first binding pass sees every view and listener assigned and
        // takes the 0x400 path.
        invalidateAll();
    }

    /**
     * Handler for local field 0, the stake text: fieldId 0 sets 0x1 and returns true so that a
     * rebind follows; any other fieldId is ignored.
     */
    private boolean mViewModelTitle(MediatorLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the cashout amount text: sets 0x2.
     */
    private boolean mViewModelCashoutWarning(MediatorLiveData<String> ViewModelCashoutWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the error message: sets 0x4.
     */
    private boolean mViewModelCashoutInfo(MediatorLiveData<String> ViewModelCashoutInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, partial allowed: sets 0x8, which feeds both the visibility block and the
     * confirm button mask 0x708.
     */
    private boolean mViewModelCashoutEnabled(MutableLiveData<Boolean> ViewModelCashoutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the partial stake that becomes the seek bar maximum: sets 0x10.
     */
    private boolean mViewModelPartialMax(MediatorLiveData<Integer> ViewModelPartialMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the slider progress: sets 0x20.
     */
    private boolean mViewModelPartialProgress(MutableLiveData<Integer> ViewModelPartialProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the full-cashout value bound two-way to the switch: sets 0x40.
     */
    private boolean mViewModelAgreeOddChanges(MutableLiveData<Boolean>
                                                      ViewModelAgreeOddChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, the remaining text: sets 0x80.
     */
    private boolean mViewModelRemainingStake(MediatorLiveData<String>
                                                     ViewModelRemainingStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, the cashout-enabled value: sets 0x100, which only the confirm button mask
     * 0x708 uses.
     */
    private boolean mViewModelUsedStake(MediatorLiveData<Boolean>
                                                ViewModelUsedStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
