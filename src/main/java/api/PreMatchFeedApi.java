/*
 * Declares Retrofit endpoints for home and match feeds: top prematch and live events,
 * last-ten-minute sports and events, daily express bets, favorite championships, stakes and
 * sports, results, the sport and country lists, the live calendar, adding and removing favorites,
 * and event search. Paths under both PreMatchFeedService and LiveFeedService live in this one
 * interface. Most methods return a Single of ResponseData that emits one decoded response or an
 * error when it is subscribed. Request data reaches the server in three ways: typed payload
 * objects sent as JSON bodies, bare ints sent as bodies, and query parameters.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.LiveTopEventPayload;
import com.selvetia.totogaming.model.rest.data.request.StakeFavoritePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.ExpertFavoriteMatchesPayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopPrematchesRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.LastMinuteEventRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.LiveCalendarPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertFavoriteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipResult;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PreMatchFeedApi {

    @POST("PreMatchFeedService/GetTopEventsPrematch")
    Single<ResponseData<List<HomeEvent>>> getTopEventsPrematch(@Body GetTopPrematchesRequest getTopPrematchesRequest);

    @POST("PreMatchFeedService/GetSportLastTenMinute")
    Single<ResponseData<List<TopSport>>> getSportLastTenMinute(@Body BasePayload basePayload);

    @POST("PreMatchFeedService/GetTopTenEventsListForLastTenMinute")
    Single<ResponseData<List<LastMinuteMatch>>> getTopTenEventsForLastTenMinute(@Body LastMinuteEventRequest lastMinuteEventRequest);

    /**
     * A GET, so all four arguments travel as query parameters. The Java parameter timeZoneOffset
     * is sent under the query name timeZone.
     */
    @GET("PreMatchFeedService/GetPeltaLixEvents")
    Single<ResponseData<List<PeltaLixMatch>>> getPeltaLixEvents(
            @Query("languageId") int languageId,
            @Query("systemId") int systemId,
            @Query("timeZone") int timeZoneOffset,
            @Query("countryCode") String countryCode
    );

    @POST("PreMatchFeedService/GetDayExpress")
    Single<ResponseData<List<MultiBetOfTheDayResponse>>> getDayExpress(@Body BasePayload basePayload);

    /**
     * Unlike its neighbors, the list comes back without a ResponseData wrapper, so callers get no
     * wrapper fields around it.
     */
    @POST("PreMatchFeedService/GetFavoriteChampionships")
    Single<List<TopTournament>> getFavoriteChampionships(@Body LiveTopEventPayload liveTopEventPayload);

    /**
     * This path and the next are served by LiveFeedService even though the interface is named for
     * the prematch feed.
     */
    @POST("LiveFeedService/GetTopEventsLive")
    Single<ResponseData<List<HomeEvent>>> getTopEventsLive(@Body BasePayload basePayload);

    @POST("LiveFeedService/GetFavoriteStakes")
    Single<ResponseData<List<ExpertFavoriteMatch>>> getFavoriteStakes(@Body ExpertFavoriteMatchesPayload expertFavoriteMatchesPayload);

    @POST("PreMatchFeedService/GetTopSportsList")
    Single<ResponseData<List<TopSport>>> getTopSportsList(@Body GetTopSportRequest getTopSportRequest);

    /**
     * Takes only the shared BasePayload, while getTopSportsList uses its own request type.
     */
    @POST("LiveFeedService/GetFavoriteSports")
    Single<ResponseData<List<TopSport>>> getFavoriteSports(@Body BasePayload basePayload);

    @POST("PreMatchFeedService/GetResults")
    Single<ResponseData<List<ChampionshipResult>>> getResults(@Body GetResultsRequest getResultsRequest);

    /**
     * The query names start with a capital letter, so the server receives PartnerId and LanguageId
     * exactly as written here.
     */
    @GET("PreMatchFeedService/Sports")
    Single<ResponseData<List<SportForResults>>> getSports(@Query("PartnerId") int partnerId, @Query("LanguageId") int languageId);

    /**
     * Every map entry becomes one query parameter, so the caller controls both names and values,
     * and an empty map sends no parameters.
     */
    @GET("PreMatchFeedService/Countries")
    Single<ResponseData<List<CountryForResults>>> getCountries(@QueryMap Map<String, String> params);

    /**
     * The payload is sent as JSON, and the reply lists calendar items for scheduled events.
     */
    @POST("LiveFeedService/GetScheduledEventsWithStakes")
    Single<ResponseData<List<LiveCalendarItem>>> getScheduledEventsWithStakes(@Body LiveCalendarPayload payload);

    /**
     * A bare int used as a Body is passed to the configured converter, which typically writes it
     * as a plain JSON number rather than an object.
     */
    @POST("PreMatchFeedService/AddChampFavorite")
    Single<ResponseData<Boolean>> addChampFavorite(@Body int championshipId);

    /**
     * The Boolean payload reports the server's answer to the removal.
     */
    @POST("PreMatchFeedService/RemoveChampFavorite")
    Single<ResponseData<Boolean>> removeChampFavorite(@Body int championshipId);

    /**
     * Market favorites use a payload object, while championship and match favorites send a bare
     * id.
     */
    @POST("PreMatchFeedService/AddMarketFavorite")
    Single<ResponseData<Boolean>> addMarketFavorite(@Body StakeFavoritePayload favoritePayload);

    @POST("PreMatchFeedService/RemoveMarketFavorite")
    Single<ResponseData<Boolean>> removeMarketFavorite(@Body StakeFavoritePayload favoritePayload);

    /**
     * The event id is sent as a bare int body, in the same way as the championship id above.
     */
    @POST("PreMatchFeedService/AddFavoriteMatch")
    Single<ResponseData<Boolean>> addFavoriteMatch(@Body int eventId);

    /**
     * Pairs with addFavoriteMatch and targets the same kind of event id.
     */
    @POST("PreMatchFeedService/RemoveFavoriteMatch")
    Single<ResponseData<Boolean>> removeFavoriteMatch(@Body int eventId);

    /**
     * Unlike every other method here, this one returns Observable, not Single, so callers consume search
     * results through a different wrapper type. Note that "partnerId" is lower camel case while
     * the other two query names are capitalized.
     */
    @GET("PreMatchFeedService/SearchEvents")
    Observable<ResponseData<SearchResponse>> searchEvents(@Query("SearchStr") String searchString, @Query("LanguageId") int languageId, @Query("partnerId") int partnerId);
}
