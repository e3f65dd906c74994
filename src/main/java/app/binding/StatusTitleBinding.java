/*
 * Binds a status row to an int status. setStatus, or setVariable with id 338, stores the value,
 * sets flag 0x1 and schedules a rebind. executeBindings then hides the whole container when the
 * status is 0 and shows it otherwise. It also hands the status to
 * ViewBindings.setChequeRedactStatus to render the label. Flag 0x2 is the full-refresh bit set by
 * invalidateAll, and either bit leads to the same view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import app.adapter.ViewBindings;


public class StatusTitleBinding extends StatusRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is mapped by id, into slot 2. Slot 0 is the container root and slot 1 a
        // tagged text view, hence an array size of 3.
        sViewsWithIds.put(R.id.text_title, 2);
    }

    
    private long dirtyFlags = -1L;
    
    public StatusTitleBinding(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private StatusTitleBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);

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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (338 == variableId) {
            // The Integer is unboxed for setStatus, so a null variable would throw here.
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int status = this.mStatus;
        int statusInt = 0;
        boolean statusNull = false;

        // Mask 0x3 covers the status bit and the full-refresh bit. For example, after setStatus(0)
        // the flags are 0x1, statusNull is true and the container becomes GONE; after setStatus(2)
        // it becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read status == 0
                    statusNull = (status) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusNull) {
                        // Bits 0x8 and 0x4 only record which branch was taken; nothing later in
                        // this pass reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read status == 0 ? View.GONE : View.VISIBLE
                statusInt = ((statusNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(statusInt);
            // The label receives the status even when the row is hidden, so it is also set for
            // status 0.
            ViewBindings.setChequeRedactStatus(this.label, status);
        }
    }
    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x3L): status == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x3L): status == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
