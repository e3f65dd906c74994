/*
 * Keeps one TextView showing a tournament's name. setTournament registers the tournament in
 * observer slot 0, stores it and raises bit 0x1. Later, a whole-object change raises 0x1 and a
 * name property change raises 0x2 through onFieldChange, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits. When any of the three is set, it reads getName and
 * writes the result to the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the tournament name text and watches the Tournament for changes.
 */
public class TournamentNameBindingImpl extends TournamentNameBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts all bits set so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public TournamentNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 1 matches the layout's single bound view, the TextView that comes back in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TournamentNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observer slot 0 for the tournament.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // This clears the binding tag that the mapping step used to find the view.
        this.tournamentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh flag; the 0x7 mask includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 370 is the only accepted id and matches the id notified in setTournament. Anything else
        // returns false and leaves the binding unchanged.
        if (370 == variableId) {
            setTournament((com.selvetia.totogaming.model.websocket.data.response.Tournament) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in setTournament.
                return handleTournamentChange((com.selvetia.totogaming.model.websocket.data.response.Tournament) object, fieldId);
        }
        // Local ids other than 0 are never registered here, so they fall through to false.
        return false;
    }
    private boolean handleTournamentChange(com.selvetia.totogaming.model.websocket.data.response.Tournament Tournament, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 204 is the name property; it sets its own bit, though both bits lead to the same
            // text update.
            case 204: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setTournament(com.selvetia.totogaming.model.websocket.data.response.Tournament Tournament) {
        // Re-registers slot 0 so changes on the old tournament stop arriving and ones on the new
        // object do.
        updateRegistration(0, Tournament);
        this.mTournament = Tournament;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        // Listeners on this binding hear about id 370 before the rebind is queued. The text itself
        // changes only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read through the BaseData type, and getName is called on that type.
        BaseData tournament = this.mTournament;
        java.lang.String tournamentNameText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null tournament leaves the text set to null rather than throwing.
                if (tournament != null) {
                    // read tournament.name
                    tournamentNameText = tournament.getName();
                }
        }
        // The same 0x7 mask gates the write, so a pass with none of the three bits set leaves the
        // text untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tournamentName, tournamentNameText);
        }
    }
}
