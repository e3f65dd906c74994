/*
 * Drives a card of four cells, each an included layout_home_world_cup_time bound as
 * ThreeTextBinding, from four String variables inherited from HomeWorldCupBinding. Each setter
 * stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then copies only the texts whose bits are set into the matching cell, and
 * flushes every cell. invalidateAll sets bit 0x10, which also applies fixed labels, colours and
 * enabled states and cascades to all cells.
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

import com.Jambobet.sport.R;

public class WorldCupTimerBinding extends HomeWorldCupBinding {

    /**
     * Six slots: 0 the CardView root, 1 the LinearLayoutCompat passed to super, 2 to 5 the four
     * cells. setIncludes(1, ...) places all four includes inside slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    /**
     * No view is looked up by id, so mapBindings gets null here.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_home_world_cup_time", "layout_home_world_cup_time",
                        "layout_home_world_cup_time", "layout_home_world_cup_time"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_home_world_cup_time,
                        R.layout.layout_home_world_cup_time,
                        R.layout.layout_home_world_cup_time,
                        R.layout.layout_home_world_cup_time});
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final ThreeTextBinding mboundView01;
    @Nullable
    private final ThreeTextBinding mboundView02;
    @Nullable
    private final ThreeTextBinding mboundView03;
    @Nullable
    private final ThreeTextBinding mboundView04;

    /**
     * mapBindings returns six slots, matching the INCLUDES size, which the private constructor
     * casts.
     */
    public WorldCupTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Sets bit 0x8, which executeBindings tests with mask 0x18, so only the second cell's text is
     * rewritten. Id 145 is the one setVariable routes to this setter.
     */
    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Bit 0x1 reaches only the third cell, through mask 0x11; id 199 matches setVariable.
     */
    @Override
    public void setThirdText(@Nullable String ThirdText) {
        this.thirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches only the fourth cell, through mask 0x12; id 279 matches setVariable.
     */
    @Override
    public void setFourthText(@Nullable String FourthText) {
        this.fourthText = FourthText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With own flags clear, the result is pending if any cell is; || stops at the first cell
        // that reports true.
        return mboundView01.hasPendingBindings()
                || mboundView02.hasPendingBindings()
                || mboundView03.hasPendingBindings()
                || mboundView04.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits instead of ORing. That loses nothing, because every mask in
            // executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor gets localFieldCount 0, so no observable field is tracked here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows the variable is not handled here. A
        // non-String value for a known id fails its cast.
        boolean variableSet = true;
        if (199 == variableId) {
            setThirdText((String) variable);
        } else if (279 == variableId) {
            setFourthText((String) variable);
        } else if (89 == variableId) {
            setFirstText((String) variable);
        } else if (145 == variableId) {
            setSecondText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass sets its bit again, so at worst a cell is written twice.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thirdTextGet = thirdText;
        java.lang.String fourthTextGet = fourthText;
        java.lang.String firstTextGet = firstText;
        java.lang.String secondTextGet = secondText;

        // Runs only on full invalidation. The first three cells get colorControlNormal and are
        // enabled; the fourth gets colorSecondary and is disabled. Each cell's name comes from the
        // day, hours, min and sec strings.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView01.setPosition(ViewDataBinding.getColorFromResource(getRoot(),
                    R.color.colorControlNormal));
            this.mboundView01.setName(getRoot().getResources().getString(R.string.euro_2020_day));
            this.mboundView01.setEnabled(true);
            this.mboundView02.setPosition(ViewDataBinding.getColorFromResource(getRoot(),
                    R.color.colorControlNormal));
            this.mboundView02.setName(getRoot().getResources().getString(R.string.euro_2020_hours));
            this.mboundView02.setEnabled(true);
            this.mboundView03.setPosition(ViewDataBinding.getColorFromResource(getRoot(),
                    R.color.colorControlNormal));
            this.mboundView03.setName(getRoot().getResources().getString(R.string.euro_2020_min));
            this.mboundView03.setEnabled(true);
            this.mboundView04.setPosition(ViewDataBinding.getColorFromResource(getRoot(),
                    R.color.colorSecondary));
            this.mboundView04.setName(getRoot().getResources().getString(R.string.euro_2020_sec));
            this.mboundView04.setEnabled(false);
        }
        // Example: after only setFirstText, dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, so the first
        // cell updates, while 0x18, 0x11 and 0x12 all give zero and the other cells keep their
        // text.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setText(firstTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView02.setText(secondTextGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView03.setText(thirdTextGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView04.setText(fourthTextGet);
        }
        // Flushes each cell's pending bindings now, so the values set above reach the cell views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(mboundView02);
        ViewDataBinding.executeBindingsOn(mboundView03);
        ViewDataBinding.executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): thirdText
        flag 1 (0x2L): fourthText
        flag 2 (0x4L): firstText
        flag 3 (0x8L): secondText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    @Override
    public void setFirstText(@Nullable String FirstText) {
        // Bit 0x4 reaches only the first cell, through mask 0x14; id 89 matches setVariable.
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    private WorldCupTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1, the LinearLayoutCompat, goes up to HomeWorldCupBinding; localFieldCount 0
        // reserves no observable slots.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ThreeTextBinding) bindings[2];
        // Each cell is registered as contained, so its own rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ThreeTextBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ThreeTextBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ThreeTextBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        // Clears the tags the layout used to mark these views for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The -1L initializer has already run; invalidateAll sets 0x10 so the first pass applies
        // labels, colours and every text.
        invalidateAll();
    }
}
