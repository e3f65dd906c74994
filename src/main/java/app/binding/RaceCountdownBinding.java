/*
 * Drives a four-part countdown, pushing the days, hours, minutes and seconds strings into the
 * subtitle of their own included NameTextBinding. Each setter stores its string, sets one dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits and pushes only the
 * changed subtitles; on a full rebind it also sets each child's label string and color.
 * invalidateAll and hasPendingBindings both reach into all four children, and every rebind runs
 * the children's pending bindings afterward.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class RaceCountdownBinding extends BonusCountDownBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(6);
        // Slot 1, the LinearLayoutCompat handed to the superclass, hosts four includes of the same
        // time layout, which mapBindings places at indices 2 to 5 as separate child bindings.
        INCLUDES.setIncludes(1,
                new String[] {"layout_new_bonus_time", "layout_new_bonus_time", "layout_new_bonus_time", "layout_new_bonus_time"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.layout_new_bonus_time, R.layout.layout_new_bonus_time, R.layout.layout_new_bonus_time, R.layout.layout_new_bonus_time});
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout5;
    @NonNull
    private final app.binding.NameTextBinding daysBinding;
    @NonNull
    private final app.binding.NameTextBinding hoursBinding;
    @NonNull
    private final app.binding.NameTextBinding minutesBinding;
    @NonNull
    private final app.binding.NameTextBinding secondsBinding;
    // dirty bits: 0x1 dayText, 0x2 minuteText, 0x4 secondText, 0x8 hourText, 0x10 full rebind
    private long pendingFlags = -1L;

    public RaceCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 is the container, and 2 to 5 are the included
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private RaceCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.daysBinding = (app.binding.NameTextBinding) bindings[2];
        // setContainedBinding registers this binding as the child's container, so a rebind request
        // from the child is routed through the parent.
        setContainedBinding(this.daysBinding);
        this.hoursBinding = (app.binding.NameTextBinding) bindings[3];
        setContainedBinding(this.hoursBinding);
        this.minutesBinding = (app.binding.NameTextBinding) bindings[4];
        setContainedBinding(this.minutesBinding);
        this.secondsBinding = (app.binding.NameTextBinding) bindings[5];
        setContainedBinding(this.secondsBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind also recomputes everything inside each
        // included layout.
        daysBinding.invalidateAll();
        hoursBinding.invalidateAll();
        minutesBinding.invalidateAll();
        secondsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work counts as pending here, because this binding's
        // executeBindings is what runs the children.
        if (daysBinding.hasPendingBindings()) {
            return true;
        }
        if (hoursBinding.hasPendingBindings()) {
            return true;
        }
        if (minutesBinding.hasPendingBindings()) {
            return true;
        }
        if (secondsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters called during binding
            // set fresh bits for the next pass instead of being lost.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        java.lang.String dayText = this.dayText;
        java.lang.String minuteText = this.minuteText;
        java.lang.String secondText = this.secondText;
        java.lang.String hourText = this.hourText;

        // The full-rebind bit is set only by invalidateAll. It applies the fixed color and the
        // localized label string to all four children.
        if ((pendingFlags & 0x10L) != 0) {
            this.daysBinding.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.daysBinding.setName(getRoot().getResources().getString(R.string.bet_race_day));
            this.hoursBinding.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.hoursBinding.setName(getRoot().getResources().getString(R.string.bet_race_hours));
            this.minutesBinding.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.minutesBinding.setName(getRoot().getResources().getString(R.string.bet_race_min));
            this.secondsBinding.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.secondsBinding.setName(getRoot().getResources().getString(R.string.bet_race_sec));
        }
        // Each mask pairs one value bit with the full-rebind bit 0x10. For example, a lone
        // setMinutes leaves 0x2, which only the 0x12 test matches, so just the minutes subtitle is
        // rewritten.
        if ((pendingFlags & 0x11L) != 0) {
            this.daysBinding.setSubtitle(dayText);
        }
        if ((pendingFlags & 0x18L) != 0) {
            this.hoursBinding.setSubtitle(hourText);
        }
        if ((pendingFlags & 0x12L) != 0) {
            this.minutesBinding.setSubtitle(minuteText);
        }
        if ((pendingFlags & 0x14L) != 0) {
            this.secondsBinding.setSubtitle(secondText);
        }
        // Runs any bindings the children have pending now, so their views reflect the values just
        // set within this same pass.
        ViewDataBinding.executeBindingsOn(this.daysBinding);
        ViewDataBinding.executeBindingsOn(this.hoursBinding);
        ViewDataBinding.executeBindingsOn(this.minutesBinding);
        ViewDataBinding.executeBindingsOn(this.secondsBinding);
    }

    @Override
    public void setDays(@Nullable java.lang.String Days) {
        this.dayText = Days;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // 145 is the same id that setVariable routes to setDays, so property observers and generic
        // variable setting share one id.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setHours(@Nullable java.lang.String Hours) {
        this.hourText = Hours;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setSeconds(@Nullable java.lang.String Seconds) {
        this.secondText = Seconds;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setMinutes(@Nullable java.lang.String Minutes) {
        this.minuteText = Minutes;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setSeconds((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setHours((java.lang.String) variable);
        }
        else if (279 == variableId) {
            setMinutes((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setDays((java.lang.String) variable);
        }
        else {
            // Unknown ids are not stored and return false, which tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

}
