/*
 * Binds the live match header to a LiveDetailsData and to the Match returned by its getMatch.
 * setLiveDetails, or setVariable with id 172, stores the data in slot 0, and executeBindings
 * registers the current Match in slot 1. Property changes on either object come back through
 * onFieldChange, which maps each property id to one dirty bit. executeBindings snapshots those
 * bits and adds per-pass bits that record whether liveDetails is null. It then calls only the
 * getters whose masks match and writes names, score, minute, start time, favourite state and the
 * visibility of the calendar-slot view.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import util.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a live match card to a LiveDetailsData and its nested Match; each source property sets its
 * own dirty bit so executeBindings touches only the views that depend on it.
 */
public class LayoutMatchLiveUpdatesNewBindingImpl extends LayoutMatchLiveUpdatesNewBinding  {

    /**
     * With no includes, mapBindings fills the slots from view tags and from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Index 10 is the slot in the mapped bindings array where the calendar button is stored.
        viewsWithIds.put(R.id.calendarButton, 10);
    }

    /**
     * Starts with every bit set so nothing is skipped before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutMatchLiveUpdatesNewBindingImpl(final DataBindingComponent bindingComponent,
            final View root) {
        // The 11 slots cover the root at index 0, the tagged views at 1 to 9 and the calendar
        // button at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    /**
     * homeIcon receives slot 10, the view mapped by the calendarButton id, while homeLogo takes
     * slot 1 and awayIcon slot 2; later visibility and content-description writes go to those
     * slots.
     */
    private LayoutMatchLiveUpdatesNewBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Two local fields are observed: slot 0 for the LiveDetailsData and slot 1 for its Match.
        super(bindingComponent, root, 2
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        // Tags are cleared after mapping so that later lookups by tag do not find these views
        // again.
        this.statusIcon.setTag(null);
        this.container.setTag(null);
        this.homeIcon.setTag(null);
        this.homeLogo.setTag(null);
        this.awayLogo.setTag(null);
        this.statusText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.homeName.setTag(null);
        this.awayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is the "invalidate all" bit, and every dependency mask below includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the full-rebind bit set by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 172 must match the id that setLiveDetails sends to notifyPropertyChanged; any other
        // id is ignored and reports false.
        if (172 == variableId) {
            setLiveDetails((com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveDetails(final com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData liveDetails) {
        // Registering slot 0 moves the observer to the new object, so changes on the old one stop
        // triggering rebinds.
        updateRegistration(0, liveDetails);
        // The field is set after registration and before the dirty bit, so the next
        // executeBindings reads the new object.
        this.mLiveDetails = liveDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told under id 172 that the variable itself was replaced.
        notifyPropertyChanged(172);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDetails((com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData) object, fieldId);
            // Slot 1 holds the Match registered during executeBindings, not a value set by a
            // caller.
            case 1 :
                return onChangeLiveDetailsMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated bindable property ids
    private boolean onChangeLiveDetails(com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData LiveDetails, int fieldId) {
        // Field id 0 means every property changed, so the whole variable is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each remaining id sets one bit read by one group of views: 180 the match (favourite and
        // calendar-slot visibility), 85 the current minute, 186 the start time, 139 the home name,
        // 275 the score, 14 the away name.
        if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDetailsMatch(Match liveDetailsMatch, int fieldId) {
        // A change to the whole match sets 0x2, the same bit the match property of LiveDetailsData
        // uses, so both paths rebind the favourite and head-to-head views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so any change that arrives during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that every getter in this pass works on the same
        // object.
        final LiveDetailsData liveDetails = mLiveDetails;
        boolean matchStartTimeVisible = true;
        boolean currentMinuteVisible = false;
        boolean liveDetailsNotNull;
        String currentMinute;
        Match liveDetailsMatch;
        boolean liveDetailsMatchHeadToHeadIdIntGreaterThan0;
        String score;
        String homeName;
        String awayName;

        // 0x1ff covers every bit set by the setters and change handlers.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x18fL) != 0) {
                // Example: after setLiveDetails with a non-null value the snapshot is 0x1; masks
                // 0x109, 0x183 and 0x105 all match, so 0x10400, 0x1000 and 0x4000 are added and
                // every text, the favourite state and both visibilities are recomputed.
                liveDetailsNotNull = liveDetails != null;
                // mark the dependent bindings with the null state of liveDetails
                if ((dirtyFlags & 0x109L) != 0) {
                    // Bits above 0x100 are added here only for this pass, to record which null
                    // branch each dependent expression takes; they never reach mDirtyFlags.
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x400L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                liveDetailsNotNull = false;
            }
            // Each getter below runs only when one of its bits is dirty, and a null liveDetails
            // leaves the value null.
            if ((dirtyFlags & 0x105L) != 0 && liveDetails != null) {
                currentMinute = liveDetails.getCurrentMinute();
            } else {
                currentMinute = null;
            }
            // Mask 0x103 joins the new-object bit, the match bit 0x2 and the full-rebind bit.
            if ((dirtyFlags & 0x103L) != 0) {
                if (liveDetails != null) {
                    liveDetailsMatch = liveDetails.getMatch();
                } else {
                    liveDetailsMatch = null;
                }
                // The observer on slot 1 follows the current Match; passing null drops the old
                // observation.
                updateRegistration(1, liveDetailsMatch);
                // A null match counts as head-to-head id 0, so setVisible on the calendar-slot
                // view gets false; only an id above 0 gives true.
                liveDetailsMatchHeadToHeadIdIntGreaterThan0 =
                        (liveDetailsMatch != null ? liveDetailsMatch.getHeadToHeadId() : 0) > 0;
            } else {
                liveDetailsMatch = null;
                liveDetailsMatchHeadToHeadIdIntGreaterThan0 = false;
            }
            // Away name, home name and score each hang on one bit of their own: 0x40, 0x10 and
            // 0x20.
            if ((dirtyFlags & 0x141L) != 0 && liveDetails != null) {
                awayName = liveDetails.getAwayCompetitorName();
            } else {
                awayName = null;
            }
            if ((dirtyFlags & 0x111L) != 0 && liveDetails != null) {
                homeName = liveDetails.getHomeCompetitorName();
            } else {
                homeName = null;
            }
            if ((dirtyFlags & 0x121L) != 0 && liveDetails != null) {
                score = liveDetails.getScore();
            } else {
                score = null;
            }
        } else {
            liveDetailsNotNull = false;
            currentMinute = null;
            liveDetailsMatch = null;
            liveDetailsMatchHeadToHeadIdIntGreaterThan0 = false;
            awayName = null;
            homeName = null;
            score = null;
        }

        boolean liveDetailsMatchFavoriteBoolean;
        // 0x1000 is set only when liveDetails is non-null and a favourite dependency is dirty; a
        // null match reads as not favourite.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The match is fetched again because this branch can run when mask 0x103 did not, for
            // example when only bit 0x80 is dirty and liveDetailsMatch is still null.
            if (liveDetails != null) {
                liveDetailsMatch = liveDetails.getMatch();
            }
            updateRegistration(1, liveDetailsMatch);
            if (liveDetailsMatch != null) {
                liveDetailsMatchFavoriteBoolean = liveDetailsMatch.isFavorite();
            } else {
                liveDetailsMatchFavoriteBoolean = false;
            }
        } else {
            liveDetailsMatchFavoriteBoolean = false;
        }
        // Visibility of the minute depends on the text being non-empty, checked only when
        // liveDetails is non-null (0x4000).
        boolean minutesNotEmpty = (dirtyFlags & 0x4000L) != 0 ? !StringUtils.isEmpty(currentMinute) : false;

        String matchStartTime;
        // Bits 0x400 and 0x10000 are added only at the null check above, when mask 0x109 matched
        // and liveDetails is non-null.
        if ((dirtyFlags & 0x10400L) != 0) {
            if (liveDetails != null) {
                matchStartTime = liveDetails.getMatchStartTime();
            } else {
                matchStartTime = null;
            }
            // The start time is shown only when liveDetails is non-null and the time itself is not
            // null.
            if ((dirtyFlags & 0x400L) == 0 || matchStartTime == null) {
                matchStartTimeVisible = false;
            }
        } else {
            matchStartTime = null;
            matchStartTimeVisible = false;
        }

        // This second step also hides the time when liveDetails is null and passes null text to
        // timeText, so a stale time is cleared.
        long matchStartTimeFlags = dirtyFlags & 0x109L;
        String matchStartTimeValue;
        if (matchStartTimeFlags != 0) {
            if (!liveDetailsNotNull) {
                matchStartTimeVisible = false;
            }
            matchStartTimeValue = liveDetailsNotNull ? matchStartTime : null;
        } else {
            matchStartTimeValue = null;
            matchStartTimeVisible = false;
        }
        long favoriteFlags = dirtyFlags & 0x183L;
        // Favourite is forced false unless a favourite bit is dirty and liveDetails is non-null;
        // the view is written only when favoriteFlags is non-zero.
        if (favoriteFlags == 0 || !liveDetailsNotNull) {
            liveDetailsMatchFavoriteBoolean = false;
        }
        long currentMinuteFlags = dirtyFlags & 0x105L;
        // Example: with liveDetails non-null and a minute for which StringUtils.isEmpty is false,
        // currentMinuteVisible becomes true; with liveDetails null it stays false.
        if (currentMinuteFlags != 0 && liveDetailsNotNull) {
            currentMinuteVisible = minutesNotEmpty;
        }

        if (favoriteFlags != 0) {
            // setSelectedState receives false whenever the match or liveDetails is null.
            ViewBindings.setSelectedState(this.statusIcon, liveDetailsMatchFavoriteBoolean);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ViewBindings.setVisible(this.homeIcon, liveDetailsMatchHeadToHeadIdIntGreaterThan0);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // setContentDescription exists from API 4, so this check holds on every supported
            // build.
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                // The home logo takes the home name as its content description, the same text
                // shown in homeName.
                this.homeLogo.setContentDescription(homeName);
            }
            TextViewBindingAdapter.setText(this.homeName, homeName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.awayLogo.setContentDescription(awayName);
            }
            TextViewBindingAdapter.setText(this.awayName, awayName);
        }
        // The minute text and its visibility are updated together so an empty minute is both
        // blanked and hidden.
        if (currentMinuteFlags != 0) {
            TextViewBindingAdapter.setText(this.statusText, currentMinute);
            ViewBindings.setVisible(this.statusText, currentMinuteVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // A change to field 275 sets 0x20, which only mask 0x121 contains, so the score is the
            // only view written.
            TextViewBindingAdapter.setText(this.scoreText, score);
        }
        if (matchStartTimeFlags != 0) {
            // Example: liveDetails non-null with a null start time gives null text and
            // matchStartTimeVisible false, so the time view is blanked and hidden.
            TextViewBindingAdapter.setText(this.timeText, matchStartTimeValue);
            ViewBindings.setVisible(this.timeText, matchStartTimeVisible);
        }
    }
}
