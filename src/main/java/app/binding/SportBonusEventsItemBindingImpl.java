/*
 * Binds a card layout that declares no variables. The constructor maps the card root and two views
 * found by id, clears the root's tag and marks one pending pass. That pass only clears the flag,
 * so the views keep whatever the layout and outside code set on them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds a layout whose card, name text and live dot are set up once and never rebound, because the
 * layout declares no variables.
 */
public class SportBonusEventsItemBindingImpl extends SportBonusEventsItemBinding {

    /**
     * The layout has no include tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.event_name, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.live_dot, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SportBonusEventsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds three slots: the root card at 0 and the two id-tagged views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportBonusEventsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // Only the root card carries a binding tag. The name text and the live dot are found by
        // id, so their tags are left alone.
        this.card.setTag(null);
        setRootTag(root);
        // Comes last, so the one pending pass is queued after the view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and only marks the initial rebind, since there are no
            // variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so setting any variable reports success
        // without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
