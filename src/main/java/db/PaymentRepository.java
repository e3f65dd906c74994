/*
 * Fetches deposit methods, withdrawal methods and deposit history, each through one of two paths
 * chosen by usePlatformApi. The platform path calls the injected PaymentSource, keeps only
 * successful Retrofit responses, unwraps the body and maps cashier categories or payment requests
 * into app models with the mapping classes. The partner path calls PaymentsApiFactory services;
 * for method lists it zips the item list with the client payment limits and copies matching min
 * and max amounts onto the items. Every public method wraps its list in a success FinalResponse. A
 * response dropped by a filter ends the Single with a NoSuchElementException from toSingle, not
 * with an error FinalResponse.
 */
package db;

import retrofit2.Response;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentLimit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.ArrayList;
import java.util.List;

import app.cashier.BrandPaymentMethodsItem;
import app.cashier.GetCashierResponseItem;
import app.cashier.CashierResponse;
import app.cashier.GetDepositsResponse;
import app.cashier.PaymentRequestsItem;

import api.PaymentsApiFactory;

import app.util.CollectionUtils;

import historyrequest.TransactionHistoryRequest;

import mapping.DepositItemMapper;
import mapping.DepositTransactionMapper;
import mapping.WithdrawalItemMapper;

import io.reactivex.Single;

import source.PaymentSource;

/**
 * Repository for payment operations.
 * Routes to platform or partner API based on auth mode flag.
 */
public final class PaymentRepository extends BaseRepository {

    /**
     * Used only by the platform branches; the partner branches build their services through
     * PaymentsApiFactory instead.
     */
    private final PaymentSource paymentSource;

    public PaymentRepository(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }

    // ========== DEPOSITS ==========

    /**
     * Gets deposit items (payment methods).
     * Routes to platform or partner API based on auth mode.
     */
    public Single<FinalResponse<List<DepositItem>>> getDepositItems(Boolean isPartner) {
        // isPartner is passed through to getCashier on this path only. Deposits and withdrawals
        // share this same cashier call and differ only in the mapper used to flatten the
        // categories.
        if (usePlatformApi()) {
            return paymentSource.getCashier(isPartner)
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::unwrapDepositList)
                    .map(PaymentRepository::flattenDepositPartnerItems)
                    .map(this::successResult)
                    .toSingle();
        }

        // Two independent requests: the method list and the per-method limits. Neither is
        // subscribed here; zipWith below subscribes both, and the result waits for the two to
        // succeed.
        Single<ResponseData<List<PaymentLimit>>> paymentLimits = PaymentsApiFactory.create().getClientPaymentLimits();
        Single<ResponseData<List<DepositItem>>> depositItems = PaymentsApiFactory.create().getClientDepositList();

