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
    nj.l_2<PaymentResponse> getPayment(@Url String url);

    /**
     *  Gets {@link UserToken}
     */
    @FormUrlEncoded
    @POST
    nj.l_2<bn.a0_2<UserToken>> requestToken(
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
    bn.b_2<bn.a0_2<UserToken>> refreshToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") int clientId,
            @Field("scope") String scope);

    /**
     *  Posts the client id, token and app login key to the given url.
     */
    @POST
    nj.l_2<bn.a0_2<Object>> postWithToken(
            @Url String url,
            @Query("ClientId") int id,
            @Query("Token") String token,
            @Query("AppLoginKey") String appLoginKey
    );

    /**
     * Gets the list of {@link ReleaseNoteData}.
     */
    @GET
    nj.l_2<List<ReleaseNoteData>> getReleaseNotes(@Url String urlData);

    /**
     * Gets the list of {@link DirectaBankItem}.
     *
     * @param url bank list url
     */
    @GET
    nj.l_2<List<DirectaBankItem>> getDirectaBanks(
            @Url String url,
            @Query("country") String country,
            @Query("sp") String sp,
            @Query("method") String method);

    /**
     * Gets {@link JetAnindaBankList}.
     */
    @GET
    nj.l_2<JetAnindaBankList> getJetAnindaBanks(@Url String url);


    /**
     * Gets {@link JetAnindaAmountList}.
     */
    @GET
    nj.l_2<JetAnindaAmountList> getJetAnindaAmounts(@Url String url);


    /**
     * Gets {@link JetAnindaBankTransferAmountList}.
     */
    @GET
    nj.l_2<JetAnindaBankTransferAmountList> getJetAnindaTransferAmounts(@Url String url);

    /**
     * Gets {@link HavaleBankList}.
     */
    @GET
    nj.l_2<HavaleBankList> getHavaleBanks(@Url String url);

    /**
     * Gets {@link HavalePayAmountList}.
     */
    @GET
    nj.l_2<HavalePayAmountList> getHavaleAmounts(@Url String url);

    /**
     * Gets {@link ExpressQrBankList}.
     */
    @GET
    nj.l_2<ExpressQrBankList> getExpressQrBanks(@Url String url);

    /**
     * Gets {@link EnvoyPayBankList}.
     */
    @GET
    nj.l_2<EnvoyPayBankList> getEnvoyPayBanks(@Url String url);

    /**
     * Gets {@link EnvoyPayAmountList}.
     */
    @GET
    nj.l_2<EnvoyPayAmountList> getEnvoyPayAmounts(@Url String url);

    /**
     * Gets a list of {@link AdditionalParameterItem}.
     */
    @GET
    nj.l_2<List<AdditionalParameterItem>> getAdditionalParameters(@Url String url);


    /**
     * Gets {@link PayGigaBankList}.
     */
    @GET
    nj.l_2<PayGigaBankList> getPayGigaBanks(@Url String url);

    /**
     * Gets {@link PayGigaAmountsResponse}.
     */
    @GET
    nj.l_2<PayGigaAmountsResponse> getPayGigaAmounts(@Url String url);

    /**
     * Gets {@link RocketPayBankList}.
     */
    @GET
    nj.l_2<RocketPayBankList> getRocketPayBanks(@Url String url);

    /**
     * Gets {@link InterKassaOutputPayways}.
     */
    @GET
    nj.l_2<InterKassaOutputPayways> getInterKassaPayways(@Url String url);

    /**
     * Gets {@link LiveStreamProviderXmlResponse}.
     */
    @GET
    @Xml
    nj.l_2<LiveStreamProviderXmlResponse> getLiveStreamProviderXml(@Url String url);

    /**
     * Gets {@link LiveStreamProviderUrlResponse}.
     */
    @GET
    nj.l_2<LiveStreamProviderUrlResponse> getLiveStreamProviderUrl(@Url String url);

    /**
     * Gets {@link CoinPaymentResponse} entries by key.
     */
    @GET
    nj.l_2<LinkedHashMap<String, CoinPaymentResponse>> getCoinPayments(@Url String url);

    /**
     * Gets {@link DialogModel}.
     */
    @GET
    nj.l_2<DialogModel> getOptions(@Url String url);

    /**
     * Gets a list of {@link GoPayProBankItem}.
     */
    @GET
    nj.l_2<List<GoPayProBankItem>> getGoPayProBanks(@Url String url);

    /**
     * Gets {@link GoPayProAmountList}.
     */
    @GET
    nj.l_2<GoPayProAmountList> getGoPayProAmounts(@Url String url);
}
