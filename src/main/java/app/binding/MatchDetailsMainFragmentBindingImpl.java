/*
 * Binds the main match details layout. setLiveDetails and setTournament store a value, set a dirty
 * bit and request a rebind. executeBindings later reads and clears the bits under the lock and
 * pushes only what changed: live details to both included layouts, the tournament to infoView
 * alone, and the tournament's name to statusText. Changes reported by the observed LiveDetailsData
 * and Tournament arrive through onFieldChange, which maps each local slot to its own bit. The
 * included bindings are invalidated, checked for pending work and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the match details screen: it forwards liveDetails and tournament into two included layouts
 * and shows the tournament name.
 */
public class MatchDetailsMainFragmentBindingImpl extends MatchDetailsMainFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two included layouts fill indexes 2 and 3, which become infoView and headerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 owns both includes; mapBindings uses this table to create the child bindings
        // in array slots 2 and 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_match_live_updates", "layout_match_live_updates_new"},
            new int[] {2, 3},
            new int[] {R.layout.layout_match_live_updates,
                R.layout.layout_match_live_updates_new});
        // Null because no view is looked up by id; statusText in slot 1 is found through its
        // binding tag like the root.
        sViewsWithIds = null;
    }

    
    // views
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;
    
    public MatchDetailsMainFragmentBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // mapBindings walks root and fills a four-entry array: 0 the root LinearLayout, 1
        // statusText, 2 and 3 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private MatchDetailsMainFragmentBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Five local fields: liveDetails, match, the two included bindings and tournament, in the
        // slot order onFieldChange switches on.
        super(bindingComponent, root, 5
            , (LiveDetailsBinding) bindings[2]
            , (LayoutMatchLiveUpdatesNewBinding) bindings[3]
            , (TextView) bindings[1]
            );
        // Contained children send their rebind requests to this binding, so one pass drives all
        // three.
        setContainedBinding(this.infoView);
        setContainedBinding(this.headerView);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, so the views can hold
        // ordinary tags afterwards.
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);

        // Stores this binding on the root view so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work exists when this binding has dirty bits or either child has its own; the
     * children are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 64 (0x40) is the "null" flag, which every mask in executeBindings includes, so
                // invalidateAll rebinds everything; the children are invalidated as well.
                dirtyFlags = 64L;
        }
        this.infoView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration, 0 for liveDetails and 3 for
        // tournament; an unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDetails((LiveDetailsData) object, fieldId);
            case 1 :
                return onChangeMatch((Match) object, fieldId);
            case 2 :
                return onChangeLiveUpdates((LiveDetailsBinding) object, fieldId);
            case 3 :
                return onChangeTournament((Tournament) object, fieldId);
            case 4 :
                return onChangeLiveUpdatesNew((LayoutMatchLiveUpdatesNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDetails(LiveDetailsData LiveDetails, int fieldId) {
        // Only field id 0, meaning the whole object changed, is handled; any other property id of
        // LiveDetailsData returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatch(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveUpdates(LiveDetailsBinding LiveUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTournament(Tournament Tournament, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveUpdatesNew(LayoutMatchLiveUpdatesNewBinding LiveUpdatesNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generated variable ids map to setters: 172 liveDetails, 180 match, 370 tournament; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (172 == variableId) {
            setLiveDetails((LiveDetailsData) variable);
        }
        else if (180 == variableId) {
            setMatch((Match) variable);
        }
        else if (370 == variableId) {
            setTournament((Tournament) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the match: it observes nothing and requests no rebind, so no view reacts to a
     * new match.
     */
    @Override
    public void setMatch(Match Match) {
        this.mMatch = Match;
    }
    @Override
    public void setTournament(Tournament Tournament) {
        // Slot 3 must be registered so that changes to the tournament's fields reach
        // onChangeTournament.
        updateRegistration(3, Tournament);
        this.mTournament = Tournament;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear that variable 370 changed before the rebind is scheduled.
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setLiveDetails(LiveDetailsData LiveDetails) {
        // Slot 0's listener moves from the old LiveDetailsData to the new one; passing null only
        // removes it.
        updateRegistration(0, LiveDetails);
        this.mLiveDetails = LiveDetails;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        LiveDetailsData liveDetails = this.mLiveDetails;
        Tournament tournament = this.mTournament;
        java.lang.String tournamentName = null;

        // Mask 0x68 is tournament, its name field and invalidate. A null tournament leaves the
        // name null, and that null goes into setText.
        if ((dirtyFlags & 0x68L) != 0) {



                if (tournament != null) {
                    // read tournament.name
                    tournamentName = tournament.getName();
                }
        }
        // Example: dirty 0x1 gives 0x1 & 0x41 = 0x1, so both children receive liveDetails, while a
        // lone 0x8 skips this block and only touches the tournament.
        if ((dirtyFlags & 0x41L) != 0) {
            this.infoView.setLiveDetails(liveDetails);
            this.headerView.setLiveDetails(liveDetails);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only infoView gets the tournament; headerView receives liveDetails alone.
            this.infoView.setTournament(tournament);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, tournamentName);
        }
        // The children run their own bindings after their variables are set, so they see this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.infoView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }
    /* flag mapping
        flag 0 (0x1L): liveDetails
        flag 1 (0x2L): match
        flag 2 (0x4L): liveUpdates
        flag 3 (0x8L): tournament
        flag 4 (0x10L): liveUpdatesNew
        flag 5 (0x20L): tournament.name
        flag 6 (0x40L): null
    flag mapping end*/
}
