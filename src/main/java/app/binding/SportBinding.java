/*
 * Binds a Sport to a card whose only bound view is the sport name text. setSport stores the sport,
 * observes it as local field 0 and marks it dirty, and change callbacks from the sport arrive
 * through onFieldChange to set further bits. executeBindings takes and clears the dirty bits under
 * the lock and, when any are set, writes the sport's name into the text view, or null when there
 * is no sport. Bit 0x1 means the sport was replaced or reported a full change, 0x2 a change of
 * field 204, and 0x4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;

public class SportBinding extends SportNameBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    private final MaterialCardView cardView;

    public SportBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two views of the layout: index 0 is the card root and index 1
        // is the sport name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        this.sportNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSport(Sport sport) {
        // Registering at local field 0 replaces any sport observed before, so change events from
        // the old one stop reaching onFieldChange.
        updateRegistration(0, sport);
        this.sport = sport;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x4 on its own is enough to make executeBindings
            // rewrite the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeSport(Sport sport, int fieldId) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSport((Sport) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (309 == variableId) {
            setSport((Sport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseData sport = this.sport;
        java.lang.String sportName = null;

        // The 0x7 mask covers every bit, so any change rewrites the name. For example, setSport
        // leaves 0x1, 0x1 & 0x7 is nonzero, and a null sport then writes null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (sport != null) {
                    // read sport.name
                    sportName = sport.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.sportNameView, sportName);
        }
    }
}
