/*
 * Concrete item binding that pushes four values into an included two-text row and a TextView:
 * subtitle and description go to the row, the action label goes to the TextView, and an icon
 * resource id decides that TextView's visibility. Each setter stores its value, sets its own dirty
 * bit under the lock, notifies and requests a rebind. executeBindings then applies only the values
 * whose bits, or the full-refresh bit 0x20, are set, and finishes by running the row's pending
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchTeamNameBinding extends ItemInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, actionText at 1 and the included row's binding at 2;
        // sViewsWithIds is null because no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_match_team_name"},
                new int[] {2},
                new int[] {com.Jambobet.sport.R.layout.view_match_team_name});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MatchTeamNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MatchTeamNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved; onFieldChange maps slot 0 to the included row.
        super(bindingComponent, root, 1, (HighlightTextBinding) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerRow);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20, so the first pass applies every value, including the defaults
        // null and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The row keeps its own flags, so it is invalidated as well.
        headerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the four accepted variable ids to their setters and returns false for any other id.
        // For id 262 the value is unboxed to int, so a null Integer throws NullPointerException.
        boolean variableSet = true;
        if (347 == variableId) {
            setDescription((String) variable);
        }
        else if (135 == variableId) {
            setSubtitle((String) variable);
        }
        else if (263 == variableId) {
            setActionLabel((String) variable);
        }
        else if (262 == variableId) {
            setIconResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeam((HighlightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeam(HighlightTextBinding Team, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks a row change; returning true tells the library a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised by setters during the pass stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = this.mDescription;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String actionLabel = this.mActionLabel;
        int iconResId = this.mIconResId;
        boolean iconResIdHas = false;

        // Bits: 0x2 description, 0x4 subtitle, 0x8 action label, 0x10 icon id, 0x20 full refresh;
        // each mask pairs one value bit with 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            // Only a strictly positive id counts: 0 or a negative id leaves iconResIdHas false,
            // and actionText is then passed false for visibility.
            if ((iconResId > 0)) {
                iconResIdHas = true;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: setSubtitle alone gives flags 0x4; 0x4 & 0x24 is non-zero so this call
            // runs, while the other three masks skip their writes.
            this.headerRow.setFirstText(subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.headerRow.setSecondText(description);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Visibility follows the icon id, not the label, so a label set without a positive
            // icon id is still passed false.
            ViewBindings.setVisible(this.actionText, iconResIdHas);
        }
        // Runs the row's bindings after its new texts are set, so they reach its views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(headerRow);
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setIconResId(int IconResId) {
        // Each setter stores the value before raising its bit, so a pass that sees the bit also
        // reads the new value.
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setActionLabel(@Nullable java.lang.String ActionLabel) {
        this.mActionLabel = ActionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
