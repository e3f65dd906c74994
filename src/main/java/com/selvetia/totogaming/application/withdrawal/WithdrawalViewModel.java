package com.selvetia.totogaming.application.withdrawal;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.PaymentSettings;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DirectaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.Withdrawal;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.ChannelsItem;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.DebugLog;
import app.util.UrlProvider;

import db.PaymentRepository;

import event.Event;

import api.PaymentApiFactory;
import api.PaymentsApiFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Single;

/**
 * Loads withdrawal methods and history and handles cancellation of a withdrawal. The items list
 * builds up across responses and Directa expansion.
 */
public final class WithdrawalViewModel extends BaseViewModel {

    private MutableLiveData<List<DepositTransaction>> depositTransactionsData;
    private MutableLiveData<List<WithdrawalItem>> withdrawalItemsData;
    private MutableLiveData<List<WithdrawalItem>> filteredItemsData;
    private MutableLiveData<Withdrawal> withdrawalData;
    private MutableLiveData<Integer> pendingCountData;
    private MutableLiveData<Boolean> cancelledEvent;
    /**
     * This list is mutated by appendItems and applyBankItems and published by reference.
     */
    private final List<WithdrawalItem> items = new ArrayList<>();
    private List<ChannelsItem> channels = new ArrayList<>();
    private final PaymentRepository repository;

