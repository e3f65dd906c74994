/*
 * Binds a card layout holding an icon and a title, with no variables and no bound expressions. The
 * public constructor maps three slots, and the private one hands slots 1 and 2 to the base class
 * and keeps the card root. invalidateAll then sets the one dirty bit and asks for a rebind;
 * executeBindings only clears that bit, after which hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a card with an icon and a title; it has no variables, so every rebind just clears
 * the dirty state.
 */
public class RaceTournamentHeaderBindingImpl extends RaceTournamentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Maps the icon view to binding slot 1 and the title to slot 2, matching the casts in the
        // private constructor.
        viewIds.put(com.appsflyer.R.id.icon, 1);
        viewIds.put(com.appsflyer.R.id.title, 2);
    }
    /**
     * Starts at -1, every bit set, so the binding is pending from construction; guarded by the
     * lock on this object.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView cardView;

    public RaceTournamentHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 and 2 are the views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private RaceTournamentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // The root was found by its tag; clearing it before setRootTag keeps it from being mapped
        // again.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading inside the lock sees the latest value written by invalidateAll or
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the "invalidate all" flag for this binding.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every variable id without storing anything.
            return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply, so clearing the bit under the lock is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
