package com.selvetia.totogaming.application.withdrawal;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.BetShopItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;

import app.core.AppConfig;
import app.payment2.PaymentParams;
import app.util.ApiResponse;
import app.util.ErrorMessages;

import api.ConfigurationApiFactory;
import api.PaymentApiFactory;
import api.PaymentsApiFactory;
import api.RemoteApiProvider;

import io.reactivex.Single;

import event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Withdrawal form state for partner payment flows. Lazily created holders let observers subscribe
 * before any request has run.
 */
public final class WithdrawalPartnerViewModel extends PaymentViewModel {
    private MutableLiveData<Boolean> pendingEvent;
    private MutableLiveData<Boolean> restrictedEvent;
    private MutableLiveData<ClientBalance> balanceData;
    private MutableLiveData<MakePaymentResponse> paymentResult;

    public WithdrawalPartnerViewModel(Application application) {
        super(application);
    }

    /**
     * Loads payment items from the given URL and builds chooser entries for the specified field.
     *
     * @param url the items URL.
     * @param fields the field configuration requesting the items.
     */
    private void fetchPartnerItems(String url, PaymentFields fields) {
        // Loading errors are only printed, so the chooser stays unchanged when the request fails.
        subscribeWithErrors(PaymentApiFactory.createPaymentApi().getAdditionalParameters(url),
                list -> buildPaymentChooseItems(fields, list),
                Throwable::printStackTrace);
    }

    /**
     * Publishes a success confirmation for a withdrawal.
     *
     * @param message the message to show, if any.
     */
    private void showSuccessDialog(String message) {
        // An empty message posts nothing, so no dialog appears without text.
        if (!TextUtils.isEmpty(message)) {
            postResult(ApiResponse.newBuilder()
                    .withCode(R.string.text_withdrawal_success)
                    .withMessage(message)
                    .withResultCode(R.string.text_withdraw)
                    .withStatus(4)
                    .build());
        }
    }

    /**
     * Stores the refreshed client balance when the API call succeeds.
     *
     * @param data the balance response.
     */
    private void updateBalance(ResponseData data) {
        // On a failed response the previous balance is kept unchanged.
        if (data.isSuccessPlatform()) {
            getBalanceData().postValue((ClientBalance) data.getData());
        }
    }

    /**
     * Opens the deposit page.
     */
    private void openDeposit() {
        getNavigationLiveData().postValue(R.id.action_deposit);
    }

