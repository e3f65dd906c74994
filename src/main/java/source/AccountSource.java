/*
 * Declares the account calls, each returning a single Retrofit Response so callers can check the
 * HTTP status before reading the body; the cities call is filtered by a country id.
 */
package source;

import app.model.CityItem;
import app.model.ProfileData;
import app.model.ProjectSettingsResponse;
import app.model.SettingsResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

/**
 * Platform API source for profile data, cities and project settings.
 */
public interface AccountSource {

    Single<Response<ProfileData>> getProfileData();

    Single<Response<List<CityItem>>> getCities(int countryId);

    Single<Response<ProjectSettingsResponse>> getProjectSettings();

    Single<Response<SettingsResponse>> getSettings();
}
