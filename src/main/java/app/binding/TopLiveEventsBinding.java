/*
 * Binds the top live events block, a LinearLayout that holds an included view_title_text binding
 * and a recycler, and sets the title from a string resource. Bit 0x2 of dirtyFlags marks a full
 * invalidation and drives the title. Bit 0x1 records a change reported by the included title
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class TopLiveEventsBinding extends TopFiveBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root. It includes view_title_text, which is stored at slot 1 of the
        // three-slot bindings array.
        includedLayouts.setIncludes(0, new String[] {"view_title_text"}, new int[] {1}, new int[] {R.layout.view_title_text});
    }

    private static final SparseIntArray _sViewsWithIds;
    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.recycler_view_top_live_events, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        topFiveContent.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topFiveContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEventsChanged((TitleTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object changed as a whole. Returning true tells the base class
     * to schedule a rebind.
     */
    private boolean onEventsChanged(TitleTextBinding EventsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copy and clear the flags under the lock, so changes arriving mid-pass set fresh bits for
        // the next pass. Example: after construction the flags are 0x2, so the title is set once
        // and the flags return to 0.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 0x2L) != 0) {

            topFiveContent.setTitle(getRoot().getResources().getString(R.string.title_top_live_events));
        }
        ViewDataBinding.executeBindingsOn(topFiveContent);
    }

    public TopLiveEventsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, _sViewsWithIds));
    }
    private TopLiveEventsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 matches the single observed field, id 0, that onFieldChange
        // handles.
        super(bindingComponent, view, 1
            , (VeilRecyclerFrameView) bindings[2]
            , (TitleTextBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(topFiveContent);
        setRootTag(view);
        invalidateAll();
    }

}
