/*
 * Binds a screen made of a tab layout, a pager and an included header binding held in
 * includedUser. Construction maps four views into slots, passes them to the superclass, registers
 * the include as contained and calls invalidateAll. That call sets 0x4, invalidates the include
 * and schedules a rebind. Field-change callbacks raise bits 0x1 or 0x2 and report the change as
 * handled. executeBindings clears the bits and then runs the include's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Hosts an included toolbar layout; its only variable, user data, is stored without marking any
 * dirty bit or requesting a rebind.
 */
public class TournamentDetailsBindingImpl extends TournamentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The -1 keeps every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Four bound slots: the root at 0, the include at 1, and the tab layout and pager at 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_bet_race"},
            new int[] {1},
            new int[] {R.layout.toolbar_bet_race});
        // The tab layout and pager are found by id into slots 2 and 3, which the private
        // constructor casts back out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writers in the change handlers and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with work still pending counts as pending here too, so callers see
        // one combined state.
        if (includedUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by the single bit
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the toolbar.
        includedUser.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 watches user data and 1 watches the included toolbar binding; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onUserDataChanged((com.selvetia.totogaming.model.rest.data.response.account.UserData) object, fieldId);
            case 1 :
                return onMivoLiaChanged((app.binding.UserHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets a bit and returns true. Any other property id
     * returns false, so the change is not treated as handled.
     */
    private boolean onUserDataChanged(com.selvetia.totogaming.model.rest.data.response.account.UserData User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This follows the same rule as onUserDataChanged: fieldId 0 raises 0x2, and anything else is
     * reported as unhandled.
     */
    private boolean onMivoLiaChanged(app.binding.UserHeaderBinding UserMivoLia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 387 leaves the binding untouched and returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (387 == variableId) {
            setUserData((com.selvetia.totogaming.model.rest.data.response.account.UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock means a change that arrives after this point sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but no view of this layout reads them; only the include is
        // rebound.
        executeBindingsOn(includedUser);
    }

    public void setUserData(@Nullable UserData UserData) {
        // No dirty bit, no notifyPropertyChanged and no rebind happen here, so a new value shows
        // only on the next rebind started for some other reason.
        this.user = UserData;
    }

    public TournamentDetailsBindingImpl(DataBindingComponent binderComponent, @NonNull View root) {
        // The 4 must match the IncludedLayouts size, so the returned array has slots 0 to 3 for
        // the root, the include, the tab layout and the pager.
        this(binderComponent, root, mapBindings(binderComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TournamentDetailsBindingImpl(DataBindingComponent binderComponent, @NonNull View root, Object[] bindings) {
        // Two observed fields, matching local ids 0 and 1 in onFieldChange.
        super(binderComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (app.binding.UserHeaderBinding) bindings[1]
            , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[3]
        );
        // Slot 0 is the root ConstraintLayout, and its binding tag is cleared once mapping has
        // used it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the include ties its pending state and rebinds to this binding.
        setContainedBinding(this.includedUser);
        setRootTag(root);
        // This runs last, after every field is assigned, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

}
