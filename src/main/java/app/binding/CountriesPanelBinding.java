/*
 * Binds a group panel whose title shows the title of a TournamentNode. setCountry or setVariable
 * stores the node, marks bit 1 and requests a rebind, and executeBindings copies the node's title
 * into titleText. The Countries widget and collapse button are only located by id and passed to
 * CountriesGroupBinding; slot 1, the title, is found by its binding tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.data.TournamentNode;


import com.selvetia.totogaming.application.fifaworldcup.group.widget.Countries;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountriesPanelBinding extends CountriesGroupBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.Jambobet.sport.R.id.countries, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_collapse, 3);
    }

    public CountriesPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountriesPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (Countries) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit, distinct from bit 1 set by setCountry. A rebind
            // after construction therefore writes the title even before any node is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 397 is accepted; other ids return false.
        if (397 != variableId) {
            return false;
        }
        setCountry((TournamentNode) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String countryTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TournamentNode tournamentNode = this.mGroupModel;
        // Mask 3 checks either bit. If the node is null while a flag is set, null is written to
        // the title view.
        long countryFlags = dirtyFlags & 3;
        if (countryFlags == 0 || tournamentNode == null) {
            countryTitle = null;
        } else {
            countryTitle = tournamentNode.getTitle();
        }
        if (countryFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, countryTitle);
        }
    }

    public void setCountry(TournamentNode country) {
        this.mGroupModel = country;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged tells observers of this binding that id 397 changed. requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(397);
        super.requestRebind();
    }
}
