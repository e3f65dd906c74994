/*
 * Concrete binding for a league card whose layout binds no variables. It only locates the card,
 * title, league text and sport image views, and it tracks a single dirty flag. The public
 * constructor maps the views and calls invalidateAll, which sets the flag to 1 and requests a
 * rebind. executeBindings later just clears the flag, and hasPendingBindings reports whether that
 * has happened yet.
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

public class LeagueCardBinding extends MivoLiaSportsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array mapBindings fills: title to slot 1, leagues to 2 and
        // sport image to 3. Slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.leagues, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.sport_image, 3);
    }
    private final MaterialCardView cardView;

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll, called right after construction,
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public LeagueCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // This layout binds no variables; only the dirty state is cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private LeagueCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The parent receives slots 2, 3 and 1 in that order, with 0 observed fields because
        // nothing here is observable.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the tag mapBindings used to find the card. setRootTag then links the root view to
        // this binding so DataBindingUtil can look it up.
        this.cardView.setTag(null);
        setRootTag(root);
    }

}
