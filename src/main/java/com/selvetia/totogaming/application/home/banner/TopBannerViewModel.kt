/*
 * Publishes the home top-banner announces as LiveData. loadTopBanner waits until the shared
 * announces and the connected flag are both set. publishAnnounces then links each announce to a
 * cached Match, and where the sport and championship are known it sets a default stake type and a
 * market. It then requests those matches and emits the list. Later match updates emit the same
 * stored list again.
 */
package com.selvetia.totogaming.application.home.banner

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.core.AppLiveData
import app.core.SportsRepository
import app.core.StakeUtils

import app.util.CollectionUtils

import grouping.MatchGrouper

import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel
import com.selvetia.totogaming.model.rest.data.response.home.Announce
import com.selvetia.totogaming.model.websocket.data.response.Championship
import com.selvetia.totogaming.model.websocket.data.response.Market
import com.selvetia.totogaming.model.websocket.data.response.Match
import com.selvetia.totogaming.model.websocket.data.response.Sport

import collection.IntResourceMap

class TopBannerViewModel(private val app: Application) :
    HomeBaseViewModel(app) {
    /**
     * Lazily created; it is both the output stream and the observer of the two sources added in
     * loadTopBanner.
     */
    private val liveData: MediatorLiveData<List<Announce>?> by lazy { MediatorLiveData() }
    /**
     * An empty input emits null but leaves this list as it was, and onMatchesUpdated emits
     * whatever is stored here.
     */
    private var announces: MutableList<Announce>? = null

    private val mutableAnnounces: MediatorLiveData<List<Announce>?>
        get() = liveData

    private fun publishAnnounces(value: List<Announce>?) {
        if (CollectionUtils.isNullOrEmptyList(value)) {
            mutableAnnounces.value = null
            return
        }

        // The match map is created on first use, so cacheMatch below has somewhere to store.
        if (matches == null) {
            matches = IntResourceMap()
        }

        val matchIds: MutableList<Int> = ArrayList()
        // A fresh list is made on each call, so publishing again replaces the announces rather
        // than appending to them.
        announces = ArrayList()
        value?.forEach { announce ->
            val eventId = announce.eventId
            matchIds.add(eventId)

            val matchById = Match()
            matchById.id = eventId

            val sport = SportsRepository.getInstance().getSportByMatchId(eventId)
            // The announce holds whatever match cacheMatch returns, not the placeholder built
            // above.
            val match: Match = cacheMatch(matchById)
            announce.match = match
            val championship = SportsRepository.getInstance().getChampionshipByMatchId(eventId)

            // Without both a sport and a championship the announce is still listed, but it gets no
            // stake type or market.
            if (championship != null && sport != null) {
                // The first stake id for the sport's gId becomes both stakeTypeId and the only
                // item in the default stake-type list.
                match.stakeTypeId = StakeUtils.getFirstId(app, sport.gId).also {
                    match.setDefaultStakeType(listOf(it))
                }

                val market: Market = MatchGrouper.createMarket(app, sport)
                championship.market = market
                announce.championship = championship
            }

            announces?.add(announce)
        }

        // Requests the ids collected above, one per announce in order, duplicates included.
        requestMatches(matchIds, 144, false, true, true, true)
        mutableAnnounces.value = announces
    }

    val announcesLiveData: LiveData<List<Announce>?> get() = mutableAnnounces

    /**
     * The list itself is unchanged, but setting it again notifies observers after the base class
     * has handled the update.
     */
    override fun onMatchesUpdated(newMatchesById: IntResourceMap<Match>) {
        super.onMatchesUpdated(newMatchesById)
        mutableAnnounces.value = announces
    }

    /**
     * Each call subscribes and adds both sources with new observers, so a second call while the
     * sources are still attached makes addSource throw.
     */
    fun loadTopBanner() {
        subscribeToUpdates()

        val eventsLoadFinished: MutableLiveData<Boolean> =
                AppLiveData.getInstance().connectedFlag

        // Publish once both the announces and the events-loaded flag are available, then stop observing.
        mutableAnnounces.addSource(AppLiveData.getInstance().announces) {

            // Whichever source fires last finds the other already set. It publishes once and
            // detaches both sources, so later changes are ignored.
            if (eventsLoadFinished.value == true) {
                if (it != null) {
                    publishAnnounces(it)
                    mutableAnnounces.removeSource(eventsLoadFinished)
                    mutableAnnounces.removeSource(AppLiveData.getInstance().announces)
                }
            }
        }


        mutableAnnounces.addSource(eventsLoadFinished) {
            if (AppLiveData.getInstance().announces.value != null) {
                // Here it is the flag's Boolean; false keeps both sources attached and waiting.
                if (it) {
                    publishAnnounces(AppLiveData.getInstance().announces.value)
                    mutableAnnounces.removeSource(AppLiveData.getInstance().announces)
                    mutableAnnounces.removeSource(eventsLoadFinished)
                }
            }
        }
    }

}
