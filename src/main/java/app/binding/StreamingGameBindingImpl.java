/*
 * Shows a match's score and two names on a card and keeps them current. setMatch registers the
 * Match at local field 0. After that, property changes on the Match arrive in onFieldChange, which
 * maps each known field id to a dirty bit under the object lock and asks for a rebind.
 * executeBindings takes and clears the bits, recomputes only the strings whose masks are hit and
 * writes them with TextViewBindingAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;

import java.util.Locale;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Match to the score card. Each dirty bit stands for one observed Match field, so executeBindings() only
 * rewrites the text views whose inputs changed.
 */
public class StreamingGameBindingImpl extends StreamingGameBinding {

    /**
     * Null because the card includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots. Slots 4 to 6 hold the two logos and the divider view;
        // slots 0 to 3 are the card and the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo_team_1, 4);
        sViewsWithIds.put(R.id.image_logo_team_2, 5);
        // Slot 6 goes to the base class as a plain View; executeBindings never touches it or the
        // two logos.
        sViewsWithIds.put(R.id.view2, 6);
    }

    /**
     * The root card is kept here rather than in the base class; its only use is clearing its tag.
     */
    private final MaterialCardView cardView;

    /**
     * Starts at -1, with all bits set, so everything counts as dirty until the first invalidateAll() call
     * narrows it.
     */
    private long dirtyFlags = -1;

    public StreamingGameBindingImpl(final DataBindingComponent bindingComponent,
                                  final View root) {
        // 7 is the size of the bindings array and covers slots 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The base class receives the two logos, the three text views and the divider; the card at
     * slot 0 is kept here.
     */
    private StreamingGameBindingImpl(final DataBindingComponent bindingComponent,
                                   final View root, final Object[] bindings) {
        // 1 is the local field count: only the Match, registered at field 0, is observed.
        super(bindingComponent,
                root,
                1,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (View) bindings[6]
        );

        cardView = (MaterialCardView) bindings[0];
        // Clears the tags mapBindings used to find these views, so the tags are free after
        // binding.
        cardView.setTag(null);
        homeName.setTag(null);
        awayName.setTag(null);
        timeText.setTag(null);

        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings() pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because the setters and change callbacks also write dirtyFlags
            // under it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings() (63, 49, 45 and 35), so it forces all
            // three texts to refresh.
            dirtyFlags = 32;
        }
        // Asks for a pass of executeBindings that uses the flags just set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because only setMatch registers anything, and it always registers
                // a Match at id 0.
                return markMatchDirty((Match) object, fieldId);
        }
        return false;
    }

    /**
     * Bit layout: 1 is the whole Match, 2 is field 139, 4 is field 144, 8 is field 19 and 16 is
     * field 14. Any other field returns false, so unrelated property changes cause no rebind.
     */
    private boolean markMatchDirty(final Match Match, final int fieldId) {
        // Field 0 means the whole Match changed. Bit 1 is in all three masks, the same as for a
        // new Match.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 180 is the match variable id. Any other id is reported as not handled.
        if (180 == variableId) {
            // A null is accepted: setMatch(null) stops observing, and the next pass writes "0 - 0"
            // and null names. Any other type throws ClassCastException.
            setMatch((Match) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock. A change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the three strings come from the same Match even if setMatch runs
        // meanwhile.
        final Match Match = this.match;
        String scoreText = null;
        String homeCompetitorName = null;
        String matchName = null;

        // 63 covers bits 1 to 32. Nothing is computed when no bit is set.
        if ((dirtyFlags & 63) != 0) {
            // 49 = 32|16|1: full refresh, field 14, or a new Match.
            if ((dirtyFlags & 49) != 0) {
                // With a null Match the string stays null, and setText then shows no text.
                if (Match != null) {
                    matchName = Match.getAwayCompetitorName();
                }
            }
            // 45 = 32|8|4|1. With a null Match both scores fall back to 0, which gives "0 - 0".
            if ((dirtyFlags & 45) != 0) {
                int team1Score = Match != null ? Match.getHomeTeamScore() : 0;
                int team2Score = Match != null ? Match.getAwayTeamScore() : 0;
                // The default locale decides the digits; for example scores 2 and 1 become "2 -
                // 1".
                scoreText = String.format(Locale.getDefault(), "%d - %d", team1Score, team2Score);
            }
            // 35 = 32|2|1: full refresh, field 139, or a new Match.
            if ((dirtyFlags & 35) != 0) {
                if (Match != null) {
                    homeCompetitorName = Match.getHomeCompetitorName();
                }
            }
        }
        // Example: field 144 changes and sets bit 4. Only mask 45 contains 4, so the score text is
        // rewritten and the two name views keep their text.
        if ((dirtyFlags & 45) != 0) {
            TextViewBindingAdapter.setText(this.homeName, scoreText);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.awayName, homeCompetitorName);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.timeText, matchName);
        }
    }

    @Override
    public void setMatch(final Match Match) {
        // Moves the field-0 registration to the new Match, so change callbacks come from it from
        // now on.
        updateRegistration(0, Match);
        // The Match is stored before the bit is set, so any pass that sees bit 1 also sees the new
        // Match.
        this.match = Match;
        synchronized (this) {
            // Bit 1 is in every mask, so setting a new Match refreshes all three texts.
            dirtyFlags |= 1;
        }
        // Tells callbacks on this binding that variable 180 changed.
        notifyPropertyChanged(180);
        super.requestRebind();
    }
}
