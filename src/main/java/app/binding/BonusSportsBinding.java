/*
 * Binds one bonus-sport item layout to a BonusSportsResponse, showing its sport name as text and
 * an icon picked from its sport id. The constructor pulls the card, icon and name views out of the
 * inflated root and schedules a first bind. A dirty-flag bitmask links the setters to
 * executeBindings: setBonusSports sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * takes and clears the mask under the object lock, then rewrites both views when either bit is
 * set. SportIconMapper turns the sport id into the icon resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.util.SportIconMapper;
import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BonusSportsBinding extends BonusSportItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    private final MaterialTextView sportNameView;

    public BonusSportsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the card, 1 the icon and 2 the name text. There is
        // no include or id table, so only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BonusSportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0]);
        this.sportNameView = (MaterialTextView) bindings[2];
        // Once the views are held in fields, the tags used to find them are cleared.
        this.sportNameView.setTag(null);
        this.iconImage.setTag(null);
        this.bonusCard.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views start in the empty-variable state: null text and
        // the icon that SportIconMapper gives for id 0.
        invalidateAll();
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true until the first
     * executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 309 is the same id that setBonusSports passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (309 == variableId) {
            setBonusSports((BonusSportsResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared in one locked step. A setter that runs during this pass
            // sets its bit again and brings on another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bonusSportsSportName = null;
        BonusSportsResponse bonusSports = this.bonusSports;
        int bonusSportsSportId = 0;
        int bonusSportsSportIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null response the id stays 0 and the name stays null, so the text is cleared
            // and the icon comes from mapping id 0.
            if (bonusSports != null) {
                // read bonusSports.sportId
                bonusSportsSportId = bonusSports.getSportId();
                // read bonusSports.sportName
                bonusSportsSportName = bonusSports.getSportName();
            }
            // map the sport id to its icon resource
            bonusSportsSportIcon = SportIconMapper.getSportIcon(bonusSportsSportId);
        }

        // Either source of change passes this test. For example, mask 0x2 after invalidateAll
        // gives 0x2 & 0x3 = 2, so both views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sportNameView, bonusSportsSportName);
            ViewBindings.setImageResourceId(this.iconImage, bonusSportsSportIcon);
        }
    }

    @Override
    public void setBonusSports(BonusSportsResponse BonusSports) {
        // The field is stored before the flag is set, so the executeBindings pass that the flag
        // brings on reads the new value.
        this.bonusSports = BonusSports;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

}
