/*
 * Binds a layout made of a single TextView to one title string. setTitle, or setVariable with id
 * 356, stores the value, sets bit 0x1, notifies observers and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings writes the title into the view when either bit is set, so a full
 * refresh reapplies the last title even if it did not change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TitleBinding extends ViewLoginTextBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1;


    public TitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself. No id table is needed because the root always takes
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private TitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, signalling that the variable is not part of this layout.
        if (356 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before the rebind is scheduled. The view itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Example: setTitle("Login") leaves bit 0x1 set, 0x1 & 0x3 is non-zero, and the text view
        // shows Login. A null title is passed on to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextView textViewTextViewTitle = this.titleView;
            TextViewBindingAdapter.setText(textViewTextViewTitle, title);
        }
    }
}
