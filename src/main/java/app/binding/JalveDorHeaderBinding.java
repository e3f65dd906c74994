/*
 * Concrete header binding that fills one title TextView from a header string and drives an
 * included child binding inside a ConstraintLayout root. State changes go through one dirty-flag
 * word: the setter and child-change callback set bits under the object lock, and requestRebind
 * schedules a pass. executeBindings snapshots and clears the bits, writes the title only when its
 * bits are set, and then runs the child's pending bindings.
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

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class JalveDorHeaderBinding extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Six binding slots; the root in slot 0 includes one layout whose binding lands in slot 2
        // and becomes sectionView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_bet_slip_match_anim"},
            new int[] {2},
            new int[] {com.Jambobet.sport.R.layout.item_bet_slip_match_anim});
        // Views found by id rather than by tag take slots 3 to 5 and are handed to the superclass
        // as plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transparent_view, 3);
        sViewsWithIds.put(R.id.toolbarStub1, 4);
        sViewsWithIds.put(R.id.toolbarStub2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public JalveDorHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JalveDorHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved; onFieldChange treats slot 0 as the included binding.
        super(bindingComponent, root, 1, (TextView) bindings[1], (StakeItemBinding) bindings[2], (View) bindings[4],
                (View) bindings[5], (View) bindings[3]);
        this.titleText.setTag(null);
        // Links the child to this binding so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.sectionView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass writes the title and runs the child.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests it together with the header
                // bit 0x2 through mask 0x6.
                mDirtyFlags = 0x4L;
        }
        sectionView.invalidateAll();requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see the child's state as
        // part of this one.
        if (sectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 348 is accepted; any other id returns false. A value that is not a
        // String fails at the cast.
        if (348 == variableId) {
            setHeader((String) variable);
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
                return onChangeSectionView((StakeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionView(StakeItemBinding SectionView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks a child change; returning true tells the library that a
                        // rebind is needed.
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
        // Copying and clearing under the lock keeps bits raised during the pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = this.mHeader;

        // Example: after setHeader alone the flags are 0x2, 0x2 & 0x6 is non-zero and the title is
        // written; after a child change alone (0x1) the title write is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, header);
        }
        // Runs the child's own pending bindings on every pass, after this binding's view.
        ViewDataBinding.executeBindingsOn(sectionView);
    }
    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 348 are told before the rebind is scheduled; the text reaches the
        // view only later, in executeBindings.
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
