/*
 * Binds a root linear layout and two text views to a title string and a subtitle string. Each
 * setter stores its string, sets bit 0x1 or 0x2 and schedules a rebind. executeBindings later
 * swaps the flags out and writes only the views whose own bit or the full-rebind bit is set.
 * setVariable routes the two variable ids to those setters. The constructor maps three tagged
 * views and ends with invalidateAll, so the first pass writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoTextFieldsBindingImpl extends TwoTextFieldsBinding  {

    /**
     * No includes and no ID map. All three views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray _sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    /**
     * Stays all bits set only until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit. executeBindings tests 0x5 and 0x6, so each view
            // updates on its own bit or on a full rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so the layout is pending only while a bit remains in this
            // value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
          boolean variableSet = true;
            // 356 and 391 are the variable IDs for title and subtitle. Passing a non-String value
            // throws ClassCastException at the cast.
            if (356 == variableId) {
                
                setTitle((String) variable);
            }
            else if (391 == variableId) {
                
                setSubtitle((String) variable);
            }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the text, marks bit 0x1 and schedules a rebind. The view changes only when
     * executeBindings runs.
     */
    public void setTitle(String Title) {
        this.primaryText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The bit is set before observers are notified and before the rebind is requested, so the
        // scheduled pass sees it.
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    /**
     * Mirrors setTitle, using bit 0x2 and property id 391.
     */
    public void setSubtitle(String Subtitle) {
        this.secondaryText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super received zero local fields and nothing is registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Flags are swapped out under the lock, but the fields are read afterwards. A setter that
        // lands in between sets its bit again, which triggers one more pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;

        // Example: after only setTitle, the flags are 0x1. Since 0x1 & 0x5 is nonzero, the title
        // is written, and since 0x1 & 0x6 is 0, the subtitle is left alone. After invalidateAll,
        // 0x4 matches both masks.
        if ((dirtyFlagsLocal & 0x5L) != 0) {

            this.titleView.setText(primaryText);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            this.subtitleView.setText(secondaryText);
        }
    }

    public TwoTextFieldsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots, in order: the root, the title and the subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, _sViewsWithIds));
    }
    private TwoTextFieldsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields are passed, because both values are plain strings held by
        // this binding.
        super(bindingComponent, view, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so the tags are not mistaken for
        // user data.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
