/*
 * Shows a match's two competitor names and two game scores in four TextViews. setMatch registers
 * the match in observation slot 0 and marks bit 0x1; later property changes on that match come
 * through onFieldChange and onChangeMatch, each setting one bit. executeBindings reads and clears
 * the bits under the lock, reads only the values whose masks are hit and writes only those
 * TextViews.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Dirty bits: 0x1 match, 0x2 field 139, 0x4 field 142, 0x8 field 17, 0x10 field 14, and 0x20 for
 * all.
 */
public class MatchInfoBindingImpl extends MatchInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bits of pending rebinds; 0x20 rebinds everything
  private long mDirtyFlags = -1L;

  public MatchInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds five tagged views: the root ConstraintLayout at 0 and the four TextViews
    // at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MatchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 because the Match is observed in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Binding tags are cleared once the views are mapped, leaving them free for ordinary tags.
    this.firstText.setTag(null);
    this.zeroText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask of executeBindings, so the first pass after construction writes
        // all four TextViews.
        mDirtyFlags = 0x20L;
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
      // 180 is the match variable id; any other id returns false and leaves the binding untouched.
      if (180 == variableId) {
          setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMatch(@Nullable Match match) {
    // Registration comes first so that field changes on the new match are seen and the listener
    // moves off the old match.
    updateRegistration(0, match);
    this.mMatch = match;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, by setMatch; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMatch(com.selvetia.totogaming.model.websocket.data.response.Match match, int fieldId) {
    // A fieldId of 0 means every property changed, so it marks the whole match dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 139) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 142) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // An unknown property id returns false and schedules nothing.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so a setMatch during this pass takes effect on the next one.
    com.selvetia.totogaming.model.websocket.data.response.Match match = mMatch;
    java.lang.String stringValueOfMatchHomeTeamGameScore = null;
    java.lang.String matchHomeCompetitorName = null;
    java.lang.String matchAwayCompetitorName = null;
    java.lang.String stringValueOfMatchAwayTeamGameScore = null;

    // 0x3f is every bit, so this block runs whenever anything is dirty. Each inner mask is 0x20,
    // plus 0x1 for the match, plus one field bit.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null match this produces the string "null" and not an empty string.
            stringValueOfMatchHomeTeamGameScore = java.lang.String.valueOf(match != null ? match.getHomeTeamGameScore() : null);
        }
        // With a null match the name stays null and setText receives null.
        if ((dirtyFlags & 0x31L) != 0 && match != null) {
            matchAwayCompetitorName = match.getAwayCompetitorName();
        }
        if ((dirtyFlags & 0x23L) != 0 && match != null) {
            matchHomeCompetitorName = match.getHomeCompetitorName();
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (match != null) {
                stringValueOfMatchAwayTeamGameScore = match.getAwayTeamGameScore();
            }
            // valueOf also turns a null score into the string "null".
            stringValueOfMatchAwayTeamGameScore = java.lang.String.valueOf(stringValueOfMatchAwayTeamGameScore);
        }
    }
    // The away name goes to firstText and the home name to thirdText. The mapping is crossed with
    // respect to the constructor's order, so keep it as it is.
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, matchAwayCompetitorName);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.zeroText, stringValueOfMatchAwayTeamGameScore);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      TextViewBindingAdapter.setText(this.thirdText, matchHomeCompetitorName);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.fourthText, stringValueOfMatchHomeTeamGameScore);
    }
  }
}
