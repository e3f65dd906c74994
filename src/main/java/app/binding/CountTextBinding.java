/*
 * Concrete binding that shows an integer count as text and colours that text by an expanded flag.
 * Both are applied to a single TextView, which is also the layout root. Each setter records its
 * value, marks a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, formats the count only when it changed and picks the colour only when the flag
 * changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountTextBinding extends LayoutLiveScoreTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CountTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry, the root TextView itself, and the superclass stores it as
        // textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CountTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The starting value -1 marks every bit dirty until the constructor's invalidateAll resets the
     * flags to the invalidate-all bit 0x4.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The line-count value is unboxed from Integer and the expanded value from Boolean, so
        // neither may be null.
        if (275 == variableId) {
            setLineCount((Integer) variable);
        }
        else if (161 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int lineCount = this.lineCount;
        boolean expanded = this.expanded;
        int textColor = 0;
        java.lang.String lineCountText = null;
        // Mask 0x5 is the lineCount bit 0x1 plus invalidate-all 0x4. Example: a lineCount of 12 is
        // formatted with the default locale's %d handling and becomes the text "12".
        if ((dirtyFlags & 0x5L) != 0) {
            lineCountText = String.format("%d", Integer.valueOf(lineCount));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= (expanded) ? 0x10L : 0x8L;
            }
            // Expanded selects details_main_accent_color and collapsed selects
            // header_team_name_color, both resolved through the text view. When this block is
            // skipped, textColor stays 0, but the matching mask below is false as well, so 0 is
            // never applied.
            textColor = (expanded) ? getColorFromResource(textView, R.color.details_main_accent_color) : getColorFromResource(textView, R.color.header_team_name_color);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, lineCountText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This write runs only under mask 0x6, so a change to the line count alone (flag 0x1)
            // leaves the current colour in place.
            ViewBindings.setTextColorState(this.textView, textColor, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lineCount
        flag 1 (0x2L): expanded
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): expanded is false
        flag 4 (0x10L): expanded is true
    flag mapping end*/
}
