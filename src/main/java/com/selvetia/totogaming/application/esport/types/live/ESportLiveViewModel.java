/*
 * Live championships view model for eSports. On sport selection it gathers championships for every
 * configured sport, not only the given id, builds one match list and requests those matches
 * through the base class. The given id only chooses the stake type, and only one id changes it. A
 * static helper finds the first match with live TV, searching championships, then tournaments,
 * then matches.
 */
package com.selvetia.totogaming.application.esport.types.live;

import app.core.SportsRepository;
import app.core.StakeUtils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.Constants;
import com.selvetia.totogaming.application.live.championship.LiveChampionshipsViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ESportLiveViewModel extends LiveChampionshipsViewModel {

    public ESportLiveViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void selectSport(@Nullable String sportId, boolean readOnly) {

        this.readOnly = readOnly;
        // sportId is used only here; the collection below covers every configured sport.
        applyStakeTypeName(sportId);

        final List<Championship> data = new ArrayList<>();
        for (int id = 0; id < Constants.sportIds.length; id++) {
            final List<Championship> championships = SportsRepository.getInstance()
                    .getChampionshipsForSport(Constants.sportIds[id]);
            // A sport with no championship list in the repository is skipped.
            if (championships != null) {
                data.addAll(championships);
            }
        }

        final List<Match> matchList = buildMatchList(data);
        // A null match list ends the call with no request sent.
        if (matchList == null) {
            return;
        }

        requestMatchesFor(
                matchList,
                146,
                true,
                true,
                true,
                true
        );
    }

    /**
     * Walks championships, tournaments and matches in list order and returns the first non-null
     * match with live TV; null or empty lists at any level are skipped, and the result is null
     * when no match qualifies.
     */
    static Match findFirstLiveMatch(@NonNull List<Championship> data) {
        for (final Championship championship : data) {
            final List<Tournament> tournaments = championship.getTournaments();
            if (CollectionUtils.isNullOrEmptyList(tournaments)) {
                continue;
            }

            for (final Tournament tournament : tournaments) {
                final List<Match> tournamentMatches = tournament.getMatches();
                if (CollectionUtils.isNullOrEmptyList(tournamentMatches)) {
                    continue;
                }

                for (Match match : tournamentMatches) {
                    if (match == null) {
                        continue;
                    }

                    if (!match.isHasLiveTv()) {
                        continue;
                    }

                    return match;
                }
            }

        }
        return null;
    }

    /**
     * For the eSports id, uses the single "result" market.
     */
    @Override
    protected void applyStakeTypeName(String sportId) {
        // Any other id leaves stakeTypeIds, stakeTypeNames and stakeTypeName as they were, since
        // this override does not call the base method.
        if ("ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(sportId)) {
            final int matchWinner = getApplication().getResources().getInteger(R.integer.result);
            // A one-element array, so the result type is the only stake type set.
            stakeTypeIds = new int[]{matchWinner};
            // Names come from the stake_1 string array, translated as a whole.
            stakeTypeNames = StakeUtils.translateAll(getApplication().getResources().getStringArray(R.array.stake_1));
            stakeTypeName = StakeUtils.getMarketName(getApplication(), matchWinner);
        }
    }
}