        // If either request fails, the zipped Single fails. The success of the limits response is
        // checked inside applyDepositLimits, so an unsuccessful limits call still yields the
        // unmodified deposit list.
        return depositItems.zipWith(paymentLimits, this::applyDepositLimits)
                .map(ResponseData::getData)
                .map(this::successResult);
    }

    /**
     * Gets deposit transaction history.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<FinalResponse<List<DepositTransaction>>> getDepositTransactions(GetDepositTransactionRequest payloadData) {
        if (usePlatformApi()) {
            // The platform history request takes only the date range from the payload, plus the
            // fixed values 0 and 100; the payment method field is not used on this path.
            TransactionHistoryRequest pagingRequest = new TransactionHistoryRequest(payloadData.getStartDate(), payloadData.getEndDate(), 0, 100);
            return paymentSource.getDeposits(pagingRequest.build())
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::unwrapPaymentDetails)
                    .map(PaymentRepository::extractTransactions)
                    .map(PaymentRepository::convertDepositItems)
                    .map(this::successResult)
                    .toSingle();
        }

        // The partner request carries the date range and the payment method, with the type fixed
        // by buildPaymentHistoryRequest.
        PaymentHistoryRequest payloadRequest = buildPaymentHistoryRequest(payloadData);
        // Only a response that isSuccessPlatform passes; its payment requests list is returned as
        // the data without conversion.
        return PaymentsApiFactory.create().getPaymentRequestsNew(payloadRequest)
                .filter(ResponseData::isSuccessPlatform)
                .map(ResponseData::getData)
                .map(PaymentHistoryPartnerResponse::getPaymentRequests)
                .map(this::successResult)
                .toSingle();
    }

    // ========== WITHDRAWALS ==========

    /**
     * Gets withdrawal items (payment methods).
     * Routes to platform or partner API based on auth mode.
     */
    public Single<FinalResponse<List<WithdrawalItem>>> getWithdrawalItems(Boolean isPartner) {
        // Same cashier call as getDepositItems; the categories are mapped to WithdrawalItem
        // instead of DepositItem.
        if (usePlatformApi()) {
            return paymentSource.getCashier(isPartner)
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::unwrapWithdrawalList)
                    .map(PaymentRepository::flattenWithdrawalPartnerItems)
                    .map(this::successResult)
                    .toSingle();
        }

        Single<ResponseData<List<PaymentLimit>>> paymentLimits = PaymentsApiFactory.create().getClientPaymentLimits();
        Single<ResponseData<List<WithdrawalItem>>> withdrawalItems = PaymentsApiFactory.create().getClientWithdrawalList();

        // Mirrors the deposit path: the limits are merged in applyWithdrawalLimits, and the limits
        // response's own success check happens there.
        return withdrawalItems.zipWith(paymentLimits, this::applyWithdrawalLimits)
                .map(ResponseData::getData)
                .map(this::successResult);
    }

    // ========== HELPER METHODS ==========

    private ResponseData<List<DepositItem>> applyDepositLimits(ResponseData<List<DepositItem>> depositResponse, ResponseData<List<PaymentLimit>> limitsResponse) {
        // Limits are applied only when the limits call succeeded; otherwise the items keep
        // whatever amounts the list call returned.
        if (limitsResponse.isSuccessPlatform()) {
            List<PaymentLimit> paymentLimits = limitsResponse.getData();
            List<DepositItem> depositItems = depositResponse.getData();
            // Mutates the deposit items in place. Example: a limit with id 5, minDeposit 10 and
            // maxDeposit 1000 sets item 5 to min 10, max 1000. Items with no matching limit are
            // left alone, and limits with no matching item are ignored.
            for (PaymentLimit paymentLimit : paymentLimits) {
                // Linear search per limit, so the cost grows with limits times items; if two items
                // share an id, only the first one gets the limits.
                DepositItem depositItem = findDepositItem(paymentLimit.getId(), depositItems);
                if (depositItem != null) {
                    depositItem.setMaxAmount(paymentLimit.getMaxDeposit());
                    depositItem.setMinAmount(paymentLimit.getMinDeposit());
                }
            }
        }
        // The same response object is returned so the caller can read the now-updated list through
        // getData.
        return depositResponse;
    }

    private ResponseData<List<WithdrawalItem>> applyWithdrawalLimits(ResponseData<List<WithdrawalItem>> withdrawalResponse, ResponseData<List<PaymentLimit>> limitsResponse) {
        if (limitsResponse.isSuccessPlatform()) {
            List<PaymentLimit> paymentLimits = limitsResponse.getData();
            List<WithdrawalItem> withdrawalItems = withdrawalResponse.getData();
            // Uses the withdrawal fields of each limit (minWithdrawal, maxWithdrawal); the
            // matching and in-place update follow the deposit version.
            for (PaymentLimit paymentLimit : paymentLimits) {
                WithdrawalItem withdrawalItem = findWithdrawalItem(paymentLimit.getId(), withdrawalItems);
                if (withdrawalItem != null) {
                    withdrawalItem.setMaxAmount(paymentLimit.getMaxWithdrawal());
                    withdrawalItem.setMinAmount(paymentLimit.getMinWithdrawal());
                }
            }
        }
        return withdrawalResponse;
    }

    /**
     * Returns the first item whose id equals the given id, or null when none matches or the list
     * is empty.
     */
    private DepositItem findDepositItem(int id, List<DepositItem> items) {
        for (DepositItem item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    private WithdrawalItem findWithdrawalItem(int id, List<WithdrawalItem> items) {
        for (WithdrawalItem item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds the partner history request from the date range and payment method of the incoming
     * payload.
     */
    private PaymentHistoryRequest buildPaymentHistoryRequest(GetDepositTransactionRequest payload) {
        PaymentHistoryRequest request = new PaymentHistoryRequest();
        request.setStartDate(payload.getStartDate());
        request.setEndDate(payload.getEndDate());
        request.setPaymentSystemId(payload.getPaymentMethod());
        request.setType(2);
        return request;
    }

    // ========== STATIC CONVERTERS ==========

    /** Extracts deposit categories from API response. */
    private static List unwrapDepositList(Response result) {
        // The body is cast to CashierResponse; the result is the raw list of cashier categories,
        // cast per element in the flatten step.
        return result.body() != null
                ? ((CashierResponse) result.body()).getCategories()
                : null;
    }

    /** Flattens deposit categories to DepositItems. */
    private static List<DepositItem> flattenDepositPartnerItems(List rawList) {
        // Output order is category order, then method order inside each category. Example:
        // categories holding 2 and 3 methods give 5 items, the first 2 from the first category.
        List<DepositItem> depositItems = new ArrayList<>(rawList.size());
        DepositItemMapper mapper = new DepositItemMapper();
        for (Object obj : rawList) {
            GetCashierResponseItem category = (GetCashierResponseItem) obj;
            for (BrandPaymentMethodsItem item : category.getBrandPaymentMethods()) {
                depositItems.add(mapper.toDepositItem(item));
            }
        }
        return depositItems;
    }

    /** Extracts payment details response. */
    private static GetDepositsResponse unwrapPaymentDetails(Response result) {
        return result.body() != null
                ? (GetDepositsResponse) result.body()
                : null;
    }

    /** Gets list of payment request items. */
    private static List extractTransactions(GetDepositsResponse response) {
        // A null or empty list is replaced by a fresh empty list, so convertDepositItems returns
        // an empty result instead of failing on null.
        return !CollectionUtils.isNullOrEmptyList(response.getPaymentRequests())
                ? response.getPaymentRequests()
                : new ArrayList();
    }

    /** Converts payment items to DepositTransactions. */
    private static List<DepositTransaction> convertDepositItems(List paymentRequests) {
        // Each element is cast to PaymentRequestsItem and mapped one to one, keeping the input
        // order.
        List<DepositTransaction> transactions = new ArrayList<>(paymentRequests.size());
        DepositTransactionMapper mapper = new DepositTransactionMapper();
        for (Object obj : paymentRequests) {
            PaymentRequestsItem item = (PaymentRequestsItem) obj;
            transactions.add(mapper.toDepositTransaction(item));
        }
        return transactions;
    }

    /** Extracts withdrawal categories from API response. */
    private static List unwrapWithdrawalList(Response result) {
        // Same extraction as unwrapDepositList; the two differ only in the flatten step that
        // follows.
        return result.body() != null
                ? ((CashierResponse) result.body()).getCategories()
                : null;
    }

    /** Flattens withdrawal categories to WithdrawalItems. */
    private static List<WithdrawalItem> flattenWithdrawalPartnerItems(List rawList) {
        // Flattens categories in the same order as flattenDepositPartnerItems, mapping each method
        // with WithdrawalItemMapper.
        List<WithdrawalItem> withdrawalItems = new ArrayList<>(rawList.size());
        WithdrawalItemMapper mapper = new WithdrawalItemMapper();
        for (Object obj : rawList) {
            GetCashierResponseItem category = (GetCashierResponseItem) obj;
            for (BrandPaymentMethodsItem item : category.getBrandPaymentMethods()) {
                withdrawalItems.add(mapper.toWithdrawalItem(item));
            }
        }
        return withdrawalItems;
    }
}
