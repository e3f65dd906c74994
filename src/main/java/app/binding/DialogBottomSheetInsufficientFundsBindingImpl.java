/*
 * Connects an InsufficientFundsViewModel to the sheet. executeBindings reads the model's LiveData
 * for the attached card, transfer mode, amount, transfer availability and validity, and subscribes
 * to each in its own slot. It then pushes those values into the header include, the amount field,
 * the tab strip, the submit button and the footer include. A LiveData update arrives through
 * onFieldChange, sets one dirty bit and schedules a pass that recomputes only the sections whose
 * mask holds that bit. Full rebinds also attach the click listener, whose onItemClick calls submit
 * on the current model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import account.CardBindingRequest;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;

/**
 * Binding for the insufficient-funds sheet: two included layouts (card chooser and transfer), five
 * observed LiveData values from the view model, and a submit button click routed through
 * _internalCallbackOnClick.
 */
public class DialogBottomSheetInsufficientFundsBindingImpl extends DialogBottomSheetInsufficientFundsBinding implements ui.adapter.listeners.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 root, 1..5 expression views, 6 and 7 the included layouts inside slot
        // 4, 8..12 plain tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4
            , new String[] {"layout_choose_card", "layout_transfer"}
            , new int[] {6, 7}
            , new int[] {R.layout.layout_choose_card, R.layout.layout_transfer});
        // Ids for views without expressions, which go into slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.tabCard, 11);
        sViewsWithIds.put(R.id.tabTransfer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Submit button in slot 5; its enabled state follows the valid value, and its click goes to
     * mCallback18.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Thirteen slots are filled by mapBindings from binding tags, from the includes in sIncludes
     * and from the ids above.
     */
    public DialogBottomSheetInsufficientFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetInsufficientFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: 0..4 are view-model LiveData, 5 the transfer include, 6 the
        // this.headerBinding include.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (app.binding.ResultItemBinding) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (app.binding.InsufficientFundsBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Linking the includes routes their rebind requests through this binding; setTag(null)
        // clears the binding tags of the mapped expression views.
        this.setContainedBinding(this.headerBinding);
        this.amountLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.balanceText.setTag(null);
        this.tabLayout.setTag(null);
        this.setContainedBinding(this.footerBinding);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ui.adapter.listeners.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind flag; it is the only one that (re)attaches the click
                // listener.
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated separately because this binding's flags do not cover their own
        // expressions.
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 396 is the same id setViewModel notifies; other ids return false.
        if (396 == variableId) {
            setViewModel((com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsufficientFundsViewModel viewModel) {
        // The field is written before the flag, so the pass scheduled below reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 marks a new view model, which forces every LiveData section to re-subscribe
            // because every mask below includes 0x80 or 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of variable 396, then schedules executeBindings.
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings need the same owner or their own LiveData expressions would not
        // update.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers must match the ids passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeCardsData((LiveData<CardBindingRequest>) object, fieldId);
            case 1 :
                return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitleData((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVisibilityData((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTransferData((app.binding.InsufficientFundsBinding) object, fieldId);
            case 6 :
                return onChangeChooseCardData((app.binding.ResultItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0, a new LiveData value, is tracked; bit 0x1 selects the attached-card section (mask
     * 0x181).
     */
    private boolean onChangeCardsData(LiveData<CardBindingRequest> CardsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x182 section, which sets the visibility of both includes.
     */
    private boolean onChangeLoadingData(LiveData<Boolean> LoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x184 section, which sets the amount text.
     */
    private boolean onChangeSubtitleData(LiveData<String> SubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x188 section, which sets the tab strip visibility.
     */
    private boolean onChangeVisibilityData(LiveData<Boolean> VisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x190 section, which sets the button's enabled state.
     */
    private boolean onChangeEnabledData(LiveData<Boolean> EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x40 from the includes lie outside 0x19f, so they only cause a pass that
     * re-executes both includes.
     */
    private boolean onChangeTransferData(app.binding.InsufficientFundsBinding TransferData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChooseCardData(app.binding.ResultItemBinding ChooseCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a bit set during the pass starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that all sections use the same instance.
        InsufficientFundsViewModel viewModel = this.viewModel;
        boolean chooseCardVisible = false;
        Boolean viewModelTransferModeGet;
        String viewModelAmountGet;
        Boolean viewModelTransferAvailableGet;
        String subtitle;
        CardBindingRequest viewModelAttachedCardGet;
        boolean viewModelValidGet;

        // 0x19f is the union of all view-model-dependent masks; when none are set every value
        // keeps its default and only child bindings run.
        if ((dirtyFlags & 0x19fL) != 0) {
            // Example: a new amount value sets 0x4; 0x4 & 0x19f is nonzero, but only 0x184
            // overlaps 0x4, so the other sections are skipped, and the same masks skip their view
            // setters below.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<CardBindingRequest> viewModelAttachedCard;
                if (viewModel != null) {
                    viewModelAttachedCard = viewModel.getAttachedCard();
                } else {
                    viewModelAttachedCard = null;
                }
                // Registering with a null LiveData drops any earlier subscription in slot 0, so
                // swapping the view model does not leave stale observers.
                updateLiveDataRegistration(0, viewModelAttachedCard);
                if (viewModelAttachedCard != null) {
                    viewModelAttachedCardGet = viewModelAttachedCard.getValue();
                } else {
                    viewModelAttachedCardGet = null;
                }
            } else {
                viewModelAttachedCardGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelTransferMode;
                if (viewModel != null) {
                    viewModelTransferMode = viewModel.getTransferMode();
                } else {
                    viewModelTransferMode = null;
                }
                // Each LiveData has a fixed slot that matches onFieldChange; slot 1 here is for
                // transfer mode.
                updateLiveDataRegistration(1, viewModelTransferMode);
                if (viewModelTransferMode != null) {
                    viewModelTransferModeGet = viewModelTransferMode.getValue();
                } else {
                    viewModelTransferModeGet = null;
                }
                // safeUnbox turns a null loading value into false, so with no data yet the card
                // chooser is shown.
                chooseCardVisible = !ViewDataBinding.safeUnbox(viewModelTransferModeGet);
            } else {
                viewModelTransferModeGet = null;
                // Value unused here, because the setVisible calls below only run when the 0x182
                // mask matched.
                chooseCardVisible = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                } else {
                    viewModelAmount = null;
                }
                updateLiveDataRegistration(2, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.getValue();
                } else {
                    viewModelAmountGet = null;
                }
            } else {
                viewModelAmountGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelTransferAvailable;
                if (viewModel != null) {
                    viewModelTransferAvailable = viewModel.getTransferAvailable();
                } else {
                    viewModelTransferAvailable = null;
                }
                updateLiveDataRegistration(3, viewModelTransferAvailable);
                if (viewModelTransferAvailable != null) {
                    viewModelTransferAvailableGet = viewModelTransferAvailable.getValue();
                } else {
                    viewModelTransferAvailableGet = null;
                }
            } else {
                viewModelTransferAvailableGet = null;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // The subtitle uses a plain getter, not LiveData, so only a new model or a full
                // rebind (0x180) refreshes it, never a value update.
                String viewModelFormattedAmount = viewModel != null ? viewModel.getFormattedAmount() : null;
                // Formats the amount into the subtitle string; with no view model the format
                // argument is null.
                subtitle = this.balanceText.getResources().getString(R.string.deposit_options_subtitle, viewModelFormattedAmount);
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelValid;
                if (viewModel != null) {
                    viewModelValid = viewModel.getValid();
                } else {
                    viewModelValid = null;
                }
                updateLiveDataRegistration(4, viewModelValid);
                // A null or unset enabled value unboxes to false, leaving the button disabled.
                viewModelValidGet = ViewDataBinding.safeUnbox(viewModelValid != null ? viewModelValid.getValue() : null);
            } else {
                viewModelValidGet = false;
            }
        } else {
            viewModelValidGet = false;
            viewModelAttachedCardGet = null;
            subtitle = null;
            viewModelTransferAvailableGet = null;
            viewModelTransferModeGet = null;
            viewModelAmountGet = null;
        }
        // The header is shown when transfer mode is false or null, and the footer follows transfer
        // mode.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindings.setVisible(this.headerBinding.getRoot(), chooseCardVisible);
            // Transfer view visibility gets the raw Boolean, which may be null, whereas this.headerBinding
            // gets the inverted, unboxed value.
            ViewBindings.setVisible(this.footerBinding.getRoot(), viewModelTransferModeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Passes null when the model or its card LiveData is null.
            this.headerBinding.setItem(viewModelAttachedCardGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindings.setInputText(this.amountLayout, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView5.setEnabled(viewModelValidGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listener is set only on full rebinds, since it never changes for the life of this
            // binding.
            this.mboundView5.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, subtitle);
            // The view model is passed to the transfer include whenever it or a full rebind
            // occurs.
            this.footerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A null availability value is passed straight to setVisible.
            ViewBindings.setVisible(this.tabLayout, viewModelTransferAvailableGet);
        }
            // Includes run last so they see the item and view model set in this pass; they run on
            // every pass, even when no bit of this binding matched.
            ViewDataBinding.executeBindingsOn(this.headerBinding);
            ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel viewModel = this.viewModel;

        // Click before a view model is set does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // This is reached from mCallback18, the listener attached on full rebinds.
            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.cardsData
        flag 1 (0x2L): ViewModel.loadingData
        flag 2 (0x4L): ViewModel.subtitleData
        flag 3 (0x8L): ViewModel.visibilityData
        flag 4 (0x10L): ViewModel.enabledData
        flag 5 (0x20L): transfer
        flag 6 (0x40L): this.headerBinding
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
