/*
 * Binds one live event card: a MaterialCardView holding a ConstraintLayout with text views, two
 * dividers, a line and three included sub-layouts (a header that takes an index, and two count
 * views that take integers). Callers hand in a LiveTopEvent through setEvent or setVariable. The
 * binding watches that event and records which of its properties changed as bits in dirtyFlags. On
 * executeBindings it reads only the getters behind the set bits and pushes those values into the
 * matching views and sub-bindings. The three sub-bindings are invalidated, checked for pending
 * work and executed alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveTopEvent;
import com.google.android.material.card.MaterialCardView;
import app.util.SportIconMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;

public class LiveEventBinding extends LiveTopEventBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The three included layouts sit inside the view in slot 1 (the ConstraintLayout) and land
        // in slots 8, 9 and 10. The two view_team_count includes share a layout but get separate
        // slots and bindings.
        includes.setIncludes(
                1,
                new String[]{"image_item_logo", "view_team_count", "view_team_count"},
                new int[]{8, 9, 10},
                new int[]{R.layout.image_item_logo, R.layout.view_team_count,
                        R.layout.view_team_count});
        viewIds = new SparseIntArray();
        // Only the line is found by id. Slots 2 to 7 come from binding tags in the layout, and
        // slot 0 is the card root.
        viewIds.put(R.id.view_line, 11);
    }

    @NonNull
    private final MaterialCardView cardView;
    // one bit per dirty variable or property of the bound event
    private long dirtyFlags = -1;


    public LiveEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private LiveEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four observable slots back onFieldChange cases 0 to 3. Arguments follow the parent's
        // parameter order, so the slot numbers jump around: 8, 2, 9, 4, 3, 10, 6, 1, 11, 5, 7.
        super(bindingComponent, root, 4
                , (IndexBindingBase) bindings[8]
                , (TextView) bindings[2]
                , (IntegerValueBinding) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (IntegerValueBinding) bindings[10]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[11]
                , (View) bindings[5]
                , (View) bindings[7]
        );
        // Marks the header as contained, so its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.header);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        this.homeName.setTag(null);
        setContainedBinding(this.homeLogo);

        this.awayName.setTag(null);
        this.awayScore.setTag(null);
        setContainedBinding(this.awayLogo);

        this.timeText.setTag(null);
        this.container.setTag(null);
        this.dividerStart.setTag(null);
        this.dividerEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots map to bits: slot 0 to 0x1, slot 1 (the event) to 0x2 plus one bit per watched
        // property, slot 2 to 0x4, and slot 3 to 0x8. Returning true tells the framework a rebind
        // is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTeamCount((IntegerValueBinding) object, fieldId);
            case 1:
                return onChangeEvent((LiveTopEvent) object, fieldId);
            case 2:
                return onChangeTeamCountBinding((IntegerValueBinding) object, fieldId);
            case 3:
                return onChangeImageItemLogo((IndexBindingBase) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change; any other id is ignored for this slot.
     */
    private boolean onChangeTeamCount(IntegerValueBinding ItemTeamCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * A whole-object change (id 0) sets 0x2, which every block in executeBindings tests, so all
     * getters are re-read. Each other watched id sets one bit that reopens only its own block. For
     * example, 312 sets 0x10, which only mask 0x412 contains, so just the sport icon is
     * recomputed. Likewise 201 sets 0x20 (minute), 143 sets 0x40 (home team name), 144 sets 0x80
     * (home score), 18 sets 0x100 (away team name) and 19 sets 0x200 (away score). Unlisted ids
     * return false.
     */
    private boolean onChangeEvent(LiveTopEvent Event, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 312) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeamCountBinding(IntegerValueBinding ItemTeamCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeImageItemLogo(IndexBindingBase ImageItemLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Order matters here. The registration moves the listener from the old event to the new one
     * before the field is replaced. Bit 0x2 then marks every block dirty, property 87 is announced
     * to observers of this binding, and a rebind is scheduled. Passing null unregisters slot 1,
     * and on the next rebind every getter is skipped: names become null, scores and minute become
     * 0, and the icon comes from sport id 0.
     */
    public void setEvent(@Nullable LiveTopEvent event) {
        updateRegistration(1, event);
        this.mEvent = event;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Pending if this binding or any of its three sub-bindings has unapplied changes. Its own bits
     * are read under the lock, and the children are asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.homeLogo.hasPendingBindings()) {
            return true;
        }
        if (this.awayLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 alone is in every mask in executeBindings, so a full
            // invalidation recomputes all blocks whatever property bits were set before.
            this.dirtyFlags = 0x400L;
        }
        this.header.invalidateAll();
        this.homeLogo.invalidateAll();
        this.awayLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setEvent((LiveTopEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while views are updated
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every block below uses the same event object.
        LiveTopEvent event = this.mEvent;
        String minuteText = null;
        int eventSportId = 0;
        int sportIcon = 0;
        int eventAwayTeamScore = 0;
        int eventHomeTeamScore = 0;
        int eventMinute = 0;
        int eventPlayerTurn = 0;
        String eventTournamentName = null;
        String eventHomeTeamName = null;
        String eventAwayTeamName = null;
        boolean minuteVisible = false;
        // Outer guard: 0x7f2 is the union of the event bit, the six property bits and the
        // full-invalidate bit. Bits 0x1, 0x4 and 0x8 on their own skip all getter work.
        if ((dirtyFlags & 0x7f2L) != 0) {
            if ((dirtyFlags & 0x412L) != 0) {
                if (event != null) {
                    eventSportId = event.getSportId();
                }
                // Runs even when the event is null, in which case the icon comes from sport id 0.
                sportIcon = SportIconMapper.getSportIcon(eventSportId);
            }
            // No property bit feeds this block, so tournament name and player turn refresh only
            // when the whole event changes or on a full invalidation.
            if ((dirtyFlags & 0x402L) != 0) {
                if (event != null) {
                    eventTournamentName = event.getTournamentName();
                    eventPlayerTurn = event.getPlayerTurn();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (event != null) {
                    eventHomeTeamScore = event.getHomeTeamScore();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (event != null) {
                    eventAwayTeamName = event.getAwayTeamName();
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                if (event != null) {
                    eventHomeTeamName = event.getHomeTeamName();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                if (event != null) {
                    eventMinute = event.getMinute();
                }
                // Example: minute 57 gives the text 57' and the label is shown. Minute 0 gives the
                // text 0' but the label is hidden.
                minuteVisible = eventMinute != 0;
                minuteText = String.format("%d'", eventMinute);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (event != null) {
                    eventAwayTeamScore = event.getAwayTeamScore();
                }
            }
        }
        // These checks repeat the masks above, so each view is written only when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0x412L) != 0) {
            this.header.setIndex(sportIcon);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.homeName, eventTournamentName);
            // Both dividers take the same player-turn value and differ only in the last argument
            // passed to setVisibleForType.
            ViewBindings.setVisibleForType(this.dividerStart, eventPlayerTurn, true);
            ViewBindings.setVisibleForType(this.dividerEnd, eventPlayerTurn, false);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.homeLogo.setValue(eventHomeTeamScore);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setText(this.awayName, eventHomeTeamName);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.awayScore, minuteText);
            ViewBindings.setVisible(this.awayScore, minuteVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.awayLogo.setValue(eventAwayTeamScore);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, eventAwayTeamName);
        }
        // The children run after this binding has pushed new values into them, so those values
        // apply in the same pass. These three calls happen on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(homeLogo);
        ViewDataBinding.executeBindingsOn(awayLogo);

    }
}
