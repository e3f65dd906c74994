/*
 * Keeps an in-memory sports tree (sport, championship, tournament, match) in two parallel views: a
 * pre-match tree and a live tree cloned from it. The views are built from the websocket tree
 * response, then patched by pushed add and remove events, and published to the UI through
 * LiveData. loadSports fetches and splits the tree in processSports, and only then registers the
 * push listeners in subscribeMatchEvents. Match-id and tournament-GId reference maps point into
 * whichever tree holds each node, so lookups and removals skip a full walk. The class also holds
 * per-entity profit caches, a date filter over the championship lists, a live-TV-only projection
 * and a two-minute disconnect timer.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.alleto.JalveDorManager;

import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.TreePayload;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Profit;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.DateUtils;
import app.util.DebugLog;
import app.util.NetworkState;
import app.util.NumberFormatter;
import app.util.SportsSorter;
import app.util.StakeProfitUpdater;
import app.util.TimeRangeUtils;

import app.jackpot.JackpotClient;
import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;

import com.fasterxml.jackson.core.type.TypeReference;

import app.callbacks.LogoutCallback;

import static app.util.CollectionUtils.isNullOrEmptyList;

/**
 * A single instance exists, from getInstance. SocketManager is built with this instance as its
 * ready listener, and its onReady callback starts the first tree load.
 */
public final class SportsRepository implements SocketManager.ReadyListener {

    /**
     * Pre-match sports keyed by GId. processSports fills it, and pushed type-0 and type-2 matches
     * are grafted into it. A sport is removed once it has no championships left.
     */
    private final Map<String, Sport> preMatchSportsByGId = new ArrayMap<>();
    /**
     * Filtered index built by buildLiveIndex from a category update response. It is null after
     * onSportsLoaded receives only category 0. While non-null it replaces the snapshot list in
     * getSportsSnapshot and getChampionshipsWithChildList, and removals are mirrored into it.
     */
    private Map<String, Sport> liveSportsByGId;

    /**
     * Tournament GId to references into the liveSportsByGId tree. It is created and cleared
     * together with liveSportsByGId, so the two are either both null or both set.
     */
    private ArrayMap<String, TreeReferences> liveTreeReferencesByTournament;
    /**
     * Live sports keyed by GId, holding the cloned live tree built in processSports. Pushed type-1
     * and type-2 matches are grafted here, and getChampionshipsForSport reads from it.
     */
    private final Map<String, Sport> sportsByGId = new ArrayMap<>();
    /**
     * Numeric sport id to GId. It is filled for both pre-match and live sports, so getSportGId
     * resolves either.
     */
    private final Map<Integer, String> sportGIdById = new ArrayMap<>();

    /**
     * Pre-match sport list that backs getSportsSnapshot while no filtered live index exists.
     * processSports replaces its contents rather than the list object.
     */
    private final List<Sport> sportListSnapshot = new ArrayList<>();
    /**
     * Live sport list behind getSportList and buildLiveSportList. Its contents are replaced in
     * place, so references handed out earlier still see the new contents.
     */
    private final List<Sport> sportList = new ArrayList<>();

    /**
     * Match id to the pre-match path that holds the match. Type-2 matches appear here and in
     * liveReferences, which is why the getters check this map first.
     */
    private final SparseArrayCompat<TreeReferences> preMatchReferences = new SparseArrayCompat<>();
    /**
     * Match id to the path in the cloned live tree.
     */
    private final SparseArrayCompat<TreeReferences> liveReferences = new SparseArrayCompat<>();

    /**
     * Tournament GId to its path in the pre-match tree. getTournamentReference falls back to this
     * map when no filtered index exists.
     */
    private final ArrayMap<String, TreeReferences> tournamentReferences = new ArrayMap<>();
    /**
     * Numeric tournament id to GId, recorded for every tournament with a match list during
     * processSports.
     */
    private final HashMap<Integer, String> tournamentGIdById = new HashMap<>();

    /**
     * Tournament GId to its path in the cloned live tree. It is also the tournament map
     * insertMatch uses for live and type-2 pushes.
     */
    private final ArrayMap<String, TreeReferences> tournamentClonedReferences = new ArrayMap<>();
    /**
     * Structural change notifications. The update type is 11, 22, 33 or 44 as the added or removed
     * node is a sport, championship, tournament or match.
     */
    private final MutableLiveData<UpdateEvent> updateEvents = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    /**
     * Holds the last status given to setLiveStatus. isLiveStatus treats the value 8 as live.
     */
    private final MutableLiveData<Integer> statusCode = new MutableLiveData<>(0);
    /**
     * Emits the live sport list (or its live-TV projection) whenever the tree is loaded or the
     * projection changes.
     */
    private final MutableLiveData<List<Sport>> sportsState = new MutableLiveData<>();
    /**
     * Emits the pre-match snapshot, or the filtered live index when one exists.
     */
    private final MutableLiveData<List<Sport>> allSportsState = new MutableLiveData<>();
    /**
     * E-sport championship copies that processSports rebuilds on every full load. Both lists are
     * cleared before each rebuild.
     */
    private final List<Championship> preMatchChampionships = new ArrayList<>();
    private final List<Championship> liveChampionships = new ArrayList<>();
    /**
     * Result of the last date filter. Null means no filter is active, and readers then fall back
     * to liveChampionships.
     */
    private List<Championship> filteredChampionships;
    /**
     * Non-null only between startRefreshTimer and stopRefreshTimer. stopRefreshTimer uses it to
     * tell whether a disconnect countdown is pending.
     */
    private CountDownTimer refreshTimer;
    private final BalanceTracker matchObserver = new BalanceTracker();
    /**
     * Gets this repository as its ready listener, so onReady runs loadSports when the socket
     * manager reports ready.
     */
    private final SocketManager socketManager = new SocketManager(this);
    public interface Callback<T> {
        void onResult(T value);
    }

    private SportsRepository() {
    }

    /**
     * Profit caches, one per tree level, keyed first by entity id and then by profit item id.
     * processSports seeds them from the tree, and putProfits updates them later.
     */
    private final SparseArrayCompat<Map<Integer, List<Profit>>> sportProfits = new SparseArrayCompat<>();
    private final SparseArrayCompat<Map<Integer, List<Profit>>> championshipProfits = new SparseArrayCompat<>();
    private final SparseArrayCompat<Map<Integer, List<Profit>>> tournamentProfits = new SparseArrayCompat<>();
    private final SparseArrayCompat<Map<Integer, List<Profit>>> matchProfits = new SparseArrayCompat<>();
    /**
     * Live-TV-only projection of sportList. It is null until buildLiveSportList runs, and
     * setLiveTvOnly(false) resets it to null. insertMatch appends newly added sports to it when
     * the match has live TV.
     */
    private List<Sport> liveSportList = null;
    /**
     * When true, getSportList and getChampionshipsForSport serve only matches with live TV.
     */
    private boolean liveTvOnly = false;
    /**
     * Short match id to full match id. It is filled whenever a match reference is added and
     * emptied entry by entry as matches are removed.
     */
    private final HashMap<Integer, Integer> shortIdToMatchId = new HashMap<>();

    /**
     * Built eagerly when the class initializes. The constructor is private, so this is the only
     * instance.
     */
    private static final SportsRepository INSTANCE = new SportsRepository();

    /**
     * Returns a path for the first tournament whose GId matches in the given championships. The
     * sport in the path always comes from the pre-match map under a fixed GId. If that sport is
     * absent, nothing can match and the result is null even when the tournament exists.
     */
    private TreeReferences findTreeReferences(String tournamentGId, List<Championship> championshipList) {
        for (Championship current : championshipList) {
            if (current.getTournaments() == null) continue;

            for (Tournament tournament : current.getTournaments()) {
                Sport sport = getSport("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", false);
                if (tournamentGId.equals(tournament.getGId()) && sport != null) {
                    return new TreeReferences(sport, current, tournament);
                }
            }
        }
        return null;
    }

