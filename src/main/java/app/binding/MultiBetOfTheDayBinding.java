/*
 * Binds the multi-bet-of-the-day header: a root ConstraintLayout, next and previous ImageViews,
 * and an included title layout exposed as betHeader. The header is a contained binding, so pending
 * checks, invalidation and execution all cascade into it. Bit 0x2 means a full refresh and sets
 * the title text; bit 0x1 records a change in the header and only triggers a rebind that
 * re-executes the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class MultiBetOfTheDayBinding extends HomeMultiBetHeaderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 4 binding slots; slot 0 (the root) includes view_title_text, whose binding
        // lands in slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_title_text"}, new int[] {1}, new int[] {R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        // The prev and next buttons have ids, so they are mapped to slots 2 and 3 rather than
        // tagged.
        sViewsWithIds.put(R.id.button_next, 2);
        sViewsWithIds.put(R.id.button_prev, 3);
    }
    private final ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public MultiBetOfTheDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiBetOfTheDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included header binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (TitleTextBinding) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers betHeader as a child, so its property changes arrive here as local field 0.
        setContainedBinding(this.betHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still counts as pending while the included header has unexecuted bindings.
        if (this.betHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header is reset too, so a full refresh rebinds its views as well.
        this.betHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((TitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleState(TitleTextBinding TitleState, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the header marks this binding dirty; other ids return false and
            // cause no rebind.
            case 0: {
                synchronized(this) {
                    // executeBindings never tests 0x1; setting it just makes the next pass run
                    // executeBindingsOn for the header.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reads the title from resources only on a full refresh, because it is constant text.
            this.betHeader.setTitle(getRoot().getResources().getString(R.string.text_multi_bet_of_the_day));
        }
        // Runs after the title is set so the header applies the new text in this same pass.
        ViewDataBinding.executeBindingsOn(this.betHeader);
    }
}
