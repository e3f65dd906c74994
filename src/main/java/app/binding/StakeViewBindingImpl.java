/*
 * Keeps one StakeView in step with a match, a stake, a listener, a visibility value and a
 * highlight flag. Setters and the match and stake change callbacks only OR bits into dirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits
 * and updates only the view properties whose masks they touch. Clicks and long clicks come back
 * through onItemClick and onItemLongClick, which read the stored listener, stake and match at that
 * moment.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.adapter.ViewBindings;
import ui.adapter.listeners.OnClickListener;
import ui.adapter.listeners.OnLongClickListener;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds a single StakeView to a match, a stake, a listener, a visibility state and a highlight
 * flag. It handles its own click and long-click callbacks, so it can forward them together with
 * the current stake.
 */
public class StakeViewBindingImpl extends StakeViewBinding implements OnClickListener.ClickHandler, OnLongClickListener.ItemLongClickCallback {

    /**
     * Both are null because this layout includes no other layouts and maps no views by id; only
     * the root is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor and reused, because executeBindings only attaches or
     * detaches it depending on whether a listener is set. It is built with id 1, but onItemClick
     * does not look at the id.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Same pattern for long presses, built with id 2.
     */
    @Nullable
    private final View.OnLongClickListener longClickListener;

    public StakeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped. Slot 0 of the bindings array is the StakeView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StakeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can track. Slot 0 is the match and slot
        // 1 is the stake, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (StakeView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, so the view's tag is free after
        // binding.
        this.stakeView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        this.longClickListener = new OnLongClickListener(this, 2);
        // Schedules the first full bind. With no match, listener or stake set, that pass gives
        // alpha 1.0, disables both click handlers and shows factor and amount as 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the "rebind everything" bit. Every guard mask in executeBindings includes
            // it, so a full invalidate refreshes every view property.
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports outstanding work until executeBindings clears the flags. The lock pairs with every
     * writer of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Field 0 means the whole match object changed and sets 0x1. Field 28 sets 0x20. Both bits
     * fall inside mask 0x221, which recomputes the alpha.
     */
    private boolean onMatchChanged(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other match field returns false, so it causes no rebind.
        return false;
    }
    /**
     * Field 0 sets 0x2, which every stake mask includes. Fields 112 and 113 refresh only the
     * factor (0x40) or the amount (0x80). Field 281 refreshes only the selection (0x100).
     */
    private boolean onStakeChanged(Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other stake fields are ignored. Field 281 sets a bit that no factor or amount mask
        // shares, so toggling the selection rewrites only the selected state.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on updateRegistration having been called with a Match for id 0
                // and a Stake for id 1.
                return onMatchChanged((Match) object, fieldId);
            case 1 :
                return onStakeChanged((Stake) object, fieldId);
        }
        // Ids other than 0 and 1 are never registered here, so they report no change.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            // Unboxing 395 with a null Integer, or 291 with a null Boolean, throws
            // NullPointerException.
            setListener((StakeView.OnStakeActionListener) variable);
        }
        else if (180 == variableId) {
            // Match and Stake arguments may be null; the setters accept null and stop observing
            // the previous object.
            setMatch((Match) variable);
        }
        else if (395 == variableId) {
            setStakeState((Integer) variable);
        }
        else if (317 == variableId) {
            setStakeData((Stake) variable);
        }
        else if (291 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match Match) {
        // Registering first moves observation off the previous match. Later changes to the old
        // object then no longer mark this binding dirty.
        updateRegistration(0, Match);
        this.mMatchData = Match;
        synchronized(this) {
            // Bit 0x1 is only in the alpha mask 0x221, so a new match re-reads isBetBlocked
            // without touching any stake-driven property.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean highlighted) {
        // The flag is not observable, so nothing is registered. Bit 0x10 appears only in mask
        // 0x210.
        this.mHighlighted = highlighted;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setStakeData(@Nullable Stake stakeData) {
        updateRegistration(1, stakeData);
        this.mStakeData = stakeData;
        synchronized(this) {
            // Bit 0x2 is in masks 0x3c2, 0x2c2, 0x242, 0x282 and 0x302, so a new stake refreshes
            // factor, amount and selection together.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable StakeView.OnStakeActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x4 alone reaches mask 0x204, which re-evaluates focusability and both click
            // handlers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setStakeState(int stakeState) {
        this.mStakeState = stakeState;
        synchronized(this) {
            // Bit 0x8 reaches only the visibility mask 0x208.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works from one consistent set of values
        // even if a setter runs meanwhile.
        StakeView.OnStakeActionListener listener = this.mListener;
        Match matchData = this.mMatchData;
        int stakeState = this.mStakeState;
        Stake stakeData = this.mStakeData;
        boolean highlighted = this.mHighlighted;
        // These defaults reach the view only when the matching mask is set. In that case they are
        // the values for a null match, listener or stake.
        boolean matchBetBlocked = false;
        double stakeFactor = 0.0;
        double stakeFactorUpdate = 0.0;
        boolean stakeSelected = false;
        float alpha = 0.0f;
        boolean listenerNotNull = false;
        boolean stakeDataNotNull = false;

        if ((dirtyFlags & 0x204L) != 0) {
                if (listener != null) {
                    // read listener != null
                    listenerNotNull = true;
                }
        }
        // Example: match field 28 changes and sets bit 0x20. If isBetBlocked returns true, the
        // view gets alpha 0.4; if it returns false, or the match is null, the view gets 1.0.
        if ((dirtyFlags & 0x221L) != 0) {
            if (matchData != null) {
                // read match.isBetBlocked
                matchBetBlocked = matchData.isBetBlocked();
            }
            if ((dirtyFlags & 0x221L) != 0) {
                // Bits 0x1000 and 0x2000 only record which branch was taken. Nothing below reads
                // them.
                if(matchBetBlocked) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            // read match.isBetBlocked ? 0.4f : 1.0f
            alpha = (((matchBetBlocked) ? (0.4f) : (1.0f)));
        }
        // 0x3c2 joins every bit that affects a stake property, so the null test and isSelected are
        // skipped when only match, listener, state or highlight bits are set.
        if ((dirtyFlags & 0x3c2L) != 0) {
            if ((dirtyFlags & 0x2c2L) != 0) {
                    // read stakeData != null
                    stakeDataNotNull = (stakeData) != (null);
                // 0x800 and 0x8000 are set only when the stake is non-null. The getFactor and
                // getFactorUpdate reads below are skipped otherwise, and both values fall back to
                // 0.0.
                if ((dirtyFlags & 0x242L) != 0) {
                    if(stakeDataNotNull) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    if(stakeDataNotNull) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (stakeData != null) {
                    // read stakeData.isSelected
                    stakeSelected = stakeData.isSelected();
                }
            }
        }
        // Example: stake field 112 changes, so bit 0x40 is set. 0x40 & 0x242 is non-zero and a
        // non-null stake adds 0x800, so getFactor is read here and setStakeFactor receives it.
        // 0x40 & 0x282 is zero, so the amount is left alone.
        if ((dirtyFlags & 0x800L) != 0) {
            if(stakeData != null) {
                // read stakeData.getFactor
                stakeFactor = stakeData.getFactor();
            }
        }
        // 0x8000 is added for the amount mask 0x282 in the same way. It is driven by field 113
        // (0x80), a new stake or a full refresh.
        if ((dirtyFlags & 0x8000L) != 0) {
            if(stakeData != null) {
                // read stakeData.getFactorUpdate
                stakeFactorUpdate = stakeData.getFactorUpdate();
            }
        }
        if ((dirtyFlags & 0x242L) != 0) {
            ViewBindings.setStakeFactor(this.stakeView, (((stakeDataNotNull) ? (stakeFactor) : (0.0))));
        }
        if ((dirtyFlags & 0x282L) != 0) {
            ViewBindings.setStakeAmount(this.stakeView, (((stakeDataNotNull) ? (stakeFactorUpdate) : (0.0))));
        }

        if ((dirtyFlags & 0x221L) != 0) {
            // setAlpha needs API 11. The check is always true on current platforms but is kept as
            // emitted.
            if(ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                    this.stakeView.setAlpha(alpha);
            }
        }
        if((dirtyFlags & 0x204L) != 0) {
            // A null listener makes the view non-focusable and turns off both click handlers. This
            // avoids dead taps.
            this.stakeView.setFocusable(listenerNotNull);
            ViewBindingAdapter.setOnClick(this.stakeView, this.clickListener, listenerNotNull);
            ViewBindingAdapter.setOnLongClick(this.stakeView, this.longClickListener, listenerNotNull);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Selection is false when the stake is null, since stakeSelected keeps its default.
            ViewBindings.setStakeOddSelected(this.stakeView, stakeSelected);
        }

        if ((dirtyFlags & 0x208L) != 0) {
            // stakeState is passed straight to setVisibility, so it must be one of VISIBLE,
            // INVISIBLE or GONE.
            this.stakeView.setVisibility(stakeState);
        }

        if ((dirtyFlags & 0x210L) != 0) {
            // Only the highlight bit or a full refresh reaches here, and the flag is passed
            // through unchanged.
            ViewBindings.setStakeShowVs(this.stakeView, highlighted);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StakeView.OnStakeActionListener listener = this.mListener;
        // listener != null
        boolean listenerNotNull = false;
        // listener != null ? true : false
        boolean hasListener = false;
        // stakeData
        Stake stakeData = this.mStakeData;



        // The listener is read into a local once, so a concurrent setListener(null) cannot cause a
        // NullPointerException between the check and the call.
        listenerNotNull = (listener) != (null);
        // sourceId is not consulted, so any id routed here counts as a click. The stake is passed
        // as read, so onStakeClick may receive null when no stake is set.
        if (listenerNotNull) {
            // listener != null ? true : false
            hasListener = ((listenerNotNull) ? (true) : (false));
            if(hasListener){

                listener.onStakeClick(callbackArg_0, stakeData);
            }
        }
    }
    /**
     * Returns whatever onStakeLongClick reports. The stake passed to it may be null, but the match
     * never is when the listener is called.
     */
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StakeView.OnStakeActionListener listener = this.mListener;
        // listener != null
        boolean listenerNotNull = false;
        // listener != null ? true : false
        boolean hasListener = false;
        // stakeData
        Stake stakeData = this.mStakeData;
        // listener.onStakeLongClick(view,stakeData,match.isLiveNow()), only when match != null
        boolean longClickHandled = false;
        // match
        Match matchData = this.mMatchData;
        // match != null
        boolean matchNotNull = false;
        // match != null ? true : false
        boolean hasMatch = false;
        // match.isLiveNow
        boolean matchIsLiveNow = false;


        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            // listener != null ? true : false
            hasListener = ((listenerNotNull) ? (true) : (false));
            if(hasListener){

                // match != null
                matchNotNull = (matchData) != (null);
                // match != null ? true : false
                hasMatch = ((matchNotNull) ? (true) : (false));
                // A long press is forwarded only when a match is set, because isLiveNow comes from
                // it. With no listener or no match the result is false, so the press is not
                // consumed.
                if(hasMatch){
                    // match.isLiveNow
                    matchIsLiveNow = matchData.isLiveNow();

                    longClickHandled = listener.onStakeLongClick(callbackArg_0, stakeData, matchIsLiveNow);
                }
            }
        }
        return longClickHandled;
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

}
