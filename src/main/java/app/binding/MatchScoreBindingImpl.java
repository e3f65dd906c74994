/*
 * Keeps six TextViews in step with an observable Match. Property-change callbacks set bits in a
 * dirty mask. executeBindings later takes and clears that mask, then refreshes only the views
 * whose inputs changed. setMatch swaps the observed object and marks the whole match dirty, while
 * invalidateAll forces a complete refresh. After construction, every update to the shared mask
 * happens under the instance lock.
 */
package app.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds a Match to six text views; note the view fields are fed values whose names differ from the
 * views, so the mapping below is the source of truth.
 */
public class MatchScoreBindingImpl extends MatchScoreBinding {

    /**
     * Null because this layout includes no child layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Views with ids but no expressions get slots 7 and 8, after the expression-bound views at
        // 1 to 6.
        VIEWS_WITH_IDS.put(R.id.dots, 7);
        // Slot 8 is the highest index, so the array size 9 passed to mapBindings below must stay
        // above it.
        VIEWS_WITH_IDS.put(R.id.match_score2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout matchLayout;

    /**
     * mapBindings walks the inflated tree and returns a 9-slot array: slot 0 is the root
     * ConstraintLayout, 1 to 6 are the expression views, and 7 and 8 are the id-only views.
     */
    public MatchScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The superclass takes its views by position, so each bindings index here decides which field
     * holds which view; renumbering slots means updating these casts in step.
     */
    private MatchScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the Match object.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                );
        // Clears the tags that marked these views for mapBindings, now that each one is held in a
        // field.
        this.homeScoreView.setTag(null);
        this.awayScoreView.setTag(null);
        this.fullTimeView.setTag(null);
        this.extraTimeView.setTag(null);
        this.penaltyView.setTag(null);
        this.matchLayout = (ConstraintLayout) bindings[0];
        this.matchLayout.setTag(null);
        this.timeView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until a Match is set, getters are skipped and the score
        // text is formatted from zeros.
        invalidateAll();
    }

    /**
     * Maps Match property ids to local dirty bits; id 0 means every property changed and reuses
     * the whole-match bit. Unlisted ids return false so no rebind is scheduled.
     */
    private boolean onMatchFieldChanged(Match matchCallbackCaptor,
                                        int internalFlag) {
        // Each recognised id ORs its bit into the shared mask and returns true so the framework
        // schedules a rebind. Bits accumulate until executeBindings clears them, so two changes
        // before a rebind still refresh both views in one pass.
        switch (internalFlag) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 139: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 142: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 120: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 144: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x100 appears in every view mask, so any other
            // pending bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Match registered in setMatch, has a handler; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onMatchFieldChanged((Match) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 180 is accepted and routed to setMatch; any other id returns false and
        // leaves the binding unchanged.
        if (180 == variableId) {
            setMatch((Match) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match Match) {
        // Registration moves the change listener to the new Match, so fields of the old one stop
        // triggering rebinds.
        updateRegistration(0, Match);
        this.match = Match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 180 changed, then schedules
        // executeBindings for the new match's views.
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): match.homeCompetitorName
        flag 2 (0x4L): match.homeTeamGameScore
        flag 3 (0x8L): match.awayTeamGameScore
        flag 4 (0x10L): match.awayCompetitorName
        flag 5 (0x20L): match.formattedScore
        flag 6 (0x40L), flag 7 (0x80L): match.homeTeamScore and match.awayTeamScore
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being written sets bits in the fresh mask and triggers its own rebind instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeTeamGameScore = null;
        java.lang.String awayCompetitorName = null;
        Spannable formattedScore = null;
        java.lang.String scoreText = null;
        java.lang.String homeCompetitorName = null;
        java.lang.String awayTeamGameScore = null;
        Match match = this.match;

        // 0x1ff is every bit, flags 0 to 8, so the getters below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is property bit + match bit 0x1 + invalidate bit 0x100, e.g. 0x105 = 0x4 +
            // 0x1 + 0x100.
            if ((dirtyFlags & 0x105L) != 0 && match != null) {
                // Example: a callback for id 142 sets only 0x4. 0x4 & 0x105 is non-zero while
                // 0x111, 0x121, 0x1c1, 0x103 and 0x109 all miss it, so only this getter runs and
                // only extraTimeView is rewritten.
                homeTeamGameScore = match.getHomeTeamGameScore();
            }
            if ((dirtyFlags & 0x111L) != 0 && match != null) {
                awayCompetitorName = match.getAwayCompetitorName();
            }
            if ((dirtyFlags & 0x121L) != 0 && match != null) {
                formattedScore = match.getFormattedScore();
            }
            // 0x1c1 joins both score bits 0x40 and 0x80; with a null match the text is still
            // formatted, using 0 for both scores.
            if ((dirtyFlags & 0x1c1L) != 0) {
                int homeTeamScore = 0;
                int awayScore = 0;
                if (match != null) {
                    homeTeamScore = match.getHomeTeamScore();
                    awayScore = match.getAwayTeamScore();
                }
                // Both scores are boxed to Integer for the string resource; for example, home 2
                // and away 1 pass 2 and 1 as its two arguments. The resources come from
                // penaltyView, the view that receives the result.
                scoreText = penaltyView.getResources().getString(R.string.match_score_format, Integer.valueOf(homeTeamScore), Integer.valueOf(awayScore));
            }
            if ((dirtyFlags & 0x103L) != 0 && match != null) {
                homeCompetitorName = match.getHomeCompetitorName();
            }
            if ((dirtyFlags & 0x109L) != 0 && match != null) {
                awayTeamGameScore = match.getAwayTeamGameScore();
            }
        }
        // Each view write tests the same mask as the getter that fed it, so a view is written only
        // when its value was just computed; with a null match those values are null.
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.homeScoreView, awayCompetitorName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.awayScoreView, awayTeamGameScore);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.fullTimeView, homeCompetitorName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.extraTimeView, homeTeamGameScore);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            TextViewBindingAdapter.setText(this.penaltyView, scoreText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // formattedScore stays a Spannable, so any spans it carries reach timeView.
            TextViewBindingAdapter.setText(this.timeView, formattedScore);
        }
    }
}
