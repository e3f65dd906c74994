/*
 * Drives one StakeView from a Stake and an action listener. The stake is observed in slot 0. A
 * whole-object change sets 0x1, and fields 326, 112, 113 and 281 set their own bits; setListener
 * sets 0x2 and invalidateAll sets 0x40. executeBindings takes and clears these bits and refreshes
 * only the matching parts: name, factor, factor update, selection and click handling. Clicks go
 * through the two wrapper listeners built in the constructor to onItemClick and onItemLongClick,
 * which pass the current stake to the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import ui.adapter.listeners.OnClickListener;
import ui.adapter.listeners.OnLongClickListener;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds a single StakeView to a Stake and forwards click and long-click to the listener variable.
 */
public class MatchDetailsFactorBindingImpl extends MatchDetailsFactorBinding implements OnLongClickListener.ItemLongClickCallback, OnClickListener.ClickHandler  {

    /**
     * No included layouts and no id-only views; the one slot holds the root, which is the
     * StakeView itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * All bits start set so the first executeBindings applies every value.
     */
    private long dirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnLongClickListener longClickListener;
    /**
     * Both wrappers are created once in the constructor. executeBindings attaches them and
     * switches them on or off with the listener variable.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public MatchDetailsFactorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since the root is the StakeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private MatchDetailsFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed stake.
        super(bindingComponent, root, 1
            , (StakeView) bindings[0]
        );
        this.stakeView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are passed back to the handlers; both handlers here ignore them.
        longClickListener = new OnLongClickListener(this, 2);
        clickListener = new OnClickListener(this, 1);
        // Runs after the wrappers exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the "invalidate all" bit; every mask in executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the registered stake, exists.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStake((Stake) object, fieldId);
        }
        return false;
    }
    /**
     * Bit per property: 0 is the whole stake (0x1), the others set 0x4, 0x8, 0x10 and 0x20 for
     * name, factor, factor update and selection.
     */
    private boolean onChangeStake(Stake Stake, int fieldId) {
        // Example: field 112 sets 0x8, which is in the masks 0x49 and 0x59 but not in 0x45, 0x51
        // or 0x61. The next pass therefore rereads only the factor.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The cast throws if a value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 322 is the action listener and id 317 the stake; other ids return false.
        if (322 == variableId) {
            setListener((StakeView.OnStakeActionListener) variable);
        }
        else if (317 == variableId) {
            setStake((Stake) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies only in the listener mask 0x42, so the stake is not reread.
     */
    @Override
    public void setListener(@Nullable StakeView.OnStakeActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setStake(@Nullable Stake Stake) {
        // Observes the new stake as field 0 so its property changes reach onChangeStake.
        updateRegistration(0, Stake);
        this.stake = Stake;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StakeView.OnStakeActionListener listener = this.listener;
        Stake stake = this.stake;
        // Becomes false for a null stake, or when the 0x7d branch runs without a factor-related
        // bit (0x59). hasStake copies it only inside the 0x7d branch, so hasStake stays false when
        // no stake bit is dirty.
        boolean stakeNotNull = true;
        boolean hasStake = false;
        boolean hasListener;
        // 0x42 means the listener changed or all was invalidated; without a listener the view is
        // made unclickable.
        if ((dirtyFlags & 0x42L) != 0 && listener != null) {
            hasListener = true;
        }
        else {
            hasListener = false;
        }
        String stakeStakeNameDetail = null;
        boolean stakeSelected;
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x59L) != 0) {
                if (stake == null) {
                    stakeNotNull = false;
                }
                // 0x49 covers factor changes; 0x100 marks that getFactor should be read.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (stakeNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x51 covers factor-update changes; 0x400 marks that getFactorUpdate should be
                // read.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (stakeNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                stakeNotNull = false;
            }
            // The name follows 0x45: the whole stake, field 326 or a full rebind.
            if ((dirtyFlags & 0x45L) != 0 && stake != null) {
                    stakeStakeNameDetail = stake.getStakeNameDetail();
            }
            // Selection follows 0x61: the whole stake, field 281 or a full rebind. A null stake
            // reads as unselected.
            if ((dirtyFlags & 0x61L) != 0 && stake != null) {
                    stakeSelected = stake.isSelected();
                    hasStake = stakeNotNull;
            }
            else {
                    hasStake = stakeNotNull;
                    stakeSelected = false;
            }
        }
        else {
            stakeSelected = false;
        }

        // 0x100 and 0x400 were added above only for a non-null stake, so getFactor and
        // getFactorUpdate run only when their values will be shown.
        double stakeFactor = (dirtyFlags & 0x100L) != 0 && stake != null ? stake.getFactor() : 0.0;
        double stakeFactorUpdate = (dirtyFlags & 0x400L) != 0 && stake != null ? stake.getFactorUpdate() : 0.0;
        long factorFlags = dirtyFlags & 0x49L;
        // A null stake shows factor 0.0 rather than stale values.
        double factorValue = factorFlags != 0 ? hasStake ? stakeFactor : 0.0 : 0.0;
        long factorUpdateFlags = dirtyFlags & 0x51L;
        // The factor update value is the one passed to setStakeAmount below.
        double factorUpdateValue = factorUpdateFlags != 0 && hasStake ? stakeFactorUpdate : 0.0;
        if ((dirtyFlags & 0x42L) != 0) {
            this.stakeView.setFocusable(hasListener);
            // Click and long-click are enabled only while a listener is set.
            ViewBindingAdapter.setOnClick(this.stakeView, clickListener, hasListener);
            ViewBindingAdapter.setOnLongClick(this.stakeView, longClickListener, hasListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindings.setStakeArgumentName(this.stakeView, stakeStakeNameDetail);
        }
        if (factorFlags != 0) {
            ViewBindings.setStakeFactor(this.stakeView, factorValue);
        }
        if (factorUpdateFlags != 0) {
            ViewBindings.setStakeAmount(this.stakeView, factorUpdateValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setStakeOddSelected(this.stakeView, stakeSelected);
        }
    }
    // callbacks
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        StakeView.OnStakeActionListener listener = this.listener;
        Stake stake = this.stake;
        // A long-click without a listener or stake is not consumed.
        if (listener != null && stake != null) {
            // The listener's return value decides whether the long-click is consumed; the stake's
            // isLive value is passed along with it.
            return listener.onStakeLongClick(callbackArg_0, stake, stake.isLive());
        }
        return false;
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        StakeView.OnStakeActionListener listener = this.listener;
        // Fields are read at click time, so the stake delivered is the one most recently set, not
        // the one from the last binding pass.
        Stake stake = this.stake;
        // The stake may be null here; the listener receives it as is.
        if (listener != null) {
            listener.onStakeClick(callbackArg_0, stake);
        }
    }
}
