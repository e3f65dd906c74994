/*
 * Declares the betting endpoints under BettingService/. Three calls share the BetRequest body:
 * placing a bet, placing a plus bet, and checking the max amount. Arguments go out as query
 * strings or converted bodies, and every reply comes wrapped in ResponseData.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.GetUserCouponRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactOrder;

import app.bets.JalveDorResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Betting endpoints, built by BettingApiProvider through ServiceFactory.createAuthService.
 */
public interface BettingApi {

    @POST("BettingService/GetCouponForUpdate")
    Single<ResponseData<ChequeRedactOrder>> getCouponForUpdate(@Body ChequeRedactPayload chequeRedactPayload);

    @GET("BettingService/BonusRules")
    Single<ResponseData<List<BonusRule>>> getBonusRules();

    /**
     * orderNumber travels as text in the query string, so any leading zeros are kept exactly as
     * the caller gives them.
     */
    @GET("BettingService/CouldBetPlusOrder")
    Single<ResponseData<Boolean>> checkCouldBetPlusOrder(@Query("orderNumber") String orderNumber);

    /**
     * ResponseData is raw here, so no payload type reaches the converter, unlike makeBet, which
     * reads a PlaceBetResponse.
     */
    @POST("BettingService/PlaceBetPlus")
    Single<ResponseData> placeBetPlus(@Body BetRequest betRequest);

    @POST("BettingService/MakeBet")
    Single<ResponseData<PlaceBetResponse>> makeBet(@Body BetRequest betRequest);

    /**
     * The body is a list, so the request converter writes an array rather than a single object.
     */
    @POST("BettingService/CheckRefrenceForMatchStakes")
    Single<ResponseData<List<StakeConflictResponse>>> checkStakeConflicts(@Body List<MatchConflictRequest> matchConflictRequests);

    /**
     * This call shares the JalveDorResponse payload type with generateBet.
     */
    @POST("BettingService/GetCouponByBetNumber")
    Single<ResponseData<JalveDorResponse>> getCouponByBetNumber(@Body GetUserCouponRequest getUserCouponRequest);

    /**
     * Query doubles are written with Double.toString: 2.5 becomes betAmount=2.5, but 10000000.0
     * becomes betAmount=1.0E7. The language goes out as "LanguageId" with a capital L.
     */
    @GET("BettingService/GenerateBet")
    Single<ResponseData<JalveDorResponse>> generateBet(@Query("betAmount") double betAmount,
                                                   @Query("possibleWin") double possibleWin,
                                                   @Query("maxEventsCount") int maxEventsCount,
                                                   @Query("eventType") String eventType,
                                                   @Query("LanguageId") int languageId,
                                                   @Query("partnerId") int partnerId);

    @POST("BettingService/GetMaxBetAmountDetailed")
    Single<ResponseData<MaxBetResponse>> getMaxBetAmountDetailed(@Body BetRequest betRequest);
}
