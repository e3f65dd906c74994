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

import nj.l_2;
import okhttp3.ResponseBody;

/**
 * Retrofit service for account, tournament, promo, chat and payment endpoints. Every call returns
 * the l_2 wrapper; the response type is whatever Retrofit's configured converters produce for the
 * declared generic type.
 */
public interface AccountApi {

    /**
     * Query names are sent exactly as annotated. Here both "langId" and "LanguageId" go out, the
     * second filled from the swarmUrl argument, so argument order matters more than parameter
     * names.
     */
    @GET("AccountService/TourneerInfo")
    l_2<ResponseData<List<SportTournamentInfo>>> getTournamentInfo(@Query("timeZone") int userTimezoneName,
                                                                   @Query("partnerId") int partnerId,
                                                                   @Query("userId") int userId,
                                                                   @Query("langId") String language,
                                                                   @Query("LanguageId") String swarmUrl);

    @GET("AccountService/GetSportBanners")
    l_2<ResponseData<List<Announce>>> getSportBanners(@Query("platformType") int platformType,
                                                      @Query("lng") String language,
                                                      @Query("sid") int userId,
                                                      @Query("pid") int partnerId);

    /**
     * The "lang" query takes an int, passed in the parameter named swarmUrl; callers must supply
     * the value the server expects for "lang".
     */
    @GET("AccountService/GetMivoLiaTournamentLeaderboard")
    l_2<ResponseData<MivoLiaLeaderboardResponse>> getMivoLiaLeaderboard(@Query("tournamentId") int tournamentId,
                                                                        @Query("lang") int swarmUrl,
                                                                        @Query("reqdate") String tournamentDate);

    /**
     * userId is a boxed Integer, so a null omits the "userId" query entirely, unlike the int
     * overloads elsewhere.
     */
    @GET("AccountService/GetPredictionPromoConditions")
    l_2<ResponseData<WorldCupConditionModel>> getPredictionPromoConditions(@Query("languageId") int languageId,
                                                                           @Query("userSystemId") int systemId,
                                                                           @Query("userId") Integer userId);

    /**
     * FormUrlEncoded requires at least one Field parameter; removing bindingId would make Retrofit
     * reject the method at creation.
     */
    @POST("AccountService/RemoveCardBinding")
    @FormUrlEncoded
    l_2<ResponseData> removeCardBinding(@Field(value = "bindingId") int bindingId);

    /**
     * Both queries take ints named userId and partnerId, but they are sent as "userSystemId" and
     * "lang" in that order.
     */
    @GET("AccountService/GetMivoLiaTourneerWinnings")
    l_2<ResponseData<List<MivoLiaTournamentWinningResponse>>> getMivoLiaTournamentWinnings(@Query("userSystemId") int userId,
                                                                                            @Query("lang") int partnerId);

    @POST("AccountService/GetOrderBetsWithCashoutHistory")
    l_2<ResponseData<OrderBetsWithCashoutHistory>> getOrderBetsWithCashoutHistory(@Body GetUserOrderBetsRequest request);

    @GET("AccountService/GetPredictionPromoGroup")
    l_2<ResponseData<List<WorldCupGroupModel>>> getPredictionPromoGroups(@Query("languageId") int languageId,
                                                                         @Query("userSystemId") int systemId);

    /**
     * Relative or absolute URL supplied at call time; the body is converted into a LinkedHashMap,
     * which keeps the key order of the response.
     */
    @GET
    l_2<LinkedHashMap<Integer, String>> fetchUrlMap(@Url String url);

    @POST("AccountService/GetUserBalance")
    @FormUrlEncoded
    l_2<ResponseData<UserBalanceDetails>> getUserBalance(@Field(value = "userId") int userId);

    @POST("AccountService/GetUserTransfers")
    l_2<ResponseData<List<FriendToSolroToResponse>>> getUserTransfers();

    /**
     * The trailing slash in the path is part of the request URL; dropping it changes the endpoint
     * Retrofit resolves.
     */
    @POST("AccountService/GetAgreement/")
    l_2<Object> getAgreement(@Body AgreementPayload payload, @Query("l") String language);

    @POST("AccountService/GetUserSettings")
    l_2<ResponseData<UserSettings>> getUserSettings();

    /**
     * Target URL is passed per call, so this can reach a host other than the base URL; roomId and
     * apiKey travel as form fields.
     */
    @POST
    @FormUrlEncoded
    l_2<OnlineChatMessageCountResponse> getOnlineChatMessageCount(@Url String url,
                                                                  @Field(value = "roomId") String roomId,
                                                                  @Field(value = "apiKey") String apiKey);

    @GET("AccountService/TourneerDetailDaily")
    l_2<ResponseData<List<SportTournamentDetail>>> getTournamentDetailDaily(@Query("tournamentId") int tournamentId,
                                                                            @Query("partnerId") int partnerId,
                                                                            @Query("reqdate") String dateTime,
                                                                            @Query("languageId") int languageId);

    @POST("AccountService/AcceptFriendTransfer")
    l_2<BaseResponse> acceptFriendTransfer(@Body AcceptFriendTransaction payload);

    @GET("AccountService/GetRebuyInfo")
    l_2<ResponseData<SportTournamentRebuyInfo>> getRebuyInfo(@Query("id") int id);

    /**
     * This path starts with "api/", unlike the others, and the result is a bare list, not wrapped
     * in ResponseData.
     */
    @POST("api/AccountService/getUpComingTournamentInfo")
    l_2<List<SportTournamentInfo>> getUpcomingTournamentInfo(@Query("systemId") int systemId,
                                                             @Query("timezone") String timezone,
                                                             @Query("userId") int userId);

