/*
 * Binds the picture-in-picture live info layout, whose root is a LinearLayout holding an included
 * header binding and a live info web view. The header is registered as a contained binding, so its
 * field changes arrive through onFieldChange as local field 0 and set bit 0x1. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the header. This binding therefore counts
 * as pending whenever the header is, and running it always runs the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Binds the picture-in-picture live info screen. It has no variables; bit 0x1 tracks the header
 * and 0x2 forces a full rebind.
 */
public class LivePipBindingImpl extends LivePipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits in slot 1 inside the root, and the web view sits in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_live_info_web_view_toolbar_pip"}
            , new int[] {1}
            , new int[] {R.layout.layout_live_info_web_view_toolbar_pip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_live, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public LivePipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LivePipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (MatchInfoBinding) bindings[1]
            , (com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView) bindings[2]
        );
        // Must run after super has set this.header, so that header changes call back into
        // onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's slot-0 tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        // Invalidated too, so the next executeBindingsOn(header) redoes all of the header's
        // bindings rather than only its dirty ones.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, because the header guards its own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MatchInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MatchInfoBinding Toolbar, int fieldId) {
        // Field id 0 means the header binding as a whole changed; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning true for any id, including ids this layout does not declare, tells callers the
        // variable was accepted even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the header binding does any work here, so the flags are cleared without being
            // read.
            mDirtyFlags = 0;
        }
        // Runs even when this binding's flags were already zero, since the header keeps its own
        // dirty state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
