/*
 * Issues account, notification, lottery and analytics requests through the base class's execute
 * helper, and exposes their results as LiveData streams. Creating the view model immediately
 * requests exchanger symbols, and that result goes into the shared AppConfig singleton rather than
 * a stream. Unseen lotteries take two chained requests: the popup list, then a URL map attached to
 * every entry before the list is published. Several methods first check AppConfig state such as
 * generalConfig, userData or guest mode, and do nothing when it is missing.
 */
package com.selvetia.totogaming.application.home.viewmodel

import app.analytics.AppAnalytics
import app.analytics.BetEventParams
import android.app.Application
import android.content.Context
import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import api.PaymentApiFactory
import api.RemoteApiProvider
import com.Jambobet.sport.R
import com.selvetia.totogaming.base.viewmodel.BaseViewModel
import com.selvetia.totogaming.model.rest.data.request.account.lottery.LotteryPopupSeen
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationStatePayload
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType
import com.selvetia.totogaming.model.rest.data.request.account.profile.ClientAppDataPayload
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData
import com.selvetia.totogaming.model.rest.data.response.ResponseData
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse
import app.core.AppConfig
import app.core.AppLiveData
import app.core.AppPreferences
import event.Event
import app.util.ApiResponse
import app.util.CollectionUtils
import app.util.UrlProvider
import app.util.UserStatus

class UserViewModel(app: Application) : BaseViewModel(app) {
    private val application: Application = app
    /**
     * Each backing stream is created lazily on first access, so a stream no caller touches is
     * never allocated.
     */
    private val booleanState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val unseenLotteriesState: MutableLiveData<List<LotteryUnseenResponse>> by lazy { MutableLiveData() }
    private val releaseNotesState: MutableLiveData<List<ReleaseNoteData>> by lazy { MutableLiveData() }
    /**
     * The pair carries whether the request came from the splash screen, together with the response
     * body, which may be null.
     */
    private val betLossState: MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse?>?>> by lazy { MutableLiveData() }
    private val clientStatusState: MutableLiveData<ClientStatusResponse> by lazy { MutableLiveData() }

    /**
     * This getter, releaseNotes and betLossStateLiveData return the mutable stream itself, so
     * callers can also write to it; unseenLotteries and clientStatus expose read-only views.
     */
    val booleanStateLiveData: MutableLiveData<Boolean>
        get() = booleanState

    val unseenLotteries: LiveData<List<LotteryUnseenResponse>>
        get() = unseenLotteriesState

    val releaseNotes: MutableLiveData<List<ReleaseNoteData>>
        get() = releaseNotesState

    val clientStatus: LiveData<ClientStatusResponse>
        get() = clientStatusState

    val betLossStateLiveData: MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse?>?>>
        get() = betLossState

    /**
     * Runs once per instance, so exchanger symbols are requested again each time a new
     * UserViewModel is created.
     */
    init {
        fetchExchangerTypes()
    }

    fun postFormattedMessage(
        message: String?,
        arg1: String?, arg2: String?, arg3: String?
    ) {
        // The message must not be null, or the !! throws before anything is posted. For example,
        // "%s of %s" with arg1 "2" and arg2 "5" gives "2 of 5", and String.format ignores the
        // unused third argument.
        errorLiveData.postValue(Event(ApiResponse.newBuilder()
            .withStatus(4)
            .withErrorMessage(String.format(message!!,
                arg1,
                arg2,
                arg3))
            .build()))
    }

    private fun fetchExchangerTypes() {
        execute(RemoteApiProvider.getRemoteApi()
            .getExchangerSymbols()) { exchangerTypeResponseData: ResponseData<List<ExchangerType>> ->
            if (exchangerTypeResponseData.isSuccessPlatform) {
                // Only a platform success replaces the shared exchangers; a failed response leaves
                // the previous value in place.
                AppConfig.getInstance().exchangers = exchangerTypeResponseData.data
            }
        }
    }

    /**
     * Called only from fetchUnseenLotteries, and only with a non-empty list.
     */
    private fun mapPrineVexWin(unseenLotteries: List<LotteryUnseenResponse>) {
        if (AppConfig.getInstance().generalConfig != null) {
            val generalConfig = AppConfig.getInstance().generalConfig
            // The unseen lotteries are published only after the win map arrives, so observers
            // never see a list whose prineVexWin is unset. When generalConfig is null nothing is
            // published at all.
            execute(ApiClient.getAccountService()
                .fetchUrlMap(generalConfig!!.urls.prineVexWin)) { map: LinkedHashMap<Int, String>? ->
                for (unseenLottery: LotteryUnseenResponse in unseenLotteries) {
                    // Every entry gets the same map instance, and that map may be null.
                    unseenLottery.prineVexWin = map
                }
                // setValue is used here instead of postValue as in the other callbacks, and
                // LiveData allows setValue only on the main thread.
                unseenLotteriesState.setValue(unseenLotteries)
            }
        }
    }

