/*
 * Binds a live-games screen that has no variables of its own. Its work is keeping two included
 * layouts, a streaming view and a title, and a lazily inflated view stub bound. Invalidation,
 * pending checks and binding passes all cascade from this object to those children. Bits 0x1 and
 * 0x2 mark changes reported for the streaming and title bindings, and 0x4 marks a full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EsportLiveGamesBinding extends EsportLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include table is sized to the 12 binding slots. Slot 1 includes the streaming layout
        // into slot 3 and slot 2 includes the title layout into slot 4, which the constructor
        // reads as the two child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_esport_live_streaming"}, new int[]{3}, new int[]{R.layout.layout_esport_live_streaming});
        sIncludes.setIncludes(2, new String[]{"view_title_text"}, new int[]{4}, new int[]{R.layout.view_title_text});
        // Id-only views take slots 5 to 11; slot 11 is the ViewStub that the constructor wraps in
        // a ViewStubProxy.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.container_animation, 6);
        sViewsWithIds.put(R.id.img_round, 7);
        sViewsWithIds.put(R.id.img_play, 8);
        sViewsWithIds.put(R.id.image_expand, 9);
        sViewsWithIds.put(R.id.recycler_view_esport_live_games, 10);
        sViewsWithIds.put(R.id.noResultFound, 11);
    }

    private long mDirtyFlags = -1L;

    public EsportLiveGamesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (EsportLiveGamesBinding.this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts here, so the result covers the whole tree and
        // not only this object's bits.
        if (this.liveTv.hasPendingBindings()) {
            return true;
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (EsportLiveGamesBinding.this) {
            mDirtyFlags = 4L;
        }
        // Both children are invalidated as well, so the next pass rebinds the complete screen.
        this.liveTv.invalidateAll();
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Index 0 is the streaming binding and 1 the title binding, matching the local field count
        // 2 in the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeStreamingBinding((LiveTvBinding) object, fieldId);
            case 1:
                return onChangeTitleBinding((TitleTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are only cleared and never read, so every pass executes both children
            // regardless of what changed.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.liveTv);
        ViewDataBinding.executeBindingsOn(this.titleBinding);
        // The stub has a binding only after it has been inflated; until then only the two includes
        // are bound.
        if ((this.stubView.getBinding() != null)) {
            ViewDataBinding.executeBindingsOn(this.stubView.getBinding());
        }
    }

    private EsportLiveGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields serve the two child bindings, and slot 0 is the coordinator root.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LiveTvBinding) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[11])
                , (RecyclerView) bindings[10]
                , (TitleTextBinding) bindings[4]
        );
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.playerContainer.setTag(null);
        // Each child is registered as contained in this binding, and the stub proxy is tied to it
        // so that a binding inflated later belongs here too.
        setContainedBinding(this.liveTv);
        this.stubView.setContainingBinding(this);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 from the streaming child sets 0x1 and asks for a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeStreamingBinding(LiveTvBinding StreamingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule holds for the title child, with bit 0x2.
     */
    private boolean onChangeTitleBinding(TitleTextBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
