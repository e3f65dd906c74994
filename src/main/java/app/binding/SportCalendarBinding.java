/*
 * Binds the sport calendar layout, which holds sport and TV filter fields, a barrier, a recycler
 * view, a loading container, a view stub for no results and an included title layout kept as a
 * child binding. No variables are stored. The dirty flags track the title child and full
 * invalidation, and each pass clears them, flushes the title binding and, once the stub has a
 * binding, flushes that one too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public class SportCalendarBinding extends CalendarItemBinding {

    /**
     * There are ten slots: the loading container at 0, the inner root at 1, the title include at
     * 2, and views 3 to 9 found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include hangs off slot 1, the inner layout, not slot 0.
        includedLayouts.setIncludes(1, new String[]{"view_title_text"}, new int[]{2}, new int[]{R.layout.view_title_text});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_input_sport, 3);
        viewIdMap.put(R.id.sport_edit_text, 4);
        viewIdMap.put(R.id.text_input_tv, 5);
        viewIdMap.put(R.id.tv_edit_text, 6);
        viewIdMap.put(R.id.barrier, 7);
        viewIdMap.put(R.id.calendar_recycler_view, 8);
        viewIdMap.put(R.id.noResultsStub, 9);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the title child changed and 0x2 means full invalidation. The initial -1 starts
     * all bits dirty.
     */
    private long dirtyFlags = -1L;

    public SportCalendarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private SportCalendarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There is one observed field, the title binding at local id 0. The stub at slot 9 is
        // wrapped in a proxy so it can be picked up after inflation.
        super(bindingComponent, view, 1,
                (Barrier) bindings[7],
                (RecyclerView) bindings[8],
                (LoadingContainerView) bindings[0],
                new ViewStubProxy((ViewStub) bindings[9]),
                (CustomTextInputEditText) bindings[4],
                (StateTextInputLayout) bindings[3],
                (StateTextInputLayout) bindings[5],
                (TitleTextBinding) bindings[2],
                (CustomTextInputEditText) bindings[6]
        );
        this.loadingContainerView.setTag(null);
        // Slot 1 holds the inner ConstraintLayout, while the view passed to setRootTag is the
        // outer container at slot 0.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Lets the stub's binding attach to this one when the stub inflates.
        this.viewStub.setContainingBinding(this);
        // Routes the title binding's changes through onFieldChange under local id 0.
        setContainedBinding(this.titleBinding);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-object change (id 0) of the title counts. It sets bit 0x1 and returns true,
     * which makes the library request a rebind.
     */
    private boolean onChangeTitleLayout(TitleTextBinding child, int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also counts as pending here.
        return this.titleBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the title together with the parent refreshes both on the next pass.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((TitleTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is assigned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
        // getBinding stays null until the stub inflates with a bound layout, so an uninflated stub
        // is skipped.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
