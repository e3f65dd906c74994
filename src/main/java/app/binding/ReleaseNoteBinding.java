/*
 * Binds one ReleaseNoteData item into a vertical layout holding a title text view and an update
 * button. setReleaseNote stores the item, sets a dirty bit and requests a rebind; executeBindings
 * copies the title into the text view and toggles the button's visibility from the item's id.
 * Nothing is observed, so later changes inside the same item show only after setReleaseNote or
 * invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReleaseNoteBinding extends ReleaseNoteItemBinding {

    /**
     * No includes or id lookups: all three views are located by their binding tags, landing at
     * index 0 (root layout), 1 (text) and 2 (button).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; -1 keeps everything pending until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ReleaseNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReleaseNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.updateButton.setTag(null);
        this.updateLayout.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 87 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (87 == variableId) {
            setReleaseNote((ReleaseNoteData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReleaseNote(ReleaseNoteData releaseNote) {
        this.mItem = releaseNote;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String releaseNoteTitle = null;
        boolean releaseNoteHasId = false;
        ReleaseNoteData releaseNote = this.mItem;
        int releaseNoteId = 0;

        // With a null item the title stays null and the id stays 0, so the text is cleared while
        // the button is still shown, since 0 is not -1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (releaseNote != null) {
                    releaseNoteTitle = releaseNote.getTitle();
                    releaseNoteId = releaseNote.getId();
                }

                // the update button is shown for any id other than -1
                releaseNoteHasId = (releaseNoteId) != (-1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisible(this.updateButton, releaseNoteHasId);
            TextViewBindingAdapter.setText(this.updateText, releaseNoteTitle);
        }
    }
}
