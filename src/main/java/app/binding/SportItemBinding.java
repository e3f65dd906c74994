/*
 * Binds a Sport item to a card showing its name, its event count as text and an icon chosen from
 * the sport id. The sport is registered as an observable at local slot 0, so property changes it
 * reports come back through onFieldChange and set dirty bits. executeBindings then rewrites only
 * the views tied to those bits. setSport, invalidateAll and change callbacks all end in a rebind
 * request, and the constructor maps the views before its closing invalidateAll starts the first
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.SportIconMapper;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SportItemBinding extends ItemSportBinding {

    /**
     * Null because the layout has no includes and no views found only by id, so mapBindings maps
     * views by tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Icon view at index 1; kept here because the parent type exposes only the count, card and
     * name views.
     */
    private final ImageView iconView;

    /**
     * Bit 1 is a new sport or an all-fields change, 2 is field id 204, 4 is field id 109 and 8 is
     * a full refresh; -1 marks everything pending at start.
     */
    private long dirtyFlags = -1L;

    /**
     * No child bindings exist, so pending work is just a nonzero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 8; every mask in executeBindings includes 8, so all three views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSport((Sport) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 1, which every mask includes; ids 204 and 109 set bits 2 and 4, which
     * refresh only the name and only the count. Other ids return false, so no rebind is scheduled.
     */
    private boolean onChangeSport(Sport Sport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 309, the id setSport announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (309 == variableId) {
            setSport((Sport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observer at slot 0 from the old sport to this one before it is
     * stored, so later property changes from the new object reach onFieldChange.
     */
    @Override
    public void setSport(@Nullable Sport sport) {
        updateRegistration(0, sport);
        this.mSport = sport;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes raised during this pass stay set for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int sportIcon = 0;
        Sport Sport = this.mSport;
        String name = null;
        int eventsCount = 0;
        String eventString = null;

        // The masks are 0xb = 8|2|1 for the name, 0xd = 8|4|1 for the count and 0x9 = 8|1 for the
        // icon. Example: a change to field 109 leaves 4, so only 0xd matches and only the count
        // text is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (Sport != null) {
                    // read sport.name
                    name = Sport.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (Sport != null) {
                    eventsCount = Sport.getEventsCount();
                }
                // A null sport leaves the count at 0, so the view shows "0" rather than staying
                // empty.
                eventString =  Integer.toString(eventsCount);
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (Sport != null) {
                    sportIcon = Sport.getId();
                }

                // A null sport passes id 0 to the mapper, and its result is used directly as an
                // image resource id.
                sportIcon = SportIconMapper.getSportIcon(sportIcon);

            }
        }
        // Views are written only after all values are computed, each under the mask that computed
        // it.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.count, eventString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setImageResourceId(this.iconView, sportIcon);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
        }
    }


    public SportItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private SportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the sport; the array slots are passed in the parent
        // constructor's order of count, card and name.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[2]
        );
        this.count.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.card.setTag(null);
        this.name.setTag(null);
        // The root tag is set and the tags are cleared before invalidateAll, which sets bit 8 and
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
