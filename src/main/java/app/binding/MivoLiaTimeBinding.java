/*
 * Binds a countdown row made of three included label/value pairs for days, hours and minutes. The
 * constructor takes the three child bindings created for the included layouts and registers each
 * as contained, so invalidation and pending checks reach them. Each setter stores a string, sets
 * one dirty bit and requests a rebind. executeBindings pushes only the changed values into the
 * matching child and, on the first pass, also sets each child's color and name from resources. It
 * then runs all three children's bindings within the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MivoLiaTimeBinding extends MivoLiaCountDownBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // All three includes use the same pair layout and sit inside the view in slot 1, taking
        // slots 2, 3 and 4 in that order: days, hours, minutes.
        sIncludes.setIncludes(1
                , new String[]{"layout_bet_race_time", "layout_bet_race_time", "layout_bet_race_time"}
                , new int[]{2, 3, 4}
                , new int[]{com.Jambobet.sport.R.layout.layout_bet_race_time, com.Jambobet.sport.R.layout.layout_bet_race_time, com.Jambobet.sport.R.layout.layout_bet_race_time});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    @NonNull
    private final TextPairBinding dayItem;
    @NonNull
    private final TextPairBinding hoursItem;
    @NonNull
    private final TextPairBinding minutesItem;
    /**
     * Bit 0 is days, bit 1 minutes, bit 2 hours and bit 3 the initial rebind; starting at -1 keeps
     * the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MivoLiaTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MivoLiaTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayItem = (TextPairBinding) bindings[2];
        // Registering each child makes its rebind requests go through this binding.
        setContainedBinding(this.dayItem);
        this.hoursItem = (TextPairBinding) bindings[3];
        setContainedBinding(this.hoursItem);
        this.minutesItem = (TextPairBinding) bindings[4];
        setContainedBinding(this.minutesItem);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Child bindings keep their own dirty masks, so a full refresh resets them too.
        dayItem.invalidateAll();
        hoursItem.invalidateAll();
        minutesItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as well, since this binding's executeBindings is what
        // flushes the children.
        if (dayItem.hasPendingBindings()) {
            return true;
        }
        if (hoursItem.hasPendingBindings()) {
            return true;
        }
        if (minutesItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 89, 199 and 145 route to days, minutes and hours; any other id returns false.
        if (89 == variableId) {
            setDaysValue((String) variable);
        } else if (199 == variableId) {
            setMinutesValue((String) variable);
        } else if (145 == variableId) {
            setHoursValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDaysValue(String daysValue) {
        this.daysText = daysValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setMinutesValue(String minutesValue) {
        this.minutesText = minutesValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setHoursValue(String hoursValue) {
        this.hoursText = hoursValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String daysText = this.daysText;
        String minutesText = this.minutesText;
        String hoursText = this.hoursText;

        // bit 3 marks the initial rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Status colors and names never change after the first pass, so they are set only
            // under the initial bit.
            this.dayItem.setStatus(ViewDataBinding.getColorFromResource(getRoot(), com.Jambobet.sport.R.color.colorControlNormal));
            this.dayItem.setName(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_day));
            this.hoursItem.setStatus(ViewDataBinding.getColorFromResource(getRoot(), com.Jambobet.sport.R.color.colorControlNormal));
            this.hoursItem.setName(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_hours));
            this.minutesItem.setStatus(ViewDataBinding.getColorFromResource(getRoot(), com.Jambobet.sport.R.color.colorControlNormal));
            this.minutesItem.setName(getRoot().getResources().getString(com.Jambobet.sport.R.string.bet_race_min));
        }
        // Each value mask pairs its own bit with the initial bit. After a call to setHoursValue
        // the mask is 0x4, which matches 0xc but neither 0x9 nor 0xa, so only the hours subtitle
        // is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.dayItem.setSubtitle(daysText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.hoursItem.setSubtitle(hoursText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.minutesItem.setSubtitle(minutesText);
        }
        // The children run after their setters above, so the new subtitles reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.dayItem);
        ViewDataBinding.executeBindingsOn(this.hoursItem);
        ViewDataBinding.executeBindingsOn(this.minutesItem);
    }
}
