/*
 * Drives a partner-gateway deposit screen. It submits deposits and card payments, and it loads the
 * lists a user picks from (banks, amounts, currencies, payways) for the selected gateway.
 * handlePaymentFields and handlePaymentFieldsWithCode route on the field's action number and the
 * gateway id to a request method. That method fills a URL template, starts the call and hands the
 * reply to a matching callback. Each list callback turns the provider's items into
 * PaymentChooseItem code/label pairs and publishes them, together with the action, on the
 * inherited choose-items LiveData, so the observer can tell which step a list belongs to. Payment
 * results and errors go out through lazily created LiveData fields and postResult.
 */
package com.selvetia.totogaming.application.deposit;

import app.core.AppConfig;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaAmountList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankTransferAmountList;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.AmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.CoinPaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.InterKassaOutputPayways;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AmountItemPayGiga;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.DrawsItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavalePayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaAmountsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankList;

import app.util.ApiResponse;
import app.util.ErrorMessages;
import app.util.UrlProvider;

import event.Event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import api.PaymentApiFactory;
import api.PaymentsApiFactory;

/**
 * Owns three lazily created LiveData streams: make-payment results, card-payment results and error
 * events. Loading state, choose-items data, deposit data, execute and postResult are inherited.
 */
public final class DepositPartnerViewModel extends PaymentViewModel {

    /**
     * Null until getMakePaymentResult first runs, so all reads and writes go through that getter.
     */
    private MutableLiveData<MakePaymentResponse> makePaymentResult;
    /**
     * Null until getPaymentResult first runs; it holds the raw ResponseData of a successful card
     * payment, hence the Object type.
     */
    private MutableLiveData<Object> paymentResult;
    /**
     * Created and returned by the getErrorLiveData override, so this class's error events use its
     * own stream.
     */
    private MutableLiveData<Event<ApiResponse>> errorEvents;

    public DepositPartnerViewModel(Application application) {
        super(application);
    }

    /**
     * Switches loading on here; onMakePaymentResponse switches it off. The createDepositRequest
     * call is the default and is replaced by createDeposit only when paymentGatewayType equals the
     * NEW_PAYMENT_GATEWAY type value.
     */
    void makePayment(Map<String, Object> params, int paymentGatewayType) {
        setLoading(true);
        Single<ResponseData<MakePaymentResponse>> request;
        request = PaymentsApiFactory.create().createDepositRequest(params);
        if (PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == paymentGatewayType) {
            request = PaymentsApiFactory.create().createDeposit(params);
        }
        execute(request, this::onMakePaymentResponse);
    }

    /**
     * Pays a deposit through a saved card binding. onPayByCardResponse clears the loading flag and
     * reports success or failure.
     */
    void payByCard(PayDepositByCardRequest request) {
        setLoading(true);
        execute(PaymentsApiFactory.create().payDepositByBinding(request), this::onPayByCardResponse);
    }

