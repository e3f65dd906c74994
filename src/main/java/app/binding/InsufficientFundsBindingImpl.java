/*
 * Binds an InsufficientFundsViewModel to two panels and two text views through five LiveData
 * values: getHasEnoughPoker, getHasEnoughCasino, getPokerBalanceText, getCasinoSelected and
 * getCasinoBalanceText. setViewModel stores the model, sets 0x20 and requests a rebind, and each
 * observed LiveData that changes sets its own bit through onFieldChange. For each dirty field,
 * executeBindings reads the LiveData from the model, registers it again under its local id, takes
 * its current value and writes only the views that depend on it. The two has-enough values drive
 * panel visibility, the selection value marks the two panels selected in opposite senses, and the
 * balance texts fill the text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewBindings;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The two panels come from the superclass. The root container and both text views are kept here as
 * private fields.
 */
public class InsufficientFundsBindingImpl extends InsufficientFundsBinding {

    /**
     * No layout is included and no view has an id-only mapping, so mapBindings finds views only by
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Captured in the constructor from slots 0, 2 and 4. messageText shows the casino balance text
     * and titleText shows the poker balance text.
     */
    private final LinearLayoutCompat container;
    private final MaterialTextView messageText;
    private final MaterialTextView titleText;
    /**
     * Bits 0x1 to 0x10 mark the five observed LiveData fields and 0x20 marks the view model. 0x40
     * means a full rebind. Starting at -1 leaves every bit set, so the first pass counts as
     * pending.
     */
    private long dirtyFlags = -1;

