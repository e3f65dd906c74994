/*
 * Binds a LotterySeason and a click listener onto a card layout with one text view, using the
 * Android data binding base class. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes the bits and updates only the views whose bits are set. Bit
 * 0x1 stands for the listener, 0x2 for the season and 0x4 for a full invalidation, so both view
 * masks include 0x4.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotterySeason;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class LotterySeasonCardBinding extends LotterySeasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;
    @NonNull
    private final MaterialCardView cardView;
    // Each bit marks a binding expression that has to be re-evaluated.
    private long mDirtyFlags = -1L;

    public LotterySeasonCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout: index 0 is the card root and index 1 the
        // season text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIncludes));
    }

    @SuppressLint("RestrictedApi")
    private LotterySeasonCardBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // No observable field slots are reserved because neither variable is observed for property
        // changes, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.seasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits; 0x4 alone is enough because
            // both the click mask 0x5 and the text mask 0x6 contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (177 == variableId) {
            setSeason((LotterySeason) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setSeason(@Nullable LotterySeason season) {
        this.season = season;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        LotterySeason season = this.season;
        // the card is only clickable while a listener is set
        boolean clickable = false;
        long clickFlags = dirtyFlags & 0x5L;
        if (clickFlags != 0 && clickHandler != null) {
            clickable = true;
        }
        // Example: after only setSeason, dirtyFlags is 0x2, so clickFlags is 0 and the card's
        // click state is left alone while the text is rewritten; a null season writes null text.
        long seasonFlags = dirtyFlags & 0x6L;
        String seasonName = seasonFlags != 0 && season != null ? season.getName() : null;
        if (clickFlags != 0) {
            this.cardView.setFocusable(clickable);
            // Passing clickable means the card is made clickable and focusable only when a
            // listener exists.
            ViewBindingAdapter.setClickListener(this.cardView, clickHandler, clickable);
        }
        if (seasonFlags != 0) {
            TextViewBindingAdapter.setText(this.seasonText, seasonName);
        }
    }
}
