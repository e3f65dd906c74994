package api;

import com.selvetia.totogaming.model.rest.data.response.JetAnindaAmountList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankTransferAmountList;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DirectaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.CoinPaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.InterKassaOutputPayways;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavalePayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaAmountsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankList;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;

import app.jalvedor.DialogModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Interface that holds methods to be called to interact with
 * the back-end through HTTP requests. Uses {@link PaymentApiFactory#createPaymentApi()}
 * for creating new instance.
 */
public interface PaymentApi {

    /**
     *  Gets {@link PaymentResponse}.
     */
    @GET
    io.reactivex.Single<PaymentResponse> getPayment(@Url String url);

    /**
     *  Gets {@link UserToken}
     */
    @FormUrlEncoded
    @POST
    io.reactivex.Single<retrofit2.Response<UserToken>> requestToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("client_id") int clientId,
            @Field("client_secret") String clientSecret,
            @Field("scope") String scope);

    /**
     *  Gets {@link UserToken}
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<UserToken> refreshToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") int clientId,
            @Field("scope") String scope);

    /**
     *  Posts the client id, token and app login key to the given url.
     */
    @POST
    io.reactivex.Single<retrofit2.Response<Object>> postWithToken(
            @Url String url,
            @Query("ClientId") int id,
            @Query("Token") String token,
            @Query("AppLoginKey") String appLoginKey
    );

    /**
     * Gets the list of {@link ReleaseNoteData}.
     */
    @GET
    io.reactivex.Single<List<ReleaseNoteData>> getReleaseNotes(@Url String urlData);

    /**
     * Gets the list of {@link DirectaBankItem}.
     *
     * @param url bank list url
     */
    @GET
    io.reactivex.Single<List<DirectaBankItem>> getDirectaBanks(
            @Url String url,
            @Query("country") String country,
            @Query("sp") String sp,
            @Query("method") String method);

    /**
     * Gets {@link JetAnindaBankList}.
     */
    @GET
    io.reactivex.Single<JetAnindaBankList> getJetAnindaBanks(@Url String url);


    /**
     * Gets {@link JetAnindaAmountList}.
     */
    @GET
    io.reactivex.Single<JetAnindaAmountList> getJetAnindaAmounts(@Url String url);


    /**
     * Gets {@link JetAnindaBankTransferAmountList}.
     */
    @GET
    io.reactivex.Single<JetAnindaBankTransferAmountList> getJetAnindaTransferAmounts(@Url String url);

    /**
     * Gets {@link HavaleBankList}.
     */
    @GET
    io.reactivex.Single<HavaleBankList> getHavaleBanks(@Url String url);

    /**
     * Gets {@link HavalePayAmountList}.
     */
    @GET
    io.reactivex.Single<HavalePayAmountList> getHavaleAmounts(@Url String url);

    /**
     * Gets {@link ExpressQrBankList}.
     */
    @GET
    io.reactivex.Single<ExpressQrBankList> getExpressQrBanks(@Url String url);

    /**
     * Gets {@link EnvoyPayBankList}.
     */
    @GET
    io.reactivex.Single<EnvoyPayBankList> getEnvoyPayBanks(@Url String url);

    /**
     * Gets {@link EnvoyPayAmountList}.
     */
    @GET
    io.reactivex.Single<EnvoyPayAmountList> getEnvoyPayAmounts(@Url String url);

    /**
     * Gets a list of {@link AdditionalParameterItem}.
     */
    @GET
    io.reactivex.Single<List<AdditionalParameterItem>> getAdditionalParameters(@Url String url);


    /**
     * Gets {@link PayGigaBankList}.
     */
    @GET
    io.reactivex.Single<PayGigaBankList> getPayGigaBanks(@Url String url);

    /**
     * Gets {@link PayGigaAmountsResponse}.
     */
    @GET
    io.reactivex.Single<PayGigaAmountsResponse> getPayGigaAmounts(@Url String url);

    /**
     * Gets {@link RocketPayBankList}.
     */
    @GET
    io.reactivex.Single<RocketPayBankList> getRocketPayBanks(@Url String url);

    /**
     * Gets {@link InterKassaOutputPayways}.
     */
    @GET
    io.reactivex.Single<InterKassaOutputPayways> getInterKassaPayways(@Url String url);

    /**
     * Gets {@link LiveStreamProviderXmlResponse}.
     */
    @GET
    @ConverterOverride
    io.reactivex.Single<LiveStreamProviderXmlResponse> getLiveStreamProviderXml(@Url String url);

    /**
     * Gets {@link LiveStreamProviderUrlResponse}.
     */
    @GET
    io.reactivex.Single<LiveStreamProviderUrlResponse> getLiveStreamProviderUrl(@Url String url);

    /**
     * Gets {@link CoinPaymentResponse} entries by key.
     */
    @GET
    io.reactivex.Single<LinkedHashMap<String, CoinPaymentResponse>> getCoinPayments(@Url String url);

    /**
     * Gets {@link DialogModel}.
     */
    @GET
    io.reactivex.Single<DialogModel> getOfferDialog(@Url String url);

    /**
     * Gets a list of {@link GoPayProBankItem}.
     */
    @GET
    io.reactivex.Single<List<GoPayProBankItem>> getGoPayProBanks(@Url String url);

    /**
     * Gets {@link GoPayProAmountList}.
     */
    @GET
    io.reactivex.Single<GoPayProAmountList> getGoPayProAmounts(@Url String url);
}
