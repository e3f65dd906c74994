/*
 * Holds view references for a tournament footer card and runs a binding cycle that has nothing to
 * write. The public constructor maps the root card and four views found by id into a five-slot
 * array. The private constructor passes those slots to the base class, tags the root and schedules
 * a first pass. With no variables and no observed objects, the dirty flag only moves between set
 * by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.mivolia.MivoLiaCountDownView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a card footer with a title, a date label and value, and a countdown view. It has no
 * variables or observed fields.
 */
public class MivoLiaTournamentFooterBindingImpl extends MivoLiaTournamentFooterBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and only the id table
     * decides which slots are filled.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.date_description, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.date, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.count_down, 4);
        // This id comes from another library's R class. The view in the layout must use that same
        // id, or slot 1 stays null.
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
    }

    public MivoLiaTournamentFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card at 0 plus four views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MivoLiaTournamentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base class zero observed local fields, which matches onFieldChange
        // declining every change.
        super(bindingComponent, root, 0
                , (MivoLiaCountDownView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[1]
                );
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. It serves just to schedule the first pass.
                this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; that pass only clears the flag set above.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared. Every id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
