/*
 * Binds a form layout held in a NestedScrollView. The form has a phone code selector and number
 * field, a date field, a time-period field, a comment box with a counter, a button, and an
 * included search toolbar. The toolbar binding is a child whose pending state, invalidation and
 * rebinding follow this binding's. The form has no bound variables, so executeBindings only clears
 * the dirty bits and runs the toolbar's bindings; bit 0x1 marks a toolbar change and 0x2 a full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class PhoneInputBinding extends CallBackFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView mScrollView;
    private final ConstraintLayout mContainer;
    private long mDirtyFlags = -1L;
    public PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the scroll view, 1 the inner ConstraintLayout, 2 the included
        // toolbar, and 3 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar layout is included inside slot 1, the inner container rather than the root,
        // and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_layout, 3);
        sViewsWithIds.put(R.id.phone_code, 4);
        sViewsWithIds.put(R.id.text_input_phone_code, 5);
        sViewsWithIds.put(R.id.text_input_phone_number, 6);
        sViewsWithIds.put(R.id.date_input, 7);
        sViewsWithIds.put(R.id.text_input_time_period, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.comment_count, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    private PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's order, for example the button from slot 11 first
        // and the toolbar binding from slot 2 last. The cast requires the included toolbar layout
        // to yield a SearchToolbarBinding. The 1 reserves one observed slot for that toolbar.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[6]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
                , (app.binding.SearchToolbarBinding) bindings[2]
        );
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        // Slot 1 is the container the toolbar is included into, so it is held here although it has
        // no entry in the id table.
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        // Attaches the toolbar binding as a child of this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar binding also counts, so callers checking for pending
        // work see the toolbar's state too.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; invalidating the toolbar as well keeps both in step.
            mDirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot and holds the toolbar binding; any other slot
            // returns false.
            case 0 :
                return onToolbarChanged((app.binding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.binding.SearchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole toolbar object, sets bit 0x1; other field ids
            // are ignored and return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar runs, so a toolbar change reported during this pass
        // stays pending for a later rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
}
