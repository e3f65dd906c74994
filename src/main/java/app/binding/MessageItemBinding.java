/*
 * Concrete SnackbarBinding for a message card with an action button, an icon, a title and a body.
 * Only the action text and the click listener are bound. Their setters set bits 0x10 and 0x20 and
 * request a rebind, and executeBindings writes both to the button under masks that also include
 * the full-rebind bit 0x40. The other setters assign inherited fields without marking anything
 * dirty. The icon, title and body views are located by id and are not written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageItemBinding extends SnackbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views lack binding tags and are found by id into slots 2 to 4. Slot 1, the button,
        // is tagged, and slot 0 is the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_message_icon, 2);
        sViewsWithIds.put(R.id.text_message_title, 3);
        sViewsWithIds.put(R.id.text_message_body, 4);
    }
    // views
    private final MaterialCardView mCardView;

    private long mDirtyFlags = -1L;
    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3, and the parent's parameter order decides which field
        // each view lands in.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, so the first pass writes both button properties.
        invalidateAll();
    }

    @Override
    public void setActionListener(android.view.View.OnClickListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }


    /**
     * Assigns the inherited duration field without setting a bit or requesting a rebind. setTitle,
     * setCaption and setEnabled below behave the same way.
     */
    public void setCount(int Count) {
        this.duration = Count;
    }

    public void setTitle(String Title) {
        this.title = Title;
    }

    public void setCaption(String Caption) {
        this.message = Caption;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setEnabled(boolean Enabled) {
        this.isError = Enabled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id dispatches to one setter; the boolean and int casts throw on null or on a
        // mismatched box type.
        if (296 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (197 == variableId) {
            setTitle((String) variable);
        }
        else if (148 == variableId) {
            setCount((int) variable);
        }
        else if (198 == variableId) {
            setCaption((String) variable);
        }
        else if (46 == variableId) {
            setActionText((String) variable);
        }
        else if (214 == variableId) {
            setActionListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock lets setters called during the writes
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionText = this.actionText;
        android.view.View.OnClickListener actionListener = this.actionListener;

        // Mask 0x60 is listener bit 0x20 plus 0x40. Passing a null listener here removes the
        // button's click listener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // After setActionListener alone the flags are 0x20, and 0x20 & 0x50 is 0, so the text
            // is left as it is.
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
    }

    @Override
    public void setActionText(String ActionText) {
        // executeBindings reads it as the button text under mask 0x50.
        this.actionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id that setVariable uses for the action text.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /* flag mapping
        flag 4 (0x10L): actionText
        flag 5 (0x20L): actionListener
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
