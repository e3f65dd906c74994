/*
 * Maps each Java method to one HTTP request for Retrofit to build. Most paths are relative and sit
 * under AccountService/, while methods with an @Url parameter go to whatever address the caller
 * passes. Arguments travel in one of three ways: as query strings, as form fields in
 * @FormUrlEncoded methods, or as a @Body turned into bytes by the configured request converter.
 * Most replies come wrapped in ResponseData, but some arrive as BaseResponse, a bare list, Object,
 * or a raw ResponseBody. The interface holds no state, and no call depends on another having run
 * first.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.AcceptFriendTransaction;
import com.selvetia.totogaming.model.rest.data.request.AgreementPayload;
import com.selvetia.totogaming.model.rest.data.request.CancelFriendTransferRequest;
import com.selvetia.totogaming.model.rest.data.request.account.FriendToFriendRequest;
import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutRequest;
import com.selvetia.totogaming.model.rest.data.request.account.lottery.LotteryPopupSeen;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutDetails;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.OrderBetsWithCashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.WorldCupGroupModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentsMainResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatLastMessageResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatMessageCountResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatResponse;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Retrofit service for account, tournament, promo, chat and payment endpoints. Every call returns
 * an RxJava Single; the response type is whatever Retrofit's configured converters produce for the
 * declared generic type.
 */
public interface AccountApi {

    /**
     * Query names are sent exactly as annotated. Here both "langId" and "LanguageId" go out, the
     * second filled from the languageId argument, so argument order matters more than parameter
     * names.
     */
    @GET("AccountService/TourneerInfo")
    Single<ResponseData<List<SportTournamentInfo>>> getTournamentInfo(@Query("timeZone") int timeZone,
                                                                   @Query("partnerId") int partnerId,
                                                                   @Query("userId") int userId,
                                                                   @Query("langId") String language,
                                                                   @Query("LanguageId") String languageId);

    /**
     * The user and partner go out under the short query names "sid" and "pid", and the language as
     * "lng", unlike the longer names used by the other calls here.
     */
    @GET("AccountService/GetSportBanners")
    Single<ResponseData<List<Announce>>> getSportBanners(@Query("platformType") int platformType,
                                                      @Query("lng") String language,
                                                      @Query("sid") int userId,
                                                      @Query("pid") int partnerId);

    /**
     * The "lang" query takes an int, passed in languageId; callers must supply the value the
     * server expects for "lang".
     */
    @GET("AccountService/GetMivoLiaTournamentLeaderboard")
    Single<ResponseData<MivoLiaLeaderboardResponse>> getMivoLiaLeaderboard(@Query("tournamentId") int tournamentId,
                                                                        @Query("lang") int languageId,
                                                                        @Query("reqdate") String tournamentDate);

    /**
     * userId is a boxed Integer, so passing null makes Retrofit leave the userId query out, while
     * languageId and systemId are always sent.
     */
    @GET("AccountService/GetPredictionPromoConditions")
    Single<ResponseData<WorldCupConditionModel>> getPredictionPromoConditions(@Query("languageId") int languageId,
                                                                           @Query("userSystemId") int systemId,
                                                                           @Query("userId") Integer userId);

    /**
     * This is a form-encoded POST whose only field is bindingId. ResponseData is declared raw, so
     * the converter is given no payload type for the reply.
     */
    @POST("AccountService/RemoveCardBinding")
    @FormUrlEncoded
    Single<ResponseData> removeCardBinding(@Field(value = "bindingId") int bindingId);

    /**
     * The system id goes out as "userSystemId" and the language as an int "lang", the same pair of
     * names used by getMivoLiaTournamentDetails.
     */
    @GET("AccountService/GetMivoLiaTourneerWinnings")
    Single<ResponseData<List<MivoLiaTournamentWinningResponse>>> getMivoLiaTournamentWinnings(@Query("userSystemId") int systemId,
                                                                                            @Query("lang") int languageId);

