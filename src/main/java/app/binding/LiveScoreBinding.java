/*
 * Shows a Score through two included live-score text bindings and hides the whole row when no
 * score is set. setScore stores the score, registers for its property changes as local field 0 and
 * marks bit 0x1. Property events arrive in onFieldChange and set narrower bits, while
 * invalidateAll sets 0x40. executeBindings reads and clears those bits under the lock and works
 * out which values to recompute. It then pushes expanded state and line counts into the two
 * included bindings and finally runs their own bindings, so they render in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Score;

public class LiveScoreBinding extends MatchScoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes the same layout twice, as slots 1 and 2. mapBindings uses this to
        // build LayoutLiveScoreTextBinding objects for those slots instead of raw views.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_live_score_text", "layout_live_score_text"},
            new int[] {1, 2},
            new int[] {com.Jambobet.sport.R.layout.layout_live_score_text,
                    com.Jambobet.sport.R.layout.layout_live_score_text});
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;

    /**
     * Bit map: 0x1 score replaced; 0x2 and 0x4 first and second included binding changed; 0x8,
     * 0x10 and 0x20 single score properties changed; 0x40 everything invalid. Bits from 0x80 up
     * are set only inside executeBindings, to choose null or non-null branches.
     */
    private long mDirtyFlags = -1L;

    public LiveScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work if either included binding still has some, so waiting on this
        // row waits on its children too.
        if (homeScoreBoard.hasPendingBindings()) {
            return true;
        }
        if (awayScoreBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is needed because every mask in executeBindings contains it, so all
            // outputs are recomputed. The children keep their own flags and are invalidated
            // separately.
            mDirtyFlags = 64L;
        }
        homeScoreBoard.invalidateAll();
        awayScoreBoard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered Score, and 1 and 2 are the included bindings, matching
        // the three observed fields given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return updateScoreFlags((Score) object, fieldId);
            case 1 :
                return updateFirstScoreFlags((LayoutLiveScoreTextBinding) object, fieldId);
            case 2 :
                return updateSecondScoreFlags((LayoutLiveScoreTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
         // 275 is the id setScore announces, so only the score variable is accepted and any other
         // id returns false.
         if (275 == variableId) {
            setScore((Score) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Score score = this.score;
        boolean scoreNotNull = false;
        boolean scoreNull = false;
        boolean scoreIsLiveScore = false;
        int scoreAwayScore = 0;
        int scoreHomeScore = 0;
        boolean scoreExpanded = false;
        int awayLineCount = 0;
        int homeLineCount = 0;
        int rootVisibility = 0;

        // 0x79 is the union of 0x1, 0x8, 0x10, 0x20 and 0x40, so the null check runs only when
        // some score-derived output may change.
        if ((dirtyFlags & 0x79L) != 0) {


                // read score != null
                scoreNotNull = (score) != (null);
            // Each branch turns its mask into a null or non-null bit for one output. 0x49 (0x1,
            // 0x8, 0x40) feeds expanded state, 0x61 (0x1, 0x20, 0x40) the away line count, 0x51
            // (0x1, 0x10, 0x40) the home line count, and 0x41 only visibility.
            if ((dirtyFlags & 0x49L) != 0) {
                if(scoreNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if(scoreNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if(scoreNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    // read score == null
                    scoreNull = (score) == (null);
                if((dirtyFlags & 0x41L) != 0) {
                    if(scoreNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read score == null ? GONE : VISIBLE
                    rootVisibility = ((scoreNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Getters are read only when the non-null bit was set and the score is still non-null;
        // otherwise the defaults false and 0 remain.
        if ((dirtyFlags & 0x400L) != 0) {
            if (score != null) {
                // read score.isLiveScore()
                scoreIsLiveScore = score.isLiveScore();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (score != null) {
                // read score.getAwayScore()
                scoreAwayScore = score.getAwayScore();
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (score != null) {
                // read score.getHomeScore()
                scoreHomeScore = score.getHomeScore();
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
                // read score != null ? score.isLiveScore() : false
                scoreExpanded = ((scoreNotNull) ? (scoreIsLiveScore) : (false));
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // read score != null ? score.getAwayScore() : 0
                awayLineCount = ((scoreNotNull) ? (scoreAwayScore) : (0));
        }
        // Example: a property event with field id 141 sets only 0x10. That bit passes 0x79 and
        // 0x51 but not 0x41, 0x49 or 0x61, so only homeScoreBoard.setLineCount runs, with
        // getHomeScore(), and visibility and expanded state are left alone.
        if ((dirtyFlags & 0x51L) != 0) {
                // read score != null ? score.getHomeScore() : 0
                homeLineCount = ((scoreNotNull) ? (scoreHomeScore) : (0));
        }
        // Visibility is recomputed only when the score object itself is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x41L) != 0) {

            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.awayScoreBoard.setExpanded(scoreExpanded);
            this.homeScoreBoard.setExpanded(scoreExpanded);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.awayScoreBoard.setLineCount(awayLineCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.homeScoreBoard.setLineCount(homeLineCount);
        }
        // Runs after the setters above so the included bindings rebind with the values just pushed
        // into them.
        executeBindingsOn(homeScoreBoard);
        executeBindingsOn(awayScoreBoard);
    }

    @Override
    public void setScore(@Nullable Score Score) {
        // Moves the observer from the previous score to this one under local field 0, so later
        // property events reach onFieldChange.
        updateRegistration(0, Score);
        this.score = Score;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole object changed and is treated like a new score. 174, 141 and 16
     * dirty only the expanded, home and away paths respectively. Any other id is ignored and
     * returns false.
     */
    private boolean updateScoreFlags(Score Score, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests 0x2 or 0x4. Returning true still makes the runtime request
     * a rebind, and in that pass executeBindingsOn refreshes the children.
     */
    private boolean updateFirstScoreFlags(LayoutLiveScoreTextBinding awayScoreBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean updateSecondScoreFlags(LayoutLiveScoreTextBinding homeScoreBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private LiveScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // A local field count of 3 reserves observer slots for the score and the two included
        // bindings. The children are passed as slots 2 then 1.
        super(bindingComponent, root, 3
                , (LayoutLiveScoreTextBinding) bindings[2]
                , (LayoutLiveScoreTextBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.awayScoreBoard);
        setContainedBinding(this.homeScoreBoard);
        setRootTag(root);
    }

}
