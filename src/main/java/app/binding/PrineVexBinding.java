/*
 * Binds a number-picking dialog whose two buttons and two text views take click listeners, and
 * whose second button's enabled state follows an expanded flag. Each setter stores its value, sets
 * one dirty bit, announces the property and requests a rebind. executeBindings later snapshots the
 * bits and updates only the views whose bit, or the full-refresh bit 0x20, is set. The dirty word
 * is shared between the setters and executeBindings and is guarded by this object's monitor. No
 * observable fields are tracked, so every change arrives through a setter or setVariable.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrineVexBinding extends PrineVexNumbersDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Views in slots 1-4 are found by binding tag and slots 5-8
        // by the ids below, giving the 9 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_title, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.scroll, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.number_box, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.selected_number_box, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as all ones. invalidateAll in the constructor sets it to 0x20, so the first pass
     * applies every listener and the enabled state.
     */
    private long dirtyFlags = -1;

    public PrineVexBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrineVexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.selvetia.totogaming.application.prinevex.views.PrineVexNumbersLayout) bindings[7]
                , (android.widget.ScrollView) bindings[6]
                , (com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // Mapping tags are cleared from the four views that later receive values.
        this.firstButton.setTag(null);
        this.firstText.setTag(null);
        this.secondButton.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id forwards to the setter that later notifies with the same id. For 106
        // the value is unboxed, so null throws NullPointerException. A value of the wrong type
        // throws ClassCastException. Unmatched ids return false.
        if (216 == variableId) {
            setFourthClickListener((android.view.View.OnClickListener) variable);
        } else if (215 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        } else if (222 == variableId) {
            setThirdClickListener((android.view.View.OnClickListener) variable);
        } else if (106 == variableId) {
            setExpanded((Boolean) variable);
        } else if (218 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals before any view is touched, so every view in this pass sees
        // one consistent set of values. A setter that runs meanwhile leaves its bit set for the
        // next pass.
        android.view.View.OnClickListener fourthClickListener = this.fourthClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener thirdClickListener = this.thirdClickListener;
        boolean expanded = this.expanded;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        // Each mask pairs one property bit with 0x20. Example: setExpanded(true) alone leaves 0x8.
        // Since 0x8 & 0x28 is nonzero, secondButton.setEnabled runs; since 0x8 & 0x22 is 0,
        // firstButton's listener is not reapplied.
        if ((dirtyFlags & 0x22L) != 0) {
            this.firstButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.firstText.setOnClickListener(fourthClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.secondButton.setEnabled(expanded);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.secondButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.secondText.setOnClickListener(thirdClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): fourthClickListener
        flag 1 (0x2L): primaryClickListener
        flag 2 (0x4L): thirdClickListener
        flag 3 (0x8L): expanded
        flag 4 (0x10L): secondaryClickListener
        flag 5 (0x20L): null
    flag mapping end*/
    @Override
    public void setFourthClickListener(@Nullable android.view.View.OnClickListener fourthClickListener) {
        // Every setter follows the same sequence: store the value, set the property's bit under
        // the lock, notify observers with the property id, then schedule a pass. A null listener
        // is stored like any other value and later clears that view's listener.
        this.fourthClickListener = fourthClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(@Nullable android.view.View.OnClickListener thirdClickListener) {
        this.thirdClickListener = thirdClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
}