    /**
     * Handles the submitted withdrawal response.
     *
     * @param showMessage whether successful submission should show a success message.
     * @param data the endpoint response.
     */
    private void handleWithdrawalResponse(boolean showMessage, ResponseData data) {
        // Loading is cleared first so every branch below, including the early return for 148,
        // leaves the spinner off.
        setLoading(false);
        if (data.isSuccessPlatform()) {
            if (showMessage) {
                showSuccessDialog(getApplication().getString(R.string.text_withdrawal_success));
            }

            // The result is posted even when no success message is shown, and payment parameters
            // are reset only after a successful submission.
            getPaymentResult().postValue((MakePaymentResponse) data.getData());
            PaymentParams.reset();
        } else {
            // Result 148 raises only the restricted event and skips the error dialog.
            if (data.getResult() == 148) {
                getRestrictedEvent().setValue(true);
                return;
            }

            // Result 168 raises the pending event and shows no dialog either.
            String message = ErrorMessages.getMessage(data.getResult());
            if (data.getResult() == 168) {
                getPendingEvent().setValue(true);
            } else {
                String translated = AppConfig.getInstance()
                        .translate(message);
                // When no mapped message exists, the response's description list is shown;
                // otherwise the translated mapped message is used.
                message = TextUtils.isEmpty(message)
                        ? (data.getDescList())
                        : translated;
                // The dialog's action button routes to the deposit page through openDeposit.
                getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                        .withStatus(8)
                        .withMessage(message)
                        .withResultCode(R.string.title_online_withdrawal_methods)
                        .withExtra(R.string.label_deposit)
                        .withType(1)
                        .withSource(this::openDeposit)
                        .build()));
            }
        }
    }

    /**
     * Accepts bet shop entries in the current currency.
     */
    private static boolean isSameCurrency(BetShopItem betShopItem) {
        // The bet shop currency is the receiver of equals, so a null currency id throws instead of
        // filtering the item out.
        return betShopItem.getCurrencyId().equals(AppConfig.getCurrencyCode());
    }

    /**
     * Converts a bet shop entry to a chooser item composed of its name and address.
     */
    private static PaymentChooseItem toChooseItem(BetShopItem betShopItem) {
        // For example, a shop named "North" at "Main St" is shown as "North ( Main St )".
        return new PaymentChooseItem(betShopItem.getId(),
                String.format("%s ( %s )",
                        betShopItem.getName(),
                        betShopItem.getAddress()));
    }

    /**
     * Sorts chooser entries alphabetically by visible title.
     */
    private static int compareByTitle(PaymentChooseItem a, PaymentChooseItem b) {
        return a.getTitle().compareTo(b.getTitle());
    }

    /**
     * Publishes the generated partner list for the originating field action.
     */
    private void postPartnerList(PaymentFields fields, List<PaymentChooseItem> paymentChooseItems) {
        // The list is keyed by the field's action so the view can match it to the field that asked
        // for it.
        getChooseItemsData().setValue(new Pair<>(fields.getAction(), paymentChooseItems));
    }

    /**
     * Maps bet shop results in the current currency to chooser entries sorted by title.
     */
    private void handleBetShopResponse(PaymentFields fields, ResponseData data) {
        // A null or failed response publishes nothing, leaving any earlier list in place.
        if (data != null && data.isSuccessPlatform()) {
            addDisposable(
                    io.reactivex.Flowable.fromIterable((Iterable<BetShopItem>) data.getData())
                            .filter(WithdrawalPartnerViewModel::isSameCurrency)
                            .map(WithdrawalPartnerViewModel::toChooseItem)
                            .toSortedList(WithdrawalPartnerViewModel::compareByTitle)
                            .subscribe(items -> postPartnerList(fields, items)));
        }
    }

    /**
     * Converts bank service response models to payment chooser entries.
     */
    private void buildPaymentChooseItems(PaymentFields fields, List<AdditionalParameterItem> items) {
        // A null list publishes nothing, but an empty list publishes an empty chooser.
        if (items != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (AdditionalParameterItem item : items) {
                paymentChooseItems.add(new PaymentChooseItem(item.getBankCode(), item.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(fields.getAction(), paymentChooseItems));
        }
    }

    /**
     * Loads available bet shops for a field that needs selectable shop items.
     *
     * @param fields the field configuration requesting the item list.
     */
    public void loadBetShops(PaymentFields fields) {
        subscribeWithErrors(ConfigurationApiFactory.createConfigurationApi().getBetShops(),
                response -> handleBetShopResponse(fields, response),
                Throwable::printStackTrace);
    }

    /**
     * Refreshes the client's balance.
     */
    void loadClientBalance() {
        execute(RemoteApiProvider.getRemoteApi().getBalance(),
                this::updateBalance);
    }

    /**
     * Returns balance response state.
     */
    MutableLiveData<ClientBalance> getBalanceData() {
        if (balanceData == null) {
            balanceData = new MutableLiveData<>();
        }
        return balanceData;
    }

    /**
     * Returns payment result state.
     */
    MutableLiveData<MakePaymentResponse> getPaymentResult() {
        if (paymentResult == null) {
            paymentResult = new MutableLiveData<>();
        }
        return paymentResult;
    }

    /**
     * Returns restricted-account event state.
     */
    MutableLiveData<Boolean> getRestrictedEvent() {
        if (restrictedEvent == null) {
            restrictedEvent = new MutableLiveData<>();
        }
        return restrictedEvent;
    }

    /**
     * Returns pending-request event state.
     */
    MutableLiveData<Boolean> getPendingEvent() {
        if (pendingEvent == null) {
            pendingEvent = new MutableLiveData<>();
        }

        return pendingEvent;
    }

    /**
     * The payment result, balance and cards holders drop this owner's observers too.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getPaymentResult().removeObservers(owner);
        getBalanceData().removeObservers(owner);
        getCardsData().removeObservers(owner);
    }

    /**
     * Submits a prepared withdrawal payload to the legacy or new payment endpoint.
     *
     * @param params the collected field values.
     * @param showMessage whether a success message is shown.
     * @param selectPosition the payment gateway type.
     */
    void submitPayment(Map<String, Object> params, boolean showMessage, int selectPosition) {
        setLoading(true);
        Single<ResponseData<MakePaymentResponse>> apiCall = PaymentsApiFactory.create().createWithdrawalRequest(params);
        // The legacy endpoint is the default and is replaced only when the gateway type matches
        // the new gateway.
        if (PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == selectPosition) {
            apiCall = PaymentsApiFactory.create().createWithdrawal(params);
        }

        execute(apiCall, data -> handleWithdrawalResponse(showMessage, data));
    }

    /**
     * Starts the selected partner withdrawal flow.
     *
     * @param fields the first configured field.
     * @param paymentSystemId not used by this flow.
     */
    public void startWithdrawal(PaymentFields fields, int paymentSystemId) {
        // Only action 1 loads items at start; other actions wait for a source field to change.
        if (fields.getAction() == 1) {
            fetchPartnerItems(fields.getUrl(), fields);
        }
    }

    /**
     * Executes the side effect associated with a source field value change.
     *
     * @param fields the dependent field configuration.
     * @param paymentSystemId not used by this flow.
     * @param value the selected source field value.
     */
    void dispatchFieldAction(PaymentFields fields, int paymentSystemId, String value) {
        // Action 3 substitutes the selected value into the URL format, so the URL must contain one
        // placeholder. Actions 1 and 4 ignore the value.
        if (fields.getAction() == 3) {
            fetchPartnerItems(String.format(fields.getUrl(), value), fields);
        } else if (fields.getAction() == 1) {
            fetchPartnerItems(fields.getUrl(), fields);
        } else if (fields.getAction() == 4) {
            fetchPartnerItems(fields.getUrl(), fields);
        }
    }
}
