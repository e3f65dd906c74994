/*
 * Binds a release note to a row: its title and description go into two text views, and the action
 * button is shown unless the note id is -1. setReleaseNote stores the note, raises bit 1 and
 * requests a rebind, while invalidateAll raises bit 2. executeBindings takes and clears the flags
 * under the lock, then refreshes all three views whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;


public class AboutAppRowBindingImpl extends AboutAppRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit is pending before the first pass; the constructor's invalidateAll
     * then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags;

    public AboutAppRowBindingImpl(DataBindingComponent component, View view) {
        // No view ids are mapped, so all four slots are found by their layout tags; the count of 4
        // must equal the highest slot, 3, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private AboutAppRowBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The 0 means no observed slots; the release note is set but not observed for field
        // changes.
        super(component, view, 0, (MaterialButton) objects[3], (LinearLayout) objects[0], (TextView) objects[2], (TextView) objects[1]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags left on the views once they have been mapped to slots.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; mask 3 covers it together with the note bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 87 is the same id setReleaseNote passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (87 == variableId) {
            setReleaseNote((ReleaseNoteData) value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during this
            // pass raises a new bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int id = 0;
        boolean compoundInfo = false;
        String title = null;
        String description = null;
        ReleaseNoteData releaseNote = this.mReleaseNote;
        long mDirtyFlags2;
        long compoundInfoVisible = 3L;

        // After setReleaseNote alone the flags are 1, and after invalidateAll they are 2; either
        // gives a nonzero result with mask 3, so the note is read again.
        if ((mDirtyFlags & compoundInfoVisible) != 0) {
            if (releaseNote != null) {
                title = releaseNote.getTitle();
                description = releaseNote.getDescription();
                id = releaseNote.getId();
            }
            // A missing note leaves id at 0, which is not -1, so the action button shows even when
            // the note is null.
            if (id != -1) {
                compoundInfo = true;
            }
            mDirtyFlags2 = mDirtyFlags;
        }
        else {
            mDirtyFlags2 = mDirtyFlags;
        }

        if ((mDirtyFlags2 & compoundInfoVisible) != 0) {
            // compoundInfo is false only when a note has id -1, and that false is what
            // ViewBindings.setVisible receives.
            ViewBindings.setVisible(this.actionButton, compoundInfo);
            // The title view receives the title and the description view receives the description.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override
    public void setReleaseNote(ReleaseNoteData compoundInfoData) {
        // The note is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mReleaseNote = compoundInfoData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}
