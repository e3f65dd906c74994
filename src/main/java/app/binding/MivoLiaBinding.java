/*
 * Binds a layout holding two lists and an included toolbar layout, whose binding is kept as the
 * header. The included binding sits in slot 1 and is registered as contained, so invalidateAll,
 * hasPendingBindings and executeBindings each forward to it. Two observed local fields are
 * handled: 0 for user data and 1 for the header. Each sets its own dirty bit when notified with
 * field id 0. User data passed through setUserData or variable 387 is only stored; no view here
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public class MivoLiaBinding extends MivoLiaFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include: the toolbar_bet_race layout fills slot 1 as a nested binding. The two lists
        // are mapped by id into slots 2 and 3, and the bindings array size is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_bet_race"},
            new int[] {1},
            new int[] {R.layout.toolbar_bet_race});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.winnings_recycle, 2);
        sViewsWithIds.put(R.id.tournaments_recycle, 3);
    }

    
    // views
    private final ConstraintLayout constraintRoot;
    // variables
    private long dirtyFlags = -1L;
    
    public MivoLiaBinding(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private MivoLiaBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // 2 is the number of locally observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (UserHeaderBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Registers the header as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.header);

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
        // Work pending in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 4L is flag 0x4, the full-refresh bit. The header is invalidated as well so both
                // bind fully on the next pass.
                dirtyFlags = 4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((UserData) object, fieldId);
            case 1 :
                return onChangeToolbarMivoLia((UserHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserData(UserData UserData, int fieldId) {
        // Field id 0 means the whole object changed; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMivoLia(UserHeaderBinding ToolbarMivoLia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (387 == variableId) {
            setUserData((UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserData(UserData UserData) {
        this.mUserData = UserData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass as its parent.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): toolbarMivoLia
        flag 2 (0x3L): null
    flag mapping end*/
}
