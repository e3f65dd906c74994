/*
 * Hands the views of the date-range picker layout to RangeCalendarFrameBinding. Those views are
 * the root and header LinearLayouts, the txtYear, txtSelectedPeriod, txtTime, txtCancel and
 * txtSave labels, a ViewPager, and the btnMonthPrev and btnMonthNext images. It binds no
 * variables: executeBindings has nothing to write and only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DatePickerBinding extends RangeCalendarFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // bits of bindings that still have to be executed; -1 marks everything dirty
    private long dirtyFlags;

    static {
        sIncludes = null;
    }

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 0 to 9
        // match the count of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.headerView, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.txtYear, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.txtSelectedPeriod, 3);
        sViewsWithIds.put(com.appsflyer.R.id.content, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.btnMonthPrev, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.btnMonthNext, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.txtTime, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.txtCancel, 8);
        sViewsWithIds.put(com.Jambobet.sport.R.id.txtSave, 9);
    }

    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects, not in slot order. For
        // example, btnMonthNext (6) comes before btnMonthPrev (5), and the root (0) comes after
        // the header (1).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        dirtyFlags = -1L;
        // names is the only view whose tag is cleared here, because the other views were located
        // by id.
        this.names.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1 and requests a rebind, and that rebind only clears the flags.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable changes are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings report false after a pass.
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }
}
