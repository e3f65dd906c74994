/*
 * Binds an observable top tournament to a card with a logo, an image, a title and a subtitle.
 * setTopTournament registers the object as observed field 0 and marks bit 0x1. Change events from
 * that object mark 0x1 for a whole-object change or 0x2 for field id 114, and invalidateAll marks
 * 0x4. executeBindings copies and clears the bits, refreshing the logo's selected state on any of
 * them but the image and texts only on 0x1 or 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopTournamentBinding extends ItemTopLeaguesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line is found by id into slot 5 of the six-slot mapped array, so it has no tag to
        // clear.
        sViewsWithIds.put(R.id.view_line, 5);
    }

    private long dirtyFlags = -1;

    public TopTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the card, is also the root view; the local field count is 1, for the observed
        // tournament.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.ImageView) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.view.View) bindings[5]);
        this.logo.setTag(null);
        this.image.setTag(null);
        this.card.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTournament((TopTournament) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTournament(TopTournament TopTournament, int fieldId) {
        // Field id 0 is a whole-object change; id 114 sets a separate bit that refreshes only the
        // favorite state; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is taken and cast to TopTournament; other ids return false.
        if (87 == variableId) {
            setTopTournament((TopTournament) variable);
        }
        else {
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
        boolean topTournamentIsFavorite = false;
        int topTournamentSportId = 0;
        java.lang.String topTournamentName = null;
        java.lang.String topTournamentChampionshipName = null;
        TopTournament topTournament = this.topTournament;

        // Worked case: a 114 change leaves the bits at 0x2. Since 0x2 & 0x7 is nonzero, isFavorite
        // is read; since 0x2 & 0x5 is zero, the sport id, names, image and texts are left as they
        // were.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null tournament leaves false, sport id 0 and null names, and those defaults
                // are bound.
                if (topTournament != null) {
                    topTournamentIsFavorite = topTournament.isFavorite();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                if (topTournament != null) {
                    topTournamentSportId = topTournament.getSportId();
                    topTournamentName = topTournament.getTournamentName();
                    topTournamentChampionshipName = topTournament.getChampionshipName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {


                ViewBindings.setSelectedState(this.logo, topTournamentIsFavorite);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                ViewBindings.loadIconImage(this.image, topTournamentSportId);
                TextViewBindingAdapter.setText(this.title, topTournamentName);
                TextViewBindingAdapter.setText(this.subtitle, topTournamentChampionshipName);
        }
    }
    @Override
    public void setTopTournament(@Nullable TopTournament TopTournament) {
        // Registration comes before the field is assigned, moving observation from any previous
        // tournament to this one; property 87 is then announced and a rebind requested.
        updateRegistration(0, TopTournament);
        this.topTournament = TopTournament;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}
