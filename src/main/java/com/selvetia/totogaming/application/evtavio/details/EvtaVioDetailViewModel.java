/*
 * Loads the bets and cashout history of one order and turns them into the item list that the
 * detail adapter shows. loadOrderDetails remembers the order and starts an Rx chain. The chain
 * moves bets with sport id 0 into order fields, keeps the sport bets, groups them by fill time,
 * and sorts each group by sport and the groups newest first. Neighbouring groups are then compared
 * to set each bet's redact status. The newest group is posted to resultLiveData with the order
 * header and, for partial cashouts, a cashout summary; the older groups are kept for getBetGroups.
 * loadCoupon separately fetches stakes and forwards them to the coupon listener.
 */
package com.selvetia.totogaming.application.evtavio.details;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.evtavio.ChequeRedactBaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.GetUserCouponRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.OrderBetsWithCashoutHistory;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import io.reactivex.Single;

import io.reactivex.flowables.GroupedFlowable;

import app.bets.StakesListener;
import app.bets.JalveDorResponse;

import api.ApiClient;
import api.BettingApiProvider;

public final class EvtaVioDetailViewModel extends ChequeRedactBaseViewModel {
    /**
     * Stored in doOnSuccess before the success filter, so showFirstGroup can build the cashout
     * summary; a failed response is stored too.
     */
    private ResponseData<OrderBetsWithCashoutHistory> orderBetsResponse;
    /**
     * Created lazily by getResultLiveData and dropped by reset; after a reset, the next call makes
     * a new instance that earlier observers are not attached to.
     */
    private MutableLiveData<List<BaseResponse>> resultLiveData;
    @Nullable
    private StakesListener couponListener;
    @Nullable
    private Order selectedOrder;
    /**
     * Holds the groups after the newest one, newest first; it is set on the main thread when the
     * chain finishes.
     */
    private List<List<OrderBet>> betGroups;

