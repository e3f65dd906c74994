/*
 * Shows a four-cell countdown card in which four included copies of one time-cell layout each get
 * a fixed label and a text title. Each setter stores a string, sets one dirty bit, notifies its
 * property id and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the cells whose own bit, or the full-refresh bit 0x10, is set. Labels and
 * enabled states are applied only on a full refresh, which invalidateAll triggers, including once
 * from the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountdownBinding extends LinearLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: index 0 is the root card and 1 the content layout that
        // hosts the includes. Indexes 2 to 5 are the four included cells, in the day, hours,
        // minutes, seconds order used by the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[] {"layout_home_euro_time", "layout_home_euro_time", "layout_home_euro_time", "layout_home_euro_time"},
                new int[] {2, 3, 4, 5},
                new int[] {com.Jambobet.sport.R.layout.layout_home_euro_time, com.Jambobet.sport.R.layout.layout_home_euro_time, com.Jambobet.sport.R.layout.layout_home_euro_time, com.Jambobet.sport.R.layout.layout_home_euro_time});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final LabeledItemBinding dayView;
    @NonNull
    private final LabeledItemBinding hoursView;
    @NonNull
    private final LabeledItemBinding minutesView;
    @NonNull
    private final LabeledItemBinding secondsView;
    // variables
    private long mDirtyFlags = -1L;

    public CountdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
        );

        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.dayView = (LabeledItemBinding) bindings[2];
        setContainedBinding(this.dayView);
        this.hoursView = (LabeledItemBinding) bindings[3];
        setContainedBinding(this.hoursView);
        this.minutesView = (LabeledItemBinding) bindings[4];
        setContainedBinding(this.minutesView);
        this.secondsView = (LabeledItemBinding) bindings[5];
        setContainedBinding(this.secondsView);
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dayView.hasPendingBindings()) {
            return true;
        }
        if (hoursView.hasPendingBindings()) {
            return true;
        }
        if (minutesView.hasPendingBindings()) {
            return true;
        }
        if (secondsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Assigning 0x10 instead of OR-ing it is enough, because every cell mask in
            // executeBindings includes 0x10, so a full refresh rewrites all labels and titles.
            // Each included cell is invalidated too, so its own bindings rerun.
            mDirtyFlags = 16L;
        }
        dayView.invalidateAll();
        hoursView.invalidateAll();
        minutesView.invalidateAll();
        secondsView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the four handled here, so a caller can tell the
        // variable does not belong to this layout. Values are cast to String, so a non-string
        // value throws ClassCastException.
        boolean variableSet = true;
        if (89 == variableId) {
            setDayText((String) variable);
        }
        else if (199 == variableId) {
            setHoursText((String) variable);
        }
        else if (279 == variableId) {
            setSubtitle((String) variable);
        }
        else if (145 == variableId) {
            setSecondsText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDayText(@Nullable String Day) {
        this.dayText = Day;
        synchronized(this) {
            // Example: after setDayText alone the flags are 0x1, and in executeBindings only the
            // 0x11 test passes, so only the day cell's title is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setHoursText(@Nullable String Hours) {
        this.hoursText = Hours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    public void setSecondsText(@Nullable String Seconds) {
        this.secondsText = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Runs only on a full refresh. Each cell gets its label from a string resource; the seconds
     * cell is the only one set disabled, and the other three are enabled.
     */
    private void initEuroHeaderView() {
        dayView.setName(getRoot()
                .getResources().getString(com.Jambobet.sport.R.string.euro_2020_day));
        dayView.setEnabled(true);

        hoursView.setName(getRoot()
                .getResources().getString(com.Jambobet.sport.R.string.euro_2020_hours));
        hoursView.setEnabled(true);

        minutesView.setName(getRoot()
                .getResources().getString(com.Jambobet.sport.R.string.euro_2020_min));
        minutesView.setEnabled(true);

        secondsView.setName(getRoot()
                .getResources().getString(com.Jambobet.sport.R.string.euro_2020_sec));
        secondsView.setEnabled(false);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are read after the flags are taken, so a cell always receives the latest
        // stored value, even when its bit was set by an earlier call.
        String dayTextValue = this.dayText;
        String hoursTextValue = this.hoursText;
        String subtitleValue = this.subtitle;
        String secondsTextValue = this.secondsText;

        if ((dirtyFlags & 0x10L) != 0) {
            initEuroHeaderView();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            dayView.setTitle(dayTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // hoursView shows secondsText, the value written by setSecondsText (bit 0x8).
            hoursView.setTitle(secondsTextValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // minutesView shows hoursText, the value written by setHoursText (bit 0x2).
            minutesView.setTitle(hoursTextValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // secondsView shows subtitle, the value written by setSubtitle (bit 0x4).
            secondsView.setTitle(subtitleValue);
        }
        // The included cells run their own pending bindings after their titles are set above, so
        // new titles reach their views in this same pass.
        executeBindingsOn(this.dayView);
        executeBindingsOn(this.hoursView);
        executeBindingsOn(this.minutesView);
        executeBindingsOn(this.secondsView);
    }
}
