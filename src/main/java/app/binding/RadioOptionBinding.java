/*
 * Binds a tournament FilterItem to a single-choice row: a radio button shows whether the item is
 * selected, and a text view shows its name, both inside a FrameLayout root. setFilter stores the
 * item and sets a dirty bit, and executeBindings reads isSelected and name on the next pass. The
 * FilterItem is not observed, so changes made inside the same item appear only after setFilter or
 * invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tournament.filter.FilterItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class RadioOptionBinding extends TournamentFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    /**
     * The root view at slot 0, kept here because the superclass receives only the radio button and
     * the title.
     */
    private final FrameLayout container;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the radio button at 2, with no includes
        // or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root, 0
                , (AppCompatRadioButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 375:
                setFilter((FilterItem) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setFilter(FilterItem filter) {
        this.mFilter = filter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterItem filter = this.mFilter;
        boolean filterIsSelected = false;
        String filterName = null;

        // Either bit 0x1 (filter) or 0x2 (all) passes the 0x3 mask; with a null filter, the button
        // is set unchecked and the title text to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (filter != null) {
                    // read filter.isSelected
                    filterIsSelected = filter.isSelected();
                    // read filter.name
                    filterName = filter.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, filterIsSelected);
            TextViewBindingAdapter.setText(this.titleText, filterName);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): filter
    //   flag 1 (0x2L): all
    // flag mapping end
}
