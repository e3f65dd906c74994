/*
 * Keeps the bet generator screen's views in step with a BetGeneratorViewModel. Four LiveData
 * sources feed the views: the min amount error, the event type, the max amount error and the event
 * count. From them the code sets two error messages, two text inputs and whether the generate
 * button is enabled. Each source has one observer slot (0 to 3) and one dirty bit (1, 2, 4, 8),
 * while the view model has bit 16 and invalidateAll has bit 32. Listeners and setViewModel set
 * these bits under the object lock, and executeBindings then takes them all and refreshes only the
 * views whose sources changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.application.betgenerator.BetGeneratorViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetGeneratorBinding extends BetGeneratorFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the bindings array; indexes 6 to 10 are found by id, and lower
     * indexes are found by the tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.loading, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.constraint, 8);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_input_ev_max_number, 9);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_input_event_type, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true and the first pass refreshes
     * everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view at index 0, kept so its tag can be cleared.
     */
    private final LinearLayout rootLayout3;

    public BetGeneratorBinding(DataBindingComponent component, View root) {
        // 11 is the length of the bindings array, covering indexes 0 to 10 read by the private
        // constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 394 is the only id this binding accepts, and it goes to the view model; any other id
        // returns false so the caller knows nothing was set.
        if (394 == variableId) {
            setViewModel((BetGeneratorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 32 alone; 32 is part of every mask (49, 50, 52, 53,
            // 56), so every view refreshes.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValidity((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTextValue((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelMaxNumber((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean minAmountError = false;
        LiveData<String> eventTypeLiveData = null;
        boolean recheckedMaxAmountError = false;
        Boolean maxAmountErrorValue = null;
        boolean maxAmountError = false;
        MutableLiveData<Boolean> maxAmountErrorLiveData = null;
        boolean noAmountError = false;
        String eventType = null;
        boolean noMinAmountError = false;
        String eventCountText = null;
        boolean viewModelMaxAmountIsNotZero = false;
        boolean viewModelMinAmountIsNotZero = false;
        boolean generateButtonEnabled = false;
        MutableLiveData<Boolean> recheckedMaxAmountErrorLiveData = null;
        MutableLiveData<Integer> eventCountLiveData = null;
        String maxAmountErrorText = null;
        String minAmountErrorText = null;
        LiveData<Boolean> minAmountErrorLiveData = null;

        synchronized (this) {
            // Copies and clears under the lock, so a change that arrives while the body runs sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BetGeneratorViewModel localViewModel = this.viewModel;

        // 63 covers bits 1 to 32; the higher bits are only set further down within this call.
        if ((dirtyFlags & 63L) != 0) {


            // 53 is 1|4|16|32: this value also feeds the button, which depends on the max error
            // (bit 4) as well.
            if ((dirtyFlags & 53L) != 0) {

                minAmountErrorLiveData = null;
                if (localViewModel != null) {
                    minAmountErrorLiveData = localViewModel.getMinAmountError();
                }
                // Binding slot 0 to this LiveData routes its later changes to onFieldChange(0, …),
                // which sets bit 1.
                updateLiveDataRegistration(0, minAmountErrorLiveData);


                // A null LiveData or a null value unboxes to false, which counts as no error.
                minAmountError = ViewDataBinding.safeUnbox(minAmountErrorLiveData != null ? minAmountErrorLiveData.getValue() : null);
                if ((dirtyFlags & 49) != 0) {
                    if (minAmountError) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 49) != 0) {

                    minAmountErrorText = null;
                    if (minAmountError) {
                        // Text comes from the layout's own resources; with no error it stays null.
                        minAmountErrorText = minAmountInputLayout.getResources().getString(com.Jambobet.sport.R.string.error_field_empty);
                    }
                }
                noMinAmountError = !minAmountError;
                if ((dirtyFlags & 53) != 0) {
                    // Bit 2048 means there is no min error, and it gates the second read of the
                    // max error below.
                    if (noMinAmountError) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }

            // 50 is 2|16|32.
            if ((dirtyFlags & 50) != 0) {

                eventTypeLiveData = null;
                if (localViewModel != null) {
                    eventTypeLiveData = localViewModel.getEventType();
                }
                updateLiveDataRegistration(1, eventTypeLiveData);


                eventType = null;
                if (eventTypeLiveData != null) {
                    eventType = eventTypeLiveData.getValue();
                }
            }

            // 52 is 4|16|32.
            if ((dirtyFlags & 52) != 0) {

                maxAmountErrorLiveData = null;
                if (localViewModel != null) {
                    maxAmountErrorLiveData = localViewModel.getMaxAmountError();
                }
                updateLiveDataRegistration(2, maxAmountErrorLiveData);


                maxAmountErrorValue = null;
                if (maxAmountErrorLiveData != null) {
                    maxAmountErrorValue = maxAmountErrorLiveData.getValue();
                }

                maxAmountError = ViewDataBinding.safeUnbox(maxAmountErrorValue);
                if ((dirtyFlags & 52) != 0) {
                    if (maxAmountError) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((dirtyFlags & 52) != 0) {

                    maxAmountErrorText = null;
                    if (maxAmountError) {
                        maxAmountErrorText = maxAmountInputLayout.getResources().getString(com.Jambobet.sport.R.string.error_field_empty);
                    }
                }
            }

            // 56 is 8|16|32.
            if ((dirtyFlags & 56) != 0) {

                eventCountLiveData = null;
                if (localViewModel != null) {
                    eventCountLiveData = localViewModel.getEventCount();
                }
                updateLiveDataRegistration(3, eventCountLiveData);


                // A missing value unboxes to 0 and shows as "0". A change in the count alone gives
                // dirtyFlags 8: 8&56 runs this step, while 8&53 is 0, so the button is left alone.
                eventCountText = String.valueOf(ViewDataBinding.safeUnbox(eventCountLiveData != null ? eventCountLiveData.getValue() : null));
            }
        }

        if ((dirtyFlags & 2048) != 0) {

            // Reads the max error again and registers it on slot 2, the same slot used above, so
            // the one source keeps a single observer; a null LiveData falls back to the value read
            // above.
            recheckedMaxAmountErrorLiveData = (localViewModel != null) ? localViewModel.getMaxAmountError() : maxAmountErrorLiveData;
            updateLiveDataRegistration(2, recheckedMaxAmountErrorLiveData);


            recheckedMaxAmountError = ViewDataBinding.safeUnbox(recheckedMaxAmountErrorLiveData != null ? recheckedMaxAmountErrorLiveData.getValue() : maxAmountErrorValue);
            if ((dirtyFlags & 52) != 0) {
                if (!recheckedMaxAmountError) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            noAmountError = !recheckedMaxAmountError;
        }
        // A min error forces noAmountError to false, whatever the max error is; bit 512 or 256
        // records the result.
        if ((dirtyFlags & 53) != 0) {
            if (!noMinAmountError) {
                noAmountError = false;
            }
            if ((dirtyFlags & 53) != 0) {
                if (noAmountError) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        } else {
            // With none of the bits in 53 set, the button is not updated, so this value is never
            // used.
            noAmountError = false;
        }
        if ((dirtyFlags & 512) != 0) {
            // The max amount is checked only when there is no amount error; a null view model
            // counts as 0.0.
            if (((localViewModel != null) ? localViewModel.getMaxAmount() : 0.0) != 0.0) {
                viewModelMaxAmountIsNotZero = true;
            }
        }
        // Without noAmountError, the max amount cannot count as non-zero, and bit 128 then stays
        // clear.
        if ((dirtyFlags & 53) != 0) {
            if (!noAmountError) {
                viewModelMaxAmountIsNotZero = false;
            }
            if ((dirtyFlags & 53) != 0) {
                if (viewModelMaxAmountIsNotZero) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            viewModelMaxAmountIsNotZero = false;
        }
        if ((dirtyFlags & 128) != 0) {
            // The min amount is read only when the max amount check passed.
            if (((localViewModel != null) ? localViewModel.getMinAmount() : 0.0) != 0.0) {
                viewModelMinAmountIsNotZero = true;
            }
        }
        // the button is enabled only without amount errors and with both amounts non-zero
        if ((dirtyFlags & 53) != 0) {
            // Example: no errors, max amount 50.0, min amount 0.0 gives a non-zero max but a zero
            // min, so generateButtonEnabled stays false.
            if (viewModelMaxAmountIsNotZero) {
                generateButtonEnabled = viewModelMinAmountIsNotZero;
            }
        }
        // Outside mask 53, the button keeps its previous enabled state.
        if ((dirtyFlags & 53) != 0) {
            this.generateButton.setEnabled(generateButtonEnabled);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.eventCountInput, eventCountText);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.eventTypeInput, eventType);
        }
        if ((dirtyFlags & 52) != 0) {
            // Gets null when the max error is false or unknown.
            ViewBindings.setErrorMessage(this.maxAmountInputLayout, maxAmountErrorText);
        }
        if ((dirtyFlags & 49) != 0) {
            ViewBindings.setErrorMessage(this.minAmountInputLayout, minAmountErrorText);
        }
    }

    /**
     * Listener for slot 0, which executeBindings registers with the min amount error LiveData.
     * Only field id 0, a change of the whole value, sets bit 1; any other id returns false.
     */
    private boolean onChangeViewModelValidity(MutableLiveData<Boolean> viewModelValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for slot 1, the event type LiveData; sets bit 2.
     */
    private boolean onChangeViewModelTextValue(MutableLiveData<String> viewModelTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for slot 3, the event count LiveData; sets bit 8.
     */
    private boolean onChangeViewModelMaxNumber(MutableLiveData<Integer> viewModelMaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for slot 2, the max amount error LiveData; sets bit 4.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BetGeneratorViewModel ViewModel) {
        // The field is assigned before the rebind request, so the next pass reads the new model
        // and re-registers all four slots against its LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    private BetGeneratorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots; each cast picks the view at its index in
        // bindings.
        super(component, root, 4, (MaterialButton) bindings[5], (ConstraintLayout) bindings[8], (CustomTextInputEditText) bindings[3], (CustomTextInputEditText) bindings[4], (LoadingContainerView) bindings[7], (StateTextInputLayout) bindings[9], (StateTextInputLayout) bindings[10], (CustomTextInputLayout) bindings[2], (CustomTextInputLayout) bindings[1], (MaterialToolbar) bindings[6]);
        // Clears the tags that mapBindings used to locate these views.
        this.generateButton.setTag(null);
        this.eventCountInput.setTag(null);
        this.eventTypeInput.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.maxAmountInputLayout.setTag(null);
        this.minAmountInputLayout.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