    /**
     * Despite the get prefix this is a POST, and every filter rides in the GetUserOrderBetsRequest
     * body rather than in query parameters.
     */
    @POST("AccountService/GetOrderBetsWithCashoutHistory")
    Single<ResponseData<OrderBetsWithCashoutHistory>> getOrderBetsWithCashoutHistory(@Body GetUserOrderBetsRequest request);

    /**
     * Only language and system are passed, with no user id, unlike the conditions and leaderboard
     * calls for the same promo.
     */
    @GET("AccountService/GetPredictionPromoGroup")
    Single<ResponseData<List<WorldCupGroupModel>>> getPredictionPromoGroups(@Query("languageId") int languageId,
                                                                         @Query("userSystemId") int systemId);

    @GET
    Single<LinkedHashMap<Integer, String>> fetchUrlMap(@Url String url);

    /**
     * userId travels in the form-encoded body, not the query string; an int is written as its
     * decimal text, so 42 becomes userId=42.
     */
    @POST("AccountService/GetUserBalance")
    @FormUrlEncoded
    Single<ResponseData<UserBalanceDetails>> getUserBalance(@Field(value = "userId") int userId);

    /**
     * This POST has no parameters, so Retrofit sends it with an empty request body.
     */
    @POST("AccountService/GetUserTransfers")
    Single<ResponseData<List<FriendToSolroToResponse>>> getUserTransfers();

    /**
     * The path keeps its trailing slash and the "l" query is appended after it. The reply is
     * declared as Object, so its shape is whatever the response converter builds without a target
     * type.
     */
    @POST("AccountService/GetAgreement/")
    Single<Object> getAgreement(@Body AgreementPayload payload, @Query("l") String language);

    /**
     * Like getUserTransfers and getTaxRules, this is a POST with no arguments and an empty body.
     */
    @POST("AccountService/GetUserSettings")
    Single<ResponseData<UserSettings>> getUserSettings();

    /**
     * This form-encoded POST goes to a caller-supplied address. The room is sent in a "roomId"
     * field here, whereas getOnlineChatLastMessage sends the same argument as "externalRoomId".
     * The reply is read directly, with no ResponseData wrapper.
     */
    @POST
    @FormUrlEncoded
    Single<OnlineChatMessageCountResponse> getOnlineChatMessageCount(@Url String url,
                                                                  @Field(value = "roomId") String roomId,
                                                                  @Field(value = "apiKey") String apiKey);

    /**
     * reqdate is passed through as plain text, so the caller must format the date the way the
     * server expects. getTournamentDetailMonthly takes the same four parameters and differs only
     * in path.
     */
    @GET("AccountService/TourneerDetailDaily")
    Single<ResponseData<List<SportTournamentDetail>>> getTournamentDetailDaily(@Query("tournamentId") int tournamentId,
                                                                            @Query("partnerId") int partnerId,
                                                                            @Query("reqdate") String dateTime,
                                                                            @Query("languageId") int languageId);

    /**
     * The reply is read as BaseResponse rather than ResponseData, so there is no typed payload
     * beyond what BaseResponse itself carries.
     */
    @POST("AccountService/AcceptFriendTransfer")
    Single<BaseResponse> acceptFriendTransfer(@Body AcceptFriendTransaction payload);

    /**
     * The rebuy is identified by the single query "id", whereas tournamentRebuy passes its
     * identifier inside a map body.
     */
    @GET("AccountService/GetRebuyInfo")
    Single<ResponseData<SportTournamentRebuyInfo>> getRebuyInfo(@Query("id") int id);

    /**
     * This path starts with "api/", so it resolves against the base URL under a different prefix
     * than the AccountService/ calls. The reply is a bare list with no ResponseData wrapper, and
     * the timezone goes out as text here, while getTournamentInfo sends timeZone as an int.
     */
    @POST("api/AccountService/getUpComingTournamentInfo")
    Single<List<SportTournamentInfo>> getUpcomingTournamentInfo(@Query("systemId") int systemId,
                                                             @Query("timezone") String timezone,
                                                             @Query("userId") int userId);

