/*
 * Binds a layout whose root ConstraintLayout holds a button and four included sub-layouts. Four
 * variables drive it: an enabled flag, a title, a subtitle and an integer progress. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears that mask, writes only the views whose bits are set, then runs each
 * included binding's own pending work. invalidateAll also invalidates the four includes, so the
 * first pass after construction writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.google.android.material.button.MaterialButton;

import java.util.Locale;

public class BetsTotalBinding extends LayoutJalvedorTotalOddsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. Root slot 0 owns four includes at slots 2 to 5, alternating
        // between two sub-layout types.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_label_light_medium", "view_yellow_text_with_bg", "view_label_light_medium", "view_yellow_text_with_bg"}, new int[] {2, 3, 4, 5}, new int[] {com.Jambobet.sport.R.layout.view_label_light_medium, com.Jambobet.sport.R.layout.view_yellow_text_with_bg, com.Jambobet.sport.R.layout.view_label_light_medium, com.Jambobet.sport.R.layout.view_yellow_text_with_bg});
        sViewsWithIds = null;
    }

    /**
     * Bit map: 0x1 to 0x8 are change bits for the four included bindings (local fields 0 to 3),
     * 0x10 is enabled, 0x20 title, 0x40 subtitle, 0x80 progress, and 0x100 is the full-refresh
     * bit. It starts at all bits set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public BetsTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BetsTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four includes observed through onFieldChange.
        // Array slots are 0 for the root, 1 for the button and 2 to 5 for the includes, passed in
        // the order the superclass constructor expects.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[1]
            , (ViewLabelLightMediumBinding) bindings[2]
            , (ViewLabelLightMediumBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ViewYellowTextWithBgBinding) bindings[3]
            , (ViewYellowTextWithBgBinding) bindings[5]
            );
        this.actionButton.setTag(null);
        // Registers each include as a child of this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.leftIcon);
        setContainedBinding(this.rightIcon);
        this.contentLayout.setTag(null);
        setContainedBinding(this.stateA);
        setContainedBinding(this.stateB);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, and every mask tested in executeBindings (0x110, 0x180,
                // 0x100, 0x120, 0x140) contains it, so one pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        this.leftIcon.invalidateAll();
        this.stateA.invalidateAll();
        this.rightIcon.invalidateAll();
        this.stateB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own mask is non-zero or any include has pending
        // bindings; the checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftIcon.hasPendingBindings()) {
            return true;
        }
        if (stateA.hasPendingBindings()) {
            return true;
        }
        if (rightIcon.hasPendingBindings()) {
            return true;
        }
        if (stateB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps variable ids to typed setters; an unknown id returns false. A null value for id 369
        // or 364 throws NullPointerException when it is unboxed into the primitive parameter.
        boolean variableSet = true;
        if (369 == variableId) {
            setEnabledState((Boolean) variable);
        }
        else if (367 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (368 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (364 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledState(boolean EnabledState) {
        // Writes the superclass field, marks bit 0x10 and schedules a rebind rather than updating
        // views now; the other setters follow the same pattern with their own bits.
        this.enabled = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the four included bindings. Only fieldId 0 (the whole include
        // changed) marks a bit, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelTitle((ViewYellowTextWithBgBinding) object, fieldId);
            case 1 :
                return onChangeTotalBetsAmount((ViewLabelLightMediumBinding) object, fieldId);
            case 2 :
                return onChangeLabelValue((ViewYellowTextWithBgBinding) object, fieldId);
            case 3 :
                return onChangeTotalBetsCount((ViewLabelLightMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelTitle(ViewYellowTextWithBgBinding labelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBetsAmount(ViewLabelLightMediumBinding totalBetsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelValue(ViewYellowTextWithBgBinding labelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBetsCount(ViewLabelLightMediumBinding totalBetsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to every include, so their observers follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.leftIcon.setLifecycleOwner(lifecycleOwner);
        this.stateA.setLifecycleOwner(lifecycleOwner);
        this.rightIcon.setLifecycleOwner(lifecycleOwner);
        this.stateB.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter called during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledState = this.enabled;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        int progress = this.progress;
        boolean disabledState = false;
        java.lang.String stringFormatDEnglish = null;

        // Example: after setEnabledState(false) the mask is 0x10, and 0x10 & 0x110 is non-zero.
        // disabledState becomes true, which hides the button and shows the rightIcon and stateB
        // roots.
        if ((dirtyFlags & 0x110L) != 0) {
            disabledState = !enabledState;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Formats with Locale.ENGLISH and plain %d, so the digits stay ASCII and ungrouped on
            // any device locale; for example, progress 1234 gives "1234".
            stringFormatDEnglish = String.format(Locale.ENGLISH, "%d", java.lang.Integer.valueOf(progress));
        }

        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindings.setVisible(this.actionButton, enabledState);
            ViewBindings.setVisible(this.rightIcon.getRoot(), disabledState);
            ViewBindings.setVisible(this.stateB.getRoot(), disabledState);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This text comes from a fixed string resource and depends on no variable, so it is
            // written only on the full-refresh pass.
            this.leftIcon.setText(getRoot().getResources().getString(com.Jambobet.sport.R.string.label_text_total_bets));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.rightIcon.setText(title);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.stateA.setText(stringFormatDEnglish);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.stateB.setText(subtitle);
        }
        // Runs each include's pending bindings after the values above have been pushed into them.
        ViewDataBinding.executeBindingsOn(this.leftIcon);
        ViewDataBinding.executeBindingsOn(this.stateA);
        ViewDataBinding.executeBindingsOn(this.rightIcon);
        ViewDataBinding.executeBindingsOn(this.stateB);
    }
}
