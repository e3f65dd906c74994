/*
 * Binds one tournament to a card row. The logo's selected state follows the favorite flag, and two
 * text views show the name and the events count. setTournament registers the object for property
 * callbacks, stores it and raises bit 0x1. onTournamentChanged maps each later property change to
 * its own bit. executeBindings copies and clears the bits, calls only the getters whose masks are
 * hit and writes only the matching views, so a change to one property rewrites one view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one tournament row. Dirty bits: 0x1 tournament object, 0x2 favorite, 0x4 name, 0x8 events
 * count, 0x10 full rebind.
 */
public class TournamentItemBindingImpl extends TournamentItemBinding {

    /**
     * With no includes and no id-only views, mapBindings finds all four views through their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialCardView card;
    /**
     * The -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public TournamentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TournamentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observer slot 0 used for the tournament. Slot 1 is
        // the logo image, and slots 3 and 2 are the two text views, passed in the order the
        // superclass expects.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.logoImage.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        // Binding tags on the mapped views are cleared once mapping has read them.
        this.nameText.setTag(null);
        this.countryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, so every mask below (0x13, 0x15, 0x19) includes it and
            // every view is written on the first pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 370 is the same id that setTournament notifies. Any other id returns false.
        if (370 == variableId) {
            setTournament((Tournament) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournament(Tournament tournament) {
        // Slot 0 listens to the tournament's property changes; passing a new object moves the
        // listener off the old one.
        updateRegistration(0, tournament);
        this.mItem = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on this binding that variable 370 changed, then queues the pass
        // that runs executeBindings.
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTournamentChanged((Tournament) object, fieldId);
        }
        return false;
    }

    /**
     * Each known field id sets only its own bit, so one change rewrites one view. Field id 0 means
     * the whole object changed and sets bit 0x1, which every mask below includes.
     */
    private boolean onTournamentChanged(Tournament Tournament, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when a mask misses or the tournament is null: not selected, a
        // null name and a count of 0.
        boolean tournamentIsFavorite = false;
        String tournamentName = null;
        String eventsCountText = null;
        Tournament tournament = this.mItem;
        int tournamentEventsCount = 0;

        // 0x1f is the union of all five bits; with none of them set nothing is read from the
        // tournament.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: a name change sets only 0x4. 0x4 & 0x13 is 0, so getFavorite is
                // skipped. 0x4 & 0x15 is 0x4, so the name is read. 0x4 & 0x19 is 0, so the count
                // is left alone.
                if ((dirtyFlags & 0x13L) != 0 && tournament != null) {
                    tournamentIsFavorite = tournament.getFavorite();
                }
                if ((dirtyFlags & 0x15L) != 0 && tournament != null) {
                    tournamentName = tournament.getName();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // With a null tournament the count stays 0, so the text becomes "0" rather
                    // than empty.
                    if (tournament != null) {
                        tournamentEventsCount = tournament.getEventsCount();
                    }
                    eventsCountText = String.valueOf(tournamentEventsCount);
                }
        }
        // A favorite-only change (0x2) passes this mask and no other, so only the logo's selected
        // state is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindings.setSelectedState(this.logoImage, tournamentIsFavorite);
        }
        // countryText receives the events-count text under the count mask 0x19.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countryText, eventsCountText);
        }
        // nameText receives the tournament name under the name mask 0x15.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, tournamentName);
        }
    }
}
