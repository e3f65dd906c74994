/*
 * Keeps one text view in step with the text variable. setText, or setVariable with id 348, stores
 * the string and sets bit 0x1, and invalidateAll sets bit 0x2. Each requested rebind runs
 * executeBindings, which copies the bits, clears them and writes mText to the view when either bit
 * was set. Every flag access is synchronized on the binding, so a bit raised from another thread
 * during a pass is kept for the next one.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ViewYellowTextWithBgBindingImpl extends ViewYellowTextWithBgBinding  {

    /**
     * No include table and no id map; the single view is found through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts unusedInfo = null;
    private static final android.util.SparseIntArray unusedStyle = null;

    /**
     * Starts all set so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ViewYellowTextWithBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One slot only: slot 0 is the text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, unusedInfo, unusedStyle));
    }

    private ViewYellowTextWithBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // It passes 0 local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // The view was located by its tag in mapBindings, and the tag is cleared now that the view
        // is held in a field.
        this.textView.setTag(null);
        setRootTag(root);
        // This forces the first pass, so the view is written even if setText is never called; in
        // that case mText is null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings checks 0x3 so either it or a text change
            // (0x1) rewrites the view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 348 is accepted, and a value that is not a String throws ClassCastException from
        // the cast; any other id returns false and changes nothing.
        if (348 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself learn that property 348 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read after the lock is released. A setText that lands between the flag copy and
        // this read is applied now, and again on the next pass, because it has set 0x1 anew.
        String Text = this.mText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
}
