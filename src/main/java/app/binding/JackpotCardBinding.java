/*
 * Binds a jackpot card layout that has no variables. It only locates ten views by id and hands
 * them to the StatsRowBinding base. Because of that, every bind pass just clears the dirty flags,
 * and invalidateAll sets the single bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public class JackpotCardBinding extends StatsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every child view is found through the id table, with slot
        // 0 kept for the root frame.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jackpot_card_layout, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.bet_id, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.vertical_line, 5);
        sViewsWithIds.put(com.appsflyer.R.id.time, 6);
        sViewsWithIds.put(R.id.win_amount, 7);
        sViewsWithIds.put(R.id.win_amount_currency, 8);
        sViewsWithIds.put(R.id.id, 9);
        sViewsWithIds.put(R.id.empty_level, 10);
    }
    // bit flags of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout jackpotRoot;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The switch has no cases, so variableSet stays true for whatever id and value are passed.
        switch(variableId) {
        }
        return variableSet;
    }

    public JackpotCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root frame at 0 and the ten id-mapped views at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JackpotCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (View) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            );
        this.jackpotRoot = (FrameLayout) bindings[0];
        this.jackpotRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write; clearing the flags is what makes
        // hasPendingBindings turn false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
