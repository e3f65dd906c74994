/*
 * Binds the bonus screen layout. mapBindings gathers the root ConstraintLayout, an included
 * header, a title, two input fields with their edit texts, a barrier, a RecyclerView and two
 * ViewStubs into one array, and the private constructor passes them to the superclass. No data
 * variables are bound, so a binding pass only forwards work to the header binding and to any stub
 * that has been inflated. One dirty bitmask, guarded by this object's monitor, records pending
 * work: bit 2 marks a full invalidation and bit 1 a change reported for the header. The
 * constructor ends with invalidateAll, so a pass is scheduled as soon as the object exists.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public class BonusBinding extends FragmentBonusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the mask with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots, indexes 0 to 10: index 0 is the root, 1 is the included header's binding
        // and 2 to 10 are the views listed below. The include entry says the view in slot 0 holds
        // toolbar_bonus, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_bonus"}, new int[]{1}, new int[]{R.layout.toolbar_bonus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bonus_title, 2);
        sViewsWithIds.put(R.id.bonus_period_of_time, 3);
        sViewsWithIds.put(R.id.bonus_period_of_time_edit_text, 4);
        sViewsWithIds.put(R.id.bonus_type, 5);
        sViewsWithIds.put(R.id.bonus_type_edit_text, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.recycler_view_bonus, 8);
        sViewsWithIds.put(R.id.noResultsStub, 9);
        sViewsWithIds.put(R.id.guestMode, 10);
    }

    public BonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this object's own mask is clear, pending work in the included header still counts,
        // so callers see the state of both.
        return bonusHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces any header-change bit
            // already recorded.
            mDirtyFlags = 2L;
        }

        // The header is invalidated too, so the next pass rebinds it as well as this object.
        bonusHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((UserProfileHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, and no bit is checked, so every pass
            // does the same work whichever bit started it.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bonusHeader);
        // A stub binding exists only after its ViewStub is inflated; until then getBinding returns
        // null and that stub is skipped.
        if (this.PrimaryList.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.PrimaryList.getBinding());
        }
        if (this.SecondaryList.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.SecondaryList.getBinding());
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which tells the caller a rebind is needed; any
     * other field id is ignored and yields false.
     */
    private boolean onToolbarChanged(UserProfileHeaderBinding Profile, int fieldId) {
        switch (fieldId) {
            // any change of the included header
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private BonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header. The array indexes follow sViewsWithIds,
        // and both stubs are wrapped in ViewStubProxy so they can be inflated later.
        super(bindingComponent, root, 1,
                (Barrier) bindings[7],
                (StateTextInputLayout) bindings[3],
                (CustomTextInputEditText) bindings[4],
                (TextView) bindings[2],
                (StateTextInputLayout) bindings[5],
                (CustomTextInputEditText) bindings[6],
                new ViewStubProxy((ViewStub) bindings[10]),
                new ViewStubProxy((ViewStub) bindings[9]),
                (RecyclerView) bindings[8],
                (UserProfileHeaderBinding) bindings[1]);

        // Linking each proxy to this binding lets the layout a stub inflates be bound as part of
        // this binding.
        this.PrimaryList.setContainingBinding(this);

        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        mRootLayout.setTag(null);
        this.SecondaryList.setContainingBinding(this);
        setContainedBinding(bonusHeader);

        setRootTag(root);
        invalidateAll();
    }
}
