/*
 * Loads the user profile as a FinalResponse of UserData. The platform path reads player data from
 * UserSource and maps it with UserDataMapper; the partner path zips the remote profile with a
 * country-and-city lookup and copies the location onto the profile. Instances come from
 * ProfileRepositoryFactory, since the constructor is package-private.
 */
package db;

import mapping.UserDataMapper;

import retrofit2.Response;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.player.GetPlayerDataResponse;

import source.UserSource;

import api.RemoteApiProvider;

import io.reactivex.Single;

/**
 * Repository for profile operations.
 * Routes to platform or partner API based on auth mode flag.
 */
public final class ProfileRepository extends BaseRepository {

    private final UserSource apiSource;

    ProfileRepository(UserSource apiSource) {
        this.apiSource = apiSource;
    }

    /**
     * Gets user profile.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<FinalResponse<UserData>> getProfile() {
        if (usePlatformApi()) {
            // observeOn moves the filter and maps below, and the subscriber, onto the Android main
            // thread.
            return apiSource.getPlayerData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(ProfileRepository::toUserData)
                    .map(this::successResult)
                    .toSingle();
        }

        // The profile's own success is checked after the zip, so a failed location lookup leaves
        // the profile without location fields instead of failing the call.
        return RemoteApiProvider.getRemoteApi().getProfile()
                .zipWith(RemoteApiProvider.getRemoteApi().getCityAndCountry(), ProfileRepository::applyLocation)
                .filter(ResponseData::isSuccessPlatform)
                .map(ResponseData::getData)
                .map(this::successResult)
                .toSingle();
    }

    // ========== HELPER METHODS ==========

    /**
     * Converts GetPlayerDataResponse to UserData.
     */
    private static UserData toUserData(GetPlayerDataResponse response) {
        return new UserDataMapper().toUserData(response);
    }

    /**
     * Mutates the profile data in place and returns the same response. The location data is cast
     * to CountryAndCityResponse for each of country, city and registered country code.
     */
    private static ResponseData<UserData> applyLocation(ResponseData<UserData> userDataResponse, ResponseData countryAndCityResponse) {
        if (countryAndCityResponse.isSuccessPlatform()) {
            UserData userData = userDataResponse.getData();
            userData.setCountry(((CountryAndCityResponse) countryAndCityResponse.getData()).getCountry());
            userData.setCity(((CountryAndCityResponse) countryAndCityResponse.getData()).getCity());
            userData.setRegisteredCountryCode(((CountryAndCityResponse) countryAndCityResponse.getData()).getRegisteredCountry());
        }
        return userDataResponse;
    }
}