    @GET("AccountService/GetMivoLiaTournaments")
    l_2<ResponseData<MivoLiaTournamentsMainResponse>> getMivoLiaTournaments(@Query("systemId") int systemId,
                                                                            @Query("lang") int language);

    /**
     * Full or relative URL from the caller plus three queries; a null userId omits that query.
     */
    @GET
    l_2<StandingsResponse> getStandings(@Url String url,
                                        @Query("languageId") int languageId,
                                        @Query("userSystemId") int swarmUrl,
                                        @Query("userId") Integer userId);

    /**
     * Form field names are case sensitive as written: "LanguageId" and "partnerID".
     */
    @POST("AccountService/GetWithdrawOfficesList")
    @FormUrlEncoded
    l_2<ResponseData<List<BetShop>>> getWithdrawOfficesList(@Field(value = "LanguageId") int languageId,
                                                            @Field(value = "partnerID") int partnerId,
                                                            @Field(value = "isTerminal") boolean isTerminal);

    @GET("AccountService/GetOnlineChat")
    l_2<OnlineChatResponse> getOnlineChat(@Query("eventId") int eventId, @Query("languageId") int languageId);

    @POST("AccountService/GetTaxRules")
    l_2<ResponseData<BetTax>> getTaxRules();

    @GET("AccountService/GetPredictionPromoPredictions")
    l_2<ResponseData<Object>> getPredictionPromoPredictions(@Query("userId") int userId, @Query("userSystemId") int systemId);

    @GET("AccountService/TourneerDetailMonthly")
    l_2<ResponseData<List<SportTournamentDetail>>> getTournamentDetailMonthly(@Query("tournamentId") int tournamentId,
                                                                              @Query("partnerId") int partnerId,
                                                                              @Query("reqdate") String dateTime,
                                                                              @Query("languageId") int languageId);

    @POST("AccountService/DeleteUserTransactionDetail")
    l_2<ResponseData<Boolean>> deleteUserTransactionDetail(@Body DeleteFundDetailRequest deleteFundDetailRequest);

    /**
     * Login and password go in the form body as "NewLogin" and "NewPassword", not in the URL.
     */
    @POST("AccountService/SyncSportCasinoLoginPassword")
    @FormUrlEncoded
    l_2<ResponseData<Object>> syncSportCasinoLoginPassword(@Field("NewLogin") String loginId,
                                                           @Field("NewPassword") String password);

    @GET("AccountService/LotteryUnseenPopups")
    l_2<ResponseData<List<LotteryUnseenResponse>>> getLotteryUnseenPopups();

    /**
     * Raw ResponseBody is returned; callers must close it to release the connection.
     */
    @POST("AccountService/SetLotteryPopupSeen")
    l_2<ResponseBody> setLotteryPopupSeen(@Body LotteryPopupSeen lotteryPopupSeen);

    @GET("AccountService/GetPredictionPromoLeaderboard")
    l_2<ResponseData<WorldCupLeaderBoardModel>> getPredictionPromoLeaderboard(@Query("languageId") int languageId,
                                                                              @Query("userSystemId") int systemId,
                                                                              @Query("userId") int userId);

    @GET("AccountService/GetMivoLiaTournamentDetails")
    l_2<ResponseData<MivoLiaTournamentDetailsResponse>> getMivoLiaTournamentDetails(@Query("tournamentId") int tournamentId,
                                                                                    @Query("userId") int userId,
                                                                                    @Query("userSystemId") int systemId,
                                                                                    @Query("lang") int language);

    /**
     * Same shape as the message count call, but the room goes as "externalRoomId".
     */
    @POST
    @FormUrlEncoded
    l_2<OnlineChatLastMessageResponse> getOnlineChatLastMessage(@Url String url,
                                                                @Field(value = "externalRoomId") String roomId,
                                                                @Field(value = "apiKey") String apiKey);

    @POST("AccountService/CancelFriendTransfer")
    l_2<Object> cancelFriendTransfer(@Body CancelFriendTransferRequest cancelFriendTransfer);

    @POST("AccountService/GetUserOrders")
    l_2<ResponseData<List<Order>>> getUserOrders(@Body UserOrderPayload payload);

    @POST("AccountService/CancelUserBonus")
    l_2<ResponseData> cancelUserBonus(@Body BonusCancelPayload payload);

    /**
     * The raw HashMap becomes the request body through the default converter; coins is sent as a
     * query.
     */
    @POST("AccountService/TournamentRebuy")
    l_2<ResponseData> tournamentRebuy(@Query("coins") int coins, @Body HashMap tourneerId);

    /**
     * Path is spelled "Tranfer2Friend" on purpose to match the server route; correcting it changes
     * the URL.
     */
    @POST("AccountService/Tranfer2Friend")
    l_2<ResponseData<List<Integer>>> transferToFriend(@Body FriendToFriendRequest request);

    @POST("AccountService/MakePayment")
    l_2<ResponseData<Integer>> makePayment(@Body MakeDepositRequest request);

    @GET("AccountService/getJackpotDetails")
    l_2<ResponseData<List<JackpotResponse>>> getJackpotDetails(@Query("partnerId") int partnerId,
                                                               @Query("langId") int language,
                                                               @Query("userId") int userId);

    @POST("AccountService/GetUserBonusesList")
    l_2<ResponseData<List<Bonus>>> getUserBonusesList(@Body BonusPayload payload);

    @POST("AccountService/GetCashoutDetails")
    l_2<ResponseData<CashoutDetails>> getCashoutDetails(@Body CashoutDetailsRequest request);

    @POST("AccountService/ConfirmCashoutV1")
    l_2<ResponseData<Cashout>> confirmCashoutV1(@Body CashoutRequest request);
}
