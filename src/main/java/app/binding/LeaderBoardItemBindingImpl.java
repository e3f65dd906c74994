/*
 * Binds one leaderboard entry to a card view. The expanded and tournament-detail setters store the
 * value, set a dirty bit under the lock, notify the property id and request a rebind.
 * executeBindings takes and clears the bits, then uses them to decide whether to replace the place
 * text's background, chosen from the expanded flag, and whether to rewrite the place and user id
 * texts from the detail. setVariable routes numeric variable ids to these setters and reports
 * whether the id was known.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one leaderboard card; the views are located by id, since this layout has no includes.
 */
public class LeaderBoardItemBindingImpl extends LeaderBoardItemBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings takes it as is.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each value is a fixed index into the bindings array; the casts in the private
        // constructor read the same indexes, so a change to one side must be matched on the other.
        VIEW_IDS.put(R.id.bonus_amount, 4);
        VIEW_IDS.put(R.id.amount_line, 9);
        VIEW_IDS.put(R.id.gift, 8);
        VIEW_IDS.put(R.id.user_prize, 5);
        VIEW_IDS.put(R.id.amount_layout, 6);
        VIEW_IDS.put(R.id.percent, 10);
        VIEW_IDS.put(R.id.amount, 7);
        VIEW_IDS.put(R.id.inner_constraint, 3);
        VIEW_IDS.put(R.id.user_prize_value, 11);
    }
    // dirty bits: 0x2 expandedFlag, 0x4 tournamentDetail, 0x8 full rebind
    private long pendingFlags = -1L;

    public LeaderBoardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 2 are tagged views, 3 to 11 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private LeaderBoardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange handles no cases.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (View) bindings[9]
                , (MaterialTextView) bindings[4]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[11]
                );
        // These three are the tagged slots 0 to 2; clearing their tags leaves only setRootTag's
        // tag on the root.
        this.cardView.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass applies the
        // background and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x8 falls inside both masks used in executeBindings, so a rebind
            // applies the background and the texts.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy is worked on while the field is zeroed under the lock, so a setter called
        // during this pass marks a fresh bit for the next one.
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Both fields are read once after the flags are taken, so the whole pass uses one snapshot
        // of them.
        boolean expandedFlag = this.expandedFlag;
        SportTournamentDetail tournamentDetail = this.tournamentDetail;
        java.lang.String tournamentDetailPlace = null;
        Drawable placeBackground = null;
        java.lang.String tournamentDetailUserId = null;
        boolean isMyPlace = false;

        // 0xa is expandedFlag (0x2) or a full rebind (0x8); only then is the background drawable
        // fetched again.
        if ((pendingFlags & 0xaL) != 0) {
                isMyPlace = expandedFlag;
            // The inner test repeats the outer one; the branch records 0x20 when expanded and 0x10
            // otherwise in the local copy only.
            if((pendingFlags & 0xaL) != 0) {
                if(isMyPlace) {
                        pendingFlags |= 0x20L;
                }
                else {
                        pendingFlags |= 0x10L;
                }
            }

            // The drawable is chosen only from expandedFlag, with one resource when it is true and
            // another when it is false.
            placeBackground = AppCompatResources.getDrawable(valueText.getContext(), isMyPlace ? R.drawable.bg_sport_tournament_place_me : R.drawable.bg_sport_tournament_place);
        }
        // With a null detail the place and user id stay null, and the text views are cleared
        // below.
        if ((pendingFlags & 0xcL) != 0 && tournamentDetail != null) {
                // Example: a lone setTournamentDetail call leaves bit 0x4, so 0x4 & 0xc is nonzero
                // and both texts update, while 0x4 & 0xa is zero and the background stays as it
                // was.
                tournamentDetailPlace = tournamentDetail.getPlace();
                tournamentDetailUserId = tournamentDetail.getUserId();
        }
        if ((pendingFlags & 0xaL) != 0) {
            // The guard matches the one used when computing placeBackground, so a null is never
            // set from a step that was skipped.
            ViewBindingAdapter.setBackground(this.valueText, placeBackground);
        }
        // 0xc is tournamentDetail (0x4) or a full rebind (0x8).
        if ((pendingFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, tournamentDetailPlace);
            TextViewBindingAdapter.setText(this.nameText, tournamentDetailUserId);
        }
    }

    @Override
    public void setFavorite(boolean Favorite) {
        this.favoriteFlag = Favorite;
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expandedFlag = Expanded;
        // The value is stored before the bit is set, so a pass that misses the bit still sees the
        // new value or leaves the bit for a later pass.
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        // 162 is the same id that setVariable routes to setExpanded.
        notifyPropertyChanged(162);
        // Schedules the pass that consumes bit 0x2; the background changes only when that pass
        // runs.
        super.requestRebind();
    }
    @Override
    public void setTournamentDetail(@Nullable SportTournamentDetail TournamentDetail) {
        // Null is stored like any other value; the pass then writes null to both texts.
        this.tournamentDetail = TournamentDetail;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        // 314 is the id setVariable routes to setTournamentDetail.
        notifyPropertyChanged(314);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true unless none of the three ids match, so the caller learns whether this layout
        // declares the variable.
        boolean variableSet = true;
        if (157 == variableId) {
            // The boolean cast unboxes the value, so a null here throws a NullPointerException.
            setFavorite((boolean) variable);
        }
        else if (162 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (314 == variableId) {
            // A value of another type fails this cast with ClassCastException, while null passes
            // through to the setter.
            setTournamentDetail((SportTournamentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
