package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binding for a row with title, subtitle and caption text views. Dirty bits: 0x1 subtitle, 0x2
 * title, 0x4 caption, 0x8 invalidate all.
 */
public class TextHeaderBinding extends TextRowsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public TextHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, all four slots (the root and the three text views) are found by their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x4, includes, viewsWithIds));
    }

    private TextHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0x0, (MaterialTextView) bindings[0x1], (MaterialTextView) bindings[0x2], (MaterialTextView) bindings[0x3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0x0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if any binding is still waiting to be executed, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough to run every branch, because each mask in executeBindings
            // includes 0x8.
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    /**
     * Sets a layout variable by its id.
     * @return <code>true</code> if the variable belongs to this layout, <code>false</code> otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
            // The ids 280, 356 and 391 must match the ones passed to notifyPropertyChanged in the
            // setters.
            if (280 == variableId) {
                setSubtitle((String) value);
            } else if (356 == variableId) {
                setTitle((String) value);
            } else if (391 == variableId) {
                setCaption((String) value);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * This layout observes no fields.
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the title and schedules a rebind.
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    /**
     * Sets the subtitle and schedules a rebind.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    /**
     * Sets the caption and schedules a rebind.
     */
    @Override
    public void setCaption(String caption) {
        this.mCaption = caption;
        synchronized(this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied to locals after the flags are read, so values and flags come from the
        // same moment.
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        java.lang.String caption = this.mCaption;
        int captionVisibility = 0;
        // 0x9 is the subtitle bit plus the invalidate bit.
        if ((dirtyFlags & 0x9) != 0) {
            boolean isSubtitleNull = subtitle == null;
            if ((dirtyFlags & 0x9) != 0) {
                if(isSubtitleNull) {
                    // 0x20 records the null branch and 0x10 the non-null one; they are set only on
                    // this local copy of the flags.
                    dirtyFlags |= 0x20;
                }
                else {
                    dirtyFlags |= 0x10;
                }
            }
            // the caption row is hidden while the subtitle value is null
            captionVisibility = isSubtitleNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: setTitle sets 0x2, and 0x2 & 0xa is non-zero, so only the title view is
        // rewritten.
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0xc is the caption bit plus the invalidate bit.
        if ((dirtyFlags & 0xc) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, caption);
        }
        // The visibility is applied together with the text, so both always reflect the same
        // subtitle value.
        if ((dirtyFlags & 0x9) != 0) {
            TextViewBindingAdapter.setText(this.captionView, subtitle);
            this.captionView.setVisibility(captionVisibility);
        }
    }
}
