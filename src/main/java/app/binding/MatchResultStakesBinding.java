/*
 * Binds one finished-match card. Each of three stake views shows a factor, a visibility, an
 * enabled state and a background taken from an EventStake, and a text view shows the event's
 * formatted date. Two included team-name bindings are refreshed in the same pass. Setters store a
 * value, raise its dirty bit and request a rebind. executeBindings then snapshots the bits,
 * derives branch bits for null and zero checks, computes every value before touching any view, and
 * flushes the included bindings last. Of the bound variables only the FinishedEvent is observed,
 * so stakes update the views only when a setter replaces them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindings;
import app.util.DateUtils;
import com.selvetia.totogaming.base.view.widgets.ResultsStakeTextView;
import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class MatchResultStakesBinding extends ResultMatchBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * Bits 1 and 4 come from changes reported in slots 0 and 2. Bit 2 is the finished event, 8 is
     * stakeX, 16 is stakeTwo, 32 is stakeOne and 64 is invalidateAll. executeBindings adds branch
     * bits from 0x80 to 0x100000 only in its local copy, never in this field.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, the content layout, includes two team-name layouts that land in slots 6 and 7.
        // The two live-score views have no binding tag and are found by id into slots 8 and 9,
        // which gives the 10 slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{6, 7}, new int[]{com.Jambobet.sport.R.layout.view_match_team_name, com.Jambobet.sport.R.layout.view_match_team_name});
        viewIds = new SparseIntArray();
        viewIds.put(com.Jambobet.sport.R.id.side1_live_score, 8);
        viewIds.put(com.Jambobet.sport.R.id.side2_live_score, 9);
    }

    public MatchResultStakesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    /**
     * Only field id 0, the library's all-properties signal, marks the date dirty; a change
     * reported for a single named property returns false and leaves the views untouched.
     */
    private boolean onFinishedEventChanged(FinishedEvent finishedEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstStakeChanged(HighlightTextBinding firstStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondStakeChanged(HighlightTextBinding secondStake, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stakes aren't registered for observation, so later changes inside the same EventStake appear
     * only after a setter call or invalidateAll.
     */
    @Override
    public void setStakeOne(EventStake firstStake) {
        this.mStakeOne = firstStake;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setStakeX(EventStake secondStake) {
        this.mStakeX = secondStake;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    @Override
    public void setStakeTwo(EventStake thirdStake) {
        this.mStakeTwo = thirdStake;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings flushes
        // both.
        if (this.leftResult.hasPendingBindings()) {
            return true;
        }

        if (this.rightResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 64 alone matches every mask below, so all views are
            // recomputed.
            this.mDirtyFlags = 64L;
        }

        this.leftResult.invalidateAll();

        this.rightResult.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the count of 3 passed to super; slot 1 is the one that setFinishedEvent
        // registers.
        switch (localFieldId) {
            case 0:
                return onFirstStakeChanged((HighlightTextBinding) object, fieldId);
            case 1:
                return onFinishedEventChanged((FinishedEvent) object, fieldId);
            case 2:
                return onSecondStakeChanged((HighlightTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type for a matched id throws ClassCastException at the cast.
        if (319 == variableId) {
            setStakeX((EventStake) variable);
        } else if (108 == variableId) {
            setFinishedEvent((FinishedEvent) variable);
        } else if (320 == variableId) {
            setStakeTwo((EventStake) variable);
        } else if (318 == variableId) {
            setStakeOne((EventStake) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reset under the lock, so a setter called during this pass raises bits for the next
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventStake secondStake = this.mStakeX;
        FinishedEvent finishedEvent = this.mFinishedEvent;
        EventStake thirdStake = this.mStakeTwo;
        EventStake firstStake = this.mStakeOne;

        boolean secondStakeIsNotNull = false;
        float secondStakeGetFactor = 0;
        boolean secondStakeIsSecondStakeFactorZero = false;
        int stakeXViewColorFromResource = 0;

        boolean finishedEventIsNotNull = false;

        boolean thirdStakeIsNotNull = false;
        float thirdStakeGetFactor = 0;
        boolean thirdStakeIsThirdStakeFactorZero = false;
        int stakeTwoViewColorFromResource = 0;

        boolean firstStakeIsNotNull = false;
        float firstStakeGetFactor = 0;
        boolean firstStakeIsFirstStakeFactorZero = false;
        int stakeOneViewColorFromResource = 0;

        boolean secondStakeIsWinner = false;
        boolean thirdStakeIsWinner = false;
        boolean firstStakeIsWinner = false;

        String finishedEventGetFullEventDate = null;

        // Mask 0x48 is stakeX or a full invalidation. A missing stake keeps factor 0 and is
        // treated like a zero factor. For example, setStakeX(null) sets 0x8000, leaves the factor
        // at 0, sets 0x4000 and picks 44 as the color value, so the view ends up hidden and
        // disabled with that background.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (secondStake != null) {
                    dirtyFlags |= 0x10000L;
                    secondStakeIsNotNull = true;
                } else {
                    dirtyFlags |= 0x8000L;
                    secondStakeIsNotNull = false;
                }
            }
            if (secondStake != null) {
                secondStakeGetFactor = secondStake.getFactor();
            }
            secondStakeIsSecondStakeFactorZero = secondStakeGetFactor == 0;
            if ((dirtyFlags & 0x48L) != 0) {
                if (secondStakeIsSecondStakeFactorZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            stakeXViewColorFromResource = secondStakeIsSecondStakeFactorZero ? 44 : 0;
        }
        // Only the null check happens here; the date is read below under 0x400, so a null event is
        // never dereferenced.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (finishedEvent != null) {
                    dirtyFlags |= 0x400L;
                    finishedEventIsNotNull = true;
                } else {
                    dirtyFlags |= 0x200L;
                    finishedEventIsNotNull = false;
                }
            }
        }
        // Same steps as for stakeX, using mask 0x50 for stakeTwo and branch bits 0x20000 to
        // 0x100000.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (thirdStake != null) {
                    dirtyFlags |= 0x100000L;
                    thirdStakeIsNotNull = true;
                } else {
                    dirtyFlags |= 0x80000L;
                    thirdStakeIsNotNull = false;
                }
            }
            if (thirdStake != null) {
                thirdStakeGetFactor = thirdStake.getFactor();
            }
            thirdStakeIsThirdStakeFactorZero = thirdStakeGetFactor == 0;
            if ((dirtyFlags & 0x50L) != 0) {
                if (thirdStakeIsThirdStakeFactorZero) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            stakeTwoViewColorFromResource = thirdStakeIsThirdStakeFactorZero ? 44 : 0;
        }

        // Same steps again for stakeOne, using mask 0x60 and branch bits 0x80 to 0x1000.
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (firstStake != null) {
                    dirtyFlags |= 0x1000L;
                    firstStakeIsNotNull = true;
                } else {
                    dirtyFlags |= 0x800L;
                    firstStakeIsNotNull = false;
                }
            }
            if (firstStake != null) {
                firstStakeGetFactor = firstStake.getFactor();
            }
            firstStakeIsFirstStakeFactorZero = firstStakeGetFactor == 0;
            if ((dirtyFlags & 0x60L) != 0) {
                if (firstStakeIsFirstStakeFactorZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            stakeOneViewColorFromResource = firstStakeIsFirstStakeFactorZero ? 44 : 0;
        }

        // The not-null branch bits gate isWinner, so it is read only for present stakes. For
        // example, setStakeOne with factor 1.85 on a winning stake yields bits 0x1000 and 0x80 and
        // color 0, giving an enabled, visible view that shows 1.85.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (firstStake != null) {
                firstStakeIsWinner = firstStake.isWinner();
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (thirdStake != null) {
                thirdStakeIsWinner = thirdStake.isWinner();
            }
        }

        if ((dirtyFlags & 0x10000L) != 0) {
            if (secondStake != null) {
                secondStakeIsWinner = secondStake.isWinner();
            }
        }

        // This is reached only for a non-null event; the raw datetime passes through
        // DateUtils.toDisplayDate before display.
        if ((dirtyFlags & 0x400L) != 0) {
            if (finishedEvent != null) {
                finishedEventGetFullEventDate = finishedEvent.getFullEventDatetime();
            }
            finishedEventGetFullEventDate = DateUtils.toDisplayDate(finishedEventGetFullEventDate);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Collapses to null when no event is set, which clears the date text.
            finishedEventGetFullEventDate = finishedEventIsNotNull ? finishedEventGetFullEventDate : null;
        }

        boolean stakeOneViewBoolean = false;
        if ((dirtyFlags & 0x60L) != 0) {
            // A null stake is never enabled; otherwise the enabled state mirrors isWinner.
            stakeOneViewBoolean = (firstStakeIsNotNull) ? firstStakeIsWinner : false;
        }
        boolean stakeXViewBoolean = false;
        if ((dirtyFlags & 0x48L) != 0) {
            stakeXViewBoolean = (secondStakeIsNotNull) ? secondStakeIsWinner : false;
        }
        boolean stakeTwoViewBoolean = false;
        if ((dirtyFlags & 0x50L) != 0) {
            stakeTwoViewBoolean = (thirdStakeIsNotNull) ? thirdStakeIsWinner : false;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Views are written only after every value is computed, and each stake view is touched
            // only when its own bit or a full invalidation is set.
            this.stakeOne.setEnabled(stakeOneViewBoolean);
            ViewBindingAdapter.setBackground(this.stakeOne, Converters.convertColorToDrawable(stakeOneViewColorFromResource));
            ViewBindings.setVisible(this.stakeOne, firstStakeIsNotNull);
            ViewBindings.setStakeValue(this.stakeOne, firstStakeGetFactor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.stakeX.setEnabled(stakeXViewBoolean);
            ViewBindingAdapter.setBackground(this.stakeX, Converters.convertColorToDrawable(stakeXViewColorFromResource));
            ViewBindings.setVisible(this.stakeX, secondStakeIsNotNull);
            ViewBindings.setStakeValue(this.stakeX, secondStakeGetFactor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.stakeTwo.setEnabled(stakeTwoViewBoolean);
            ViewBindingAdapter.setBackground(this.stakeTwo, Converters.convertColorToDrawable(stakeTwoViewColorFromResource));
            ViewBindings.setVisible(this.stakeTwo, thirdStakeIsNotNull);
            ViewBindings.setStakeValue(this.stakeTwo, thirdStakeGetFactor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.countView, finishedEventGetFullEventDate);
        }
        // The included bindings run last, in every pass regardless of the bits, so their pending
        // changes flush together with this card.
        executeBindingsOn(this.leftResult);
        executeBindingsOn(this.rightResult);
    }

    @Override
    public void setFinishedEvent(FinishedEvent finishedEvent) {
        // updateRegistration moves the observer in slot 1 to the new event, so that event's
        // all-properties notifications reach onFinishedEventChanged.
        updateRegistration(1, finishedEvent);
        this.mFinishedEvent = finishedEvent;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    private MatchResultStakesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, and slot indexes come from the static
        // tables; 3 slots are observed.
        super(bindingComponent, root, 3, (MaterialCardView) bindings[0], (ResultsStakeTextView) bindings[3], (ResultsStakeTextView) bindings[4], (ResultsStakeTextView) bindings[5], (TextView) bindings[8], (HighlightTextBinding) bindings[6], (TextView) bindings[9], (HighlightTextBinding) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.stakeOne.setTag(null);
        this.stakeX.setTag(null);
        this.stakeTwo.setTag(null);
        // Links each included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.leftResult);
        setContainedBinding(this.rightResult);
        this.contentLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass fill every view, even when all inputs are
        // still null.
        invalidateAll();
    }

}
