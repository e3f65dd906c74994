/*
 * Declares Retrofit endpoints under Configuration/ for bet shops, countries, currencies and
 * cities, all as POST requests. Countries and currencies are parsed into
 * BaseRegistrationListResponse rather than ResponseData.
 */
package api;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.BetShopItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConfigurationApi {
    @POST("Configuration/GetPartnerBetshopsList")
    io.reactivex.Single<ResponseData<List<BetShopItem>>> getBetShops();

    @POST("Configuration/GetAvailableCountryList")
    io.reactivex.Single<BaseRegistrationListResponse<Country>> getCountries();

    @POST("Configuration/GetAvailableCurrencyList")
    io.reactivex.Single<BaseRegistrationListResponse<Currency>> getCurrencies();

    /**
     * The region id goes in the query string, not the body, so regionId 12 requests
     * Configuration/GetAvailableCityList?RegionId=12.
     */
    @POST("Configuration/GetAvailableCityList")
    io.reactivex.Single<ResponseData<List<CityModel>>> getCities(@Query("RegionId") int regionId);
}
