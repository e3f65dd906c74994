/*
 * Supplies the order-history fragments with order lists and per-order bets, on top of the redact
 * check it inherits. loadOrders fires the orders request and the tax-rules request independently.
 * Orders are filtered by mode and posted to ordersData, and tax rules go into the TaxCalculator
 * singleton. loadOrderBets fetches an order's bets and groups them by fill date, then keeps the
 * newest group. It moves that group's summary entries onto the Order and posts the rest to
 * betsData, switching loading on at the start and off on completion or error.
 */
package com.selvetia.totogaming.application.evtavio;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import app.tax.TaxCalculator;
import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.DateUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class EvtaVioViewModel extends ChequeRedactBaseViewModel {

    /**
     * filterOrders posts to this field directly, so getOrdersData must have been called first, as
     * the fragment does when it observes.
     */
    private MutableLiveData<List<Order>> ordersData;
    private MutableLiveData<List<OrderBet>> betsData;

    public EvtaVioViewModel(Application application) {
        super(application);
    }

    /**
     * A null order is ignored without touching the loading state.
     */
    void loadOrderBets(Order order) {
        if (order != null) {
            setLoading(true);
            final GetUserOrderBetsRequest request = new GetUserOrderBetsRequest(
                    order.getOrderNumber(), order.getGameType(), order.getBetNumber());
            requestBetsWithBonusStakes(order, request);
        }
    }

    public void loadOrders(UserOrderPayload payload, boolean forCashout) {
        // The two requests are independent, so tax rules may be stored before or after the order
        // list arrives.
        requestOrdersList(payload, forCashout);
        requestTaxRules();
    }

    MutableLiveData<List<Order>> getOrdersData() {
        if (ordersData == null) {
            ordersData = new MutableLiveData<>();
        }
        return ordersData;
    }

    MutableLiveData<List<OrderBet>> getBetsData() {
        if (betsData == null) {
            betsData = new MutableLiveData<>();
        }
        return betsData;
    }

    private void requestOrdersList(UserOrderPayload payload, boolean forCashout) {
        // Request errors are swallowed, so the list keeps its previous value and no message is
        // shown.
        subscribeWithErrors(ApiClient.getAccountService().getUserOrders(payload),
                responseData -> filterOrders(forCashout, responseData), e -> ignoreError());
    }

    private void filterOrders(boolean forCashout, ResponseData<List<Order>> response) {
        // Filtering happens only on success. For example, with forCashout false an order with
        // status id 1 is removed, and with true any order whose isCashout is set is removed. A
        // failed response is posted as received, and the fragment skips a null list.
        if (response.isSuccess()) {
            Iterator<Order> iterator = response.getData().iterator();
            while (iterator.hasNext()) {
                Order order = iterator.next();
                if (!forCashout && order.getOrderStatusId() == 1) {
                    iterator.remove();
                } else if (forCashout && order.isCashout()) {
                    iterator.remove();
                }
            }
        }
        ordersData.postValue(response.getData());
    }

    private void requestTaxRules() {
        execute(ApiClient.getAccountService().getTaxRules(), EvtaVioViewModel::storeTaxRules);
    }

    private static void storeTaxRules(ResponseData<BetTax> response) {
        // An empty rule list leaves any rules stored earlier in place.
        if (response.isSuccess() && !response.getData().getTaxRules().isEmpty()) {
            TaxCalculator.getInstance().setTaxRules(response.getData().getTaxRules());
        }
    }

    /**
     * Loads the order's bets, groups them by fill date with each group sorted by sport,
     * newest group first, and applies the first group to the order.
     */
    private void requestBetsWithBonusStakes(Order order, GetUserOrderBetsRequest betsRequest) {
        // A failed response is filtered out, so the chain emits an empty list and only
        // onBetsProcessed clears loading. Bets are grouped by their parsed fill date. For example,
        // two bets filled at time A and three at a later time B form two groups, each sorted by
        // sport id. The groups are ordered by their first element's date, newest first, so group 0
        // is B.
        addDisposable(ApiClient.getAccountService().getOrderBetsWithCashoutHistory(betsRequest)
                .filter(ResponseData::isSuccess)
                .map(response -> response.getData().getOrderBetsList())
                .toFlowable()
                .flatMap(io.reactivex.Flowable::fromIterable)
                .groupBy(orderBet -> DateUtils.parseIsoDate(orderBet.getFillDateTime()))
                .map(group -> group.toSortedList((Comparator<OrderBet>) (first, second) ->
                        Integer.compare(first.getSportId(), second.getSportId())))
                .flatMap(io.reactivex.Single::toFlowable)
                .toSortedList((first, second) -> DateUtils.parseIsoDate(second.get(0).getFillDateTime())
                        .compareTo(DateUtils.parseIsoDate(first.get(0).getFillDateTime())))
                .map(orderBets -> processBets(order, orderBets))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onBetsProcessed, e -> setLoading(false)));
    }

    /**
     * This step sits before observeOn, so it runs on the request's thread, which is why
     * applyFirstBetGroup uses postValue.
     */
    private List<List<OrderBet>> processBets(Order order, List<List<OrderBet>> groupedOrderBets) {
        if (!CollectionUtils.isNullOrEmptyList(groupedOrderBets)) {
            applyFirstBetGroup(order, groupedOrderBets);
        }
        return groupedOrderBets;
    }

    /**
     * Loading is also cleared here for the empty case, where applyFirstBetGroup never runs.
     */
    private void onBetsProcessed(List<List<OrderBet>> groupedOrderBets) {
        setLoading(false);
    }

    private void applyFirstBetGroup(Order order, List<List<OrderBet>> groupedOrderBets) {
        // Only the newest fill-date group is used, and later groups are discarded.
        final List<OrderBet> orderBets = groupedOrderBets.get(0);
        applyTotalOdds(order, orderBets);
        getBetsData().postValue(orderBets);
        setLoading(false);
    }

    /**
     * Moves the odd/bonus values of the sport-less entries onto the order and removes those entries.
     */
    private void applyTotalOdds(Order order, List<OrderBet> orderBets) {
        // A single entry gives its factor as the total odd and stays in the list.
        if (orderBets.size() == 1) {
            order.setTotalOdd(orderBets.get(0).getFactor());
        } else {
            // The loop walks backwards so that remove(i) never shifts an entry that has not been
            // visited yet. For example, with entries for sport 5, sport 0 with a blank event name
            // and sport 0 named as a bonus, the third sets the bonus fields and the second sets
            // the total odd. Both are removed, leaving only the sport 5 entry.
            for (int i = orderBets.size() - 1; i >= 0; i--) {
                final OrderBet orderBet = orderBets.get(i);
                if (orderBet != null && orderBet.getSportId() == 0) {
                    if (TextUtils.isEmpty(orderBet.getEventName().trim())) {
                        order.setTotalOdd(orderBet.getFactor());
                    } else {
                        order.setBonusName(orderBet.getStakeFullName());
                        order.setBonusFactor(orderBet.getFactor());
                        order.setBonusType(orderBet.getBonusType());
                    }
                    orderBets.remove(i);
                }
            }
        }
    }

    private static void ignoreError() {
        // Ignore
    }

    @Override
    protected void showError(String message) {
        // A failed redact check is turned into a posted result with the cashout label and status
        // 8, instead of the base error display.
        postResult(ApiResponse.newBuilder()
                .withResultCode(R.string.cashout_label)
                .withMessage(message)
                .withStatus(8)
                .build());
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getOrdersData().removeObservers(owner);
        getBetsData().removeObservers(owner);
    }

}
