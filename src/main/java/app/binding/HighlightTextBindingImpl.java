/*
 * Pushes two strings into one HighlightTextView through the app's ViewBindings adapters. The
 * second text becomes the main text through setTeamName, and the first text becomes the
 * highlighted part through setHighlightedSearch. Each setter stores its string, sets its own dirty
 * bit (2 for the first text, 1 for the second) and requests a rebind. executeBindings then writes
 * only the parts whose masks show a change, and invalidateAll sets bit 4 so that both are written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.base.view.widgets.HighlightTextView;

/**
 * Sets a main text and a highlighted search text on one HighlightTextView.
 */
public class HighlightTextBindingImpl extends HighlightTextBinding  {
    /**
     * Nothing is included and no view is mapped by id alone, so the single view is found by its
     * binding tag in slot 0.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public HighlightTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HighlightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HighlightTextView) bindings[0]);
        // Marks everything as pending until invalidateAll below replaces it with the full-rebind
        // bit 4.
        this.mDirtyFlags = -1;
        this.highlightTextView.setTag(null);
        setRootTag(root);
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
            // Bit 4 is the full-rebind bit; masks 5 and 6 both include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 observed local fields, so no change can arrive here
        // and nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 347 goes to setSecondText and id 135 to setFirstText.
        if (347 == variableId) {
            setSecondText((String) variable);
        } else if (135 != variableId) {
            // Any id other than 347 or 135 is refused. A value that is not a String makes either
            // cast throw.
            return false;
        } else {
            setFirstText((String) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String mainTextValue;
        String highlightTextValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Mask 6 is bit 2 (from setFirstText) plus bit 4; mask 5 is bit 1 (from setSecondText)
        // plus bit 4.
        long highlightFlags = dirtyFlags & 6;
        long mainTextFlags = dirtyFlags & 5;
        // Example: after only setFirstText the flags are 2. Then 2 & 6 is 2 and 2 & 5 is 0, so
        // only the highlight is written and the main text is left as it was.
        if (mainTextFlags != 0) {
            mainTextValue = secondText;
        } else {
            mainTextValue = null;
        }
        if (highlightFlags != 0) {
            highlightTextValue = firstText;
        } else {
            highlightTextValue = null;
        }
        if (mainTextFlags != 0) {
            // On a full rebind the main text is set before the highlight text.
            ViewBindings.setTeamName(this.highlightTextView, mainTextValue);
        }
        if (highlightFlags != 0) {
            ViewBindings.setHighlightedSearch(this.highlightTextView, highlightTextValue);
        }
    }

    @Override
    public void setFirstText(String firstText) {
        // The first text is drawn as the highlight.
        this.firstText = firstText;
        synchronized (this) {
            // The field is stored before the bit is set, so a pass that sees bit 2 reads the new
            // text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        // The second text is drawn as the main text.
        this.secondText = secondText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
}
