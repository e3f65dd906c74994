package com.selvetia.totogaming.base.viewmodel;

import app.core.AppConfig;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientConfirmPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;

import app.util.ApiResponse;
import app.util.ErrorMessages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import api.PaymentApi;
import api.PaymentApiFactory;
import api.RemoteApiProvider;

import event.Event;

/**
 * PaymentViewModel — ViewModel для платежных операций.
 *
 * Обеспечивает загрузку данных для экранов пополнения/вывода,
 * подтверждение клиентом транзакций и удаление карт.
 *
 * LiveData объекты:
 * - depositLiveData — ответ с параметрами пополнения.
 * - paymentLiveData — ответ платежной страницы.
 * - cardsLiveData — список банковских карт клиента.
 * - chooseItemsLiveData — пары (тип_действия, список_элементов) для выбора карты.
 * - confirmLiveData — ответ на подтверждение транзакции.
 * - successLiveData — результат удаления карты.
 *
 * Метод {@link #getDepositParams()} возвращает параметры пополнения,
 * полученные последним вызовом {@link #loadPaymentJson(int, String, String)}.
 */
public class PaymentViewModel extends BaseViewModel {

    /**
     * Holds the map from the most recent handleDepositParams call; it stays null until the first
     * deposit response arrives.
     */
    private LinkedHashMap<String, Integer> depositParams;

    private MutableLiveData<List<ClientCard>> cardsLiveData;
    private MutableLiveData<Boolean> successLiveData;
    private MutableLiveData<PaymentResponse> depositLiveData;
    private MutableLiveData<PaymentResponse> paymentLiveData;
    private MutableLiveData<ClientConfirmResponse> confirmLiveData;
    private MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> chooseItemsLiveData;

    /**
     * Конструктор.
     *
     * @param application ссылка на {@link android.app.Application}.
     */
    public PaymentViewModel(Application application) {
        super(application);
    }

    /**
     * Загрузить параметры пополнения из JSON-файла с именем
     * {@code methodsUrl + fileNamePrefix + paymentSystemId [+ "_314"] + ".json"}.
     * Результат сохраняется в {@link #depositParams} и {@link #depositLiveData}.
     *
     * @param paymentSystemId числовая часть имени файла.
     * @param methodsUrl      начало имени файла.
     * @param fileNamePrefix  часть имени файла после methodsUrl.
     */
    public void loadPaymentJson(int paymentSystemId, String methodsUrl, String fileNamePrefix) {
        // Loading is switched off only in the success handler, so it stays on if the request fails
        // before handleDepositParams runs.
        setLoading(true);
        PaymentApi paymentApi = PaymentApiFactory.createPaymentApi();
        StringBuilder stringBuilder = new StringBuilder();
        // The parts are joined with no separator; for example payment system 5 gives methodsUrl +
        // fileNamePrefix + "5.json".
        stringBuilder
                .append(methodsUrl)
                .append(fileNamePrefix)
                .append(paymentSystemId);

        // для значения 1 используется отдельный файл с суффиксом "_314"
        if (paymentSystemId == 1) {
            // The suffix goes before ".json", so payment system 1 gives methodsUrl + fileNamePrefix
            // + "1_314.json".
            stringBuilder.append("_314");
        }

        stringBuilder.append(".json");
        // The built string is passed as the request path of getPayment; the response is routed to
        // handleDepositParams.
        execute(paymentApi.getPayment(stringBuilder.toString()), this::handleDepositParams);
    }

    /**
     * Загрузить данные платежной страницы.
     * Результат сохраняется в {@link #paymentLiveData}.
     *
     * @param methodsUrl начало пути запроса.
     * @param path       окончание пути запроса.
     */
    public void loadPaymentPage(String methodsUrl, String path) {
        setLoading(true);
        PaymentApi paymentApi = PaymentApiFactory.createPaymentApi();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(methodsUrl)
                .append(path);
        // The two parts are joined with no separator, so path must carry its own leading
        // characters such as "/" or "?".
        execute(paymentApi.getPayment(stringBuilder.toString()), this::handlePaymentResponse);
    }

    /**
     * Обработать параметры пополнения и передать вызывающей Activity
     * через {@link #depositLiveData}.
     */
    private void handleDepositParams(PaymentResponse paymentResponse) {
        setLoading(false);
        // The map is stored before the LiveData is updated, so observers reacting to the deposit
        // data already see the new getDepositParams().
        depositParams = paymentResponse.getDepositParams();
        getDepositData().setValue(paymentResponse);
    }

    /**
     * Обработать данные платежной страницы и передать через {@link #paymentLiveData}.
     */
    private void handlePaymentResponse(PaymentResponse paymentResponse) {
        setLoading(false);
        getPaymentData().postValue(paymentResponse);
    }

