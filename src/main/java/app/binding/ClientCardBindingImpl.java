/*
 * Shows the card number of a bound ClientCard and follows the card's own change notifications.
 * setCard registers the card as observable local field 0, stores it and sets bit 0x1. A
 * whole-object notification from the card reaches onFieldChange and sets the same bit.
 * executeBindings snapshots and clears the flags, then writes the number, or null, whenever bit
 * 0x1 or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the card number of a ClientCard to a single text view.
 */
public class ClientCardBindingImpl extends ClientCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1;

    public ClientCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the number view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClientCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the number view comes from the parent; index 0 is the root, kept here.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls in the 0x3 mask, so invalidateAll forces the number to be rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds the card registered by setCard, so the object is handled as
                // a ClientCard.
                return onChangeCard((ClientCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(ClientCard ClientCard, int fieldId) {
        // Any full change notification, field id 0, from the card marks the number dirty.
        // Property-specific notifications are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was handled, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 87 is shared with other bindings in this package, but here it is cast to ClientCard,
        // so passing a value of another type throws ClassCastException.
        if (87 == variableId) {
            setCard((ClientCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a card notification that arrives during
            // the pass sets its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardNumber = null;
        ClientCard card = this.clientCard;

        // Example: a card notification alone gives flags 0x1, and 0x1 & 0x3 is nonzero, so
        // getCardNumber is called and the view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null card clears the number text rather than leaving the previous card's
                // number on screen.
                if (card != null) {
                    cardNumber = card.getCardNumber();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {


                TextViewBindingAdapter.setText(this.number, cardNumber);
        }
    }
    public void setCard(@Nullable ClientCard Card) {
        // Registration swaps the observed card, so updates from a previously bound card stop
        // reaching this row.
        updateRegistration(0, Card);
        // The field is assigned after the registration swap; bit 0x1 then makes the next pass read
        // the new card.
        this.clientCard = Card;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}
