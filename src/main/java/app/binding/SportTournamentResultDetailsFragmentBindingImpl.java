/*
 * Wires the tournament result details screen to its thirteen id-mapped views, one of which is a
 * stub that may later inflate an empty-state layout. The public constructor builds the
 * fourteen-slot array with mapBindings. The private one casts each slot to the type the superclass
 * expects, passing them in the superclass's parameter order rather than slot order. State is a
 * single dirty word under this object's lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and then forwards the pass to the stub's binding once that exists. No
 * variables or observed fields feed it, so rebinds change no views here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the tournament result details screen. It has no variables and only one dirty bit
 * (0x1, invalidate all).
 */
public class SportTournamentResultDetailsFragmentBindingImpl extends SportTournamentResultDetailsFragmentBinding {

    /**
     * Null since the layout has no include tags; the empty state comes through the stub instead.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Keyed by view id; each value is the slot that mapBindings fills with that view.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0; held only so its tag can be cleared, and no binding writes to it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Zero means nothing is pending; any other value means a rebind is due.
     */
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.loading, 0x1);
        viewsWithIds.put(com.Jambobet.sport.R.id.appBarLayout, 0x2);
        viewsWithIds.put(com.Jambobet.sport.R.id.toolbar, 0x3);
        viewsWithIds.put(com.Jambobet.sport.R.id.tournament_header, 0x4);
        viewsWithIds.put(com.Jambobet.sport.R.id.sport_tournament_period_layout, 0x5);
        viewsWithIds.put(com.Jambobet.sport.R.id.tournament_period_edit_text, 0x6);
        viewsWithIds.put(com.Jambobet.sport.R.id.leader_board_header, 0x7);
        viewsWithIds.put(com.Jambobet.sport.R.id.line, 0x8);
        viewsWithIds.put(com.Jambobet.sport.R.id.tab_layout_sport_tournament, 0x9);
        viewsWithIds.put(com.Jambobet.sport.R.id.view_pager_sport_tournament, 0xa);
        viewsWithIds.put(com.Jambobet.sport.R.id.guestMode, 0xb);
        viewsWithIds.put(com.Jambobet.sport.R.id.fab_search_myself, 0xc);
        viewsWithIds.put(com.Jambobet.sport.R.id.child_content_holder_tournament, 0xd);
    }

    public SportTournamentResultDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 0xe, which is 14 slots: slot 0 is the root and slots 1 to 13 are the views listed in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0xe, includes, viewsWithIds));
    }

    /**
     * Slot numbers must match viewsWithIds; a view absent from the layout leaves its slot null,
     * and the cast passes that null through to the superclass.
     */
    private SportTournamentResultDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 holds a ViewStub. It is wrapped in a ViewStubProxy so that the binding of the
        // layout it inflates can be reached later.
        super(bindingComponent, root, 0x0, (AppBarLayout) bindings[0x2], (FrameLayout) bindings[0xd], (FloatingActionButton) bindings[0xc], new androidx.databinding.ViewStubProxy((ViewStub) bindings[0xb]), (TextView) bindings[0x7], (View) bindings[0x8], (LoadingContainerView) bindings[0x1], (StateTextInputLayout) bindings[0x5], (TabLayout) bindings[0x9], (MaterialToolbar) bindings[0x3], (TextView) bindings[0x4], (CustomTextInputEditText) bindings[0x6], (NonSwipeViewPager) bindings[0xa]);
        // All bits are set first, and invalidateAll below replaces them with 0x1; either value
        // counts as pending.
        this.mDirtyFlags = -1;
        // Makes the proxy attach the stub's binding to this one once the stub is inflated.
        this.emptyState.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0x0];
        // The root was found by its tag; clearing the tag keeps it from being bound twice.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if any binding is still waiting to be executed, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read happens under the lock, so a flag written by invalidateAll on another thread is
        // seen.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1;
        }
        // Called outside the lock, so the lock is not held while the rebind is scheduled.
        requestRebind();
    }

    /**
     * Accepts any variable id; this layout has no variables.
     * @return always <code>true</code>.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Nothing is stored; the value is discarded whatever its type, including null.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields.
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding operations, including those of the inflated view stub.
     */
    @Override
    protected void executeBindings() {
        // Cleared first, so an invalidateAll arriving during the stub's pass leaves the flag set
        // and hasPendingBindings true afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The stub's binding stays null until the stub is inflated, so it is only executed after
        // that.
        if (this.emptyState.getBinding() != null) {
            // executeBindingsOn runs the child's pass now rather than scheduling one.
            ViewDataBinding.executeBindingsOn(this.emptyState.getBinding());
        }
    }
}
