/*
 * Binds four text values (title, amount, subtitle, count) into the four text views of a checkable
 * card layout; the parent class holds the radio button and the card. Each setter stores its value,
 * sets one dirty bit under the object lock, notifies its property id and asks for a rebind.
 * executeBindings later takes and clears all bits in one step and rewrites only the text views
 * whose bit is set. Bit 0x10 is the full-refresh bit, and every view's mask includes it, so the
 * constructor's closing invalidateAll fills all four views on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.util.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetItemCheckableBinding extends RadioCardBinding {
    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array; only the radio
     * button is found this way, and it lands in slot 5.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * Bit flags are 0x1 title, 0x2 amount, 0x4 subtitle, 0x8 count and 0x10 full refresh. Every
     * bit starts set until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.checkBtn, 5);
    }

    public BetItemCheckableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card, 1 to 4 are the text views and 5 is the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unapplied change counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-field bits are replaced; 0x10 alone is enough
            // because every mask in executeBindings includes it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (zero is passed to the parent), so no observable change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, while null passes through to the setter. An unknown id
        // returns false, which tells the caller the variable is not part of this layout.
        if (356 == variableId) {
            setTitle((String) variable);
        } else if (73 == variableId) {
            setAmount((Double) variable);
        } else if (83 == variableId) {
            setSubtitle((String) variable);
        } else if (72 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the same lock the setters use. A setter that runs
            // while the views are being updated sets its bit again, so that change is applied on
            // the next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String labelValue = this.mLabel;
        java.lang.Double amountValue = this.mAmount;
        java.lang.String subtitleValue = this.mSubtitle;
        java.lang.Integer countValue = this.mCount;

        // Each mask is one field's bit plus 0x10. Example: after only setAmount, dirtyFlags is
        // 0x2, so amountFlags is 0x2 and the other three masks are 0; only the amount view is
        // rewritten.
        long titleFlags = dirtyFlags & 0x11L;

        long amountFlags = dirtyFlags & 0x12L;
        double amount = 0;

        long subtitleFlags = dirtyFlags & 0x14L;

        long countFlags = dirtyFlags & 0x18L;

        java.lang.String countText = null;
        java.lang.String amountText = null;
        if (amountFlags != 0) {

            // A null amount leaves amount at 0, so the view shows the formatted zero instead of
            // being cleared.
            if (amountValue != null) {
                // read amountValue
                amount = safeUnbox(amountValue);
            }
        }
        if (countFlags != 0) {

            // A null count leaves countText null, so the count view receives null text.
            if (countValue != null) {
                // read countValue.toString()
                countText = countValue.toString();
            }
        }
        if (amountFlags != 0) {

            // Formatting runs only when the amount or full-refresh bit is set, so unrelated
            // changes skip it.
            amountText = NumberFormatter.formatSimple(amount);
        }

        if (titleFlags != 0) {

            // setTitle stores its value in mLabel, and this line reads it from there.
            TextViewBindingAdapter.setText(this.mboundView1, labelValue);
        }
        if (countFlags != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
        if (amountFlags != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, amountText);
        }
        if (subtitleFlags != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, subtitleValue);
        }
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before the bit is set. A pass that sees the bit after taking the
        // lock therefore also sees the new value.
        this.mLabel = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setTitle, then schedules executeBindings.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            // The count bit is 0x8, which sits inside countFlags' mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable java.lang.Double Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    private BetItemCheckableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the radio button (slot 5) and the card (slot 0) to the parent, with zero observed
        // local fields.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (MaterialCardView) bindings[0]);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // Clears the view's tag now that the field holds the view directly; the same is done for
        // each bound view below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardView.setTag(null);
        // Marks the root view as belonging to this binding instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes all four text views.
        invalidateAll();
    }
}
