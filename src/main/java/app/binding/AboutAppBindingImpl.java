/*
 * Data binding for the about screen. The constructors map the inflated views into a bindings array
 * and hand them to AboutAppBinding; setters then set dirty bits that executeBindings consumes. The
 * only runtime input is the enabled Boolean, which drives the container's visibility, while the
 * logo's visibility comes from a resource. Setting a bit is always followed by a rebind request,
 * and every method that reads or writes the flags holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;

/**
 * Binds the about-app layout; dirty bit 0x1 tracks the enabled variable and bit 0x2 marks a full
 * rebind.
 */
public class AboutAppBindingImpl extends AboutAppBinding {

    /**
     * No included layouts, so mapBindings fills only the view slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps static view ids to slots 3 to 9 of the bindings array; slots 0 to 2 are the root,
        // icon and container, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toto_sport_name, 4);
        sViewsWithIds.put(R.id.toto_sport, 5);
        sViewsWithIds.put(R.id.app_version_name, 6);
        sViewsWithIds.put(R.id.app_version, 7);
        sViewsWithIds.put(R.id.title_text_new_updates, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    /**
     * Slot 0 of the bindings array; apart from having its tag cleared, it takes part in no
     * binding.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    /**
     * The public entry point; it only gathers the views and leaves the rest to the private
     * constructor.
     */
    public AboutAppBindingImpl(  @Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // Ten slots cover indices 0 through 9 used by the private constructor below.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A value of zero means every change has been applied; any set bit means a rebind is
            // due.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        // Reached whenever any bit is set, e.g. 0x1 after setEnabled; there are no child bindings
        // to consult.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, yet executeBindings masks with 3, so the container visibility is
            // refreshed as well as the logo.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(  final int localFieldId,
                                      @Nullable final Object object,
                                      final int fieldId) {
        // No observable fields are registered, since the base constructor call passes 0 of them,
        // so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        boolean variableSet = true;
        // 299 is the id that setEnabled also passes to notifyPropertyChanged, so the two must stay
        // equal.
        if (299 == variableId) {
            this.setEnabled((Boolean) variable);
        } else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a setter running meanwhile sets
            // fresh bits for the next pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setEnabled that runs later sets bit 0x1 again, so
        // its value reaches the next pass.
        final Boolean enabled = this.enabled;
        // Keeps only the two bits in use; e.g. flags 0x1 update only the container, while 0x2
        // passes both checks and updates the logo and the container.
        final long dirtyFlags = flags & 3;
        if ((flags & 2) != 0) {
            final View icon = this.icon;
            // The logo visibility comes from a resource and never changes, so it is applied only
            // on a full rebind (bit 0x2).
            ViewBindings.setVisible(icon, icon.getResources().getBoolean(R.bool.show_app_logo));
        }
        if ((dirtyFlags) != 0) {
            // enabled may be null here; what that does depends on ViewBindings.setVisible.
            ViewBindings.setVisible(this.container, enabled);
        }
    }

    @Override
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property observers of the change; the views themselves update only when the
        // requested rebind runs.
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    private AboutAppBindingImpl(  @Nullable final DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // The argument order must match the AboutAppBinding constructor, and each cast takes the
        // slot its view was mapped to, e.g. slot 3 for the toolbar and 9 for the recycler view.
        super(  bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.LinearLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.TextView) bindings[8],
                (com.google.android.material.appbar.MaterialToolbar) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4]
        );

        // Clearing the tags left by layout inflation marks these views as already bound.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found from that view again.
        this.setRootTag(root);
        // Forces the first executeBindings pass to apply every binding.
        invalidateAll();
    }
}