    public InsufficientFundsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots are mapped: index 0 is the root container, 1 and 3 are the panels, and 2 and
        // 4 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InsufficientFundsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 5 passed here is the number of local observable fields, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                // views
                , (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[3]
        );
        // The binding tags are cleared once the views are captured, so a later mapping pass does
        // not pick these views up again.
        this.primaryPanel.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.messageText = (MaterialTextView) bindings[2];
        this.messageText.setTag(null);
        this.titleText = (MaterialTextView) bindings[4];
        this.titleText.setTag(null);
        this.secondaryPanel.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every view field is set, and replaces the -1 start value
        // with 0x40.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is included, so only this binding's own flags count as pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
            // setting it alone forces every field to be read and every view to be written.
            dirtyFlags = 0x40L;
        }
        // requestRebind schedules the executeBindings pass that reads every field under the 0x40
        // bit.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each local field id matches the index given to updateLiveDataRegistration in
        // executeBindings. It also picks the dirty bit, 1 << id, so case 2 sets 0x4. Unknown ids
        // return false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onPrimaryBooleanChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onSecondaryBooleanChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 3:
                return onTertiaryBooleanChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onMessageChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSecondaryBooleanChanged(final LiveData<Boolean> object, final int fieldId) {
        // fieldId 0 means the whole value changed. Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(final LiveData<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Its bit 0x1 is in masks 0x61 and 0x7f, so a change rereads getHasEnoughPoker and rewrites
     * only secondaryPanel's visibility.
     */
    private boolean onPrimaryBooleanChanged(final LiveData<Boolean> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(final LiveData<String> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTertiaryBooleanChanged(final LiveData<Boolean> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 396 is the only variable id this layout accepts. Any other id returns false so that the
        // caller can tell the variable was not applied.
        if (396 == variableId) {
            setViewModel((InsufficientFundsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final InsufficientFundsViewModel viewModel) {
        // The field is set before the bit, so a pass that sees 0x20 reads the new model; null is
        // allowed.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every field mask, so a new view model makes every LiveData be read
            // again and registered again.
            dirtyFlags |= 0x20L;
        }
        // 396 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one reference even if setViewModel runs
        // meanwhile; it may be null.
        final InsufficientFundsViewModel viewModel = this.mViewModel;

        // The values start as null or false. A null view model or a null LiveData therefore
        // reaches the adapters as a null value.
        Boolean viewModelHasEnoughPokerGetValue = null;
        Boolean viewModelCasinoSelectedGetValue = null;
        String viewModelPokerBalanceTextGetValue = null;
        LiveData<String> viewModelCasinoBalanceText = null;
        String viewModelCasinoBalanceTextGetValue = null;
        Boolean viewModelHasEnoughCasinoGetValue = null;
        LiveData<Boolean> viewModelHasEnoughCasino = null;
        LiveData<String> viewModelPokerBalanceText = null;
        boolean notTertiaryBoolean = false;
        LiveData<Boolean> viewModelCasinoSelected = null;
        boolean tertiaryBoolean = false;
        LiveData<Boolean> viewModelHasEnoughPoker = null;

        // 0x7f covers every bit that can be set, 0x1 to 0x40, so this block is skipped only when
        // nothing is dirty.
        final long dirtyFlagsAnd7F = (dirtyFlags & 0x7fL);
        if (dirtyFlagsAnd7F != 0) {
            {
                // Each mask is the field's own bit plus 0x20 (view model) and 0x40 (full rebind).
                // For example, 0x61 is 0x1 | 0x20 | 0x40.
                final boolean primaryBooleanDirty = (dirtyFlags & 0x61) != 0;
                if (primaryBooleanDirty) {
                    {
                        if (viewModel != null) {
                            // read viewModel.primaryBoolean
                            viewModelHasEnoughPoker = viewModel.getHasEnoughPoker();
                        }
                        // Registration runs even when the view model is null. That swaps the
                        // observer over to null, so a LiveData from a previous view model stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, viewModelHasEnoughPoker);


                        if (viewModelHasEnoughPoker != null) {
                            // read viewModel.primaryBoolean.get()
                            viewModelHasEnoughPokerGetValue = viewModelHasEnoughPoker.getValue();
                        }
                    }
                }
                // getHasEnoughCasino is registered under local id 1, so a later change to it sets
                // 0x2 through onSecondaryBooleanChanged.
                final boolean secondaryBooleanDirty = (dirtyFlags & 0x62) != 0;
                if (secondaryBooleanDirty) {
                    {
                        if (viewModel != null) {
                            // read viewModel.secondaryBoolean
                            viewModelHasEnoughCasino = viewModel.getHasEnoughCasino();
                        }
                        updateLiveDataRegistration(1, viewModelHasEnoughCasino);


                        if (viewModelHasEnoughCasino != null) {
                            // read viewModel.secondaryBoolean.get()
                            viewModelHasEnoughCasinoGetValue = viewModelHasEnoughCasino.getValue();
                        }
                    }
                }
                // getPokerBalanceText is registered under local id 2, so a later change to it sets
                // 0x4 through onTitleChanged.
                final boolean titleDirty = (dirtyFlags & 0x64) != 0;
                if (titleDirty) {
                    {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelPokerBalanceText = viewModel.getPokerBalanceText();
                        }
                        updateLiveDataRegistration(2, viewModelPokerBalanceText);


                        if (viewModelPokerBalanceText != null) {
                            // read viewModel.title.get()
                            viewModelPokerBalanceTextGetValue = viewModelPokerBalanceText.getValue();
                        }
                    }
                }
                // getCasinoSelected is registered under local id 3, so a later change to it sets
                // 0x8 through onTertiaryBooleanChanged.
                final boolean tertiaryBooleanDirty = (dirtyFlags & 0x68) != 0;
                if (tertiaryBooleanDirty) {
                    {
                        if (viewModel != null) {
                            // read viewModel.tertiaryBoolean
                            viewModelCasinoSelected = viewModel.getCasinoSelected();
                        }
                        updateLiveDataRegistration(3, viewModelCasinoSelected);


                        // Whether or not the LiveData exists, its value is then unboxed, and
                        // safeUnbox turns null into false. So with no view model or no value,
                        // primaryPanel is written as not selected and secondaryPanel as selected.
                        if (viewModelCasinoSelected != null) {
                            // read viewModel.tertiaryBoolean.get()
                            viewModelCasinoSelectedGetValue = viewModelCasinoSelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tertiaryBoolean.get())
                        tertiaryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCasinoSelectedGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tertiaryBoolean.get())
                        notTertiaryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!tertiaryBoolean);
                    }
                }
                // getCasinoBalanceText is registered under local id 4, so a later change to it
                // sets 0x10 through onMessageChanged.
                final boolean messageDirty = (dirtyFlags & 0x70) != 0;
                if (messageDirty) {
                    {
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelCasinoBalanceText = viewModel.getCasinoBalanceText();
                        }
                        updateLiveDataRegistration(4, viewModelCasinoBalanceText);


                        if (viewModelCasinoBalanceText != null) {
                            // read viewModel.message.get()
                            viewModelCasinoBalanceTextGetValue = viewModelCasinoBalanceText.getValue();
                        }
                    }
                }
            }
        }
        if ((dirtyFlags & 0x62) != 0) {
            // The panel names are crossed over here: secondaryBoolean drives the visibility of
            // primaryPanel, and primaryBoolean drives secondaryPanel below. A view is only written
            // when its own field's bits are dirty.
            ViewBindings.setVisible(this.primaryPanel, viewModelHasEnoughCasinoGetValue);
        }
        // Both panels are written from the one selection value and its negation, so exactly one of
        // them is selected after each write.
        if ((dirtyFlags & 0x68) != 0) {
            ViewBindings.setSelectedState(this.primaryPanel, tertiaryBoolean);
            ViewBindings.setSelectedState(this.secondaryPanel, notTertiaryBoolean);
        }
        // Example: if only the casino balance LiveData changes, the flags are 0x10. Only the 0x70
        // test passes, so messageText is read and written again and no other view is touched.
        if ((dirtyFlags & 0x70) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelCasinoBalanceTextGetValue);
        }
        if ((dirtyFlags & 0x64) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPokerBalanceTextGetValue);
        }
        // secondaryPanel's visibility follows getHasEnoughPoker, and setVisible receives the boxed
        // value, which may be null.
        if ((dirtyFlags & 0x61) != 0) {
            ViewBindings.setVisible(this.secondaryPanel, viewModelHasEnoughPokerGetValue);
        }
    }
}
