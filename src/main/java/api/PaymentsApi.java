/*
 * Declares Retrofit endpoints for the client's payment limits, deposit and withdrawal lists,
 * payment and transaction history, cancelling requests, creating deposits and withdrawals, and
 * paying a deposit by binding. Each method returns an RxJava Single that emits one decoded
 * response or an error, and the HTTP request is made when the Single is subscribed. Most results
 * are wrapped in ResponseData with a typed payload. The create methods take an untyped Map, so the
 * JSON body holds exactly the keys the caller puts in it. The cancel methods send form fields
 * rather than a JSON body.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PartnerAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PartnerTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentLimit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface PaymentsApi {

    @POST("Payments/GetClientPaymentLimits")
    Single<ResponseData<List<PaymentLimit>>> getClientPaymentLimits();

    /**
     * Uses the same path as getClientWithdrawalList and takes no parameters, so only the declared
     * element type differs; that type decides how the same response body is deserialized.
     */
    @GET("Payments/GetClientPaymentList")
    Single<ResponseData<List<DepositItem>>> getClientDepositList();

    @GET("Payments/GetClientPaymentList")
    Single<ResponseData<List<WithdrawalItem>>> getClientWithdrawalList();

    @POST("Payments/GetPaymentRequestsNew")
    Single<ResponseData<PaymentHistoryPartnerResponse>> getPaymentRequestsNew(@Body PaymentHistoryRequest request);

    @POST("Payments/GetTransactionHistoryAll")
    Single<ResponseData<PartnerTransaction>> getTransactionHistoryAll(@Body PartnerAllTransactionPayload request);

    /**
     * FormUrlEncoded makes the id go out as a RequestId form field. The raw ResponseData declares
     * no payload type, so callers can only inspect the wrapper.
     */
    @FormUrlEncoded
    @POST("Payments/CancelPaymentRequest")
    Single<ResponseData> cancelPaymentRequest(@Field("RequestId") int id);

    @FormUrlEncoded
    @POST("Payments/CancelWithdrawalByClient")
    Single<ResponseData> cancelWithdrawalByClient(@Field("RequestId") int id);

    /**
     * The map is serialized as it stands into the JSON body, so any key the server expects must
     * already be in it.
     */
    @POST("PaymentRequest/CreateDeposit")
    Single<ResponseData<MakePaymentResponse>> createDeposit(@Body Map<String, Object> request);

    @POST("PaymentRequest/CreateWithdrawal")
    Single<ResponseData<MakePaymentResponse>> createWithdrawal(@Body Map<String, Object> request);

    @POST("Payments/CreateDepositRequest")
    Single<ResponseData<MakePaymentResponse>> createDepositRequest(@Body Map<String, Object> request);

    @POST("Payments/CreateWithdrawalRequest")
    Single<ResponseData<MakePaymentResponse>> createWithdrawalRequest(@Body Map<String, Object> request);

    /**
     * The payload is declared as Object, so the converter decides its runtime shape and callers
     * must cast or inspect it.
     */
    @POST("Payments/PayDepositByBinding")
    Single<ResponseData<Object>> payDepositByBinding(@Body PayDepositByCardRequest request);

}
