/*
 * Concrete binding for a sport header card that shows the sport's name in titleText. setSport, or
 * setVariable with id 309, registers the Sport for change observation and marks it dirty, and
 * onFieldChange turns its property changes into dirty bits. executeBindings, run later by the
 * framework, snapshots and clears those bits under the instance lock and then writes the name. The
 * constructor locates views once from the root, using viewIdMap for the two image views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class SportHeaderBinding extends FavoritesSportBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the two image ids to binding indices 2 and 3, which is where mapBindings places
        // those views.
        viewIdMap.put(com.Jambobet.sport.R.id.image_sport_icon, 2);
        viewIdMap.put(com.Jambobet.sport.R.id.image_collapse, 3);
    }

    // Bit 1: sport set or fully changed, bit 2: sport field 204 changed, bit 4: full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final MaterialCardView card;

    public SportHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // mapBindings scans root for four views and returns them by index: 0 is the card and 1 the
        // title, as the private constructor's casts expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because dirtyFlags starts at -1, a new binding reports pending work until its first
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4 rather than adding it. Bit 4 lies inside the mask of
            // 7, so the next executeBindings still rewrites the title.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Sport registered in setSport, is observed; any other id reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        return onSportChanged((Sport) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Only variable id 309 is handled; any other id returns false so the caller knows it was
        // ignored. A value that is not a Sport throws ClassCastException.
        if (309 == variableId) {
            setSport((Sport) variable);
            result = true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BaseData sport;
        // Copying and then clearing under the lock means bits set during binding are kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        sport = this.mSport;

        String sportName = null;
        // After setSport the flags are 1, so 1 & 7 = 1 and the title updates. A first pass sees -1
        // & 7 = 7. A null sport writes null text.
        long dirtyFieldBits = dirtyFlags & 7;
        if (dirtyFieldBits != 0) {
            if (sport != null) {
                sportName = sport.getName();
            }
        }
        if (dirtyFieldBits != 0) {
            TextViewBindingAdapter.setText(this.titleText, sportName);
        }
    }

    @Override
    public void setSport(Sport Sport) {
        // updateRegistration comes first so the new Sport's changes reach onFieldChange under
        // local id 0 and the previous Sport stops being observed.
        updateRegistration(0, Sport);
        this.mSport = Sport;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    private SportHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The casts rely on mapBindings' indexes: 1 must be a TextView, while 2 and 3 must be
        // ImageViews.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.card = (MaterialCardView) bindings[0];
        // Clearing the tags on the card and title removes the layout markers used to find them,
        // and setRootTag links this binding to the root.
        this.card.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first executeBindings writes the title.
        invalidateAll();
    }

    private boolean onSportChanged(Sport Sport, int fieldId) {
        // fieldId 0, which data binding uses for a change of all properties, sets bit 1 like a new
        // sport. 204 sets bit 2. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
