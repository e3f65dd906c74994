/*
 * Binds a quick bet dialog from a match, a stake, an amount, a boolean flag and two click
 * listeners. Each setter stores its value, sets that value's dirty bit and requests a rebind.
 * Match and stake are also observed, so a change to either object as a whole sets the same bits
 * through onFieldChange. executeBindings turns the bits into view updates. The amount becomes the
 * input text, the flag chooses the switch text and the odds visibility, and the listeners go to
 * the two buttons. Match and stake are handed to the included layout, which is flushed last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.NumberFormatter;

/**
 * Binds the quick bet dialog. Each bound value owns one dirty bit: match 0x1, included match
 * layout 0x2, stake 0x4, melveDorEnabled 0x8, close listener 0x10, amount 0x20, confirm
 * listener 0x40, and 0x80 means rebind everything.
 */
public class MelveDorDialogBindingImpl extends MelveDorDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots in all; slot 7 holds the included match layout, placed inside the view
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_quick_bet_match"}
            , new int[] {7}
            , new int[] {R.layout.layout_quick_bet_match});
        // Views that carry an id but no expression, mapped to their slots so the superclass can
        // receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_quick_bet, 8);
        sViewsWithIds.put(R.id.stake_input_layout, 9);
        sViewsWithIds.put(R.id.switch_quick_bet_layout, 10);
        sViewsWithIds.put(R.id.switch_quick_bet, 11);
    }
    /**
     * The root FrameLayout from slot 0, held here only so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;

    public MelveDorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array in slot order, and the casts in the private
        // constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MelveDorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: match, the included layout and stake, the
        // same slots that onFieldChange handles. Each cast must agree with the slot the static
        // tables and the layout give that view.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[2]
            , (MatchStakeBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
        );
        // Clearing the tags the layout inflater left on bound views keeps later lookups from
        // mistaking them for binding roots.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.amountInput.setTag(null);
        // Registering the included binding lets its changes reach this binding through
        // onChangeLayoutMatch.
        setContainedBinding(this.amountSection);
        this.summaryCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oddsText.setTag(null);
        this.stakeText.setTag(null);
        setRootTag(root);
        // The first pass must bind every expression, so all flags are set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet executeBindings tests each block against a
                // mask that includes 0x80, so every block runs.
                this.mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, or it would keep its old values after a full
        // rebind.
        amountSection.invalidateAll();
        // One request covers both this binding and the included one, because executeBindings
        // flushes the included layout itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // drives it.
        if (amountSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots given to updateRegistration: 0 match, 1 included
        // layout, 2 stake.
        switch (localFieldId) {
            case 0 :
                // Each cast assumes the object was registered in that slot by the matching setter.
                return onChangeMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
            case 1 :
                return onChangeLayoutMatch((MatchStakeBinding) object, fieldId);
            case 2 :
                return onChangeStake((com.selvetia.totogaming.model.websocket.data.response.Stake) object, fieldId);
        }
        // An unknown field id changes no flag and reports that nothing was handled.
        return false;
    }
    private boolean onChangeMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match, int fieldId) {
        // Field id 0 stands for "all properties", so only a wholesale change marks the value
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMatch(MatchStakeBinding LayoutMatch, int fieldId) {
        // Bit 0x2 is tested by no block in executeBindings. It only keeps hasPendingBindings true
        // until the next pass, which flushes the included layout anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStake(com.selvetia.totogaming.model.websocket.data.response.Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match) {
        // Registration comes before the assignment so that the observer moves from any previous
        // match to the new one.
        updateRegistration(0, Match);
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 180 is the id that setVariable maps to setMatch, so the two must stay in step.
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setConfirmClickListener(android.view.View.OnClickListener ConfirmClickListener) {
        // Listeners are plain values that are not observed. They get a dirty bit but no
        // registration slot.
        this.confirmClickListener = ConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setAmount(double Amount) {
        // The amount is stored without any check. The positive test is done in executeBindings.
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setMelveDorEnabled(boolean MelveDorEnabled) {
        this.melveDorEnabled = MelveDorEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 258 must match the id that setVariable sends to this setter, and the same holds for 257,
        // 215 and 317 in the other setters.
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(android.view.View.OnClickListener CloseClickListener) {
        this.closeClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setStake(com.selvetia.totogaming.model.websocket.data.response.Stake Stake) {
        // Same order as setMatch, using registration slot 2.
        updateRegistration(2, Stake);
        // A null stake clears the observer in slot 2 and is later passed to the included layout as
        // null.
        this.stake = Stake;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unboxing casts throw if a null or a wrong type reaches the melveDorEnabled or amount ids.
        if (258 == variableId) {
            setMelveDorEnabled((boolean) variable);
        }
        else if (180 == variableId) {
            setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
        }
        else if (215 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (257 == variableId) {
            setAmount((double) variable);
        }
        else if (317 == variableId) {
            setStake((com.selvetia.totogaming.model.websocket.data.response.Stake) variable);
        }
        else if (221 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // A false return tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding schedules a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is copied to a local once, after the flags are taken, and the rest of the
        // pass uses only the copies.
        boolean melveDorEnabled = this.melveDorEnabled;
        com.selvetia.totogaming.model.websocket.data.response.Match match = this.match;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        double amount = this.amount;
        com.selvetia.totogaming.model.websocket.data.response.Stake stake = this.stake;
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        // These defaults never reach a view, because each one is written only by a block that the
        // same mask guards.
        java.lang.String switchText = null;
        int oddsTextVisibility = 0;
        java.lang.String formattedAmount = null;
        java.lang.String amountText = null;

        // 0x88 is melveDorEnabled or full rebind. The bits 0x100 to 0x2000 only record which branch
        // was taken and gate nothing below except 0x800.
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(melveDorEnabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read melveDorEnabled ? @string/switch_text_on : @string/switch_text_off
                switchText = this.stakeText.getResources().getString((melveDorEnabled) ? R.string.switch_text_on : R.string.switch_text_off);
                // read melveDorEnabled ? View.VISIBLE : View.GONE
                oddsTextVisibility = ((melveDorEnabled) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // This stays false unless the 0xa0 block runs, and amountText is likewise read only under
        // 0xa0.
        boolean mAmountGreaterThan0 = false;
        // 0xa0 is amount or full rebind. With an amount of 0 or less the input is given null text;
        // for example, 2.5 is formatted and -1 clears the field.
        if ((dirtyFlags & 0xa0L) != 0) {


                // read amount > 0
                mAmountGreaterThan0 = (amount) > (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(mAmountGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x800 is set only just above when the amount is positive, so the formatter is never
        // called with zero or a negative value.
        if ((dirtyFlags & 0x800L) != 0) {
                // the amount is only formatted when it is positive
                formattedAmount = NumberFormatter.formatAmount(amount);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // For example, after setAmount(0) the flags hold 0x20. 0xa0 matches, 0 > 0 is
                // false, and 0x400 is set instead of 0x800. The formatter is skipped and the input
                // gets null.
                amountText = ((mAmountGreaterThan0) ? (formattedAmount) : (null));
        }

        // Stake and match are passed into the included layout, which uses them in its own rebind
        // at the end.
        if ((dirtyFlags & 0x84L) != 0) {
            // For example, if setMatch and then setStake run before a pass, the flags hold 0x5.
            // Only the 0x84 and 0x81 blocks run, and the input text, listeners and switch keep
            // their current values.
            this.amountSection.setStake(stake);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.amountSection.setMatch(match);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                    // Only the amount bit or a full rebind rewrites the input, so typing in the
                    // field is not overwritten by changes to the other values.
                    TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                    // Each listener is set only when its own bit or the full rebind bit is
                    // present, so an unchanged listener is not set again.
                    this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                    this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // For example, with melveDorEnabled false the odds text is hidden with GONE and the
            // stake text shows switch_text_off. With true it becomes visible and shows
            // switch_text_on.
            this.oddsText.setVisibility(oddsTextVisibility);
            TextViewBindingAdapter.setText(this.stakeText, switchText);
        }
        // The included layout binds last, so it sees the values pushed to it above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(amountSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