    /**
     * Here the system id goes out as "systemId", not "userSystemId" as in the other MivoLia calls,
     * and the int argument named language is sent as "lang".
     */
    @GET("AccountService/GetMivoLiaTournaments")
    Single<ResponseData<MivoLiaTournamentsMainResponse>> getMivoLiaTournaments(@Query("systemId") int systemId,
                                                                            @Query("lang") int language);

    /**
     * The query parameters are appended to the caller's url, and as in
     * getPredictionPromoConditions a null userId drops that query. The reply is read as
     * StandingsResponse itself.
     */
    @GET
    Single<StandingsResponse> getStandings(@Url String url,
                                        @Query("languageId") int languageId,
                                        @Query("userSystemId") int systemId,
                                        @Query("userId") Integer userId);

    /**
     * Form field names go out exactly as written, including "LanguageId" and "partnerID". Retrofit
     * writes the boolean as its text, so isTerminal=false.
     */
    @POST("AccountService/GetWithdrawOfficesList")
    @FormUrlEncoded
    Single<ResponseData<List<BetShop>>> getWithdrawOfficesList(@Field(value = "LanguageId") int languageId,
                                                            @Field(value = "partnerID") int partnerId,
                                                            @Field(value = "isTerminal") boolean isTerminal);

    @GET("AccountService/GetOnlineChat")
    Single<OnlineChatResponse> getOnlineChat(@Query("eventId") int eventId, @Query("languageId") int languageId);

    @POST("AccountService/GetTaxRules")
    Single<ResponseData<BetTax>> getTaxRules();

    /**
     * The payload is typed Object, so callers receive whatever generic structure the converter
     * builds and must inspect it themselves.
     */
    @GET("AccountService/GetPredictionPromoPredictions")
    Single<ResponseData<Object>> getPredictionPromoPredictions(@Query("userId") int userId, @Query("userSystemId") int systemId);

    /**
     * The query set matches getTournamentDetailDaily exactly; only the path differs.
     */
    @GET("AccountService/TourneerDetailMonthly")
    Single<ResponseData<List<SportTournamentDetail>>> getTournamentDetailMonthly(@Query("tournamentId") int tournamentId,
                                                                              @Query("partnerId") int partnerId,
                                                                              @Query("reqdate") String dateTime,
                                                                              @Query("languageId") int languageId);

    /**
     * The entry to delete is described in the DeleteFundDetailRequest body, and the answer is a
     * single Boolean payload.
     */
    @POST("AccountService/DeleteUserTransactionDetail")
    Single<ResponseData<Boolean>> deleteUserTransactionDetail(@Body DeleteFundDetailRequest deleteFundDetailRequest);

    /**
     * The form fields are named NewLogin and NewPassword, so the Java names loginId and password
     * never appear on the wire. The payload is untyped.
     */
    @POST("AccountService/SyncSportCasinoLoginPassword")
    @FormUrlEncoded
    Single<ResponseData<Object>> syncSportCasinoLoginPassword(@Field("NewLogin") String loginId,
                                                           @Field("NewPassword") String password);

    @GET("AccountService/LotteryUnseenPopups")
    Single<ResponseData<List<LotteryUnseenResponse>>> getLotteryUnseenPopups();

    /**
     * The reply is OkHttp's raw ResponseBody, so no model conversion happens. Retrofit buffers the
     * body in memory unless the method is marked for streaming.
     */
    @POST("AccountService/SetLotteryPopupSeen")
    Single<ResponseBody> setLotteryPopupSeen(@Body LotteryPopupSeen lotteryPopupSeen);

