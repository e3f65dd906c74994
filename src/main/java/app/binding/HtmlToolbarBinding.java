/*
 * Binds a title string held in the superclass's title field to a TextView as HTML-rendered text,
 * inside a layout that also holds a toolbar. Calling setTitle, or setVariable with id 6, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * clears the flags under the lock, parses the title with Html.fromHtml and sets the result on
 * agreementText when either bit was set.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class HtmlToolbarBinding extends FragmentTransferAgreementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar gets an id entry, at slot 2; the root in slot 0 and the text view in
        // slot 1 have no id entry here.
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HtmlToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of view slots mapBindings fills, matching indices 0 to 2 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HtmlToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaterialToolbar) bindings[2]
            );
        // The tags on the text view and root are cleared once those views have been mapped into
        // fields.
        this.agreementText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full rebind is scheduled here, so the text view is filled from the current
        // title even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 6 is handled; any other id returns false. A value that is not a String
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setTitle((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTitle that arrives during
            // the pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGetMessage = null;
        Spanned fromHtmlTitleGetMessage = null;

        titleGetMessage = title;

        // text is rendered as HTML whenever it changes or on a full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setTitle alone leaves 0x1, and the constructor's invalidateAll leaves 0x2;
            // 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so either path re-renders the text.
            fromHtmlTitleGetMessage = Html.fromHtml(titleGetMessage);
            TextViewBindingAdapter.setText(this.agreementText, fromHtmlTitleGetMessage);
        }
    }

    @Override
    public void setTitle(java.lang.String Message) {
        // The field is read only when the next pass runs, so several quick calls before that pass
        // render just the last value.
        this.title = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 6 are notified before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
