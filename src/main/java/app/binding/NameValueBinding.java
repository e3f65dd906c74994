/*
 * Binds a title, a subtitle and a count into a two-text row. Each setter stores its value in the
 * parent's field, sets one bit (0x1 title, 0x2 subtitle, 0x4 count), announces the change and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings copies and clears the flags under
 * the lock, then updates only the outputs whose mask matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameValueBinding extends LayoutItemBonusHeaderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits dirty, until the public constructor's invalidateAll sets it to
     * 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public NameValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 44, 42 and 350 are the ones the three setters announce. The count branch unboxes an
        // Integer, so passing null for it throws NullPointerException.
        if (44 == variableId) {
            setTitle((String) variable);
        }
        else if (42 == variableId) {
            setSubtitle((String) variable);
        }
        else if (350 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Values are read after the flags are cleared. A setter that runs during this pass sets
        // its bit again and requests a rebind, so its value is picked up next pass.
        String title = mTitle;
        String subtitle = mSubtitle;
        int count = mCount;

        // Each mask pairs one setter bit with 0x8: 0xa for subtitle text, 0xc for subtitle color
        // state, 9 for title text. Example: after setCount(3) only 0x4 is set, so dirtyFlags4 is 4
        // and only setTextColorState runs; after invalidateAll all three masks match.
        long dirtyFlags2 = dirtyFlags & 0xaL;
        long dirtyFlags4 = dirtyFlags & 0xcL;
        long dirtyFlags1 = dirtyFlags & 9L;
        if (dirtyFlags1 != 0) {

            TextViewBindingAdapter.setText(this.title, title);
        }
        if (dirtyFlags2 != 0) {

            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if (dirtyFlags4 != 0) {

            app.adapter.ViewBindings.setTextColorState(this.subtitle, count, true);
        }
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        super.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String TitleText) {
        super.mTitle = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        super.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    private NameValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the title and 2 the subtitle. There are no observable
        // fields, so the count is 0.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
    }

}
