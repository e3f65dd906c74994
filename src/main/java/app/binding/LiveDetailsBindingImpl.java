/*
 * Binds a Tournament and a LiveDetailsData (with the Match it returns from getMatch()) onto a live
 * event layout, which has a root FrameLayout, icons, text rows and two included team panels.
 * Setters and property-change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags, adds higher bits that record null and empty
 * checks, reads only the getters those bits call for, and writes only to views whose input masks
 * meet the snapshot. It ends by running the two panels' own bindings. Registration slots 0 to 6
 * tie observed objects to the mark…Dirty methods through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.StringUtils;
import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveDetailsBindingImpl extends LiveDetailsBinding{

    /**
     * Has 20 entries, the same count passed to mapBindings; slot 11 is the LinearLayout container
     * that holds both team panels.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Views with no bound expression get binding indexes 14 to 19 by resource id, so the super
     * constructor can still receive them by index.
     */
    private static final SparseIntArray viewIdMap;
    static {
        // Both team panels are the same included layout placed into container slot 11, at binding
        // indexes 12 and 13. They become this.homeHeader and this.awayHeader in the super call.
        includes.setIncludes(
                11,
                new String[] {"layout_live_detail_team_info", "layout_live_detail_team_info"},
                new int[] {12, 13},
                new int[] {R.layout.layout_live_detail_team_info, R.layout.layout_live_detail_team_info}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_sport_bg, 14);
        viewIdMap.put(R.id.live_updates_root, 15);
        viewIdMap.put(R.id.icon_info, 16);
        viewIdMap.put(R.id.icon_info_tournament, 17);
        viewIdMap.put(R.id.layout_teams, 18);
        viewIdMap.put(R.id.recycler_view_scores, 19);
    }

    // views
    private final FrameLayout mboundView0;
    /**
     * Container for the two included team panels; it is kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView11;

    /**
     * Bits 0x1 to 0x100000 are set by setters and change callbacks, and bit 0x200000 means rebind
     * everything. Higher bits exist only in executeBindings' local copy. Access is guarded by
     * synchronized(this). The starting -1 is replaced in the constructor, because invalidateAll
     * assigns 0x200000.
     */
    private long dirtyFlags = -1;
    public LiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 20-slot array with views, found by tag
        // or by viewIdMap, and with the included panel bindings at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }
    private LiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that onFieldChange can dispatch. The
        // array indexes must follow the superclass constructor's parameter order, or views get
        // cast into the wrong fields.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (app.binding.EventHeaderBinding) bindings[12]
                , (app.binding.EventHeaderBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the view tags that mapBindings read, so these views keep no leftover tag after
        // binding.
        this.firstIcon.setTag(null);
        this.scoreLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.oddsView.setTag(null);
        this.periodView.setTag(null);
        this.teamView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.thirdIcon.setTag(null);
        this.scoreView.setTag(null);
        // Links each panel binding to this one, so the panels follow this binding's lifecycle.
        setContainedBinding(this.homeHeader);
        setContainedBinding(this.awayHeader);

        // Stores this binding on the root view, so it can be found again from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first binding pass, so every view is written
        // once even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a concurrent write is not
        // missed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either team panel also counts, because those panels are bound as part of
        // this layout.
        if (this.homeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.awayHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of OR-ing it, since 0x200000 appears in every mask
            // executeBindings tests. For example, 0x200128 & 0x200000 is non-zero, so the
            // thirdIcon selection is rewritten along with everything else.
            dirtyFlags = 0x200000L;
        }
        // The panels are invalidated as well, because executeBindingsOn at the end of
        // executeBindings flushes them in the same pass.
        this.homeHeader.invalidateAll();
        this.awayHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // framework the change needs a rebind, while an unknown slot or an unmatched field id
        // returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return markTournamentDirty((Tournament) object, fieldId);
            case 1 :
                return markTeam1InfoDirty((app.binding.EventHeaderBinding) object, fieldId);
            case 2 :
                return markMatchDirty((Match) object, fieldId);
            case 3 :
                return markMatchDetailsDirty((Match) object, fieldId);
            case 4 :
                return markMatchStatusDirty((Match) object, fieldId);
            case 5 :
                return markLiveDetailsDirty((LiveDetailsData) object, fieldId);
            case 6 :
                return markTeam2InfoDirty((app.binding.EventHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding id for a change to the whole object; only that id marks the
     * tournament bit 0x1.
     */
    private boolean markTournamentDirty(Tournament Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change of the first panel sets 0x2; no mask in executeBindings includes
     * 0x2.
     */
    private boolean markTeam1InfoDirty(app.binding.EventHeaderBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markTeam2InfoDirty(app.binding.EventHeaderBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is part of calendarFlags (0x20002c), so a whole-object change here refreshes
     * firstIcon's calendar selection.
     */
    private boolean markMatchDirty(Match Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field id gets its own bit, so only views that use that property are recomputed. For
     * example, field 247 sets 0x800, which is only in masks 0x200828 and 0x203ea8, so just
     * player1TurnVisible and homeHeader.setPlayerTurnVisibility run again.
     */
    private boolean markMatchDetailsDirty(Match Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean markMatchStatusDirty(Match Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 180 sets 0x8, the same bit as a whole-object change of the details match, so it
     * refreshes every value read from liveDetails.getMatch(). Each other id sets a bit that gates
     * one derived value.
     */
    private boolean markLiveDetailsDirty(LiveDetailsData Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (370 == variableId) {
            setTournament((Tournament) variable);
        }
        else if (180 == variableId) {
            setMatch((Match) variable);
        }
        else if (172 == variableId) {
            setLiveDetails((LiveDetailsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Field setters
    @Override
    public void setTournament(Tournament Tournament) {
        // Moves the slot 0 observer from the old tournament to the new one, so later changes to it
        // go to markTournamentDirty.
        updateRegistration(0, Tournament);
        this.tournament = Tournament;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    /**
     * Only stores the field. executeBindings reads the match through liveDetails rather than
     * through this field.
     */
    public void setMatch(Match Match) {
        this.match = Match;
    }
    @Override
    public void setLiveDetails(LiveDetailsData LiveDetails) {
        // Moves the slot 5 observer to the new object and marks bit 0x20, which is included in
        // every liveDetails mask below.
        updateRegistration(5, LiveDetails);
        this.liveDetails = LiveDetails;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A change arriving during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Tournament tournament = this.tournament;
        LiveDetailsData liveDetails = this.liveDetails;
        // Starts true and is cleared later when the start-time inputs are not dirty or the start
        // time is null.
        boolean hasStartTime = true;
        // 0x200001 is the tournament bit plus the full-rebind bit.
        long tournamentFlags = dirtyFlags & 0x200001L;
        boolean tournamentNotNull;
        if (tournamentFlags != 0L) {
            tournamentNotNull = tournament != null;
            if (tournamentFlags != 0L) {
                if (tournamentNotNull) {
                    // These high bits record whether the tournament is non-null. 0x8000000000000
                    // later allows reading getComments() and computing its visibility.
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x4000000000000L;
                }
            }
        } else {
            tournamentNotNull = false;
        }
        boolean liveDetailsNotNull;
        Match liveDetailsMatch;
        boolean gameScoreEmpty;
        boolean calendarVisible;
        int team2RedCards;
        boolean hasIceHockeyData;
        boolean headToHeadVisible;
        boolean liveDetailsNull;
        int player2TurnVisible;
        int team1RedCards;
        String iceHockeyDifference;
        int player1TurnVisible;
        String homeTeamGameScore;
        String currentMinute;
        boolean gameScoreVisible;
        // 0x3fffac covers every liveDetails and details-match bit plus full rebind. When none are
        // set, the else branch gives every derived value its default.
        if ((dirtyFlags & 0x3fffacL) != 0L) {
            // Each block pairs a mask of input bits with a non-null bit and a null bit, and later
            // code tests those bits before calling a getter. Example: setLiveDetails(non-null)
            // gives 0x20; 0x220020 & 0x20 is non-zero, so 0x800000 and 0x80000000 are set, and
            // 0x80000000 later enables getHomeCompetitorName.
            if ((dirtyFlags & 0x3fc128L) != 0L) {
                liveDetailsNotNull = liveDetails != null;
                if ((dirtyFlags & 0x220020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x240020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x200128L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x204020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x280020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x210020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 0x80000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x208020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x300020L) != 0L) {
                    if (liveDetailsNotNull) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                liveDetailsNotNull = false;
            }
            // 0x203ea8 gathers the details-match bits and liveDetails bits whose values come from
            // getMatch().
            if ((dirtyFlags & 0x203ea8L) != 0L) {
                if (liveDetails != null) {
                    liveDetailsMatch = liveDetails.getMatch();
                } else {
                    liveDetailsMatch = null;
                }
                // Moves slot 3 onto the match just fetched, so its property changes reach
                // markMatchDetailsDirty; a null match just ends the old observation.
                updateRegistration(3, liveDetailsMatch);
                if ((dirtyFlags & 0x202028L) != 0L && liveDetailsMatch != null) {
                    player2TurnVisible = liveDetailsMatch.getPlayer2TurnVisible();
                } else {
                    player2TurnVisible = 0;
                }
                long gameScoreFlags = dirtyFlags & 0x201228L;
                if (gameScoreFlags != 0L) {
                    String gameScore;
                    if (liveDetailsMatch != null) {
                        gameScore = liveDetailsMatch.getGameScore();
                    } else {
                        gameScore = null;
                    }
                    // A null score is treated as not empty, so gameScoreVisible is true. An empty
                    // string hides both panel scores and leads to awayScore "".
                    if (gameScore != null) {
                        gameScoreEmpty = gameScore.isEmpty();
                    } else {
                        gameScoreEmpty = false;
                    }
                    if (gameScoreFlags != 0L) {
                        // Only the non-empty bit 0x400000000000 later allows getAwayTeamGameScore
                        // to be read.
                        if (gameScoreEmpty) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200228L) != 0L) {
                        gameScoreVisible = !gameScoreEmpty;
                    } else {
                        gameScoreVisible = false;
                    }
                } else {
                    gameScoreEmpty = false;
                    gameScoreVisible = false;
                }
                // the calendar icon is hidden for match type 1
                calendarVisible = (dirtyFlags & 0x2000a8L) != 0L && (liveDetailsMatch != null ? liveDetailsMatch.getMatchType() : 0) != 1;
                if ((dirtyFlags & 0x200028L) != 0L) {
                    int headToHeadId;
                    if (liveDetailsMatch != null) {
                        team2RedCards = liveDetailsMatch.getTeam2RedCards();
                        team1RedCards = liveDetailsMatch.getTeam1RedCards();
                        headToHeadId = liveDetailsMatch.getHeadToHeadId();
                        iceHockeyDifference = liveDetailsMatch.getIceHockeyDifference();
                        hasIceHockeyData = liveDetailsMatch.hasIceHockeyData();
                    } else {
                        iceHockeyDifference = null;
                        team2RedCards = 0;
                        team1RedCards = 0;
                        headToHeadId = 0;
                        hasIceHockeyData = false;
                    }
                    // Only a positive id shows secondIcon; 0 or a negative id hides it.
                    headToHeadVisible = headToHeadId > 0;
                } else {
                    iceHockeyDifference = null;
                    team2RedCards = 0;
                    team1RedCards = 0;
                    headToHeadVisible = false;
                    hasIceHockeyData = false;
                }
                if ((dirtyFlags & 0x200828L) != 0L && liveDetailsMatch != null) {
                    player1TurnVisible = liveDetailsMatch.getPlayer1TurnVisible();
                } else {
                    player1TurnVisible = 0;
                }
                if ((dirtyFlags & 0x200428L) != 0L && liveDetailsMatch != null) {
                    homeTeamGameScore = liveDetailsMatch.getHomeTeamGameScore();
                } else {
                    homeTeamGameScore = null;
                }
            } else {
                liveDetailsMatch = null;
                iceHockeyDifference = null;
                homeTeamGameScore = null;
                calendarVisible = false;
                team2RedCards = 0;
                player2TurnVisible = 0;
                gameScoreEmpty = false;
                gameScoreVisible = false;
                team1RedCards = 0;
                headToHeadVisible = false;
                hasIceHockeyData = false;
                player1TurnVisible = 0;
            }
            // 0x20002c is the same set of bits as calendarFlags; the null and non-null bits it
            // sets gate the match re-fetch below.
            long liveDetailsNullFlags = dirtyFlags & 0x20002cL;
            if (liveDetailsNullFlags != 0L) {
                liveDetailsNull = liveDetails == null;
                if (liveDetailsNullFlags != 0L) {
                    dirtyFlags |= liveDetailsNull ? 0x8000000L : 0x4000000L;
                }
            } else {
                liveDetailsNull = false;
            }
            // The current minute is read only when its inputs changed and liveDetails exists;
            // otherwise it stays null.
            if ((dirtyFlags & 0x208020L) != 0L && liveDetails != null) {
                currentMinute = liveDetails.getCurrentMinute();
            } else {
                currentMinute = null;
            }
        } else {
            liveDetailsMatch = null;
            currentMinute = null;
            iceHockeyDifference = null;
            homeTeamGameScore = null;
            calendarVisible = false;
            team2RedCards = 0;
            liveDetailsNotNull = false;
            gameScoreEmpty = false;
            headToHeadVisible = false;
            hasIceHockeyData = false;
            liveDetailsNull = false;
            player2TurnVisible = 0;
            gameScoreVisible = false;
            team1RedCards = 0;
            player1TurnVisible = 0;
        }
        // 0x20000000000000 is set only in the non-null branch of the 0x300020 block, so awayColor
        // stays 0 when liveDetails is null.
        int awayColor = (dirtyFlags & 0x20000000000000L) != 0L && liveDetails != null ? liveDetails.getAwayColor() : 0;
        boolean commentsVisible;
        String comments;
        if ((dirtyFlags & 0x20800000000L) != 0L) {
            if (liveDetails != null) {
                comments = liveDetails.getComments();
            } else {
                comments = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                // The info row is hidden when comments is empty by StringUtils.isEmpty.
                commentsVisible = !StringUtils.isEmpty(comments);
            } else {
                commentsVisible = false;
            }
        } else {
            comments = null;
            commentsVisible = false;
        }
        boolean favorite;
        String awayTeamGameScore;
        // The mask joins the non-empty-score bit, the favorite non-null bit and the calendar
        // non-null bit. Each of these needs the match, so it is fetched again here and slot 3 is
        // re-registered.
        if ((dirtyFlags & 0x400024000000L) != 0L) {
            if (liveDetails != null) {
                liveDetailsMatch = liveDetails.getMatch();
            }
            updateRegistration(3, liveDetailsMatch);
            if ((dirtyFlags & 0x400000000000L) != 0L && liveDetailsMatch != null) {
                awayTeamGameScore = liveDetailsMatch.getAwayTeamGameScore();
            } else {
                awayTeamGameScore = null;
            }
            if ((dirtyFlags & 0x20000000L) != 0L && liveDetailsMatch != null) {
                favorite = liveDetailsMatch.isFavorite();
            } else {
                favorite = false;
            }
        } else {
            awayTeamGameScore = null;
            favorite = false;
        }
        boolean awayNameVisible;
        String awayCompetitorName;
        if ((dirtyFlags & 0x2002000000000L) != 0L) {
            if (liveDetails != null) {
                awayCompetitorName = liveDetails.getAwayCompetitorName();
            } else {
                awayCompetitorName = null;
            }
            // Visibility needs only a non-null name, so an empty name still shows the away panel.
            if ((dirtyFlags & 0x2000000000000L) != 0L && awayCompetitorName != null) {
                awayNameVisible = true;
            } else {
                awayNameVisible = false;
            }
        } else {
            awayCompetitorName = null;
            awayNameVisible = false;
        }
        // Shown only when the minute text is not empty; this is forced to false again at the
        // minuteFlags check if liveDetails is null.
        boolean minuteVisible = (dirtyFlags & 0x200000000000L) != 0L ? !StringUtils.isEmpty(currentMinute) : false;
        // Read only when the 0x240020 block found liveDetails non-null.
        int homeColor = (dirtyFlags & 0x2000000L) != 0L && liveDetails != null ? liveDetails.getHomeColor() : 0;
        boolean tournamentCommentsVisible;
        String tournamentComments;
        if ((dirtyFlags & 0x8000200000000L) != 0L) {
            if (tournament != null) {
                tournamentComments = tournament.getComments();
            } else {
                tournamentComments = null;
            }
            if ((0x8000000000000L & dirtyFlags) != 0L) {
                tournamentCommentsVisible = !StringUtils.isEmpty(tournamentComments);
            } else {
                tournamentCommentsVisible = false;
            }
        } else {
            tournamentComments = null;
            tournamentCommentsVisible = false;
        }
        String homeCompetitorName;
        boolean homeNameVisible;
        if ((dirtyFlags & 0x80800000L) != 0L) {
            if (liveDetails != null) {
                homeCompetitorName = liveDetails.getHomeCompetitorName();
            } else {
                homeCompetitorName = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0L && homeCompetitorName != null) {
                homeNameVisible = true;
            } else {
                homeNameVisible = false;
            }
        } else {
            homeCompetitorName = null;
            homeNameVisible = false;
        }
        String matchStartTime;
        if ((dirtyFlags & 0x88000000000L) != 0L) {
            if (liveDetails != null) {
                matchStartTime = liveDetails.getMatchStartTime();
            } else {
                matchStartTime = null;
            }
            // The start time row stays visible only when its non-null bit was set and the value is
            // present.
            if ((dirtyFlags & 0x80000000000L) == 0L || matchStartTime == null) {
                hasStartTime = false;
            }
        } else {
            matchStartTime = null;
            hasStartTime = false;
        }
        // These checks repeat the first block's masks. When liveDetails is null, they force each
        // value to null, false or 0 whatever was read earlier.
        long homeNameFlags = dirtyFlags & 0x220020L;
        if (homeNameFlags != 0L) {
            if (!liveDetailsNotNull) {
                homeCompetitorName = null;
            }
            if (!liveDetailsNotNull) {
                homeNameVisible = false;
            }
        } else {
            homeCompetitorName = null;
            homeNameVisible = false;
        }
        long homeColorFlags = dirtyFlags & 0x240020L;
        int team1Color;
        if (homeColorFlags != 0L) {
            // 0 is the panel count whenever liveDetails is null or the color inputs did not
            // change.
            team1Color = !liveDetailsNotNull ? 0 : homeColor;
        } else {
            team1Color = 0;
        }
        // Includes 0x4 (match slot 2), 0x8 (details match), 0x20 (liveDetails) and full rebind.
        long calendarFlags = dirtyFlags & 0x20002cL;
        if (calendarFlags != 0L) {
            if (liveDetailsNull) {
                liveDetailsMatch = null;
            }
            // Slot 2 observes the match handed to this.firstIcon. It is cleared when liveDetails is
            // null, so the old match stops triggering rebinds.
            updateRegistration(2, liveDetailsMatch);
        } else {
            liveDetailsMatch = null;
        }
        long favoriteFlags = dirtyFlags & 0x200128L;
        // true only when the favorite inputs changed, liveDetails is non-null and the match
        // reports favorite.
        boolean selected = favoriteFlags != 0L ? !liveDetailsNotNull ? false : favorite : false;
        long tournamentCommentsFlags = dirtyFlags & 0x200001L;
        if (tournamentCommentsFlags != 0L) {
            if (!tournamentNotNull) {
                tournamentComments = null;
            }
            if (!tournamentNotNull) {
                tournamentCommentsVisible = false;
            }
        } else {
            tournamentComments = null;
            tournamentCommentsVisible = false;
        }
        long commentsFlags = dirtyFlags & 0x204020L;
        if (commentsFlags != 0L) {
            if (!liveDetailsNotNull) {
                comments = null;
            }
            if (!liveDetailsNotNull) {
                commentsVisible = false;
            }
        } else {
            comments = null;
            commentsVisible = false;
        }
        long awayNameFlags = dirtyFlags & 0x280020L;
        if (awayNameFlags != 0L) {
            if (!liveDetailsNotNull) {
                awayCompetitorName = null;
            }
            if (!liveDetailsNotNull) {
                awayNameVisible = false;
            }
        } else {
            awayCompetitorName = null;
            awayNameVisible = false;
        }
        long startTimeFlags = dirtyFlags & 0x210020L;
        boolean startTimeVisible;
        String startTime;
        if (startTimeFlags != 0L) {
            // Both are cleared when liveDetails is null, so a stale start time is not kept on
            // screen.
            startTimeVisible = !liveDetailsNotNull ? false : hasStartTime;
            startTime = !liveDetailsNotNull ? null : matchStartTime;
        } else {
            startTime = null;
            startTimeVisible = false;
        }
        long minuteFlags = dirtyFlags & 0x208020L;
        if (minuteFlags == 0L || !liveDetailsNotNull) {
            minuteVisible = false;
        }
        long awayScoreFlags = dirtyFlags & 0x201228L;
        // Example: a game score of "" gives awayScore "", which blanks the away subtitle, and a
        // score such as "2:1" passes getAwayTeamGameScore through. The null outcome is never
        // written, because the setter below uses the same mask.
        String awayScore = awayScoreFlags != 0L ? gameScoreEmpty ? "" : awayTeamGameScore : null;
        long awayColorFlags = dirtyFlags & 0x300020L;
        // The away color is written only when its inputs changed, and it falls back to 0 when
        // liveDetails is null.
        int team2Color = awayColorFlags != 0L ? liveDetailsNotNull ? awayColor : 0 : 0;

        // Each view is written only when its mask meets the snapshot; otherwise the view keeps its
        // current state. 0x2000a8 is set by field 191, the details match, liveDetails or full
        // rebind.
        if ((dirtyFlags & 0x2000a8L) != 0L) {
            ViewBindings.setVisible(this.firstIcon, calendarVisible);
        }
        if (calendarFlags != 0L) {
            // Receives the match, or null when liveDetails is null, and sets the calendar icon's
            // selected state from it.
            ViewBindings.setCalendarSelected(this.firstIcon, liveDetailsMatch);
        }
        if (favoriteFlags != 0L) {
            ViewBindings.setSelectedState(this.thirdIcon, selected);
        }
        if (homeNameFlags != 0L) {
            ViewBindings.setVisible(this.homeHeader.getRoot(), homeNameVisible);
            this.homeHeader.setDescription(homeCompetitorName);
        }
        if (homeColorFlags != 0L) {
            // The team color int is passed into the panel's count variable.
            this.homeHeader.setCount(team1Color);
        }
        // Red cards, head-to-head and the ice hockey value all derive from the details match, so
        // they share mask 0x200028.
        if ((dirtyFlags & 0x200028L) != 0L) {
            this.homeHeader.setRedCardCount(team1RedCards);
            this.awayHeader.setRedCardCount(team2RedCards);
            ViewBindings.setVisible(this.secondIcon, headToHeadVisible);
            TextViewBindingAdapter.setText(this.oddsView, iceHockeyDifference);
            ViewBindings.setVisible(this.oddsView, hasIceHockeyData);
        }
        // Both panels get the same score visibility, so the home and away scores appear or hide
        // together.
        if ((0x200228L & dirtyFlags) != 0L) {
            this.homeHeader.setVisible(gameScoreVisible);
            this.awayHeader.setVisible(gameScoreVisible);
        }
        if ((0x200428L & dirtyFlags) != 0L) {
            this.homeHeader.setSubtitle(homeTeamGameScore);
        }
        if ((0x200828L & dirtyFlags) != 0L) {
            this.homeHeader.setPlayerTurnVisibility(player1TurnVisible);
        }
        if (awayNameFlags != 0L) {
            ViewBindings.setVisible(this.awayHeader.getRoot(), awayNameVisible);
            this.awayHeader.setDescription(awayCompetitorName);
        }
        if (awayColorFlags != 0L) {
            this.awayHeader.setCount(team2Color);
        }
        if (awayScoreFlags != 0L) {
            this.awayHeader.setSubtitle(awayScore);
        }
        if ((dirtyFlags & 0x202028L) != 0L) {
            this.awayHeader.setPlayerTurnVisibility(player2TurnVisible);
        }
        if (commentsFlags != 0L) {
            ViewBindings.setVisible(this.infoLayout, commentsVisible);
            TextViewBindingAdapter.setText(this.teamView, comments);
        }
        if (tournamentCommentsFlags != 0L) {
            ViewBindings.setVisible(this.scoreLayout, tournamentCommentsVisible);
            TextViewBindingAdapter.setText(this.periodView, tournamentComments);
        }
        if (minuteFlags != 0L) {
            TextViewBindingAdapter.setText(this.timeView, currentMinute);
            ViewBindings.setVisible(this.timeView, minuteVisible);
        }
        if (startTimeFlags != 0L) {
            TextViewBindingAdapter.setText(this.scoreView, startTime);
            ViewBindings.setVisible(this.scoreView, startTimeVisible);
        }
        // Runs the panels' pending bindings now, so values set on them above show in the same
        // frame as this layout.
        executeBindingsOn(this.homeHeader);
        executeBindingsOn(this.awayHeader);
    }
}
