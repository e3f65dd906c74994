/*
 * Shows a Sport's initial event count as text in nameText, tracked with three dirty bits: 0x1 when
 * the sport is replaced or reports a whole-object change, 0x2 when its property 151 changes, and
 * 0x4 for a full invalidate. setSport registers the sport in observation slot 0, so its change
 * events return through onFieldChange to updateSportFlags. executeBindings takes and clears the
 * bits and rewrites the one bound text; the other three views are only held by reference.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Sport's initial event count as text into nameText.
 */
public class ItemChampionshipSportsBindingImpl extends ItemChampionshipSportsBinding {

    /**
     * The layout has no includes, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by id. The private constructor casts them to AppCompatImageView
        // and MaterialTextView and does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.image, 2);
        sViewsWithIds.put(com.appsflyer.R.id.text, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemChampionshipSportsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering slots 0 to 3, the highest index the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so this binding's own bits decide alone.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the "invalidate all" bit; 0x1 and 0x2 come from the sport itself.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot; any other slot returns false.
                return updateSportFlags((Sport) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
         // 309 is the id for the sport variable; any other id is rejected with false.
         if (309 == variableId) {
            setSport((Sport) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Sport sport = this.sport;
        String stringValueOfSportGetInitialEventsCount = null;

        // Any of the three bits (sport replaced, field 151 changed, full invalidate) recomputes
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null sport shows "0" instead of leaving the text empty.
                stringValueOfSportGetInitialEventsCount = String.valueOf((sport != null) ? sport.getInitialEventsCount() : 0);
        }
        // For example, a count of 12 becomes "12". This test uses the same mask as the block
        // above, so the text was computed whenever it is written.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, stringValueOfSportGetInitialEventsCount);
        }
    }

    @Override
    public void setSport(@Nullable Sport Sport) {
        // Registering in local field slot 0 routes the sport's change events to onFieldChange case
        // 0.
        updateRegistration(0, Sport);
        this.sport = Sport;
        synchronized (this) {
            // 0x1 alone is enough, because executeBindings recomputes the text for any of the
            // three bits.
            mDirtyFlags |= 0x1L;
        }
        // 309 matches the id setVariable routes to this setter.
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    private boolean updateSportFlags(Sport Sport, int fieldId) {
        // Field id 0 means every property changed, so it is treated like replacing the sport.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                // Property 151 gets its own bit, 0x2, but executeBindings treats it the same as
                // 0x1.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    private ItemChampionshipSportsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // One local field: the observed sport.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]
        );
        this.card.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Invalidated here rather than in the public constructor, unlike the sibling bindings.
        invalidateAll();
    }

}