    /**
     * Удалить банковскую карту клиента.
     *
     * @param delateRequestData данные удаляемой карты.
     */
    public void deleteCard(DelateRequestData delateRequestData) {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().deleteCard(delateRequestData), this::handleDeleteResponse);
    }

    /**
     * Обработать результат удаления карты.
     */
    private void handleDeleteResponse(ResponseData<Boolean> responseData) {
        setLoading(false);

        // Observers of getSuccessData() receive the server's Boolean only on platform success;
        // every other result is reported through the error LiveData instead.
        if (responseData.isSuccessPlatform()) {
            getSuccessData().postValue(responseData.getData());
        } else {
            String errorMessage = ErrorMessages.getMessage(responseData.getResult());
            String translatedMessage = AppConfig.getInstance().translate(errorMessage);
            // The description list from the server is used only when no known message exists for
            // the result code; otherwise the translated message is shown.
            String message = TextUtils.isEmpty(errorMessage) ? responseData.getDescList() : translatedMessage;
            getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                    .withStatus(8)
                    .withMessage(message)
                    .withResultCode(R.string.title_online_withdrawal_methods)
                    .build()));
        }
    }

    public MutableLiveData<Boolean> getSuccessData() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }

    public void loadWithdrawalCards(String newCardLabel, PaymentFields paymentFields, int paymentSystemId) {
        setLoading(true);
        // The lambda captures newCardLabel and paymentFields so the handler can build the choice
        // list once the cards arrive.
        execute(RemoteApiProvider.getRemoteApi().getCards(new WithdrawalCardNumberRequest(paymentSystemId)), responseData -> handleCardsResponse(newCardLabel, paymentFields, responseData));
    }

    private void handleCardsResponse(String newCardLabel, PaymentFields paymentFields, ResponseData<List<ClientCard>> responseData) {
        setLoading(false);
        // A null or failed response clears loading and publishes nothing, so observers keep their
        // previous values.
        if (responseData == null || !responseData.isSuccessPlatform()) {
            return;
        }
        List<ClientCard> clientCards = responseData.getData();
        getCardsData().setValue(clientCards);
        List<PaymentChooseItem> givenItems = new ArrayList<>();
        // The first entry, with id -1, carries newCardLabel as its label and precedes the cards;
        // observers can tell it apart from real cards by that id.
        givenItems.add(new PaymentChooseItem(-1, newCardLabel));
        // карты добавляются в обратном порядке
        for (int i = clientCards.size() - 1; i >= 0; i--) {
            givenItems.add(new PaymentChooseItem(
                    clientCards.get(i).getId(),
                    clientCards.get(i).getCardNumber(),
                    clientCards.get(i).getCardHolder(),
                    clientCards.get(i).getUnlockedCardNumber()
            ));
        }
        // The pair's first value is the action from paymentFields, so observers can tell which
        // action the list belongs to.
        getChooseItemsData().setValue(new Pair<>(paymentFields.getAction(), givenItems));
    }

    public MutableLiveData<List<ClientCard>> getCardsData() {
        if (cardsLiveData == null) {
            cardsLiveData = new MutableLiveData<>();
        }
        return cardsLiveData;
    }

    public MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> getChooseItemsData() {
        if (chooseItemsLiveData == null) {
            chooseItemsLiveData = new MutableLiveData<>();
        }
        return chooseItemsLiveData;
    }

    /**
     * Uses the current user's id; getUserData() must return a non-null value here.
     */
    public void confirmPayment() {
        ClientConfirmPayload confirmPayload
                = new ClientConfirmPayload(AppConfig.getInstance().getUserData().getId());
        // Unlike the other requests, this one does not switch the loading state on or off.
        execute(RemoteApiProvider.getRemoteApi().getConfirmation(confirmPayload), this::handleConfirmResponse);
    }

    private void handleConfirmResponse(ResponseData<ClientConfirmResponse> confirmResponse) {
        if (confirmResponse.isSuccessPlatform()) {
            getConfirmData().setValue(confirmResponse.getData());
        } else {
            getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                    .withResultCode(R.string.navigation_label_deposit)
                    .withMessage(confirmResponse.getErrorMessageList())
                    .withStatus(8)
                    .build()));
        }
    }

    public MutableLiveData<ClientConfirmResponse> getConfirmData() {
        if (confirmLiveData == null) {
            confirmLiveData = new MutableLiveData<>();
        }
        return confirmLiveData;
    }

    public void onPaymentItemSelected(PaymentItem paymentItem) {
        // платёжная система с id 11 требует подтверждения клиента
        if (paymentItem.getPaymentSystemId() == PaymentMethod.IDRAM_METHOD) {
            confirmPayment();
        }
    }

    public MutableLiveData<PaymentResponse> getDepositData() {
        if (depositLiveData == null) {
            depositLiveData = new MutableLiveData<>();
        }
        return depositLiveData;
    }

    public MutableLiveData<PaymentResponse> getPaymentData() {
        if (paymentLiveData == null) {
            paymentLiveData = new MutableLiveData<>();
        }
        return paymentLiveData;
    }

    /**
     * Returns null until a deposit response has been handled.
     */
    public LinkedHashMap<String, Integer> getDepositParams() {
        return depositParams;
    }

    /**
     * Sends the same payload as confirmPayment but to requestClientConfirm; both publish
     * successful results to getConfirmData().
     */
    public void requestClientConfirm() {
        ClientConfirmPayload confirmPayload
                = new ClientConfirmPayload(AppConfig.getInstance().getUserData().getId());
        execute(RemoteApiProvider.getRemoteApi().saveConfirmation(confirmPayload), this::handleClientConfirmResponse);
    }

    private void handleClientConfirmResponse(ResponseData<ClientConfirmResponse> confirmResponse) {
        if (confirmResponse.isSuccessPlatform()) {
            getConfirmData().setValue(confirmResponse.getData());
        } else {
            getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                    .withResultCode(R.string.navigation_label_deposit)
                    .withMessage(confirmResponse.getErrorMessageList())
                    .withStatus(8)
                    .build()));
        }
    }
}