    /**
     * userId is a primitive int here, unlike in getPredictionPromoConditions, so it is always sent
     * and cannot be left out.
     */
    @GET("AccountService/GetPredictionPromoLeaderboard")
    Single<ResponseData<WorldCupLeaderBoardModel>> getPredictionPromoLeaderboard(@Query("languageId") int languageId,
                                                                              @Query("userSystemId") int systemId,
                                                                              @Query("userId") int userId);

    /**
     * Four queries go out; the int argument named language is sent as "lang", next to
     * "userSystemId" for the system id.
     */
    @GET("AccountService/GetMivoLiaTournamentDetails")
    Single<ResponseData<MivoLiaTournamentDetailsResponse>> getMivoLiaTournamentDetails(@Query("tournamentId") int tournamentId,
                                                                                    @Query("userId") int userId,
                                                                                    @Query("userSystemId") int systemId,
                                                                                    @Query("lang") int language);

    /**
     * This matches getOnlineChatMessageCount except that the room value is sent in an
     * "externalRoomId" form field.
     */
    @POST
    @FormUrlEncoded
    Single<OnlineChatLastMessageResponse> getOnlineChatLastMessage(@Url String url,
                                                                @Field(value = "externalRoomId") String roomId,
                                                                @Field(value = "apiKey") String apiKey);

    /**
     * The reply is declared as Object, while acceptFriendTransfer reads BaseResponse, so the two
     * transfer answers are parsed differently.
     */
    @POST("AccountService/CancelFriendTransfer")
    Single<Object> cancelFriendTransfer(@Body CancelFriendTransferRequest cancelFriendTransfer);

    @POST("AccountService/GetUserOrders")
    Single<ResponseData<List<Order>>> getUserOrders(@Body UserOrderPayload payload);

    /**
     * ResponseData is raw here, so the converter gets no payload type for this reply.
     */
    @POST("AccountService/CancelUserBonus")
    Single<ResponseData> cancelUserBonus(@Body BonusCancelPayload payload);

    /**
     * coins goes in the URL, as in ?coins=3, while the raw HashMap is serialized by the request
     * converter as a key-value object. Its keys must therefore match what the server reads.
     */
    @POST("AccountService/TournamentRebuy")
    Single<ResponseData> tournamentRebuy(@Query("coins") int coins, @Body HashMap tourneerId);

    /**
     * The transfer is described by the FriendToFriendRequest body, and the payload comes back as a
     * list of Integer values.
     */
    @POST("AccountService/Tranfer2Friend")
    Single<ResponseData<List<Integer>>> transferToFriend(@Body FriendToFriendRequest request);

    /**
     * The deposit details travel in the MakeDepositRequest body, and the answer is a single
     * Integer payload.
     */
    @POST("AccountService/MakePayment")
    Single<ResponseData<Integer>> makePayment(@Body MakeDepositRequest request);

    /**
     * Here "langId" takes an int, while getTournamentInfo sends a String under the same query
     * name.
     */
    @GET("AccountService/getJackpotDetails")
    Single<ResponseData<List<JackpotResponse>>> getJackpotDetails(@Query("partnerId") int partnerId,
                                                               @Query("langId") int language,
                                                               @Query("userId") int userId);

    @POST("AccountService/GetUserBonusesList")
    Single<ResponseData<List<Bonus>>> getUserBonusesList(@Body BonusPayload payload);

    /**
     * The request type is CashoutDetailsRequest, which is distinct from the CashoutRequest body
     * that confirmCashoutV1 takes.
     */
    @POST("AccountService/GetCashoutDetails")
    Single<ResponseData<CashoutDetails>> getCashoutDetails(@Body CashoutDetailsRequest request);

    /**
     * The CashoutRequest body drives the confirmation, and the result comes back as a Cashout
     * payload.
     */
    @POST("AccountService/ConfirmCashoutV1")
    Single<ResponseData<Cashout>> confirmCashoutV1(@Body CashoutRequest request);
}
