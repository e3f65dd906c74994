/*
 * Keeps a card's name text view in step with a tournament name string, using a bit mask of pending
 * changes. setTournamentName and invalidateAll mark bits under the object's lock and then request
 * a rebind. executeBindings later takes and clears the mask, and it writes the stored name into
 * the text view when either bit is set. The constructor ends with invalidateAll, so the first pass
 * always writes the name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a tournament name into the name view of a card item.
 */
public class ItemResultsTournamentNameBindingImpl extends ItemResultsTournamentNameBinding {

    /**
     * No included layouts or extra ids; mapBindings only finds the two tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set so the first pass binds the name.
     */
    private long mDirtyFlags = -1L;

    private final MaterialCardView card;

    public ItemResultsTournamentNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array that mapBindings fills by tagged view, which puts the card
        // at index 0 and the name view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending name bit is dropped, but bit 0x2 alone
            // still passes the 0x3 test, for example 2 & 3 = 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 376 is the tournament name variable id; other ids are rejected.
        if (376 == variableId) {
            setTournamentName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing flags under the lock keeps updates made mid-pass for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tournamentName = this.tournamentName;

        // Mask 0x3 covers both the name bit and the full-refresh bit set by invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, tournamentName);
        }
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
        synchronized (this) {
            // Only the name bit is added, so a cleared mask becomes 1, and 1 & 3 = 1 makes the
            // next pass write the text.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 376 before the view changes, because the text is updated only
        // when the requested pass runs.
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    private ItemResultsTournamentNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name text view and slot 0 the card root.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.card = (MaterialCardView) bindings[0];
        // Clearing tags removes the binding markers mapBindings used to find these views.
        this.card.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
