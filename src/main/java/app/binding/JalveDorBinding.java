/*
 * Binds a JalveDorState and a set of text and flag variables onto a layout of six included child
 * bindings, a button and two text views. Every setter and observed-field callback ORs a bit into
 * the shared mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes
 * and clears the bits, recomputes only the values whose bits are set, writes them to the views and
 * finally runs each child's pending bindings. The constructor ends with invalidateAll, so the
 * first pass writes every view and fixed label.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.adapter.ViewBindings;
import app.alleto.JalveDorState;
import app.util.UserStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class JalveDorBinding extends BetDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: index 0 is the root, and its six included layouts take slots 3 to 8
        // in the listed order. The id lookup below puts the button in slot 9, and the two tagged
        // text views take slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"view_spinner_dark", "view_input_text_dark", "view_switch_dark", "view_switch_light", "view_switch_light", "layout_tax_info"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{com.Jambobet.sport.R.layout.view_spinner_dark, com.Jambobet.sport.R.layout.view_input_text_dark, com.Jambobet.sport.R.layout.view_switch_dark, com.Jambobet.sport.R.layout.view_switch_light, com.Jambobet.sport.R.layout.view_switch_light,
                        com.Jambobet.sport.R.layout.layout_tax_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_prinevex_numbers, 9);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Pending-update bits, guarded by this: 0x1 to 0x40 follow observed local fields 0 to 6 (0x4
     * is also set by setViewModel), 0x80 textB, 0x100 textA, 0x400 flagA, 0x800 textC, 0x2000
     * flagC, 0x4000 flagE, 0x8000 flagB and 0x10000 textD. 0x20000, 0x40000, 0x80000 and 0x100000
     * follow state properties 154, 196, 2 and 1, and 0x200000 is a full rebind. It starts at -1,
     * every bit, until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public JalveDorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private JalveDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent as button 9, included bindings 4, 8, 3, 7, 6, 5 and text views 1
        // and 2; the count 7 covers the observable local field ids 0 to 6 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 7, (MaterialButton) bindings[9], (EditTextBinding) bindings[4], (LabeledValueBinding) bindings[8], (SpinnerBinding) bindings[3], (SwitchBinding) bindings[7], (SwitchBinding) bindings[6], (SwitchItemBinding) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        // Links the included binding to this parent; the same is done for the other five below.
        setContainedBinding(this.headerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view; the two text
        // views are cleared the same way.
        this.rootLayout.setTag(null);
        setContainedBinding(this.infoView);
        setContainedBinding(this.leftView);
        setContainedBinding(this.rightView);
        setContainedBinding(this.centerLeftView);
        setContainedBinding(this.centerView);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned, not ORed: 0x200000 is part of every mask in executeBindings, so it already
        // covers any bits set earlier.
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        // Children are invalidated as well, so the executeBindingsOn calls at the end of the next
        // pass rebind their views too.
        leftView.invalidateAll();
        headerView.invalidateAll();
        centerView.invalidateAll();
        centerLeftView.invalidateAll();
        rightView.invalidateAll();
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; otherwise any child with pending work also makes this
            // binding report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (centerView.hasPendingBindings()) {
            return true;
        }
        if (centerLeftView.hasPendingBindings()) {
            return true;
        }
        if (rightView.hasPendingBindings()) {
            return true;
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for any id not listed; a null
        // passed for the count or a flag id fails when unboxed to int or boolean.
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((JalveDorState) variable);
        } else if (352 == variableId) {
            setTextB((String) variable);
        } else if (252 == variableId) {
            setTextA((String) variable);
        } else if (34 == variableId) {
            setCount((Integer) variable);
        } else if (96 == variableId) {
            setFlagA((Boolean) variable);
        } else if (362 == variableId) {
            setTextC((String) variable);
        } else if (305 == variableId) {
            setFlagD((Boolean) variable);
        } else if (304 == variableId) {
            setFlagC((Boolean) variable);
        } else if (306 == variableId) {
            setFlagE((Boolean) variable);
        } else if (298 == variableId) {
            setFlagB((Boolean) variable);
        } else if (83 == variableId) {
            setTextD((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(JalveDorState viewModel) {
        // Moves the observer to the new state as local field 2, so its property notifications
        // arrive in onFieldChange case 2.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTextB(String textB) {
        this.textB = textB;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public void setTextA(String textA) {
        this.textA = textA;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.count = count;
    }

    @Override
    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setTextC(String textC) {
        this.textC = textC;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    @Override
    public void setFlagD(boolean flagD) {
        // Same as setCount: the value is stored without a dirty bit or rebind request.
        this.flagD = flagD;
    }

    @Override
    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public void setFlagE(boolean flagE) {
        this.flagE = flagE;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }

    @Override
    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setTextD(String textD) {
        this.textD = textD;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        centerView.setLifecycleOwner(lifecycleOwner);
        centerLeftView.setLifecycleOwner(lifecycleOwner);
        rightView.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework the change needs a rebind; an unknown local field id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onSpinnerChanged((LabeledValueBinding) object, fieldId);
            case 1:
                return onInputChanged((SwitchItemBinding) object, fieldId);
            case 2:
                return onBetDataChanged((JalveDorState) object, fieldId);
            case 3:
                return onSecondaryChanged((EditTextBinding) object, fieldId);
            case 4:
                return onFirstSwitchChanged((SwitchBinding) object, fieldId);
            case 5:
                return onTaxInfoChanged((SpinnerBinding) object, fieldId);
            case 6:
                return onSecondSwitchChanged((SwitchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSpinnerChanged(LabeledValueBinding Spinner, int fieldId) {
        // Only field id 0, a change of every property, counts here; the other five child callbacks
        // below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputChanged(SwitchItemBinding Input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBetDataChanged(JalveDorState BetData, int fieldId) {
        // Field id 0 sets 0x4, which sits in all four state masks, so every state getter is
        // reread. Each other id sets one bit that reaches one getter: for example, 196 sets
        // 0x40000, so only isProcessing is reread and only centerView's checked state is written.
        // Any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 196) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryChanged(EditTextBinding Secondary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstSwitchChanged(SwitchBinding FirstSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTaxInfoChanged(SpinnerBinding TaxInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondSwitchChanged(SwitchBinding SecondSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter running after this snapshot sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalveDorState viewModel = this.mViewModel;
        String textB = this.textB;
        String textA = this.textA;
        boolean flagA = this.flagA;
        String textC = this.textC;
        boolean flagC = this.flagC;
        boolean flagE = this.flagE;
        boolean flagB = this.flagB;
        String textD = this.textD;
        boolean viewModelAcceptHigherOddsChanges;
        String viewModelInput;
        boolean viewModelProcessing;
        boolean viewModelAcceptOddChanges;

        // Each state getter runs only when its own property bit, the state bit 0x4 or the
        // full-rebind bit is set, and a null state yields false or null.
        if ((dirtyFlags & 0x3e0004L) != 0) {
            viewModelAcceptHigherOddsChanges = (dirtyFlags & 0x300004L) != 0 && viewModel != null ? viewModel.isAcceptHigherOddsChanges() : false;
            viewModelInput = (dirtyFlags & 0x220004L) != 0 && viewModel != null ? viewModel.getInput() : null;
            viewModelProcessing = (dirtyFlags & 0x240004L) != 0 && viewModel != null ? viewModel.isProcessing() : false;
            viewModelAcceptOddChanges = (dirtyFlags & 0x280004L) != 0 && viewModel != null ? viewModel.isAcceptOddChanges() : false;
        } else {
            viewModelInput = null;
            viewModelAcceptOddChanges = false;
            viewModelAcceptHigherOddsChanges = false;
            viewModelProcessing = false;
        }

        // the total amount is shown only when textC is set and the user setting allows it
        boolean totalAmountVisible;
        // The outer mask adds textD. If only textD changed, totalFlags is 0 and the flag is false,
        // but the visibility write below is skipped because its mask 0x200800 leaves out textD, so
        // the shown visibility is kept.
        if ((dirtyFlags & 0x210800L) != 0) {
            long totalFlags = dirtyFlags & 0x200800L;
            if (totalFlags != 0) {
                boolean hasTextC = !TextUtils.isEmpty(textC);
                if (totalFlags != 0) {
                    dirtyFlags |= hasTextC ? 0x800000L : 0x400000L;
                }
                if (hasTextC) {
                    // UserStatus is read only when textC or a full rebind is pending, so a later
                    // change in that setting appears only on one of those passes.
                    totalAmountVisible = UserStatus.isMultipleSingleBetsAllowed();
                } else {
                    totalAmountVisible = false;
                }
            } else {
                totalAmountVisible = false;
            }
        } else {
            totalAmountVisible = false;
        }

        long megabetFlags = dirtyFlags & 0x208000L;
        int megabetVisibility;
        // flagB false hides the child with GONE; when its bits are clear, the VISIBLE default is
        // never written.
        if (megabetFlags != 0) {
            if (megabetFlags != 0) {
                dirtyFlags |= flagB ? 0x2000000L : 0x1000000L;
            }
            if (!flagB) {
                megabetVisibility = View.GONE;
            } else {
                megabetVisibility = View.VISIBLE;
            }
        } else {
            megabetVisibility = View.VISIBLE;
        }

        String titleTextValue;
        String totalAmountText;
        if ((dirtyFlags & 0x210980L) != 0) {
            // textB is the format pattern with textA and textD as its first two arguments, so
            // textB must be non-null whenever this runs, including the first full pass.
            titleTextValue = (dirtyFlags & 0x210180L) != 0 ? String.format(textB, textA, textD) : null;
            // The total-amount label's resource string is the pattern here, filled with textC then
            // textD.
            totalAmountText = (dirtyFlags & 0x210800L) != 0
                    ? String.format(valueText.getResources().getString(com.Jambobet.sport.R.string.label_text_total_amount), textC, textD)
                    : null;
        } else {
            titleTextValue = null;
            totalAmountText = null;
        }

        if ((dirtyFlags & 0x200400L) != 0) {
            headerView.setEditable(flagA);
        }
        // Runs only on a full rebind: fixed label resources go to the children, and rightView's
        // visibility comes from UserStatus.isHigherOddsAccepted, which is not read again until the
        // next invalidateAll.
        if ((dirtyFlags & 0x200000L) != 0) {
            headerView.setMaxLength(com.Jambobet.sport.R.string.label_text_stake);
            leftView.setItemCount(com.Jambobet.sport.R.string.label_text_multi_bet_benefits);
            ViewBindings.setVisible(rightView.getRoot(), UserStatus.isHigherOddsAccepted());
            rightView.setStatus(com.Jambobet.sport.R.string.label_text_agree_to_higher_odds_changes);
            centerLeftView.setStatus(com.Jambobet.sport.R.string.label_text_agree_to_odds_changes);
            centerView.setMode(com.Jambobet.sport.R.string.label_text_megabet);
        }
        if ((dirtyFlags & 0x220004L) != 0) {
            headerView.setHint(viewModelInput);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            ViewBindings.setVisible(this.infoView.getRoot(), flagE);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            ViewBindings.setVisible(this.leftView.getRoot(), flagC);
        }
        // rightView and centerLeftView are checked from the state's two accept flags, each written
        // only when its own bit, 0x4 or the full bit is set.
        if ((dirtyFlags & 0x300004L) != 0) {
            this.rightView.setChecked(viewModelAcceptHigherOddsChanges);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            this.centerLeftView.setChecked(viewModelAcceptOddChanges);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            this.centerView.getRoot().setVisibility(megabetVisibility);
        }
        if ((dirtyFlags & 0x240004L) != 0) {
            this.centerView.setChecked(viewModelProcessing);
        }
        if ((dirtyFlags & 0x210180L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x210800L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, totalAmountText);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            ViewBindings.setVisible(this.valueText, totalAmountVisible);
        }
        // Children run after this binding's writes, so values given to them in this pass are
        // applied to their views now rather than on a later frame.
        ViewDataBinding.executeBindingsOn(leftView);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(centerView);
        ViewDataBinding.executeBindingsOn(centerLeftView);
        ViewDataBinding.executeBindingsOn(rightView);
        ViewDataBinding.executeBindingsOn(infoView);
    }
}
