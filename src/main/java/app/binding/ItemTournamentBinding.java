/*
 * Concrete binding for a tournament list item that keeps a card's title text in step with an
 * observable Tournament. setTournament registers the object as local field 0, marks it dirty and
 * requests a rebind. Later property changes on that object come back through onFieldChange, which
 * also sets dirty bits. executeBindings takes and clears the bits, then writes the tournament name
 * into the title, or null when there is no tournament. The only state shared across these steps is
 * the dirty flag word, guarded by synchronizing on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ItemTournamentBinding extends SportBonusTournamentBinding  {
  // bit 0: tournament changed, bit 1: tournament name changed, bit 2: full rebind requested
  private long mDirtyFlags;

  @NonNull
  private final MaterialCardView cardView;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public ItemTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 2 views of the layout into an array. With no include or id tables,
    // they are found by tag: index 0 is the card and index 1 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field to the superclass, the slot that setTournament registers the tournament
    // in.
    super(bindingComponent, root, 1, (TextView) bindings[1]);
    // Sets every bit, so the binding counts as dirty even before invalidateAll below narrows the
    // flags to the full-rebind bit.
    this.mDirtyFlags = -1L;
    this.cardView = (MaterialCardView) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged. A value of the wrong type
    // throws ClassCastException in the cast.
    if (370 == variableId) {
      setTournament((Tournament) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTournament(@Nullable Tournament tournament) {
    // Moves the property listener from the previous tournament to this one. After that, changes on
    // a replaced object no longer reach onFieldChange.
    updateRegistration(0, tournament);
    this.tournament = tournament;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells any listeners on this binding that variable 370 changed, before the rebind is
    // requested.
    notifyPropertyChanged(370);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return updateTournamentFlags((Tournament) object, fieldId);
      }
    }
    return false;
  }
  private boolean updateTournamentFlags(Tournament object, int fieldId) {
    // A fieldId of 0 means all properties changed and sets bit 0, and 204 sets bit 1. Any other id
    // returns false, so no rebind is scheduled for it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 204) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the snapshot and clears the flags in one locked step. A change that arrives during
      // binding then sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tournamentName = null;
    BaseData tournament = this.tournament;

    // The 0x7 mask covers all three bits, so every cause leads to the same work. For example,
    // flags of 0x2 from a name change give 0x2 & 0x7 = 2, so the name is read again.
    if ((dirtyFlags & 0x7L) != 0) {

      if (tournament != null) {
        // read tournament.name
        tournamentName = tournament.getName();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // tournamentName stays null when tournament is null, so the title is set to null rather than
      // keeping the previous item's name.
      TextViewBindingAdapter.setText(this.titleText, tournamentName);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