    private void onCouponLoaded(final ResponseData responseData) {
        setLoading(false);
        if (couponListener != null) {
            // The response data is cast to JalveDorResponse, and its stakes are forwarded only
            // when a listener is set.
            couponListener.onStakesUpdated(((JalveDorResponse) responseData.getData()).getStakes());
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private List<OrderBet> extractBonusBets(final Order order, final List<OrderBet> orderBets) {
        final int lastPosition;
        if (orderBets.size() == 1) {
            order.setTotalOdd(orderBets.get(0).getFactor());
            return orderBets;
        } else {
            lastPosition = orderBets.size() - 1;
        }

        OrderBet bet;
        // Walking backwards lets remove(i) run without shifting elements not yet visited; when
        // several bets write the same field, the one with the lowest index writes last and wins.
        for (int i = lastPosition; i >= 0; i--) {
            bet = orderBets.get(i);
            if (bet != null && bet.getSportId() == 0) {
                if (TextUtils.isEmpty(bet.getEventName().trim())) {
                    order.setTotalOdd(bet.getFactor());
                } else {
                    order.setBonusName(bet.getStakeTypeName());
                    order.setBonusNameRes(getBonusTypeResId(bet.getBonusType()));
                    order.setBonusFactor(bet.getFactor());
                    order.setBonusType(bet.getBonusType());
                }
                orderBets.remove(i);
            }
        }
        return orderBets;
    }

    private void onOrderBetsLoaded(final ResponseData responseData) {
        // Loading is cleared here as well, so it is cleared even when the later steps emit
        // nothing.
        orderBetsResponse = responseData;
        setLoading(false);
    }

    private static List<OrderBet> extractOrderBets(final ResponseData responseData) {
        return ((OrderBetsWithCashoutHistory) responseData.getData()).getOrderBetsList();
    }

    private void onLoadError(final Throwable error) {
        setLoading(false);
    }

    @NonNull
    private static Single<List<OrderBet>> sortBySport(final GroupedFlowable source) {
        // Sorts one fill-time group by sport id in ascending order, so groupBetsBySport finds each
        // sport's bets next to each other.
        return source.toSortedList((Comparator<OrderBet>) (first, second) -> Integer.compare(first.getSportId(), second.getSportId()));
    }

    private static int compareByFillDateDesc(final List first, final List second) {
        // Compares the first bet of each group with the arguments swapped, which puts the newest
        // fill time first; groupBy emits only non-empty groups, so get(0) exists.
        return DateUtils.parseIsoDate(((OrderBet) second.get(0)).getFillDateTime())
                .compareTo(DateUtils.parseIsoDate(((OrderBet) first.get(0)).getFillDateTime()));
    }

    @NonNull
    private List<OrderBet> prepareBets(@NonNull final Order order, final List<OrderBet> bets) {
        return extractBonusBets(order, bets);
    }

    @NonNull
    private List showFirstGroup(final Order order, @NonNull final List items) {
        if (!items.isEmpty()) {
            showBetDetails((List<OrderBet>) items.get(0), orderBetsResponse, order);
            items.remove(0);
        }
        return items;
    }

    private void setBetGroups(@NonNull final List<List<OrderBet>> groups) {
        betGroups = groups;
    }

    @Nullable
    public List<List<OrderBet>> getBetGroups() {
        // Returns an empty list before the first load finishes.
        return betGroups == null ? Collections.emptyList() : betGroups;
    }

    /**
     * Visits neighbouring pairs (g0,g1), (g1,g2), and so on. In each pair, bets of the newer group
     * get status 3 or 1, and bets of the older group missing from the newer one get 2. The next
     * pair then rewrites the older group with 3 or 1, so only the oldest group keeps any 2 marks.
     * A single group is left unchanged.
     */
    private List<List<OrderBet>> processBetGroups(@NonNull final List<List<OrderBet>> groups) {
        if (groups.size() > 1) {
            final ListIterator<List<OrderBet>> listIterator = groups.listIterator();
            List<OrderBet> first;
            List<OrderBet> second;
            while (listIterator.hasNext()) {
                first = listIterator.next();
                if (!listIterator.hasNext()) {
                    break;
                }
                second = listIterator.next();
                updateBetRedactStatus(second, first);
                markUnmatchedBets(first, second);
                // Steps back one place so the next loop starts with this pair's second group as
                // its first.
                listIterator.previous();
            }
        }
        return groups;
    }

    private void updateBetRedactStatus(@NonNull final List<OrderBet> femBets,
                                       @NonNull final List<OrderBet> matchBets) {
        for (OrderBet bet : matchBets) {
            // Every bet in matchBets is set, to 3 when femBets has the same event and to 1
            // otherwise.
            if (hasMatchingEvent(bet.getChampionshipId(), bet.getEventName(), femBets)) {
                bet.setChequeRedactStatus(3);
            } else {
                bet.setChequeRedactStatus(1);
            }
        }
    }

    private boolean hasMatchingEvent(final int championshipId,
                                     @NonNull final String eventName,
                                     @NonNull final List<OrderBet> orderBets) {
        for (OrderBet bet : orderBets) {
            // A match needs both the same championship id and an equal event name.
            if (bet.getChampionshipId() == championshipId && bet.getEventName().equals(eventName)) {
                return true;
            }
        }
        return false;
    }

    private void markUnmatchedBets(@NonNull final List<OrderBet> femBets,
                                   @NonNull final List<OrderBet> matchBets) {
        for (OrderBet bet : matchBets) {
            if (!hasMatchingEvent(bet.getChampionshipId(), bet.getEventName(), femBets)) {
                // Only unmatched bets change to 2; matched bets keep the status they already had.
                bet.setChequeRedactStatus(2);
            }
        }
    }

    private static boolean isSportBet(@NonNull final OrderBet orderBet) {
        // Also drops a lone sport-id-0 bet, which extractBonusBets returns without removing it.
        return orderBet.getSportId() != 0;
    }

    private static Date getFillDate(@NonNull final OrderBet orderBet) {
        // Used as the groupBy key, so bets whose parsed fill times are equal Dates form one group.
        return DateUtils.parseIsoDate(orderBet.getFillDateTime());
    }

    private void showBetDetails(@NonNull final List<OrderBet> bets,
                                final ResponseData<OrderBetsWithCashoutHistory> response,
                                final Order selectedOrder) {
        // The resulting list is ordered as order header, then an optional cashout summary, then
        // each sport header followed by its bets.
        final List<BaseResponse> items = groupBetsBySport(bets);

        items.add(0, selectedOrder);

        // Reset before the scan so a true value from an earlier load does not carry over; any bet
        // with order status 1 turns it back on.
        selectedOrder.setRepeatBetEnabled(false);
        for (int i = 0; i < bets.size(); i++) {
            if (bets.get(i).getOrderStatus() == 1) {
                selectedOrder.setRepeatBetEnabled(true);
                break;
            }
        }

        if (response != null && selectedOrder.isPartialCashout()) {
            // Index 1 puts the summary right after the order header.
            items.add(1, buildCashoutSummary(response.getData()));
        }

        // postValue can be called off the main thread, and this step runs in the chain before
        // observeOn.
        getResultLiveData().postValue(items);

        setLoading(false);
    }

    @Nullable
    private BaseResponse buildCashoutSummary(final OrderBetsWithCashoutHistory cashout) {
        final List<CashoutHistory> cashouts = cashout.getCashoutList();
        final CashoutHistory cashoutWinInfo = new CashoutHistory();

        if (cashouts != null && !cashouts.isEmpty()) {
            double usedAmount = 0.0;
            double cashoutAmount = 0.0;

            for (CashoutHistory cashoutHistory : cashouts) {
                usedAmount += cashoutHistory.getUsedAmount();
                cashoutAmount += cashoutHistory.getCashoutAmount();
            }

            cashoutWinInfo.setPossibleWinning(cashout.getPossibleWin());
            cashoutWinInfo.setRemainingOrderAmount(cashouts.get(cashouts.size() - 1).getRemainingOrderAmount());
            cashoutWinInfo.setUsedAmount(usedAmount);
            cashoutWinInfo.setCashoutAmount(cashoutAmount);
            cashoutWinInfo.setCashoutHistoryList(cashouts);
        }
        return cashoutWinInfo;
    }

    /**
     * Group bet by sport with {@code OrderBetGroup} and set in to List collection
     * {@link BaseResponse}
     *
     * @param bets the bets to group
     * @return List Collection with each group followed by its bets
     */
    @NonNull
    private List<BaseResponse> groupBetsBySport(@NonNull final List<OrderBet> bets) {
        // Adds a header only when the sport id changes from the previous bet. For example, sports
        // [1,1,4] give [group 1, bet, bet, group 4, bet], so the input must be sorted by sport.
        List<BaseResponse> itemList = new ArrayList<>();
        OrderBetGroup orderBetGroup = new OrderBetGroup();
        for (OrderBet orderBet : bets) {
            if (orderBetGroup.getSportId() != orderBet.getSportId()) {
                orderBetGroup = new OrderBetGroup();
                orderBetGroup.setSportId(orderBet.getSportId());
                orderBetGroup.setSportName(orderBet.getSportName());
                itemList.add(orderBetGroup);
            }
            itemList.add(orderBet);
        }
        return itemList;
    }

    private int getBonusTypeResId(final int bonusType) {
        // Bonus types without a case here map to the unknown label.
        switch (bonusType) {
            case 1:
                return R.string.bet_detail_label_text_multi_bet_benefit;
            case 5:
                return R.string.bet_detail_title_bet_possible_cashback;
            case 7:
                return R.string.bet_detail_label_text_accumulated;
            default:
                return R.string.bonus_unknown;
        }
    }

    public EvtaVioDetailViewModel(@NonNull final Application application) {
        super(application);
    }

    @SuppressWarnings("unchecked")
    private void loadOrderBets(@NonNull final GetUserOrderBetsRequest orderBetsRequest, @NonNull final Order order) {
        // When the response is unsuccessful, the filter empties the stream, toSortedList emits an
        // empty list, nothing is shown, and betGroups becomes empty.
        addDisposable(ApiClient.getAccountService()
                .getOrderBetsWithCashoutHistory(orderBetsRequest)
                .doOnSuccess(responseData -> EvtaVioDetailViewModel.this.onOrderBetsLoaded(responseData))
                .filter(ResponseData::isSuccess)
                .map(EvtaVioDetailViewModel::extractOrderBets)
                .map(orderBets -> EvtaVioDetailViewModel.this.prepareBets(order, orderBets))
                .toFlowable()
                .flatMap(io.reactivex.Flowable::fromIterable)
                .filter(EvtaVioDetailViewModel::isSportBet)
                .groupBy(EvtaVioDetailViewModel::getFillDate)
                .map(EvtaVioDetailViewModel::sortBySport)
                .flatMap(Single::toFlowable)
                .toSortedList(EvtaVioDetailViewModel::compareByFillDateDesc)
                .map(groups -> EvtaVioDetailViewModel.this.processBetGroups(groups))
                .map(items -> EvtaVioDetailViewModel.this.showFirstGroup(order, items))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(groups -> setBetGroups(groups), throwable -> EvtaVioDetailViewModel.this.onLoadError(throwable))
        );
    }

    void loadCoupon(@NonNull final Order order) {
        // The request uses the order number parsed as a long and negated; Long.parseLong throws
        // NumberFormatException for a non-numeric number.
        execute(BettingApiProvider.getBettingApi().getCouponByBetNumber(new GetUserCouponRequest(-Long.parseLong(order.getOrderNumber()), order.getGameType())),
                responseData -> onCouponLoaded(responseData));
    }

    public void loadOrderDetails(@NonNull final Order order) {
        // Kept so onBetPlusClicked can reload the same order.
        selectedOrder = order;
        loadOrderBets(new GetUserOrderBetsRequest(order.getOrderNumber(), order.getGameType(), order.getBetNumber()), order);
    }

    MutableLiveData<List<BaseResponse>> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    public void onBetPlusClicked() {
        if (selectedOrder != null) {
            setLoading(true);
            // The adapter shows the edited icon for bet-plus orders, so the flag is set before the
            // reload posts a new list.
            selectedOrder.setBetPlus(true);
            loadOrderDetails(selectedOrder);
        }
    }

    /**
     * Clears only the selected order and the live data; betGroups and couponListener stay as they
     * are.
     */
    public void reset() {
        selectedOrder = null;
        resultLiveData = null;
    }

    void setCouponListener(@Nullable final StakesListener listener) {
        couponListener = listener;
    }

    @Override
    public void removeObservers(@NonNull final LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // getResultLiveData may create a new instance here just to remove observers from it.
        getResultLiveData().removeObservers(lifecycleOwner);
    }
}
