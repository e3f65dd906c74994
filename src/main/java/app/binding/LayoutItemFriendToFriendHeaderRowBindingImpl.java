/*
 * Binds one history row to a FriendToSolroToResponse. setHistory, or setVariable with id 270,
 * stores the response and registers it as observed slot 0; property changes come back through
 * onFieldChange and onChangeResponse, and every path ORs a bit into mDirtyFlags under the object's
 * lock. A later executeBindings pass takes and clears those bits, calls only the getters whose
 * masks match, and writes the icon, the title text and colour, and the status text and colour.
 * Every value is read into an int and used as a resource id or a colour.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import app.adapter.ViewBindings;

/**
 * Row binding for a friend-to-friend history entry: icon, title and status text with their
 * colours.
 */
public class LayoutItemFriendToFriendHeaderRowBindingImpl extends LayoutItemFriendToFriendHeaderRowBinding {
    /**
     * Both tables stay null, so mapBindings finds the four views only by their binding tags, with
     * no id or include lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Pending-change bits, read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;
    public LayoutItemFriendToFriendHeaderRowBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: root 0, icon 1, name 2, amount 3; no ids or includes are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemFriendToFriendHeaderRowBindingImpl(final DataBindingComponent bindingComponent, final View root,
          final Object[] bindings) {
        // Only one local field slot is observed, slot 0, which holds the current response.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Bits 0x1-0x20 track the response and its five properties; 0x40 is the full-rebind bit.
        this.mDirtyFlags = -1;
        // The binding tags have done their job once the views are mapped, so they are cleared.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing replaces the initial -1 with the single full-rebind bit,
            // which every mask in executeBindings contains.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 270 is the history variable; this must agree with the id sent in setHistory.
        if (270 == variableId) {
            setHistory((FriendToSolroToResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(final FriendToSolroToResponse History) {
        // Switches observation to the new response, dropping the old one, so its later changes no
        // longer trigger rebinds.
        this.updateRegistration(0, History);
        this.history = History;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the swap under the same id 270.
        this.notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot id reports no change.
                return onChangeResponse((FriendToSolroToResponse) object, fieldId);
        }
        return false;
    }
    // Each observed property of the response marks its own dirty bit.
    private boolean onChangeResponse(final FriendToSolroToResponse ResponseObj, final int fieldId) {
        // Field id 0 signals a change to the whole object and sets the same bit setHistory sets,
        // so every view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int statusIcon = 0;
        int titleText = 0;
        int titleTextColor = 0;
        int statusText = 0;
        int statusTextColor = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock; bits set while the views are being
            // written stay in mDirtyFlags for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FriendToSolroToResponse ResponseObj = this.history;
        // Mask 0x7f covers every bit; each sub-mask joins bit 0x1 (new object), the property's own
        // bit and 0x40 (full rebind).
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a change to field 342 sets 0x10, which only mask 0x51 contains, so only
            // statusText is read and only amountText is written.
            if ((dirtyFlags & 0x51L) != 0) {
                // A null response leaves the defaults of 0, so resource ids and colours of 0 reach
                // the views.
                if (ResponseObj != null) {
                    statusText = ResponseObj.getStatusText();
                }
            }
            // Field 358 sets 0x8 for the title colour and field 343 sets 0x20 for the status
            // colour, so each colour is read and written on its own.
            if ((dirtyFlags & 0x49L) != 0) {
                if (ResponseObj != null) {
                    titleTextColor = ResponseObj.getTitleTextColor();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (ResponseObj != null) {
                    statusTextColor = ResponseObj.getStatusTextColor();
                }
            }
            // Mask 0x43 = 0x40 | 0x02 | 0x01, which is field 340 mapped to the status icon.
            if ((dirtyFlags & 0x43L) != 0) {
                if (ResponseObj != null) {
                    statusIcon = ResponseObj.getStatusIcon();
                }
            }
            // Field 357 sets 0x4, so mask 0x45 rereads only the title text.
            if ((dirtyFlags & 0x45L) != 0) {
                if (ResponseObj != null) {
                    titleText = ResponseObj.getTitleText();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindings.setImageResourceId(this.iconImage, statusIcon);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // titleText is an int, so it is read as a string resource id, not as literal text.
            this.nameText.setText(titleText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindings.setTextColorState(this.nameText, titleTextColor, true);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Like titleText, statusText is an int and goes to the resource-id overload of
            // setText.
            this.amountText.setText(statusText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setTextColorState(this.amountText, statusTextColor, true);
        }
    }
    static {
        // Both lookup tables are set to null when the class loads, before any constructor reads
        // them.
        sViewsWithIds = null;
        sIncludes = null;
    }

}
