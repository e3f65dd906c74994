/*
 * Retrofit POST declarations for the payment service, each returning an RxJava Single that emits
 * one parsed response or an error. Paths are relative to the base URL of the Retrofit instance
 * that builds it.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;

import account.CardBindingRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Single;

import java.util.List;

/**
 * Payment service endpoints. Several of them take no body, so the server must identify the user
 * from the request context.
 */
public interface PaymentServiceApi {

    /**
     * Takes no body; the attached cards come back as CardBindingRequest items inside ResponseData.
     */
    @POST("PaymentService/GetUserAttachedCards")
    Single<ResponseData<List<CardBindingRequest>>> getUserAttachedCards();

    /**
     * Uses the raw ResponseData type, so any payload comes back untyped.
     */
    @POST("PaymentService/TransferAmount")
    Single<ResponseData> transferAmount(@Body SportCasinoPayload sportCasinoPayload);

    /**
     * Also uses raw ResponseData, so any payload comes back untyped.
     */
    @POST("PaymentService/ProcessWithdrawal")
    Single<ResponseData> processWithdrawal(@Body WithdrawalPayload withdrawalPayload);

    /**
     * Takes no body; the withdrawable amount arrives typed as WithdrawalBalanceResponse.
     */
    @POST("PaymentService/GetWithdrawableBalance")
    Single<ResponseData<WithdrawalBalanceResponse>> getWithdrawableBalance();

    @POST("PaymentService/GetUserBalanceForTransfer")
    Single<ResponseData<TransferToCasinoData>> getUserBalanceForTransfer();

    /**
     * The response is typed as Object, so callers must interpret the JSON shape themselves.
     */
    @POST("PaymentService/MakeDepositPayment")
    Single<Object> makeDepositPayment(@Body MakeDepositRequest payload);

}
