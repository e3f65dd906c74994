/*
 * Connects the live matches fragment's layout to its binding: the public constructor maps the
 * inflated view tree into a seven-slot array, and the private constructor casts each slot into the
 * superclass fields and wraps slot 5 as a stub proxy. No variable or observed field drives any
 * view. A rebind therefore only clears the dirty flags and, once the header stub has been
 * inflated, runs that nested binding. The title and subtitle setters are reached either directly
 * or through setVariable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the live matches fragment. Title and subtitle are stored, but no view in this binding
 * reads them.
 */
public class LiveMatchesFragmentBindingImpl extends LiveMatchesFragmentBinding {

    /**
     * Null, so mapBindings is told of no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 1 to 6 hold the unbound views, and slot 0 holds the coordinator root.
        sViewsWithIds.put(R.id.appBarLayout, 1);

        sViewsWithIds.put(R.id.collapsing_live_match_toolbar, 2);
        sViewsWithIds.put(R.id.sportsRecylce, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.noResultFound, 5);
        sViewsWithIds.put(R.id.fab_live_tv_filter, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll in
     * the constructor then narrows it to 0x4, and executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;

    public LiveMatchesFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the highest slot index plus one (slots 0 to 6), or the casts in
        // the private constructor would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (LiveMatchesFragmentBindingImpl.this) {
            // Any nonzero bit, including the 0x4 from invalidateAll, reports pending work until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (LiveMatchesFragmentBindingImpl.this) {
            // Bit 0x4 is the only bit used. It lies above the two variable bits this layout could
            // have, and no code here sets those bits.
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings; without it the flag change would not be acted on.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports no change for any field, so no rebind ever follows from this path.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Id 8 is the subtitle and id 360 is the title. Any other id returns false.
        if (8 == variableId) {
            // The cast throws ClassCastException if the object is not a String; null passes
            // through.
            setSubtitle((String) object);

        } else if (360 == variableId) {
            setTitle((String) object);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so hasPendingBindings turns false even when the
            // header stub is not yet inflated.
            mDirtyFlags = 0L;
        }
        // The header stub is bound only after it has been inflated.
        if ((includedHeader.getBinding() != null)) {
            ViewDataBinding.executeBindingsOn(includedHeader.getBinding());
        }
    }

    @Override
    public void setSubtitle(@Nullable String Variable) {
        // The value is stored without marking anything dirty or requesting a rebind.
        this.subtitle = Variable;

    }

    @Override
    public void setTitle(@Nullable String Variable) {
        // Same as setSubtitle: a title change alone never sets a dirty bit or schedules
        // executeBindings.
        this.title = Variable;

    }

    private LiveMatchesFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never expected to be called.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (FloatingActionButton) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
        );
        // Removes the binding tag from the slot-0 view before setRootTag marks the root with this
        // binding.
        this.coordinator.setTag(null);
        // The stub must know its parent binding so that it can create its own binding once
        // inflated.
        includedHeader.setContainingBinding(this);
        setRootTag(root);
        // Called last, after the stub link and root tag are in place, so the first rebind sees a
        // complete binding.
        invalidateAll();
    }
}
