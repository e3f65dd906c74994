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

import nj.l_2;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Betting endpoints, built by BettingApiProvider through the betting service client.
 */
public interface BettingApi {

    @POST("BettingService/GetCouponForUpdate")
    l_2<ResponseData<ChequeRedactOrder>> getCouponForUpdate(@Body ChequeRedactPayload chequeRedactPayload);

    @GET("BettingService/BonusRules")
    l_2<ResponseData<List<BonusRule>>> getBonusRules();

    @GET("BettingService/CouldBetPlusOrder")
    l_2<ResponseData<Boolean>> checkCouldBetPlusOrder(@Query("orderNumber") String orderNumber);

    @POST("BettingService/PlaceBetPlus")
    l_2<ResponseData> placeBetPlus(@Body BetRequest betRequest);

    @POST("BettingService/MakeBet")
    l_2<ResponseData<PlaceBetResponse>> makeBet(@Body BetRequest betRequest);

    /**
     * A JSON array of requests is the body; an empty list still sends "[]".
     */
    @POST("BettingService/CheckRefrenceForMatchStakes")
    l_2<ResponseData<List<StakeConflictResponse>>> checkStakeConflicts(@Body List<MatchConflictRequest> matchConflictRequests);

    @POST("BettingService/GetCouponByBetNumber")
    l_2<ResponseData<JalveDorResponse>> getCouponByBetNumber(@Body GetUserCouponRequest getUserCouponRequest);

    /**
     * Amounts are doubles written into the query string with Java's default formatting.
     */
    @GET("BettingService/GenerateBet")
    l_2<ResponseData<JalveDorResponse>> generateBet(@Query("betAmount") double betAmount,
                                                   @Query("possibleWin") double possibleWin,
                                                   @Query("maxEventsCount") int maxEventsCount,
                                                   @Query("eventType") String eventType,
                                                   @Query("LanguageId") int languageId,
                                                   @Query("partnerId") int partnerId);

    @POST("BettingService/GetMaxBetAmountDetailed")
    l_2<ResponseData<MaxBetResponse>> getMaxBetAmountDetailed(@Body BetRequest betRequest);
}
