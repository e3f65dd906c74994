/*
 * Binds one row of a live match calendar to a LiveCalendarItem. The row is a card whose color,
 * title, start time, sport icon and TV logo visibility come from the item, plus two included
 * team-name bindings for home and away. setLiveItem registers the item for observation and marks
 * it dirty, and later property changes on the item arrive through onFieldChange and set narrower
 * bits. executeBindings then recomputes only the values whose masks match, so a change to one item
 * property does not rewrite the whole card.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.DateUtils;
import app.util.SportIconMapper;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveMatchCardBinding extends ItemCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. The two team-name includes sit inside the view at index 2
        // and take slots 7 and 8, and the constructor hands slots 0 to 8 to the superclass in the
        // order it expects.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                2,
                new String[] {"view_match_team_name", "view_match_team_name"},
                new int[] {7, 8},
                new int[] {com.Jambobet.sport.R.layout.view_match_team_name, com.Jambobet.sport.R.layout.view_match_team_name});
        sViewsWithIds = null;
    }
    /**
     * The bits are 0x1 home team, 0x2 item replaced or fully changed, 0x4 away team, 0x8 and 0x10
     * for single item properties, and 0x20 for a full refresh from invalidateAll. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LiveMatchCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveMatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved: 0 for the home team binding, 1 for the item and 2
        // for the away team binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (HighlightTextBinding) bindings[7]
                , (HighlightTextBinding) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
        );

        this.card.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.leftSection);
        setContainedBinding(this.rightSection);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.leftSection.hasPendingBindings()) {
            return true;
        }
        if (this.rightSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        this.leftSection.invalidateAll();
        this.rightSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot the object was registered in; any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTeam((HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeItem((LiveCalendarItem) object, fieldId);
            case 2 :
                return onChangeAwayTeam((HighlightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTeam(HighlightTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(LiveCalendarItem Item, int fieldId) {
        // Field id 0 dirties the whole item, while ids 312 and 380 each dirty only the one value
        // that depends on them; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwayTeam(HighlightTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setLiveItem((LiveCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveItem(@Nullable LiveCalendarItem Item) {
        // Registering in slot 1 moves observation from any previous item to this one, so only the
        // current item's changes reach onChangeItem.
        updateRegistration(1, Item);
        this.liveItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every item mask (0x22, 0x2a and 0x32), so the next pass
            // recomputes every value taken from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String matchHomeTeamsName = null;
        String championshipName = null;
        int sportIcon = 0;
        String awayTeamName = null;
        int itemId = 0;
        boolean itemIdIsZero = false;
        String itemStartDate = null;
        String startTime = null;
        boolean logoVisible = false;
        boolean isExist = false;
        int cardColor = 0;
        LiveCalendarItem Item = this.liveItem;
        // The 0x3a mask combines the item bit, the two property bits and the full-refresh bit. The
        // per-value masks below then pick subsets: 0x2a for the icon, 0x22 for the texts and
        // color, and 0x32 for logo visibility. Example: a change to property 380 sets 0x10, so
        // only the logo visibility is recomputed and applied.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                // A null item maps sport id 0 to an icon.
                sportIcon = SportIconMapper.getSportIcon(((Item) != null) ? Item.getSportId() : 0);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // With a null item the texts stay null and the id stays 0, so the row gets the
                // championship background color.
                if (Item != null) {
                    matchHomeTeamsName = Item.getHomeTeamName();
                    awayTeamName = Item.getAwayTeamName();
                    championshipName = Item.getChampionshipName();
                    itemStartDate = Item.getStartDate();
                    itemId = Item.getId();
                }
                startTime = DateUtils.formatTime(itemStartDate);
                // an item without id is a championship header row
                itemIdIsZero = itemId == 0;
                if (itemIdIsZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                cardColor = getColorFromResource(card, itemIdIsZero
                        ? com.Jambobet.sport.R.color.sport_championship_bg_color
                        : com.Jambobet.sport.R.color.match_bg_color);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (Item != null) {
                    java.util.List<String> param = Item.getTvName();
                    // The logo shows whenever the TV name list is non-null, even if it is empty; a
                    // null item leaves it hidden.
                    isExist = param != null;
                }
                if (isExist) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                logoVisible = isExist ? true : false;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Values are applied only under the same masks used to compute them, so the 0 and null
            // defaults above are never written to views whose bit is clear.
            this.card.setCardBackgroundColor(cardColor);
            this.leftSection.setSecondText(matchHomeTeamsName);
            this.rightSection.setSecondText(awayTeamName);
            TextViewBindingAdapter.setText(this.titleText, championshipName);
            TextViewBindingAdapter.setText(this.subtitleText, startTime);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindings.setImageResourceId(this.icon, sportIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            int visibility = logoVisible ? View.VISIBLE : View.GONE;
            this.logoImage.setVisibility(visibility);
        }
        // The team-name includes run their own pending bindings last, after setSecondText has
        // updated them in this pass.
        executeBindingsOn(this.leftSection);
        executeBindingsOn(this.rightSection);
    }
}