    public WithdrawalViewModel(Application application, PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Converts the UI transaction history request into the payment service DTO.
     */
    private PaymentHistoryRequest toPaymentHistoryRequest(GetDepositTransactionRequest request) {
        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        paymentHistoryRequest.setStartDate(request.getStartDate());
        paymentHistoryRequest.setEndDate(request.getEndDate());
        paymentHistoryRequest.setPaymentSystemId(request.getPaymentMethod());
        // Type 1 is fixed for every history request built here.
        paymentHistoryRequest.setType(1);

        return paymentHistoryRequest;
    }

    /**
     * Filters and orders withdrawal methods and publishes them as the filtered list.
     */
    private void loadBankItems(List<WithdrawalItem> data) {
        // This filtered path keeps payment system types 2 and 3; loadSpecialItems handles type 1
        // into the master list.
        if (data != null) {
            addDisposable(
                    io.reactivex.Flowable.fromIterable(data)
                            .filter(this::matchesAllFilters)
                            .toSortedList(WithdrawalViewModel::compareForBanks)
                            .subscribe(this::publishTransactions, DebugLog::logObject));
        }
    }

    /**
     * Filters generic withdrawal entries and triggers bank loading for Directa.
     */
    private void loadSpecialItems(List<WithdrawalItem> data) {
        // Each accepted item is passed to handleSpecialItem before sorting, so a Directa fetch can
        // start before the list is appended.
        if (data != null) {
            addDisposable(
                    io.reactivex.Flowable.fromIterable(data)
                            .filter(this::matchesCategory)
                            .filter(WithdrawalViewModel::isPaymentSystemTypeOne)
                            .doOnNext(this::handleSpecialItem)
                            .toSortedList(WithdrawalViewModel::compareForItems)
                            .subscribe(this::appendItems, DebugLog::logObject));
        }
    }

    /**
     * Expands the Directa entry into concrete available bank items for the current country.
     */
    private void fetchDirectaBanks(WithdrawalItem item) {
        // Without user data, the Directa entry stays generic and no bank request is made.
        final UserData userData = AppConfig.getInstance().getUserData();
        if (userData != null) {
            setLoading(true);
            execute(PaymentApiFactory
                            .createPaymentApi()
                            .getDirectaBanks(
                                    UrlProvider.directa24HandlerUrl(),
                                    userData.getRegisteredCountryCode(),
                                    "1120",
                                    "getbanks"),
                    directaBankItems -> applyBankItems(item, directaBankItems));
        }
    }

    /**
     * Counts transactions whose partner status is 1.
     */
    private int countApprovedTransactions(List<DepositTransaction> transactions) {
        int counter = 0;
        for (DepositTransaction transaction : transactions) {
            // Only status 1 is counted, and that count is published as the pending count.
            if (transaction.getPartnerStatus() == 1) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Loads all available withdrawal methods from the repository.
     */
    private void loadWithdrawals() {
        execute(repository.getWithdrawalItems(false), this::onWithdrawalsLoaded);
    }

    /**
     * Reloads withdrawal methods.
     */
    private void refreshWithdrawals() {
        items.clear();
        loadWithdrawals();
    }

    /**
     * Shows an actionable error message that routes the user to the provided navigation page.
     *
     * @param message the server-provided or fallback message.
     * @param navigationCode the navigation target.
     * @param messageResId the action button label.
     */
    private void showActionMessage(String message, int navigationCode, int messageResId) {
        if (!TextUtils.isEmpty(message)) {
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                    .withResultCode(R.string.text_withdraw)
                    .withStatus(8)
                    .withMessage(message)
                    .withExtra(messageResId)
                    .withSource(() -> postNavigation(navigationCode))
                    .build()));
        }
    }

    /**
     * Determines whether the current account category is allowed by the payment configuration.
     *
     * @param paymentCategories the categories configured for the method.
     * @return {@code true} when the method should be visible to this account.
     */
    private boolean isCategoryAllowed(String paymentCategories) {
        final UserData userData = AppConfig.getInstance().getUserData();
        // With no user or no account category, every method is allowed.
        if (userData == null || TextUtils.isEmpty(userData.getPaymentCategoryId())) {
            return true;
        }

        // The account category must equal one whole entry of the configured list. An empty
        // configuration hides the method.
        return !TextUtils.isEmpty(paymentCategories)
                && Arrays.asList(paymentCategories.split("[^A-Za-z0-9]+")).contains(userData.getPaymentCategoryId());
    }

    /**
     * Expands the Directa entry into bank items when its payment system is allowed.
     */
    private void handleSpecialItem(WithdrawalItem item) {
        if (isPaymentSystemAllowed(item.getPaymentSystemId())){
            // Only payment system 561 expands into banks, and only when it is in the supported
            // list.
            if (item.getPaymentSystemId() == 561) {
                fetchDirectaBanks(item);
            }
        }
    }

    private boolean isPaymentSystemAllowed(int id){
        for (int supportedId : PaymentSettings.SUPPORTED_PAYMENT_SYSTEM_IDS) {
            if (supportedId == id) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hook for additional visibility rules. Currently every entry is visible.
     */
    private boolean isVisible(WithdrawalItem withdrawalItem) {
        return true;
    }

    /**
     * Hides payment systems 22 and 1 from accounts that have an agent type.
     */
    private boolean isAllowedForAgent(WithdrawalItem withdrawalItem) {
        final UserData userData = AppConfig.getInstance().getUserData();
        // The agent type is null-checked twice; any non-null agent type hides systems 22 and 1.
        return userData == null ||
                userData.getAgentType() == null ||
                userData.getAgentType() == null ||
                (withdrawalItem.getPaymentSystemId() != 22 &&
                        withdrawalItem.getPaymentSystemId() != 1);
    }

    /**
     * Combines category, visibility, payment-type and agent eligibility checks.
     */
    private boolean matchesAllFilters(WithdrawalItem withdrawalItem) {
        // Both view type and system type must be 2 or 3 for the item to pass.
        return (withdrawalItem.getViewPaymentType() == 2 || withdrawalItem.getViewPaymentType() == 3)
                && (withdrawalItem.getPaymentSystemType() == 2 || withdrawalItem.getPaymentSystemType() == 3)
                && isCategoryAllowed(withdrawalItem.getPaymentCategories())
                && isVisible(withdrawalItem)
                && isAllowedForAgent(withdrawalItem);
    }

    /**
     * Orders entries by configured display order and then by payment system name.
     */
    private static int compareForBanks(WithdrawalItem withdrawalItem, WithdrawalItem otherItem) {
        // Equal show orders fall back to the name. A null name in either item throws.
        int comparisonResult = Integer.compare(withdrawalItem.getShowOrder(), otherItem.getShowOrder());
        if (comparisonResult == 0) {
            return withdrawalItem.getPaymentSystemName().compareTo(otherItem.getPaymentSystemName());
        }
        return comparisonResult;
    }

    /**
     * Publishes the filtered withdrawal methods.
     */
    private void publishTransactions(List<WithdrawalItem> transactions) {
        getFilteredItems().postValue(transactions);
    }

    /**
     * Checks the view payment type, category and visibility of a withdrawal item.
     */
    private boolean matchesCategory(WithdrawalItem withdrawalItem) {
        return (withdrawalItem.getViewPaymentType() == 2 || withdrawalItem.getViewPaymentType() == 3) &&
                isCategoryAllowed(withdrawalItem.getPaymentCategories()) &&
                isVisible(withdrawalItem);
    }

    /**
     * Accepts items whose payment system type is 1.
     */
    private static boolean isPaymentSystemTypeOne(WithdrawalItem withdrawalItem) {
        return withdrawalItem.getPaymentSystemType() == 1;
    }

    /**
     * Orders base withdrawal entries by configured display order and then name.
     */
    private static int compareForItems(WithdrawalItem withdrawalItem, WithdrawalItem otherItem) {
        int result = Integer.compare(withdrawalItem.getShowOrder(), otherItem.getShowOrder());
        if (result == 0) {
            return withdrawalItem.getPaymentSystemName()
                    .compareTo(otherItem.getPaymentSystemName());
        }
        return result;
    }

    /**
     * Appends eligible base withdrawal entries to the accumulated master list.
     */
    private void appendItems(List<WithdrawalItem> types) {
        items.addAll(types);
        // The screen's list is set only the first time it is empty; later appends update just the
        // app-wide holder. Both hold the same list instance.
        if (CollectionUtils.isNullOrEmptyList(getWithdrawalItems().getValue())) {
            getWithdrawalItems().postValue(items);
        }
        AppLiveData.getInstance().getWithdrawalItems().postValue(items);
    }

    /**
     * Replaces a generic Directa item with one concrete entry per returned bank.
     */
    private void applyBankItems(WithdrawalItem original, List<DirectaBankItem> directaBankItems) {
        setLoading(false);
        // An empty or null bank result removes the Directa entry altogether.
        if (CollectionUtils.isNullOrEmptyList(directaBankItems)) {
            items.remove(original);
        } else {
            // For example, three banks replace one Directa item with three copies, each aliased
            // with its bank code, leaving net two extra items.
            for (int counter = 0; counter < directaBankItems.size(); counter++) {
                final DirectaBankItem item = directaBankItems.get(counter);
                PaymentItem currentItem = original.copy();
                currentItem.setNameKey(item.getName());
                currentItem.setAlias(String.valueOf(item.getCode()));
                currentItem.setImageUrl(UrlProvider.paymentItemImageUrl(currentItem));

                ((List) items).add(currentItem);
            }
            items.remove(original);
        }

        getWithdrawalItems().postValue(items);
    }

    /**
     * Processes the initial withdrawal payment-system response.
     */
    private void onWithdrawalsLoaded(FinalResponse finalResponse) {
        if (finalResponse.isSuccess()) {
            // The same response feeds both pipelines: types 2 and 3 go to the filtered list, and
            // type 1 goes to the master list.
            loadBankItems((List<WithdrawalItem>) finalResponse.getData());
            loadSpecialItems((List<WithdrawalItem>) finalResponse.getData());
        }
    }

    /**
     * Processes payment history and updates the counted transactions.
     */
    private void onHistoryLoaded(ResponseData responseData) {
        setLoading(false);
        // On failure the loading flag is cleared but the history and count keep their old values.
        if (responseData.isSuccessPlatform()) {
            getDepositTransactions().postValue(
                    ((PaymentHistoryPartnerResponse) responseData.getData()).getPaymentRequests());
            getPendingCount()
                    .postValue(countApprovedTransactions(
                            ((PaymentHistoryPartnerResponse) responseData.getData()).getPaymentRequests()));
        }
    }

    /**
     * Publishes a navigation target consumed by the view layer.
     */
    private void postNavigation(int navigation) {
        getNavigationLiveData().postValue(navigation);
    }

    /**
     * Classifies the cancellation API result and posts a user-facing outcome.
     */
    private void onCancelResponse(String eventName, ResponseData responseData) {
        setLoading(false);
        AppAnalytics.logWithdrawCancel(
                BetEventParams.newBuilder()
                        .setWithdrawEventName(eventName)
                        .build());
        // Either success flag counts as a cancelled withdrawal, and the success text goes through
        // showError's dialog.
        if (responseData.isSuccess() || responseData.isSuccessPlatform()) {
            getCancelledEvent().postValue(true);
            showError(getApplication().getString(R.string.text_withdrawal_cancelled_successfully));
        } else {
            handleError(responseData);
        }
    }

    /**
     * Handles a failed cancellation request.
     */
    private void onCancelError(Throwable throwable) {
        setLoading(false);
        DebugLog.debug(throwable.getLocalizedMessage());
        showError(getApplication().getString(R.string.error_text_withdrawal));
    }

    /**
     * Returns the counted transactions state.
     */
    public MutableLiveData<Integer> getPendingCount() {
        if (pendingCountData == null) {
            pendingCountData = new MutableLiveData<>();
        }
        return pendingCountData;
    }

    /**
     * Returns the filtered withdrawal methods.
     */
    MutableLiveData<List<WithdrawalItem>> getFilteredItems() {
        if (filteredItemsData == null) {
            filteredItemsData = new MutableLiveData<>();
        }
        return filteredItemsData;
    }

    /**
     * Returns the source list of withdrawal methods, including resolved Directa banks.
     */
    MutableLiveData<List<WithdrawalItem>> getWithdrawalItems() {
        if (withdrawalItemsData == null) {
            withdrawalItemsData = new MutableLiveData<>();
        }
        return withdrawalItemsData;
    }

    /**
     * Returns cancellation outcome state.
     */
    public MutableLiveData<Boolean> getCancelledEvent() {
        if (cancelledEvent == null) {
            cancelledEvent = new MutableLiveData<>();
        }
        return cancelledEvent;
    }

    /**
     * Loads withdrawal history for a selected payment method/date range.
     */
    public void loadDepositTransactions(GetDepositTransactionRequest requestDTO) {
        setLoading(true);
        execute(
                PaymentsApiFactory.create()
                        .getPaymentRequestsNew(toPaymentHistoryRequest(requestDTO)),
                this::onHistoryLoaded);
    }

    /**
     * Returns the live history result.
     */
    public MutableLiveData<List<DepositTransaction>> getDepositTransactions() {
        if (depositTransactionsData == null) {
            depositTransactionsData = new MutableLiveData<>();
        }
        return depositTransactionsData;
    }

    void refresh() {
        refreshWithdrawals();
    }

    MutableLiveData<Withdrawal> getWithdrawals() {
        if (withdrawalData == null) {
            withdrawalData = new MutableLiveData<>();
        }
        return withdrawalData;
    }

    /**
     * Converts backend error payloads into localized or navigable user messages.
     */
    protected void handleError(final Object error) {
        // A map with "Status" shows only that value and ignores "Message". A map with neither asks
        // the user to verify the account.
        if (error instanceof LinkedHashMap) {
            LinkedHashMap map = (LinkedHashMap) error;
            if (map.containsKey("Status")) {
                Object status = map.get("Status");
                if (status instanceof String) {
                    showError(AppConfig.getInstance()
                            .translate((String) status));
                }
            } else {
                if (map.containsKey("Message")) {
                    Object message = map.get("Message");
                    if (message instanceof String) {
                        showError(AppConfig.getInstance()
                                .translate((String) message));
                    }
                } else {
                    showActionMessage(
                            getApplication().getString(R.string.error_please_verify_your_account),
                            R.id.profile,
                            R.string.button_label_verify);
                }
            }
        } else if (error instanceof ResponseData) {
            // A null message is taken as an unverified account, while an empty message posts
            // nothing, because showError drops empty text.
            String message = ((ResponseData) error).getMessage();
            if (message != null) {
                showError(AppConfig.getInstance()
                        .translate(message));
            } else {
                showActionMessage(
                        getApplication().getString(R.string.error_please_verify_your_account),
                        R.id.profile,
                        R.string.button_label_verify);
            }
        } else {
            showError(getApplication().getString(R.string.error_something_went_wrong));
        }
    }

    /**
     * Shows the message in a dialog titled with the withdrawal label.
     */
    @Override
    protected void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Errors reuse the cancellation-success type and code 4, the same shape as success
            // dialogs.
            ApiResponse apiResponse = ApiResponse.newBuilder()
                    .withCode(R.string.text_withdrawal_cancelled_successfully)
                    .withMessage(message)
                    .withResultCode(R.string.text_withdraw)
                    .withStatus(4)
                    .build();
            getErrorLiveData().postValue(new Event<>(apiResponse));
        }
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        getWithdrawals().removeObservers(lifecycleOwner);
        getWithdrawalItems().removeObservers(lifecycleOwner);
        getDepositTransactions().removeObservers(lifecycleOwner);
        getCancelledEvent().removeObservers(lifecycleOwner);
        getPendingCount().removeObservers(lifecycleOwner);
        getFilteredItems().removeObservers(lifecycleOwner);
    }

    /**
     * Cancels an existing withdrawal using the legacy or new payment gateway endpoint.
     */
    public void cancelWithdrawal(
            final int taskId,
            final int requestId,
            final String eventName,
            int paymentGateway) {
        setLoading(true);

        Single<ResponseData> observable =
                PaymentsApiFactory
                        .create()
                        .cancelPaymentRequest(requestId);
        // The legacy endpoint is the default, and only the new gateway type switches to
        // cancelWithdrawalByClient. The task id is not sent.
        if (PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == paymentGateway) {
            observable = PaymentsApiFactory
                    .create()
                    .cancelWithdrawalByClient(requestId);
        }

        subscribeWithErrors(
                observable,
                data -> onCancelResponse(eventName, data),
                this::onCancelError);
    }
}