    /**
     * Full tree load. A non-empty response is split into pre-match and live trees, push listeners
     * are registered, and both lists are published. A failed request only prints the stack trace,
     * so nothing is published and the connected flag is not set.
     */
    private void loadSportsTree(List<Long> categories) {
        TreePayload payload = new TreePayload(1, 10, categories);
        TypeReference<ResponseModel<List<Sport>>> typeRef = new TypeReference<ResponseModel<List<Sport>>>() {
        };
        WebSocketClient.getInstance().send(payload, typeRef, new ResponseCallback<ResponseModel<List<Sport>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Sport>>> response) {

                // Empty bodies and empty sport lists return before any state changes, so the
                // previous tree stays in place and no listeners are registered.
                if (!response.hasBody() || response.getBody() == null) return;

                List<Sport> sports = response.getBody().getData();
                if (sports == null || sports.isEmpty()) return;

                // The tree must be split before subscribing. Otherwise pushed adds and removals
                // could arrive before the reference maps exist and would find nothing to patch.
                processSports(sports);

                subscribeMatchEvents();

                new Response<>().setBody(sports);

                AppLiveData.getInstance().getConnectedFlag().postValue(true);
                // postValue is used so these updates can be issued from the response callback's
                // thread.
                sportsState.postValue(getSportList());
                allSportsState.postValue(getSportsSnapshot());
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();

            }
        });
    }

    /**
     * Category-specific reload. It replaces only the filtered live index and republishes the
     * snapshot, leaving the main trees and reference maps untouched. Failures are ignored.
     */
    private void loadSportsUpdate(List<Long> categories) {
        TreePayload payload = new TreePayload(1, 10, categories);
        TypeReference<ResponseModel<List<Sport>>> typeRef = new TypeReference<ResponseModel<List<Sport>>>() {
        };
        WebSocketClient.getInstance().send(payload, typeRef, new ResponseCallback<ResponseModel<List<Sport>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Sport>>> response) {

                if (!response.hasBody() || response.getBody() == null) return;

                List<Sport> sports = response.getBody().getData();
                if (sports == null || sports.isEmpty()) return;

                // buildLiveIndex prunes the response list in place, so the list kept in the index
                // is the same one that was received.
                buildLiveIndex(sports);
                allSportsState.postValue(getSportsSnapshot());
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public static SportsRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Grafts one pushed match into a target tree at the highest missing level. If the sport is
     * missing, the whole incoming sport subtree is added. Otherwise a missing championship or
     * tournament is attached, or the match joins an existing tournament. Each case posts one event
     * with type 11, 22, 33 or 44. Callers pass references whose sport, championship and tournament
     * each hold a single-element list down to the match, so attaching a subtree brings the match
     * with it.
     */
    private synchronized void insertMatch(TreeReferences references, Match match
            , SparseArrayCompat<TreeReferences> referenceHashMap
            , ArrayMap<String, TreeReferences> tournamentReferencesMap
            , Map<String, Sport> sportHashMap
            , List<Sport> sportListLocal
            , UpdateEvent updateEvent) {

        // Period entries are never inserted.
        if (match.isPeriod()) {
            return;
        }

        // The existing node comes from the target map, while sport, championship and tournament
        // below come from the pushed single-path tree.
        Sport sportMapItem = sportHashMap.get(references.getSport().getGId());
        Sport sport = references.getSport();
        Championship championship = references.getChampionship();
        Tournament tournament = references.getTournament();

        // The sport is new to this tree: the pushed sport, with its one championship, tournament
        // and match, is inserted as is.
        if (sportMapItem == null) {
            sportMapItem = sport;
            // A sport without a GId cannot be keyed, so the match is dropped without an event.
            if (sportMapItem.getGId() == null) {
                return;
            }
            sportHashMap.put(sportMapItem.getGId(), sportMapItem);
            referenceHashMap.put(match.getId(), references);
            tournamentReferencesMap.put(references.getTournament().getGId(), references);
            sportListLocal.add(sport);
            DebugLog.info("Add Sport " + sport.getName());
            if (match.isHasLiveTv() && liveSportList != null) {
                liveSportList.add(sport);
            }
            // setUpdateType is used here for its return value, which is posted, so it evidently
            // returns the event itself.
            updateEvents.postValue(updateEvent.setUpdateType(11));
        } else {
            // The sport exists. Its championship list is searched by GId, and a missing
            // championship list is replaced by the pushed sport's list.
            List<Championship> championshipList = sportMapItem.getChampionships();
            Championship championshipMapItem = findChampionship(championship, championshipList);
            if (championshipMapItem == null) { // Add Championship
                // When the existing sport has no championship list, it adopts the pushed sport's
                // list, which already contains the new championship and its match.
                if (championshipList == null) {
                    sportMapItem.setChampionships(sport.getChampionships());
                } else {
                    championshipList.add(championship);
                }
                tournamentReferencesMap.put(references.getTournament().getGId(), references);
                referenceHashMap.put(match.getId(), references);
                DebugLog.info("Add ChampionShip " + sport.getName() + " -> " + championship.getName());
                updateEvents.postValue(updateEvent.setUpdateType(22));

            } else {
                List<Tournament> tournamentList = championshipMapItem.getTournaments();
                Tournament tournamentMapItem = findTournament(tournament, tournamentList);
                // Same step one level down. A missing tournament is attached, or the pushed
                // championship's tournament list is adopted when the existing championship has
                // none.
                if (tournamentMapItem == null) { // Add Tournament
                    if (tournamentList == null) {
                        championshipMapItem.setTournaments(championship.getTournaments());
                    } else {
                        tournamentList.add(tournament);
                    }
                    tournamentReferencesMap.put(references.getTournament().getGId(), references);
                    referenceHashMap.put(match.getId(), references);
                    DebugLog.info("Add Tournament " + sport.getName() + " -> " + championship.getName() + " -> " + tournament.getName());
                    updateEvents.postValue(updateEvent.setUpdateType(33));
                } else {
                    List<Match> matchList = tournamentMapItem.getMatches();
                    // The tournament exists. A null match list is replaced with the pushed
                    // one-match list. Otherwise the match is appended only if no match with the
                    // same id is present, so a repeated push posts no event.
                    if (matchList == null) {
                        tournamentMapItem.setMatches(tournament.getMatches());
                        updateEvents.postValue(updateEvent.setUpdateType(44)); // Add Match
                    } else {
                        // The events count is reset from the list size after appending. For
                        // example, 3 matches plus this one gives 4.
                        Match matchMapItem = findMatch(match, matchList);
                        if (matchMapItem == null) {
                            matchList.add(match);
                            tournamentMapItem.setEventsCount(tournamentMapItem.getMatches().size());
                            updateEvents.postValue(updateEvent.setUpdateType(44)); // Add Match
                        }
                    }
                    // The match id is mapped to the pushed path even when the match was already
                    // present.
                    referenceHashMap.put(match.getId(), references);
                    DebugLog.info("Add Match " + sport.getName() + " -> " + championship.getName() + " -> " + tournament.getName() + "->" + match.getId());
                }
            }

            // Only reached when the sport already existed. A brand-new sport carries whatever
            // count the pushed object had.
            sportMapItem.incrementEventsCount();

        }
    }


    /**
     * Reads the shared instance's status. It is true only for a non-null value equal to 8.
     */
    public static boolean isLiveStatus() {
        Integer integer = getInstance().statusCode.getValue();
        return integer != null && integer == 8;
    }

    /**
     * Routes a pushed match by its match type: 0 goes to the pre-match tree only, 1 to the live
     * tree only, and 2 to both. Any other type is ignored and the short id is not recorded.
     */
    private synchronized void addMatch(TreeReferences reference, Match match) {

        // One event object serves every insert for this match. insertMatch only overwrites its
        // type, and the ids come from the path.
        UpdateEvent updateEvent = new UpdateEvent(22
                , reference.getSport().getGId()
                , reference.getChampionship().getGId()
                , reference.getTournament().getGId()
                , match.getId()
                , true
                , match.getMatchType());


        switch (match.getMatchType()) {

            case 0:
                DebugLog.info("Pre Match ");
                insertMatch(reference, match, preMatchReferences, tournamentReferences, preMatchSportsByGId, sportListSnapshot, updateEvent);
                shortIdToMatchId.put(match.getShortId(), match.getId());
                break;

            case 1:
                DebugLog.info("Live ");
                // A match turning live is first taken out of the pre-match tree, with its
                // cascading cleanup and events, so it does not stay listed in both views.
                removePreMatchMatch(match.getId());
                insertMatch(reference, match, liveReferences, tournamentClonedReferences, sportsByGId, sportList, updateEvent);
                shortIdToMatchId.put(match.getShortId(), match.getId());
                break;

            case 2:
                DebugLog.info("Both ");
                // For type 2 the same Match object is inserted into both trees, so later changes
                // to it show in both.
                insertMatch(reference, match, liveReferences, tournamentClonedReferences, sportsByGId, sportList, updateEvent);
                insertMatch(reference, match, preMatchReferences, tournamentReferences, preMatchSportsByGId, sportListSnapshot, updateEvent);
                shortIdToMatchId.put(match.getShortId(), match.getId());
                break;


        }

    }

    /**
     * Records a match's path, with the match attached, under its id and maps its short id. Any
     * earlier path for the same id is replaced.
     */
    private void addMatchReference(SparseArrayCompat<TreeReferences> referenceHashMap
            , Sport sport
            , Championship championship
            , Tournament tournament
            , Match match) {

        TreeReferences reference = new TreeReferences(sport, championship, tournament);
        reference.setMatch(match);
        referenceHashMap.put(match.getId(), reference);
        shortIdToMatchId.put(match.getShortId(), match.getId());
    }

    /**
     * Registers three push listeners keyed by this instance's hash code. Type 1008 adds a match,
     * 1003 removes a match by id everywhere, and 1007 is registered with empty handlers.
     * Afterwards stake and profit subscriptions start.
     */
    private void subscribeMatchEvents() {
        WebSocketClient.getInstance().registerListener(1008, this.hashCode(), new TypeReference<ResponseModel<List<Object>>>() {
        }, new ResponseCallback<ResponseModel<List<Object>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Object>>> response) {
                com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

                // The 1008 payload is a positional array: match, tournament, championship, sport.
                // Each element is converted separately because the list is untyped.
                if (response.getBody().getData() != null) {
                    Match match = mapper.convertValue(response.getBody().getData().get(0), Match.class);
                    if (match.isPeriod()) {
                        return;
                    }

                    // Fewer than four elements in the array would throw here. The match is
                    // converted and checked for the period flag first, so period entries skip the
                    // rest.
                    Tournament tournament = mapper.convertValue(response.getBody().getData().get(1), Tournament.class);
                    Championship championship = mapper.convertValue(response.getBody().getData().get(2), Championship.class);
                    Sport sport = mapper.convertValue(response.getBody().getData().get(3), Sport.class);

                    TreeReferences references = new TreeReferences(sport, championship, tournament);
                    references.setMatch(match);

                    // The four parts are wired into a single path, sport to championship to
                    // tournament to match, so insertMatch can attach the subtree at whichever
                    // level the stored tree lacks.
                    List<Championship> championshipList = new ArrayList<>();
                    championshipList.add(championship);
                    sport.setChampionships(championshipList);

                    List<Tournament> tournamentList = new ArrayList<>();
                    tournamentList.add(tournament);
                    championship.setTournaments(tournamentList);


                    List<Match> matches = new ArrayList<>();
                    matches.add(match);
                    tournament.setMatches(matches);

                    addMatch(references, match);


                }

            }


            @Override
            public void onFailure(Throwable t) {
                DebugLog.info(t.getMessage());
            }
        });
        WebSocketClient.getInstance().registerListener(1003, this.hashCode(), new TypeReference<ResponseModel<Integer>>() {
        }, new ResponseCallback<ResponseModel<Integer>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Integer>> response) {
                Integer matchId = response.hasBody() && response.getBody() != null ? response.getBody().getData() : null;

                // A missing body or id does nothing. Otherwise the match is removed from both
                // trees, because a type-2 match lives in both, and then handed to the other two
                // managers by id.
                if (response.hasBody() && matchId != null) {

                    removeLiveMatch(matchId);
                    removePreMatchMatch(matchId);
                    JalveDorManager.getInstance().deactivateMatch(matchId);
                    ChequeRedactManager.getInstance().disableItemAt(matchId);
                }

            }


            @Override
            public void onFailure(Throwable t) {
                DebugLog.info(t.getMessage());
            }
        });
        WebSocketClient.getInstance().registerListener(1007, this.hashCode(), new TypeReference<ResponseModel<Tournament>>() {
        }, new ResponseCallback<ResponseModel<Tournament>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Tournament>> response) {
            }


            @Override
            public void onFailure(Throwable t) {

            }
        });
        // Called after the three listeners are registered, on every successful full tree load.
        StakeProfitUpdater.subscribeAll();
    }

    /**
     * Removes the first championship whose non-null GId equals the given one. It returns true if
     * one was removed. Entries with a null GId are never matched.
     */
    private boolean removeChampionship(List<Championship> championshipList, Championship championship) {
        int championshipExists=-1;
        for (int k = 0; k < championshipList.size(); ++k) {
            if (championshipList.get(k).getGId() != null &&
                    championshipList.get(k).getGId().equals(championship.getGId())) {
                championshipExists = k;
                break;
            }
        }


        if (championshipExists != -1) {
            championshipList.remove(championshipExists);
            return true;
        }

        return false;
    }

    /**
     * Mirrors a removal into the filtered live index. The match is removed from the tournament
     * found under the tournament GId. Then empty tournaments, championships and finally the sport
     * are removed in a cascade, and the event type is raised at each level. It returns true when
     * the match was in the index. A missing sport, path, championship, tournament or match list
     * gives false.
     */
    private boolean removeMatchFromTree(UpdateEvent updateEvent, Sport sport, Tournament tournament, Match match) {

        // Both indexes are keyed by GId, so the lookup uses the caller's sport and tournament GIds
        // rather than the caller's object references.
        Sport liveSport = liveSportsByGId.get(sport.getGId());
        TreeReferences treeReferences = liveTreeReferencesByTournament.get(tournament.getGId());

        if (liveSport != null && treeReferences != null) {
            Championship championship = findChampionship(treeReferences.getChampionship(), liveSport.getChampionships());
            if (championship == null) return false;

            Tournament newTournament = findTournament(treeReferences.getTournament(), championship.getTournaments());
            if (newTournament == null) return false;

            List<Match> matchList = newTournament.getMatches();
            if (matchList == null) return false;

            boolean matchFound = removeMatchFromList(matchList, match);
            if (matchFound) {
                List<Tournament> tournamentList = championship.getTournaments();
                // Each level is removed only when the level below became empty. The last
                // setUpdateType wins, so emptying everything up to the sport ends with type 11.
                if (matchList.isEmpty() && tournamentList != null) {
                    removeTournament(tournamentList, newTournament);
                    updateEvent.setUpdateType(33);
                    List<Championship> championshipList = liveSport.getChampionships();
                    if (tournamentList.isEmpty() && championshipList != null) {
                        removeChampionship(championshipList, championship);
                        updateEvent.setUpdateType(22);

                        if (championshipList.isEmpty()) {
                            liveSportsByGId.remove(sport.getGId());
                            updateEvent.setUpdateType(11);
                        }
                    }
                }
            }
            return matchFound;
        }

        return false;
    }

    /**
     * Removes the first match with the same id and reports whether one was found. Later duplicates
     * stay.
     */
    private boolean removeMatchFromList(List<Match> matchList, Match dummyMatch) {
        for (int q = 0; q < matchList.size(); ++q) {
            if (matchList.get(q).getId() == dummyMatch.getId()) {
                matchList.remove(q);
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds filteredChampionships from liveChampionships, keeping only matches whose start date
     * is in range. Championships and tournaments are copied so the unfiltered lists keep all their
     * matches. Copies that end up empty are dropped.
     */
    private void filterChampionships(long today, long oneTime) {
         filteredChampionships = new ArrayList<>();

        for (Championship currentChampionship : liveChampionships) {
            // The copy is made before the empty check, so a championship without tournaments is
            // copied and then skipped.
            Championship copyChampionship = new Championship(currentChampionship);
            if (isNullOrEmptyList(currentChampionship.getTournaments())) continue;

            for (Tournament currentTournament : currentChampionship.getTournaments()) {
                Tournament copyTournament = new Tournament(currentTournament);

                if (isNullOrEmptyList(currentTournament.getMatches())) continue;

                for (Match currentMatch : currentTournament.getMatches()) {
                    // The range check is delegated to NumberFormatter.isInRange with the start of
                    // the window first and its end second.
                    if (NumberFormatter.isInRange(currentMatch.getStartDate(), today, oneTime)) {
                        copyTournament.addMatch(currentMatch);
                    }
                }

                if (!isNullOrEmptyList(copyTournament.getMatches())) {
                    copyChampionship.addTournament(copyTournament);
                }
            }

            if (!isNullOrEmptyList(copyChampionship.getTournaments())) {
                filteredChampionships.add(copyChampionship);
            }
        }

    }

    /**
     * Removes one referenced match from a tree. The live nodes are found in the given map by GId,
     * not through the objects stored in the reference. The match is removed, and empty
     * tournaments, championships and finally the sport are cascaded away. One event is posted
     * whose type reflects the highest level removed. A null reference, or a sport or championship
     * no longer in the tree, returns without change.
     */
    private synchronized void removeMatchReference(TreeReferences matchReferences, List<Sport> sportListLocal, Map<String, Sport> sportMap) {

        if (matchReferences != null) {

            // Görünen treeden sport, championship, tournament çekiliyor
            Sport sport = sportMap.get(matchReferences.getSport().getGId());

            // The sport and championship must still exist. A sport that was already removed makes
            // this a no-op, which is what happens on a second removal of the same match.
            if (sport == null) {
                return;
            }

            Championship championship = findChampionship(matchReferences.getChampionship(), sport.getChampionships());
            if (championship == null) {
                return;
            }

            // A missing tournament is tolerated at this point. The short id is still removed, but
            // no tree change or event follows.
            Tournament tournament = findTournament(matchReferences.getTournament(), championship.getTournaments());

            Match match = matchReferences.getMatch();

            if (match != null) {
                shortIdToMatchId.remove(match.getShortId());
            }

            if (tournament != null && match != null) {

                // İşlem sonucu kaydediliyor
                DebugLog.warn("Deleted  >>>>> " + sport.getName() + "  " + championship.getName() + " " + tournament.getName() + " "
                        + (matchReferences.getMatch() != null ?
                        (matchReferences.getMatch().getHomeCompetitorName() + "-" + matchReferences.getMatch().getAwayCompetitorName())
                        : ""));

                // The event starts as a match-level removal (44). The cascade below raises it to
                // 33, 22 or 11 as higher levels empty out.
                UpdateEvent updateEvent = new UpdateEvent(44
                        , sport.getGId()
                        , championship.getGId()
                        , tournament.getGId()
                        , match.getId()
                        , false
                        , match.getMatchType());

                // Live treeden maç silme işlemi

                boolean matchRemoved = true;

                // When a filtered live index exists and the event is classed as pre-match, the
                // removal is mirrored into that index. Its result decides whether the event is
                // posted. If the match is absent from the index, the main tree still changes but
                // no event goes out.
                if (liveSportsByGId != null && liveTreeReferencesByTournament != null && updateEvent.isPreMatch()) {
                    matchRemoved = removeMatchFromTree(updateEvent, sport, tournament, match);
                }



                // The match is removed from the tournament found in the map, and the events count
                // is reset from the remaining list size.
                List<Match> matchList = tournament.getMatches();
                if (matchList != null) {

                    // görünen treeden maç silme işlemi
                    DebugLog.warn("Deleted >>>>> match  = " + removeMatchFromList(matchList, match));
                    tournament.setEventsCount(tournament.getMatches().size());

                    // Maç listesi boşsa Turnuva listesine erişiyor
                    List<Tournament> tournamentList = championship.getTournaments();

                    // The tournament is removed only once its list is empty. For example, removing
                    // the last of 1 match deletes the tournament, and removing 1 of 3 leaves it in
                    // place with a count of 2.
                    if (matchList.isEmpty() && tournamentList != null) {

                        // görünen treden turnuva silme işlemi
                        boolean tournamentRemoved = removeTournament(tournamentList, tournament);
                        if (tournamentRemoved) {
                            updateEvent.setUpdateType(33);
                        }

                        DebugLog.warn("Deleted >>>>> tournament  = " + tournamentRemoved);

                        // Turnuva listesi boşsa  Şampiyonaya  erişiyor
                        List<Championship> championshipList = sport.getChampionships();

                        if (tournamentList.isEmpty() && championshipList != null) {

                            // görünen treden şampiyona silme işlemi
                            boolean championshipRemoved = removeChampionship(championshipList, championship);

                            if (championshipRemoved) {
                                updateEvent.setUpdateType(22);
                            }

                            DebugLog.warn("Deleted  >>>>> championship = " + championshipRemoved);

                            // şampiyona listesi boşsa sporlardan silme işlemi
                            if (championshipList.isEmpty()) {

                                // görünen treden spor silme işlemi
                                DebugLog.warn("Deleted >>>>> sport = " + (sportMap.remove(sport.getGId())));
                                removeSport(sportListLocal, sport);
                                if (liveSportList != null) {
                                    removeSport(liveSportList, sport);
                                }
                                updateEvent.setUpdateType(11);
                            }
                        }
                    }

                    // Posted only when the match was removed from the index, or when there is no
                    // index to check.
                    if (matchRemoved) {
                        updateEvents.postValue(updateEvent);
                    }

                }
            }

            // These steps run whenever sport and championship were found, even if the tournament
            // or match was missing.
            sport.decrementEventCount();
            List<ChampionshipChild> lst = championship.getChildList();
            if(!lst.isEmpty()){
                lst.remove(match);
            }
        }
    }

    /**
     * Builds a new sport tree holding only matches with live TV. Tournaments and championships
     * left empty are not attached. Match objects are shared with the source, while sport,
     * championship and tournament nodes are new copies. For example, a championship with
     * tournaments of 2 and 0 live-TV matches keeps only the first tournament.
     */
    private Sport cloneSportWithLiveTv(Sport sportItem) {
        Sport sport = new Sport();
        if (sportItem != null) {
            sport.cloneObject(sportItem);
            List<Championship> championshipList = sportItem.getChampionships();
            if (championshipList != null) {
                for (int j = 0; j < championshipList.size(); j++) {
                    Championship championship = championshipList.get(j);
                    Championship championship2 = new Championship();
                    championship2.cloneObject(championship);
                    List<Tournament> tournamentList = championship.getTournaments();
                    if (tournamentList != null) {
                        for (int k = 0; k < tournamentList.size(); k++) {
                            Tournament tournament = tournamentList.get(k);
                            Tournament tournament2 = new Tournament();
                            tournament2.cloneObject(tournament);
                            List<Match> matchList = tournament.getMatches();
                            if (matchList != null) {
                                for (int l = 0; l < matchList.size(); l++) {
                                    Match match = matchList.get(l);
                                    if (match.isHasLiveTv()) {
                                        tournament2.addMatch(match);
                                    }
                                }
                                if (tournament2.getMatches() != null) {
                                    if (!tournament2.getMatches().isEmpty()) {
                                        championship2.addTournament(tournament2);
                                    }
                                }
                            }
                        }
                    }
                    if (championship2.getTournaments() != null) {
                        if (!championship2.getTournaments().isEmpty()) {
                            sport.addChampionship(championship2);
                        }
                    }
                }
            }
        }
        return sport;
    }

    /**
     * The reference must be read before the key is deleted, because removeMatchReference needs the
     * stored path.
     */
    private void removeLiveMatch(Integer matchId) {
        removeMatchReference(liveReferences.get(matchId), sportList, sportsByGId);
        liveReferences.remove(matchId);
    }

    /**
     * Same two steps for the pre-match tree and its maps.
     */
    private void removePreMatchMatch(Integer matchId) {
        removeMatchReference(preMatchReferences.get(matchId), sportListSnapshot, preMatchSportsByGId);
        preMatchReferences.remove(matchId);
    }

    /**
     * Finds the championship in the list with the same non-null GId. It returns null for a null
     * list or no match. The result is the list's own node, not the argument.
     */
    private Championship findChampionship(Championship object, List<Championship> sportsIsland) {
        if (sportsIsland == null) return null;
        for (int i = 0; i < sportsIsland.size(); i++) {
            Championship item = sportsIsland.get(i);
            if (item.getGId() != null && item.getGId().equals(object.getGId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Removes the first sport with an equal non-null GId and reports whether one was removed.
     */
    private boolean removeSport(List<Sport> sportListLocal, Sport sport) {
        int sportsIndex=-1;
        for (int k = 0; k < sportListLocal.size(); ++k) {

            if (sportListLocal.get(k).getGId() != null && sportListLocal.get(k).getGId().equals(sport.getGId())) {
                sportsIndex = k;
                break;
            }
        }

        if (sportsIndex != -1) {
            sportListLocal.remove(sportsIndex);
            return true;
        }

        return false;
    }

    /**
     * Finds by id rather than by object identity. The first entry with the same id is returned, or
     * null when the list is null or has no such id.
     */
    private Match findMatch(Match object, List<Match> sportsIsland) {
        if (sportsIsland == null) return null;
        for (int i = 0; i < sportsIsland.size(); i++) {
            Match item = sportsIsland.get(i);
            if (object.getId() == item.getId()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Removes the first tournament whose non-null GId equals the given one. Later entries with the
     * same GId stay.
     */
    private boolean removeTournament(List<Tournament> t, Tournament tournament) {
        int tournamentExists=-1;
        for (int s = 0; s < t.size(); ++s) {
            if (t.get(s).getGId() != null && t.get(s).getGId().equals(tournament.getGId())) {
                tournamentExists = s;
                break;
            }
        }
        if (tournamentExists != -1) {
            t.remove(tournamentExists);
            return true;
        }

        return false;
    }

    /**
     * Returns the list's own tournament node with the same non-null GId, or null.
     */
    private Tournament findTournament(Tournament object, List<Tournament> sportsIsland) {
        if (sportsIsland == null) return null;
        for (int i = 0; i < sportsIsland.size(); i++) {
            Tournament item = sportsIsland.get(i);
            if (item.getGId() != null && item.getGId().equals(object.getGId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Splits the full response into the pre-match tree and a cloned live tree. The pre-match tree
     * is the response itself, pruned in place. Type-1 matches leave it and go to the live clone.
     * Type-2 matches stay and also go to the live clone. All other types stay pre-match only.
     * Along the way it fills the profit caches, reference maps and e-sport championship lists,
     * then drops tournaments, championships and sports left empty. Finally it replaces the
     * contents of sportList and sportListSnapshot.
     */
    private void processSports(List<Sport> sports) {

        // The boundaries of the current day, used to sort e-sport pre-match matches into today and
        // later.
        long today = TimeRangeUtils.getStartOfTodayTicks();
        long todayOneTime = TimeRangeUtils.getEndOfTodayTicks();

        // Clear the e-sport championship lists
        liveChampionships.clear();
        preMatchChampionships.clear();

        // This local list shadows the liveTvOnly projection field. It collects the live clones and
        // is copied into sportList at the end.
        List<Sport> liveSportList = new ArrayList<>();
        for (Iterator<Sport> sportIterator = sports.iterator(); sportIterator.hasNext(); ) {
            Sport currentSport = sportIterator.next();
            // Sports without a GId are neither indexed nor given cached profits, but their
            // championships are still walked.
            if (currentSport.getGId() != null) {
                preMatchSportsByGId.put(currentSport.getGId(), currentSport);
                sportGIdById.put(currentSport.getId(), currentSport.getGId());

                Map<Integer, List<Profit>> itemProfits = currentSport.getProfits();
                if (itemProfits != null && !itemProfits.isEmpty()) {
                    sportProfits.put(currentSport.getId(), itemProfits);
                }
            }

            List<Championship> currentChampionships = currentSport.getChampionships();
            if (currentChampionships == null) continue;

            // Live-side copies are made at each level. Matches sent live are added to these
            // copies, and a copy is attached to its parent only if it ends up non-empty.
            Sport currentSportLive = new Sport(currentSport);
            List<Championship> currentChampionshipsLive = currentSportLive.getChampionships();

            for (Iterator<Championship> championshipIterator = currentChampionships.iterator(); championshipIterator.hasNext(); ) {
                Championship currentChampionship = championshipIterator.next();
                Map<Integer, List<Profit>> itemProfitsChampionship = currentChampionship.getProfits();
                if (itemProfitsChampionship != null && !itemProfitsChampionship.isEmpty()) {
                    championshipProfits.put(currentChampionship.getId(), itemProfitsChampionship);
                }
                Championship currentChampionshipLive = new Championship(currentChampionship);
                Championship liveEsportChampionship = null;
                Championship preMatchEsportChampionship = null;

                // For e-sport sports, two extra copies of each championship and tournament are
                // kept for the e-sport championship lists.
                if (currentSport.isFromESportIds()) {
                    liveEsportChampionship = new Championship(currentChampionship);
                    preMatchEsportChampionship = new Championship(currentChampionship);
                }

                List<Tournament> currentTournaments = currentChampionship.getTournaments();
                if (currentTournaments == null) continue;

                for (Iterator<Tournament> tournamentIterator = currentTournaments.iterator(); tournamentIterator.hasNext(); ) {
                    Tournament currentTournament = tournamentIterator.next();
                    if (currentTournament.getMatches() == null) continue;

                    Map<Integer, List<Profit>> itemProfitsTournament = currentTournament.getProfits();
                    if (itemProfitsTournament != null && !itemProfitsTournament.isEmpty()) {
                        tournamentProfits.put(currentTournament.getId(), itemProfitsTournament);
                    }
                    Tournament currentTournamentLive = new Tournament(currentTournament);

                    Tournament liveEsportTournament = null;
                    Tournament preMatchEsportTournament = null;
                    if (currentSport.isFromESportIds()) {
                        liveEsportTournament = new Tournament(currentTournament);
                        preMatchEsportTournament = new Tournament(currentTournament);
                    }

                    // Both tournament maps are keyed by the same GId. One points into the
                    // pre-match tree and the other into the live clone.
                    tournamentReferences.put(
                            currentTournament.getGId(),
                            new TreeReferences(currentSport, currentChampionship, currentTournament));

                    tournamentClonedReferences.put(
                            currentTournament.getGId(),
                            new TreeReferences(currentSportLive, currentChampionshipLive, currentTournamentLive));

                    tournamentGIdById.put(currentTournament.getId(), currentTournament.getGId());

                    List<Match> matches = currentTournament.getMatches();
                    List<Match> currentTournamentLiveMatches = currentTournamentLive.getMatches();

                    for (Iterator<Match> it = matches.iterator(); it.hasNext(); ) {
                        Match currentMatch = it.next();
                        Map<Integer, List<Profit>> itemProfitsMatch = currentMatch.getProfits();
                        if (itemProfitsMatch != null && !itemProfitsMatch.isEmpty()) {
                            matchProfits.put(currentMatch.getId(), itemProfitsMatch);
                        }
                        // A type-1 match is added to the live copy and then removed from the
                        // pre-match tournament through the iterator. This is safe during
                        // iteration, and it is what makes a tournament of only live matches become
                        // empty and get pruned below.
                        if (currentMatch.getMatchType() == 1) {
                            if (currentTournamentLiveMatches != null) {
                                currentTournamentLiveMatches.add(currentMatch);
                                addMatchReference(liveReferences, currentSportLive, currentChampionshipLive, currentTournamentLive, currentMatch);
                                if (currentSport.isFromESportIds() && liveEsportTournament != null) {
                                    liveEsportTournament.addMatch(currentMatch);
                                }
                            }

                            // If the live copy has no match list, the live match is still removed
                            // from the pre-match tree without being kept anywhere.
                            it.remove();
                            continue;
                        } else if (currentMatch.getMatchType() == 2) {
                            if (currentTournamentLiveMatches != null) {
                                currentTournamentLiveMatches.add(currentMatch);
                                addMatchReference(liveReferences, currentSportLive, currentChampionshipLive, currentTournamentLive, currentMatch);
                                addMatchReference(preMatchReferences, currentSport, currentChampionship, currentTournament, currentMatch);
                            }

                        } else {
                            // The remaining types are pre-match. For e-sport, a start date within
                            // today's bounds (inclusive) sends the match to one e-sport copy, and
                            // any other date to the other.
                            addMatchReference(preMatchReferences, currentSport, currentChampionship, currentTournament, currentMatch);

                            if (currentSport.isFromESportIds()) {
                                if (currentMatch.getStartDate() >= today &&
                                        currentMatch.getStartDate() <= todayOneTime) {

                                    if (liveEsportTournament != null) {
                                        liveEsportTournament.addMatch(currentMatch);
                                    }
                                } else {
                                    if (preMatchEsportTournament != null) {
                                        preMatchEsportTournament.addMatch(currentMatch);
                                    }
                                }
                            }
                        }
                    }

                    // The live tournament copy is attached only when it received matches.
                    if (!isNullOrEmptyList(currentTournamentLiveMatches) && currentChampionshipLive.getTournaments() != null) {
                        currentChampionshipLive.getTournaments().add(currentTournamentLive);
                    }

                    if ((liveEsportTournament != null)
                            && (liveEsportChampionship != null)
                            && !isNullOrEmptyList(liveEsportTournament.getMatches())) {
                        liveEsportChampionship.addTournament(liveEsportTournament);
                    }

                    if ((preMatchEsportTournament != null)
                            && (preMatchEsportChampionship != null)
                            && !isNullOrEmptyList(preMatchEsportTournament.getMatches())) {
                        preMatchEsportChampionship.addTournament(preMatchEsportTournament);
                    }

                    // A tournament whose pre-match list is now empty is removed from the response
                    // tree. Its entries in the tournament maps stay.
                    if (isNullOrEmptyList(currentTournament.getMatches())) {
                        tournamentIterator.remove();
                        continue;
                    }
                }

                // The live championship is attached only when it holds tournaments. Likewise, the
                // pre-match championship is removed when its tournaments are gone.
                if (!isNullOrEmptyList(currentChampionshipLive.getTournaments()) && currentChampionshipsLive != null) {
                    currentChampionshipsLive.add(currentChampionshipLive);
                }

                if (isNullOrEmptyList(currentChampionship.getTournaments())) {
                    championshipIterator.remove();
                }

                if ((liveEsportChampionship != null)
                        && !isNullOrEmptyList(liveEsportChampionship.getTournaments())) {
                    preMatchChampionships.add(liveEsportChampionship);
                }

                if ((preMatchEsportChampionship != null)
                        && !isNullOrEmptyList(preMatchEsportChampionship.getTournaments())) {
                    liveChampionships.add(preMatchEsportChampionship);
                }

            }

            // A live sport is listed and indexed only when it has live championships and a GId.
            if (!isNullOrEmptyList(currentChampionshipsLive) && currentSportLive.getGId() != null) {
                liveSportList.add(currentSportLive);
                sportsByGId.put(currentSportLive.getGId(), currentSportLive);
                sportGIdById.put(currentSportLive.getId(), currentSportLive.getGId());
            }

            // Sports emptied of pre-match championships are removed from both the response list
            // and the pre-match map. Their live clone, if any, stays.
            if (isNullOrEmptyList(currentSport.getChampionships())) {
                sportIterator.remove();
                preMatchSportsByGId.remove(currentSport.getGId());
            }
        }

        // Contents are replaced rather than the list objects, so code holding these lists sees the
        // new data.
        this.sportList.clear();
        this.sportList.addAll(liveSportList);

        this.sportListSnapshot.clear();
        this.sportListSnapshot.addAll(sports);
    }

    /**
     * Rebuilds the filtered index from a category response and mutates that response. Live-only
     * (type 1) matches are stripped, then tournaments, championships and sports left empty are
     * removed. For example, a tournament with one type-1 and one type-0 match keeps just the
     * type-0 match.
     */
    private void buildLiveIndex(List<Sport> sports) {
        // Fresh maps are created on each call, so earlier index entries never survive a reload.
        liveSportsByGId = new ArrayMap<>();
        liveTreeReferencesByTournament = new ArrayMap<>();

        for (Iterator<Sport> sIt = sports.iterator(); sIt.hasNext(); ) {
            Sport sport = sIt.next();
            if (sport.getGId() != null) {
                liveSportsByGId.put(sport.getGId(), sport);
            }

            List<Championship> champs = sport.getChampionships();
            if (champs == null) continue;

            for (Iterator<Championship> cIt = champs.iterator(); cIt.hasNext(); ) {
                Championship champ = cIt.next();

                List<Tournament> tournaments = champ.getTournaments();
                if (tournaments == null) continue;

                for (Iterator<Tournament> tIt = tournaments.iterator(); tIt.hasNext(); ) {
                    Tournament tournament = tIt.next();
                    if (tournament.getMatches() == null) continue;

                    // The tournament path is recorded before type-1 matches are stripped, while
                    // the match list is still present.
                    liveTreeReferencesByTournament.put(
                            tournament.getGId(),
                            new TreeReferences(sport, champ, tournament));

                    for (Iterator<Match> mIt = tournament.getMatches().iterator(); mIt.hasNext(); ) {
                        Match match = mIt.next();
                        if (match.getMatchType() == 1) {
                            mIt.remove();
                        }
                    }

                    if (isNullOrEmptyList(tournament.getMatches())) {
                        tIt.remove();
                    }
                }

                if (isNullOrEmptyList(champ.getTournaments())) {
                    cIt.remove();
                }
            }

            // A sport left with no championships is removed from both the list and the GId index.
            if (isNullOrEmptyList(sport.getChampionships())) {
                sIt.remove();
                liveSportsByGId.remove(sport.getGId());
            }
        }
    }

    /**
     * One-shot match request. The callback runs only when a body is present. On failure it is
     * never called and only a debug line is logged.
     */
    public void fetchMatch(BasePayload<MatchesV1Payload> payload, Callback<Match> callback) {
        WebSocketClient.getInstance().send(payload, new TypeReference<ResponseModel<Match>>() {
        }, new ResponseCallback<ResponseModel<Match>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Match>> response) {
                if (response.hasBody()) {
                    callback.onResult(response.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                DebugLog.debug("Live Match By ID is null");
            }
        });
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setLiveStatus(int status) {
        statusCode.setValue(status);
    }

    /**
     * Same pattern as fetchMatch, for a list of matches. On failure the callback is not called.
     */
    public void fetchMatches(BasePayload<MatchesV1Payload> payload, Callback<List<Match>> callback) {
        WebSocketClient.getInstance().send(payload, new TypeReference<ResponseModel<List<Match>>>() {
        }, new ResponseCallback<ResponseModel<List<Match>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Match>>> response) {
                if (response.hasBody()) {
                    callback.onResult(response.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                DebugLog.debug(t.getMessage());
            }
        });
    }

    /**
     * Turning the flag off drops the projection and republishes the full live list. Turning it on
     * only sets the flag, so buildLiveSportList must run to fill the projection. The loading state
     * follows the flag. All updates use setValue, so this must run on the main thread.
     */
    public void setLiveTvOnly(boolean b) {
        this.liveTvOnly = b;

        /* Reset the list if isLiveTv is false */
        if (!this.liveTvOnly) {
            this.liveSportList = null;
            this.sportsState.setValue(getSportList());
        }

        this.loadingState.setValue(b);
    }

    /**
     * Returns the live e-sport list when no date filter is active.
     */
    public List<Championship> getFilteredChampionships() {
        return filteredChampionships == null ? liveChampionships : filteredChampionships;
    }

    public void registerListener(LogoutCallback logoutCallback) {
        matchObserver.setListener(logoutCallback);
    }

    public List<Championship> getPreMatchChampionships() {
        return preMatchChampionships;
    }

    public void startSocket() {
        socketManager.requestSettingsOnConnect();
    }

    /**
     * Searches the filtered championships when a date filter is active, otherwise the full live
     * e-sport list.
     */
    public TreeReferences findTreeReferences(String gTournamentId) {
        return findTreeReferences(gTournamentId, filteredChampionships == null ? liveChampionships : filteredChampionships);
    }

    public void stopUpdates() {
        matchObserver.start();
    }

    public void flushUpdates() {
        matchObserver.stopTimer();
    }

    /**
     * Stores the profits for this match and item. Only when this is the first cache entry for the
     * match is the new map attached to the match. Later calls update that same map in place.
     */
    public void setMatchProfits(int profitItemId, List<Profit> profits, Match match) {

        Map<Integer, List<Profit>> profitHashMap = putProfits(
                matchProfits,
                profitItemId,
                profits,
                match.getId());

        if (profitHashMap != null) {
            match.setProfits(profitHashMap);
        }
    }

    /**
     * A single category 0 requests the full tree.
     */
    public void loadSports() {
        List<Long> categories = new ArrayList<>();
        categories.add(0L);
        loadSportsTree(categories);
    }

    /**
     * Puts one profit list under the entity id and the profit item id. It returns the new inner
     * map only when it had to be created, otherwise null. For example, the first call for id 7
     * with item 3 creates {3: profits} and returns it. A later call for id 7 with item 5 adds the
     * entry and returns null, because the map the entity already holds now contains it.
     */
    public Map<Integer, List<Profit>> putProfits(
            SparseArrayCompat<Map<Integer, List<Profit>>> map,
            int profitItemId,
            List<Profit> profits,
            int id) {
        Map<Integer, List<Profit>> itemProfits = map.get(id);

        if (itemProfits == null) {
            itemProfits = new ArrayMap<>();
            itemProfits.put(profitItemId, profits);
            map.put(id, itemProfits);
            return itemProfits;
        }
        itemProfits.put(profitItemId, profits);
        return null;
    }


    /**
     * A category list of exactly [0] means all sports. In that case the filtered live index is
     * dropped and the snapshot list is published again, with setValue, so this path must run on
     * the main thread. Any other list triggers a category reload. An empty list would throw when
     * its first element is read.
     */
    public void onSportsLoaded(List<Long> categories) {
        if (categories.size() == 1 && categories.get(0) == 0L) {
            liveSportsByGId = null;
            liveTreeReferencesByTournament = null;
            allSportsState.setValue(getSportsSnapshot());
            return;
        }

        loadSportsUpdate(categories);
    }

    /**
     * Same caching rule as setMatchProfits, for a sport.
     */
    public void setSportProfits(int profitItemId, List<Profit> profits, Sport sport) {
        Map<Integer, List<Profit>> profitHashMap = putProfits(
                sportProfits,
                profitItemId,
                profits,
                sport.getId());

        if (profitHashMap != null) {
            sport.setProfits(profitHashMap);
        }
    }

    public LiveData<Integer> getStatusLiveData() {
        return statusCode;
    }

    /**
     * Same caching rule as setMatchProfits, for a tournament.
     */
    public void setTournamentProfits(int profitItemId, List<Profit> profits, Tournament tournament) {
        Map<Integer, List<Profit>> profitHashMap = putProfits(
                tournamentProfits,
                profitItemId,
                profits,
                tournament.getId());

        if (profitHashMap != null) {
            tournament.setProfits(profitHashMap);
        }
    }

    /**
     * Reads from the live tree. With the live-TV flag on, each call builds a fresh filtered clone,
     * so changes to the returned list do not reach the stored tree. It returns null for an unknown
     * GId.
     */
    public List<Championship> getChampionshipsForSport(String sportGId) {

        Sport sport = sportsByGId.get(sportGId);
        if (sport != null) {

            if (this.liveTvOnly) {

                // Cloning Sport tree with live TV matches only
                sport = cloneSportWithLiveTv(sport);
            }
            return sport.getChampionships();
        }
        return null;
    }

    /**
     * Returns a sorted live list. With the live-TV flag on but no projection built yet, the
     * unsorted full live list is returned.
     */
    public List<Sport> getSportList() {
        if (!this.liveTvOnly) {
            return SportsSorter.sortBaseDataByOrderAndName(this.sportList);

        } else {
            return this.liveSportList != null ? SportsSorter.sortBaseDataByOrderAndName(this.liveSportList) : this.sportList;
        }
    }

    public MutableLiveData<List<Sport>> getSportsLiveData() {
        return sportsState;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingState;
    }

    /**
     * For a type-2 match both maps hold a path. The pre-match one is checked first and wins.
     */
    public Match getMatchById(int matchId) {
        TreeReferences treeReferencesPreMatch = preMatchReferences.get(matchId);
        TreeReferences treeReferencesLive = liveReferences.get(matchId);

        if (treeReferencesPreMatch != null) {
            return treeReferencesPreMatch.getMatch();
        }

        if (treeReferencesLive != null) {
            return treeReferencesLive.getMatch();
        }

        return null;
    }

    public Integer getMatchIdByShortId(int matchShortId) {
        return shortIdToMatchId.get(matchShortId);
    }

    /**
     * Uses the filtered live index when present, otherwise the pre-match snapshot, and sorts by
     * order and then name.
     */
    public List<Sport> getSportsSnapshot() {

        return SportsSorter.sortBaseDataByOrderAndName(liveSportsByGId == null ? sportListSnapshot : new ArrayList<>(liveSportsByGId.values()));
    }

    public MutableLiveData<List<Sport>> getAllSportsLiveData() {
        return allSportsState;
    }

    public Map<Integer, List<Profit>> getChampionshipProfits(int gameId) {
        return championshipProfits.get(gameId);
    }

    public Map<Integer, List<Profit>> getMatchProfits(int gameId) {
        return matchProfits.get(gameId);
    }

    public Map<Integer, List<Profit>> getSportProfits(int gameId) {
        return sportProfits.get(gameId);
    }

    public Map<Integer, List<Profit>> getTournamentProfits(int gameId) {
        return tournamentProfits.get(gameId);
    }

    /**
     * The flag picks the live or the pre-match map. The two may hold different Sport objects with
     * the same GId.
     */
    public Sport getSport(String sportGId, boolean live) {
        Map<String, Sport> sportMap = live ? sportsByGId : preMatchSportsByGId;
        return sportMap.get(sportGId);
    }

    public Sport getSportByMatchId(int matchId) {
        TreeReferences treeReferencesPreMatch = preMatchReferences.get(matchId);
        TreeReferences treeReferencesLive = liveReferences.get(matchId);

        if (treeReferencesPreMatch != null) {
            return treeReferencesPreMatch.getSport();
        }

        if (treeReferencesLive != null) {
            return treeReferencesLive.getSport();
        }

        return null;
    }

    /**
     * Called by the socket manager when the connection is ready.
     */
    @Override
    public void onReady() {
        loadSports();
    }

    /**
     * Looks in the pre-match tournament map first, then the live clone map.
     */
    public Sport getSportByTournamentGId(String tournamentId) {

        TreeReferences treeReferencesPreMatch = tournamentReferences.get(tournamentId);
        TreeReferences treeReferencesLive = tournamentClonedReferences.get(tournamentId);

        if (treeReferencesPreMatch != null) {
            return treeReferencesPreMatch.getSport();
        }

        if (treeReferencesLive != null) {
            return treeReferencesLive.getSport();
        }

        return null;
    }

    /**
     * Merges the pre-match and live championships of one sport, passing the bonus list to each.
     * The pre-match championships come first and have their own tournaments passed in with true.
     * Then each live championship either merges its tournaments into the pre-match championship
     * with the same GId (passing false) or is appended. The returned list is the stored pre-match
     * list itself, so appends and bonus additions change the stored tree. It returns null for an
     * empty GId or an unknown sport.
     */
    public List<Championship> getBonusChampionships(String sportGid, List<BonusSportsTournamentResponse> bonusList) {

        boolean checkSportGId = !TextUtils.isEmpty(sportGid);
        List<Championship> tempChampionships = null;

        // These copies are shallow. Only the maps are copied, and the Sport objects and their
        // lists are the stored ones.
        Map<String, Sport> tempPreMatchSportsByGId = new HashMap<>(preMatchSportsByGId);
        Map<String, Sport> tempLiveSportsByGId = new HashMap<>(sportsByGId);
        Sport sport;

        if (checkSportGId && !tempPreMatchSportsByGId.isEmpty()) {
            sport = tempPreMatchSportsByGId.get(sportGid);

            if (sport != null) {
                tempChampionships = sport.getChampionships();
                if (tempChampionships != null) {
                    for (int i = 0; i < tempChampionships.size(); i++) {
                        Championship championship = tempChampionships.get(i);
                        if (championship != null) {
                            List<Tournament> tournaments = championship.getTournaments();
                            if (tournaments != null) {
                                championship.addBonusTournaments(tournaments, bonusList, true);
                            }
                        }
                    }
                }
            }
        }

        if (checkSportGId && !tempLiveSportsByGId.isEmpty()) {
            sport = tempLiveSportsByGId.get(sportGid);
            if (sport != null) {
                List<Championship> liveChampionships = sport.getChampionships();
                if (liveChampionships != null) {
                    if (tempChampionships == null) {
                        tempChampionships = new ArrayList<>();
                    }
                    for (Championship liveChampionship : liveChampionships) {
                        if (liveChampionship != null) {
                            // The loop does not stop at the first hit, so if several pre-match
                            // championships share the GId, the last one receives the live
                            // tournaments.
                            int preMatchIndex = -1;
                            for (int i = 0; i < tempChampionships.size(); ++i) {
                                if (liveChampionship.getGId() != null &&
                                        liveChampionship.getGId().equals(tempChampionships.get(i).getGId())) {
                                    preMatchIndex = i;
                                }
                            }

                            List<Tournament> liveTournaments = liveChampionship.getTournaments();
                            if (liveTournaments != null) {
                                if (preMatchIndex != -1) {
                                    tempChampionships.get(preMatchIndex).addBonusTournaments(liveTournaments, bonusList, false);
                                } else {
                                    liveChampionship.addBonusTournaments(liveTournaments, bonusList, false);
                                    tempChampionships.add(liveChampionship);
                                }

                            }
                        }
                    }
                }
            }
        }
        return tempChampionships;
    }

    /**
     * Returns the championships of one sport from the filtered live index when it exists,
     * otherwise from the pre-match map. Each championship's child list is set to a copy of its
     * tournament list. It returns null for an empty GId or an unknown sport.
     */
    public List<Championship> getChampionshipsWithChildList(String sportGId) {

        boolean isSportGidEmpty = TextUtils.isEmpty(sportGId);
        Map<String, Sport> liveSports = liveSportsByGId != null ? liveSportsByGId : preMatchSportsByGId;
        List<Championship> championships = null;
        if (!isSportGidEmpty && !liveSports.isEmpty()) {
            Sport sport = liveSports.get(sportGId);
            if (sport != null) {
                championships = sport.getChampionships();
                if (championships != null) {
                    for (int i = 0; i < championships.size(); i++) {
                        Championship childChamp = championships.get(i);
                        if (childChamp != null) {
                            List<Tournament> tournaments = childChamp.getTournaments();
                            if (tournaments != null) {
                                childChamp.setChildList(new ArrayList<>(tournaments));
                            }
                        }
                    }
                }
            }
        }

        return championships;
    }

    /**
     * Splits matches into upcoming ones, which are returned, and past ones, which are removed from
     * the pre-match tree as a side effect. It also returns the earliest converted start time over
     * all matches, past ones included. A zero start date counts as Long.MAX_VALUE, so the match is
     * kept and does not lower the earliest time. With no matches the pair holds Long.MAX_VALUE and
     * an empty list.
     */
    Pair<Long, List<Match>> groupMatchesByDate(List<Match> matches) {

        List<Match> liveMatches = new ArrayList<>();
        long nearestDateTimeUtc = Long.MAX_VALUE;


        for (Match m : matches) {

            // The stored start value is divided by 10000 before the local-to-UTC conversion, so
            // both sides of the comparison below are UTC millisecond values.
            long dateStampUtc = m.getStartDate() != 0 ? DateUtils.localToUtc(m.getStartDate() / 10000).getTime() : Long.MAX_VALUE;

            if (dateStampUtc < DateUtils.localToUtc(System.currentTimeMillis()).getTime()) {
                removePreMatchMatch(m.getId());
            } else {
                liveMatches.add(m);
            }

            // The minimum includes matches just removed as past, so the returned time can be
            // earlier than every returned match.
            if (dateStampUtc < nearestDateTimeUtc) {
                nearestDateTimeUtc = dateStampUtc;

            }
        }

        return new Pair<>(nearestDateTimeUtc, liveMatches);
    }

    public String getSportGId(int sportId) {
        return sportGIdById.get(sportId);
    }

    public Tournament getTournamentById(int tournamentId) {
        TreeReferences treeReferencesPreMatch = preMatchReferences.get(tournamentId);
        TreeReferences treeReferencesLive = liveReferences.get(tournamentId);

        if (treeReferencesPreMatch != null) {
            return treeReferencesPreMatch.getTournament();
        }

        if (treeReferencesLive != null) {
            return treeReferencesLive.getTournament();
        }

        return null;
    }

    /**
     * Filled by processSports only, so tournaments added later by push events have no entry.
     */
    public String getTournamentGIdById(int gameId) {

        return tournamentGIdById.get(gameId);
    }

    /**
     * Uses the filtered live index when it exists, otherwise the pre-match tournament paths.
     */
    public TreeReferences getTournamentReference(String gId) {
        return liveTreeReferencesByTournament == null ? tournamentReferences.get(gId) : liveTreeReferencesByTournament.get(gId);
    }

    public LiveData<UpdateEvent> getUpdateEvents() {
        return updateEvents;
    }

    public void clearUpdates() {
        matchObserver.fetchBalance();
    }

    public boolean isLiveTvOnly() {
        return liveTvOnly;
    }

    /**
     * Home data is requested again when any one of the three home values is still null.
     */
    public void checkDataLoaded() {
        if (AppLiveData.getInstance().getAnnounces().getValue() == null
                || AppLiveData.getInstance().getTopSports().getValue() == null
                || AppLiveData.getInstance().getHomeEvents().getValue() == null) {
            socketManager.loadHomeData();
        }
    }

    /**
     * Cancels a pending disconnect countdown. The main socket is reconnected, updates are stopped
     * and the network type is refreshed. If no timer is running it does nothing.
     */
    public void stopRefreshTimer(LifecycleOwner owner, Context context) {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
            socketManager.reconnectMain();
            stopUpdates();
            NetworkState.updateNetworkType(context);
        }
    }

    /**
     * Resets app state and empties the lookup maps and e-sport lists. Profit caches, the sport
     * lists and tournamentGIdById are not touched. disconnectFromSocket calls this before closing
     * the socket.
     */
    public void clearCache() {

        AppLiveData.getInstance().resetState();
        preMatchSportsByGId.clear();
        sportGIdById.clear();
        sportsByGId.clear();
        preMatchReferences.clear();
        liveReferences.clear();
        tournamentReferences.clear();
        tournamentClonedReferences.clear();
        preMatchChampionships.clear();
        liveChampionships.clear();
        shortIdToMatchId.clear();
    }
    /**
     * Starts a single countdown with equal duration and interval, so onTick does no work and
     * onFinish does the disconnect. Calling it again replaces the field reference without
     * cancelling a countdown already running.
     */
    public void startRefreshTimer(LifecycleOwner owner, Context context) {
        /* Disconnect the sockets after 2 minutes */
        refreshTimer = new CountDownTimer(120000, 120000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                disconnectFromSocket();
                disconnectJackpot();
                flushUpdates();
                socketManager.stopMainTimer();
            }

        }.start();

    }

    public void disconnectSocketAndStop() {
        socketManager.reconnectJackpot();
    }

    void disconnectSocket() {
        socketManager.reconnectMain();
    }


    /**
     * Does nothing until the general config is loaded.
     */
    public void disconnectJackpot() {

        if (AppConfig.getInstance().getGeneralConfig() != null) {
            DebugLog.warn("## Disconnect jackpot   Socket");
            JackpotClient.getInstance().disconnect();
        }
    }
    /**
     * Only runs after the general config is loaded. The cache is cleared before disconnecting, and
     * the listener is removed afterwards.
     */
    public void disconnectFromSocket() {

        if (AppConfig.getInstance().getGeneralConfig() != null) {
            DebugLog.warn("## Disconnect Socket");
            clearCache();
            WebSocketClient.getInstance().disconnect();
            WebSocketClient.getInstance().setListener(null);

        }
    }

    /**
     * Derives the end of a date window from the position and the end of today. A positive result
     * filters the e-sport championships to that window. Zero or less clears the filter, so
     * getFilteredChampionships returns the full list again.
     */
    public void reloadChampionships(int position) {

        long today = TimeRangeUtils.getEndOfTodayTicks();
        long oneTime = TimeRangeUtils.toScaledTime(position, today);
        if (oneTime > 0) {
            filterChampionships(today, oneTime);
        } else {
            filteredChampionships = null;
        }
    }
    /**
     * Builds the live-TV projection of the live list with the same pruning as
     * cloneSportWithLiveTv. Sports with no live-TV matches are left out, and match objects are
     * shared with the live tree. It publishes the result with setValue, so it must run on the main
     * thread, and it only shows while the live-TV flag is on.
     */
    public void buildLiveSportList() {
        liveSportList = new ArrayList<>();

        for (int i = 0; i < sportList.size(); i++) {
            Sport sportItem = sportList.get(i);
            if (sportItem != null) {
                Sport sport = new Sport();
                sport.cloneObject(sportItem);
                List<Championship> championshipList = sportItem.getChampionships();
                if (championshipList != null) {
                    for (int j = 0; j < championshipList.size(); j++) {
                        Championship championship = championshipList.get(j);
                        Championship championship2 = new Championship();
                        championship2.cloneObject(championship);
                        List<Tournament> tournamentList = championship.getTournaments();
                        if (tournamentList != null) {
                            for (int k = 0; k < tournamentList.size(); k++) {
                                Tournament tournament = tournamentList.get(k);
                                Tournament tournament2 = new Tournament();
                                tournament2.cloneObject(tournament);
                                List<Match> matchList = tournament.getMatches();
                                if (matchList != null) {
                                    for (int l = 0; l < matchList.size(); l++) {
                                        Match match = matchList.get(l);
                                        if (match.isHasLiveTv()) {
                                            tournament2.addMatch(match);
                                        }
                                    }
                                    if (tournament2.getMatches() != null) {
                                        if (!tournament2.getMatches().isEmpty()) {
                                            championship2.addTournament(tournament2);
                                        }
                                    }
                                }
                            }
                        }
                        if (championship2.getTournaments() != null) {
                            if (!championship2.getTournaments().isEmpty()) {
                                sport.addChampionship(championship2);
                            }
                        }
                    }
                }
                // A sport is added only when at least one championship survived the live-TV
                // filter.
                if (sport.getChampionships() != null) {
                    if (!sport.getChampionships().isEmpty()) {
                        liveSportList.add(sport);
                    }
                }
            }
        }
        sportsState.setValue(getSportList());
    }

    /**
     * As with the other match lookups, the pre-match path wins over the live one.
     */
    public Championship getChampionshipByMatchId(int matchId) {
        TreeReferences treeReferencesPreMatch = preMatchReferences.get(matchId);
        TreeReferences treeReferencesLive = liveReferences.get(matchId);

        if (treeReferencesPreMatch != null) {
            return treeReferencesPreMatch.getChampionship();
        }

        if (treeReferencesLive != null) {
            return treeReferencesLive.getChampionship();
        }

        return null;
    }

}
