/*
 * This toolbar binding shows a title text and toggles a search view. setTitle and setSearchVisible
 * each store the value, set their dirty bit under the lock, notify listeners and request a rebind.
 * setVariable routes generic ids to those setters. executeBindings later copies and clears the
 * bits and writes only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the search toolbar layout; title and search visibility are each tracked by one dirty bit,
 * with 0x4 meaning rebind everything.
 */
public class SearchToolbarBindingImpl extends SearchToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ic_back, 3);
    }

    public SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: views 0 to 2 are tagged in the layout and slot 3 is found by id through
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.SearchView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (MaterialToolbar) bindings[0]
                );
        // Clearing the tags that mapBindings relied on lets the views be reused without being
        // mistaken for binding markers.
        this.searchView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here makes the first execution push every value to the
        // views.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        // The flag is set under the lock because executeBindings() reads and clears dirtyFlags on a possibly
        // different thread.
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // 356 is the id that setVariable maps to the title, so listeners on this binding hear of
        // the change under that id.
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    @Override
    public void setSearchVisible(boolean searchVisible) {
        // Follows the same pattern as setTitle, with bit 0x2 and id 134.
        this.mSearchVisible = searchVisible;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false only for ids other than 356 and 134, so a caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (356 == variableId) {
            setTitle((String) variable);
        }
        else if (134 == variableId) {
            // The unboxing cast throws if variable is null or is not a Boolean.
            setSearchVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, replaces any pending bits with the full-refresh bit, which
            // falls inside both masks used in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns inside the lock, since there is no included binding to consult.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both values are read after the bits are cleared. A setter that runs after this point
        // sets its bit again and triggers another pass.
        java.lang.String title = mTitle;
        boolean searchVisible = mSearchVisible;
        int searchViewVisibility = 0;

        // 0x6 is searchVisible or invalidate-all; both require the visibility to be recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(searchVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Note the inversion: searchVisible true hides the search view (GONE) and false
                // shows it.
                searchViewVisibility = ((searchVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setSearchVisible(false) sets 0x2. Since 0x2 & 0x6 is nonzero, the search
            // view is set to VISIBLE. Since 0x2 & 0x5 is zero, the title is left alone.
            this.searchView.setVisibility(searchViewVisibility);
        }
        // 0x5 is title or invalidate-all, so a visibility change alone never rewrites the title
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): title
		flag 1 (0x2L): searchVisible
        flag 2 (0x4L): invalidate all
	flag mapping end*/
}