    /**
     * Reacts only to action values 1, 4 and 5; any other action loads nothing. For action 1 the
     * gateway id picks the request, and a gateway without its own case falls back to the
     * additional-parameters list. Actions 4 and 5 always load additional parameters, whatever the
     * gateway.
     */
    void handlePaymentFields(PaymentFields paymentFields, int paymentGatewayId) {
        if (paymentFields.getAction() == 1) {
            // The gateway id selects which list of banks, amounts or payways is loaded
            switch (paymentGatewayId) {
                // Most templates here are filled with the payment base URL and the literal "1120".
                // Gateways 145 and 177 also get the user id, and when no user data is stored their
                // request is skipped, so no list arrives.
                case 145:
                    UserData userData = AppConfig.getInstance().getUserData();
                    if (userData != null) {
                        requestPayGigaBanks(String.format(paymentFields.getUrl(),
                                UrlProvider.paymentUrl(), "1120", userData.getId()),
                                paymentFields.getAction());
                    }
                    break;
                // Gateways 146, 154 and 195 pass their URL unformatted; 195 fills its template
                // inside requestInterKassaPayways.
                case 146:
                    requestEnvoyPayBanks(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case 154:
                    requestRocketPayBanks(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case 169:
                    requestCoinPayments(String.format(paymentFields.getUrl(),
                            UrlProvider.paymentUrl(), "1120"),
                            paymentFields.getAction());
                    break;
                case 177:
                    UserData data = AppConfig.getInstance().getUserData();
                    if (data != null) {
                        requestExpressQrBanks(String.format(paymentFields.getUrl(),
                                UrlProvider.paymentUrl(), "1120", data.getId()),
                                paymentFields.getAction());
                    }
                    break;
                case 195:
                    requestInterKassaPayways(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case 278:
                    requestHavaleBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.paymentUrl(), "1120"),
                            paymentFields.getAction());
                    break;
                case 295:
                    requestGoPayProBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.paymentUrl(), "1120"),
                            paymentFields.getAction());
                    break;
                case 369:
                    requestJetAnindaBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.paymentUrl(), "1120"),
                            paymentFields.getAction());
                    break;
                case 395:
                    requestJetAnindaBankTransferAmounts(String.format(paymentFields.getUrl(),
                            UrlProvider.paymentUrl(), "1120"),
                            paymentFields.getAction());
                    break;
                default:
                    requestAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
                    break;
            }
        } else if (paymentFields.getAction() == 4) {
            requestAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
        } else if (paymentFields.getAction() == 5) {
            requestAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
        }
    }

    /**
     * Loads the follow-up list (amounts) once the user has picked an item, whose code is passed
     * in. Action 3 serves gateways 146, 295, 145 and 369, and action 4 serves only 278; other
     * combinations load nothing. The code fills a different slot per gateway: for 146 it is the
     * only format argument, for 295 and 369 it follows the base URL and "1120", and for 145 it
     * follows the user id as well.
     */
    void handlePaymentFieldsWithCode(PaymentFields paymentFields, int paymentGatewayId, String code) {
        if (paymentFields.getAction() == 3) {
            if (paymentGatewayId == 146) {
                requestEnvoyPayAmounts(String.format(paymentFields.getUrl(), code), paymentFields.getAction());
            } else if (paymentGatewayId == 295) {
                requestGoPayProAmounts(String.format(paymentFields.getUrl(),
                        UrlProvider.paymentUrl(), "1120", code),
                        paymentFields.getAction());
            } else if (paymentGatewayId == 145) {
                requestPayGigaAmounts(String.format(paymentFields.getUrl(),
                        UrlProvider.paymentUrl(), "1120",
                        AppConfig.getInstance().getUserData().getId(), code), paymentFields.getAction());
            }

            // This is a separate if rather than another else-if, but because the ids differ, at
            // most one amount request starts per call.
            if (paymentGatewayId == 369) {
                requestJetAnindaAmounts(String.format(paymentFields.getUrl(),
                        UrlProvider.paymentUrl(), "1120", code),
                        paymentFields.getAction());
            }

        } else if (paymentFields.getAction() == 4) {
            // Unlike handlePaymentFields, where action 4 loads additional parameters for any
            // gateway, action 4 here reacts only to gateway 278.
            if (paymentGatewayId == 278) {
                requestHavaleAmounts(String.format(paymentFields.getUrl(),
                        UrlProvider.paymentUrl(), "1120", code),
                        paymentFields.getAction());
            }
        }
    }

    /**
     * Posts a status-4 ApiResponse carrying the deposit success and deposit label resources. A
     * null or empty message posts nothing.
     */
    private void showDepositSuccess(String message) {
        if(!TextUtils.isEmpty(message)) {
            postResult(ApiResponse.newBuilder().withCode(R.string.deposit_account_success)
                    .withMessage(message)
                    .withResultCode(R.string.label_deposit)
                    .withStatus(4)
                    .build());
        }
    }

    /**
     * Request methods that set loading to true pair with callbacks that set it back to false. The
     * requests that leave loading alone, namely the bank lists for gateways 145, 154, 177 and 278
     * and the additional-parameter list, have callbacks that leave it alone too.
     */
    private void requestEnvoyPayAmounts(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getEnvoyPayAmounts(url), list -> onEnvoyPayAmounts(action, list));
    }

    private void requestEnvoyPayBanks(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getEnvoyPayBanks(url), list -> onEnvoyPayBanks(action, list));
    }

    private void requestExpressQrBanks(String url, int action) {
        execute(PaymentApiFactory.createPaymentApi().getExpressQrBanks(url), list -> onExpressQrBanks(action, list));
    }

    private void requestGoPayProBanks(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getGoPayProBanks(url), list -> onGoPayProBanks(action, list));
    }

    private void requestHavaleBanks(String url, int action) {
        execute(PaymentApiFactory.createPaymentApi().getHavaleBanks(url), list -> onHavaleBanks(action, list));
    }

    private void requestHavaleAmounts(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getHavaleAmounts(url), list -> onHavaleAmounts(action, list));
    }

    /**
     * Uses subscribeWithErrors with a handler that only prints the stack trace. A failed call
     * therefore posts nothing to the choose-items stream or the error stream.
     */
    private void requestRocketPayBanks(String url, int action) {
        subscribeWithErrors(PaymentApiFactory.createPaymentApi().getRocketPayBanks(url),
                list -> onRocketPayBanks(action, list), Throwable::printStackTrace);
    }

    private void requestGoPayProAmounts(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getGoPayProAmounts(url), amounts -> onGoPayProAmounts(action, amounts));
    }

    private void requestPayGigaBanks(String url, int action) {
        execute(PaymentApiFactory.createPaymentApi().getPayGigaBanks(url), list -> onPayGigaBanks(action, list));
    }

    private void requestPayGigaAmounts(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getPayGigaAmounts(url), response -> onPayGigaAmounts(action, response));
    }

    private void requestJetAnindaBanks(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getJetAnindaBanks(url), list -> onJetAnindaBanks(action, list));
    }

    private void requestJetAnindaAmounts(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getJetAnindaAmounts(url), list -> onJetAnindaAmounts(action, list));
    }

    private void requestJetAnindaBankTransferAmounts(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getJetAnindaTransferAmounts(url), list -> onJetAnindaBankTransferAmounts(action, list));
    }

    private void requestCoinPayments(String url, int action) {
        setLoading(true);
        execute(PaymentApiFactory.createPaymentApi().getCoinPayments(url), map -> onCoinPayments(action, map));
    }

    private void requestAdditionalParameters(String url, int action) {
        execute(PaymentApiFactory.createPaymentApi().getAdditionalParameters(url), list -> onAdditionalParameters(action, list));
    }

    /**
     * Unlike the other request methods, this one is package-private and fills its URL template
     * itself: the base URL, 1120 and then the currency code from AppConfig.
     */
    void requestInterKassaPayways(String url, int action) {

        // Parsing passes an Integer to String.format where the other gateways pass the String
        // "1120"; with a %s conversion both print the same text.
        int paymentSettingId = Integer.parseInt("1120");

        String payUrl = String.format(url, UrlProvider.paymentUrl(), paymentSettingId, AppConfig.getCurrencyCode());

        Single<InterKassaOutputPayways> request = PaymentApiFactory.createPaymentApi().getInterKassaPayways(payUrl);

        // Loading is switched on only after the request is built; onInterKassaPayways switches it
        // off.
        setLoading(true);

        execute(request, payways -> onInterKassaPayways(action, payways));
    }

    /**
     * On success the payload goes to the make-payment LiveData. On failure the message is chosen
     * in order: first the server's error message list, then the translated message for the result
     * code, then the description list. For example, an empty error list whose result-code
     * translation is also empty ends up showing getDescList(). The failure is posted with status
     * 8.
     */
    private void onMakePaymentResponse(ResponseData<MakePaymentResponse> responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform()) {
            getMakePaymentResult().postValue(responseData.getData());
        } else {
            String errorMessage = responseData.getErrorMessageList();
            if (TextUtils.isEmpty(errorMessage)) {
                String errorString = ErrorMessages.getMessage(responseData.getResult());
                errorMessage = AppConfig.getInstance().translate(errorString);
            }
            String userMessage = errorMessage.isEmpty() ? responseData.getDescList() : errorMessage;
            postResult(ApiResponse.newBuilder().withResultCode(R.string.navigation_label_deposit)
                    .withMessage(userMessage)
                    .withStatus(8)
                    .build());
        }
    }

    /**
     * On success it shows the localized success text through showDepositSuccess and posts the
     * whole ResponseData to the payment-result stream. On failure it uses setValue on this class's
     * error stream, which LiveData permits only on the main thread, unlike the postValue calls
     * elsewhere.
     */
    private void onPayByCardResponse(ResponseData<Object> responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform()) {
            String message = getApplication().getString(R.string.deposit_account_success);
            showDepositSuccess(message);
            getPaymentResult().postValue(responseData);
        } else {
            getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder().withResultCode(R.string.navigation_label_deposit)
                    .withMessage(responseData.getErrorMessageList())
                    .withStatus(8)
                    .build()));
        }
    }

    /**
     * Each bank's slug becomes the item code and its name the label, and the list is published
     * with the action. A null list publishes nothing. Every setValue on the choose-items stream in
     * these callbacks needs the callback to run on the main thread.
     */
    private void onGoPayProBanks(int action, List<GoPayProBankItem> list) {
        setLoading(false);
        if (list != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (GoPayProBankItem goPayProBankItem : list) {
                items.add(new PaymentChooseItem(goPayProBankItem.getSlug(), goPayProBankItem.getName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Publishes only when the response reports success; each draw's reference code becomes the
     * code and its amount the label. A null or unsuccessful response just clears loading.
     */
    private void onGoPayProAmounts(int action, GoPayProAmountList goPayProAmountList) {
        setLoading(false);
        if (goPayProAmountList != null && goPayProAmountList.isSucceed()) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (AmountItem amountItem : goPayProAmountList.getDraws()) {
                items.add(new PaymentChooseItem(amountItem.getRefCode(), amountItem.getAmount()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Bank codes and names become codes and labels. Loading is not touched, matching
     * requestPayGigaBanks.
     */
    private void onPayGigaBanks(int action, PayGigaBankList response) {
        if (response != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (PayGigaBankItem bankItem : response.getBanks()) {
                items.add(new PaymentChooseItem(bankItem.getBankCode(), bankItem.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Amount ids become item codes, and String.valueOf turns each amount, whatever its type, into
     * the label text.
     */
    private void onPayGigaAmounts(int action, PayGigaAmountsResponse response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (AmountItemPayGiga amount : response.getAmount()) {
                items.add(new PaymentChooseItem(amount.getId(), String.valueOf(amount.getAmount())));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Active amount ids become codes and amounts become labels. On a null list it publishes a null
     * item list for the action and posts a status-8 error.
     */
    private void onJetAnindaAmounts(int action, JetAnindaAmountList jetAnindaAmountList) {
        setLoading(false);
        if (jetAnindaAmountList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (JetAnindaAmountItem item : jetAnindaAmountList.getDraws()) {
                items.add(new PaymentChooseItem(item.getActiveAmountId(), item.getAmount()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        } else {
            // This branch runs only when the list is null, so there is no error text to read.
            getChooseItemsData().setValue(new Pair<>(action, null));
            postResult(ApiResponse.newBuilder().withResultCode(R.string.navigation_label_deposit)
                    .withMessage("")
                    .withStatus(8)
                    .build());
        }
    }

    /**
     * Uses the same mapping as onJetAnindaAmounts, but a null list only clears loading and posts
     * neither a null list nor an error.
     */
    private void onJetAnindaBankTransferAmounts(int action, JetAnindaBankTransferAmountList jetAnindaBankTransferAmountList) {
        setLoading(false);
        if (jetAnindaBankTransferAmountList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (JetAnindaBankTransferAmountItem item : jetAnindaBankTransferAmountList.getDraws()) {
                items.add(new PaymentChooseItem(item.getActiveAmountId(), item.getAmount()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Amount list for gateway 278 after a bank code is chosen under action 4.
     */
    private void onHavaleAmounts(int action, HavalePayAmountList list) {
        setLoading(false);
        if (list != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (HavaleAmountItem item : list.getDraws()) {
                items.add(new PaymentChooseItem(item.getActiveAmountId(), item.getAmount()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        } else {
            // Same pattern as the JetAninda amounts callback: the else branch runs on a null list,
            // so there is no error text to read.
            getChooseItemsData().setValue(new Pair<>(action, null));
            postResult(ApiResponse.newBuilder().withResultCode(R.string.navigation_label_deposit)
                    .withMessage("")
                    .withStatus(8)
                    .build());
        }
    }

    /**
     * Has three outcomes. A true status publishes the draws as reference-code/amount items. A
     * false status publishes a null list for the action and posts the provider's error text with
     * status 8. A null response only clears loading.
     */
    private void onEnvoyPayAmounts(int action, EnvoyPayAmountList amountList) {
        setLoading(false);
        if (amountList != null && amountList.isStatus()) {
            List<PaymentChooseItem> amountListItem = new ArrayList<>();
            for (DrawsItem drawsItem : amountList.getDraws()) {
                amountListItem.add(new PaymentChooseItem(drawsItem.getRefCode(), drawsItem.getAmount()));
            }
            getChooseItemsData().setValue(new Pair<>(action, amountListItem));
        } else if (amountList != null) {
            getChooseItemsData().setValue(new Pair<>(action, null));
            postResult(ApiResponse.newBuilder().withResultCode(R.string.navigation_label_deposit)
                    .withMessage(amountList.getError())
                    .withStatus(8)
                    .build());
        }
    }

    /**
     * Needs the response to report OK and to carry a data map. Each entry's alias becomes the code
     * and the first element of its name list supplies the label; items follow the iteration order
     * of the map's values().
     */
    private void onInterKassaPayways(int action, InterKassaOutputPayways payways) {
        setLoading(false);
        if (payways.isOK() && payways.getData() != null) {
            List<Data> dataList = new ArrayList<>(payways.getData().values());
            List<PaymentChooseItem> interKassaPayways = new ArrayList<>();
            for (Data data : dataList) {
                interKassaPayways.add(new PaymentChooseItem(data.getAlias(), data.getName().get(0).getName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, interKassaPayways));
        }
    }

    /**
     * Serves actions 4 and 5 and the action-1 gateways without their own case. Bank code and bank
     * name become code and label, and loading is left alone.
     */
    private void onAdditionalParameters(int action, List<AdditionalParameterItem> response) {
        if (response != null) {
            List<PaymentChooseItem> additionalParameter = new ArrayList<>();
            for (AdditionalParameterItem item : response) {
                additionalParameter.add(new PaymentChooseItem(item.getBankCode(), item.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, additionalParameter));
        }
    }

    /**
     * Each map key becomes the item code and the entry's name the label. Because the map is a
     * LinkedHashMap, the items keep the order in which the entries were inserted.
     */
    private void onCoinPayments(int action, LinkedHashMap<String, CoinPaymentResponse> response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> currencies = new ArrayList<>();
            for (Map.Entry<String, CoinPaymentResponse> currency : response.entrySet()) {
                currencies.add(new PaymentChooseItem(currency.getKey(), currency.getValue().getName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, currencies));
        }
    }

    /**
     * Publishes only when the response status equals 200; any other status or a null response
     * publishes nothing. Bank id and title become code and label.
     */
    private void onRocketPayBanks(int action, RocketPayBankList rocketPayBanks) {
        if (rocketPayBanks != null && rocketPayBanks.getStatus() == 200) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (RocketPayBankItem bankItem : rocketPayBanks.getBanks()) {
                items.add(new PaymentChooseItem(bankItem.getBankId(), bankItem.getBankTitle()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Bank list for gateway 369; the amounts for a chosen bank come from the action-3 branch of
     * handlePaymentFieldsWithCode.
     */
    private void onJetAnindaBanks(int action, JetAnindaBankList list) {
        setLoading(false);
        if (list != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (JetAnindaBankItem item : list.getBanks()) {
                items.add(new PaymentChooseItem(item.getBankCode(), item.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Bank list for gateway 278; a chosen bank leads to the action-4 amount request in
     * handlePaymentFieldsWithCode.
     */
    private void onHavaleBanks(int action, HavaleBankList list) {
        if (list != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (HavaleBankItem item : list.getBanks()) {
                items.add(new PaymentChooseItem(item.getBankCode(), item.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Bank list for gateway 177, which has no follow-up branch in handlePaymentFieldsWithCode.
     */
    private void onExpressQrBanks(int action, ExpressQrBankList list) {
        if (list != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (ExpressQrBankItem item : list.getBanks()) {
                items.add(new PaymentChooseItem(item.getBankCode(), item.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Published only when the response status flag is true; each bank's slug, not a bank code,
     * becomes the item code.
     */
    private void onEnvoyPayBanks(int action, EnvoyPayBankList list) {
        setLoading(false);
        if (list != null && list.isStatus()) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (EnvoyPayBankItem item : list.getBanks()) {
                items.add(new PaymentChooseItem(item.getSlug(), item.getBankName()));
            }
            getChooseItemsData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Creates this class's error stream on the first call and returns the same instance
     * afterwards; onPayByCardResponse writes to it directly.
     */
    @Override
    public MutableLiveData<Event<ApiResponse>> getErrorLiveData() {
        if (errorEvents == null) {
            errorEvents = new MutableLiveData<>();
        }
        return errorEvents;
    }

    /**
     * The same instance is returned on every call, so observers and onMakePaymentResponse share
     * one stream.
     */
    MutableLiveData<MakePaymentResponse> getMakePaymentResult() {
        if (makePaymentResult == null) {
            makePaymentResult = new MutableLiveData<>();
        }
        return makePaymentResult;
    }

    /**
     * Created on first call; onPayByCardResponse posts successful card payments here.
     */
    MutableLiveData<Object> getPaymentResult() {
        if (paymentResult == null) {
            paymentResult = new MutableLiveData<>();
        }
        return paymentResult;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Called after super has removed its observers. Removing them here stops deposit data and
        // make-payment results from being observed for this owner.
        getDepositData().removeObservers(owner);
        getMakePaymentResult().removeObservers(owner);
    }
}