    /**
     * Always returns Unit at once, because the request is asynchronous; the outcome shows only
     * through unseenLotteries.
     */
    fun fetchUnseenLotteries(): Unit? {
        execute(ApiClient.getAccountService().getLotteryUnseenPopups())
        { listResponseData: ResponseData<List<LotteryUnseenResponse>> ->
            if (listResponseData.isSuccess && !CollectionUtils.isNullOrEmptyList(listResponseData.data)) {
                mapPrineVexWin(listResponseData.data)
            }
        }
        return Unit
    }

    fun showHomeDialog(context: Context) {
        // Notes are fetched only when generalConfig is loaded and the preference allows them; the
        // URL is built from the passed context.
        if (AppConfig.getInstance().generalConfig != null && AppPreferences.isShowNotes()) {
            execute(PaymentApiFactory.createPaymentApi().getReleaseNotes(UrlProvider.whatsNewUrl(context)))
            { notes: List<ReleaseNoteData> -> releaseNotesState.postValue(notes) }
        }
    }

    fun fetchNotificationCount() {
        if (AppConfig.getInstance().isGuestMode) {
            execute(RemoteApiProvider.getRemoteApi().getPushNotifications(NotificationPayload(
                null, null, null, 1, 1
            ))) { data: ResponseData<NotificationHistoryModel> ->
                if (data.isSuccessPlatform) {
                    // Only totalUnread is read from the response; it goes to the app-wide count
                    // that other screens also observe.
                    AppLiveData.getInstance().selectedCount.postValue(data.data.totalUnread)
                }
            }
        }
    }

    fun fetchBetLossSummary(isFromSplash: Boolean) {
        execute(RemoteApiProvider.getRemoteApi().getBetLossAmount())
        { data: ResponseData<ClientBetLossResponse> ->
            if (data.isSuccessPlatform) {
                // android.util.Pair is used here; the flag lets an observer tell a
                // splash-triggered result from later calls.
                betLossState.postValue(Event(Pair.create(isFromSplash, data.data)))
            }
        }
    }

    fun doNothing() {}

    fun updateNotificationState(stateId: String?, clientName: String?) {
        // A null stateId sends nothing, and the server response is discarded in both cases.
        if (stateId != null) {
            execute(RemoteApiProvider.getRemoteApi()
                .updatePushNotificationState(NotificationStatePayload(clientName, 6, stateId))
            ) { _: ResponseData<*>? -> }
        }
    }

    fun logoutOnServer() {
        // The empty callback means a failed logout request is never reported to the caller.
        execute(RemoteApiProvider.getRemoteApi().logout(HashMap<String?, String>())) { _: ResponseData<*>? ->
        }
    }

    fun saveClientAppData(fcmToken: String?) {
        val userData = AppConfig.getInstance().userData
        // Both the notification-history flag and loaded user data are required; the token is sent
        // as given, even if null.
        if (UserStatus.isNotificationHistoryShown() && userData != null) {
            execute(RemoteApiProvider.getRemoteApi().updateAppData(ClientAppDataPayload(
                fcmToken,
                userData.getId()
            ))) { _: ResponseData<*>? -> }
        }
    }

    fun logFirstDeposit(context: Context) {
        val userData = AppConfig.getInstance().userData
        if (userData != null) {
            val userBalanceDetails = userData.userBalanceDetails
            // Missing balance details are logged as 0.0, while missing user data means nothing is
            // logged at all.
            AppAnalytics.logFirstDeposit(context,
                if (userBalanceDetails != null) userBalanceDetails.balance else 0.0)
        }
    }

    fun markLotteryPopupSeen(lotteryId: Int) {
        execute(ApiClient.getAccountService().setLotteryPopupSeen(LotteryPopupSeen(lotteryId))) { }
    }

    fun setQuickLoginConfigured(isEnabled: Boolean) {
        // Passes the application rather than an activity context, so the call does not depend on
        // any screen's lifecycle.
        AppConfig.getInstance().setQuickLoginConfigured(application, isEnabled)
    }

    fun trackLoginOption(position: Int) {
        // The position indexes the analytics string array, so an out-of-range position throws
        // before the option is saved. For example, position 0 logs the first entry and then stores
        // 0.
        AppAnalytics.logLoginOptionChoose(BetEventParams.newBuilder()
            .setLoginOption(application.resources
                .getStringArray(R.array.login_options_for_analytics)[position])
            .build())
        AppConfig.getInstance().setLoginOption(application, position)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        // Observers for this owner are removed from the unseen lotteries, release notes and shared
        // unread count streams after the base class removal, so later values on them reach this
        // owner only if it observes again.
        super.removeObservers(owner)
        // Detach the owner from the shared state so it stops receiving updates.
        unseenLotteries.removeObservers(owner)
        releaseNotes.removeObservers(owner)
        AppLiveData.getInstance().selectedCount.removeObservers(owner)
    }
}
