/*
 * Handles login, client authorization, registration and user settings. Most calls pick the
 * platform path (UserSource, ApiClient) or the partner path (remote API) by usePlatformApi;
 * loginClient always uses the remote API. Results become FinalResponse objects: HTTP failures
 * become error results carrying the HTTP message, and failed partner ResponseData results carry
 * the error message plus the error key. A successful platform login posts the SessionResult to
 * userLiveData, which UserLiveDataInjector must set beforehand. Loading settings also updates the
 * user data held by AppConfig, either replacing it with mapped player data or adding country and
 * city to it.
 */
package db;

import app.core.AppConfig;
import app.core.AppPreferences;

import androidx.lifecycle.MutableLiveData;

import mapping.RegistrationRequestMapper;
import mapping.UserDataMapper;

import retrofit2.Response;

import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.request.cupis.ClientAuthorizationPayoad;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import java.util.Map;

import app.request.LoginRequest;
import app.request.RegisterRequest;

import api.player.GetPlayerDataResponse;
import api.player.SessionResult;

import api.ApiClient;
import api.RemoteApiProvider;

import source.UserSource;

import io.reactivex.Single;

/**
 * Repository for user authentication, registration and user settings.
 * Routes to platform or partner API based on auth mode flag.
 */
public final class UserRepository extends BaseRepository {

    private UserSource userSource;
    /**
     * Package-private so UserLiveDataInjector can set it. It is null until then, and
     * handleSessionResult dereferences it on a successful login.
     */
    MutableLiveData<SessionResult> userLiveData;

    UserRepository(UserSource userSource) {
        this.userSource = userSource;
    }

    /**
     * Login with username and password.
     */
    public Single<FinalResponse<UserData>> login(String username, String password, UserDataPayloadPartner loginPayload) {
        // Both branches send only username and password; each builds its own payload from them.
        if (usePlatformApi()) {
            return loginDefault(username, password);
        } else {
            return loginPartner(username, password);
        }
    }

    /**
     * Login through client authorization.
     */
    public Single<FinalResponse<UserData>> loginClient(String phone, String password) {
        // The payload takes the password before the phone, the reverse of this method's parameter
        // order.
        return requestClientAuthorization(new ClientAuthorizationPayoad(password, phone));
    }

    /**
     * Registers a new user.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<FinalResponse<BaseRegistrationErrorResponse<RegistrationError>>> register(RegistrationUserInfo payload) {
        if (usePlatformApi()) {
            // The platform branch reports success with null data when the registration result is
            // successful.
            RegisterRequest registerRequest = new RegistrationRequestMapper().toRegistrationRequest(payload);
            // A failed HTTP response becomes an error result with the HTTP message; a successful
            // one becomes a success whose data is null.
            return userSource.register(registerRequest)
                    .map(this::toEmptyRegistrationResult);
        }
        // The partner response body is wrapped as success data without looking at the errors it
        // may carry; callers must inspect the BaseRegistrationErrorResponse themselves.
        return RemoteApiProvider.getRemoteApi()
                .register(payload)
                .map(this::successResult);
    }

    /**
     * Loads user settings and updates the stored user data alongside.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<ResponseData<UserSettings>> getUserSettings() {
        if (usePlatformApi()) {
            // The settings and the player data load together; the player data is mapped and stored
            // in AppConfig, and the settings response is returned unchanged.
            return ApiClient.getAccountService().getUserSettings()
                    .zipWith(userSource.getPlayerData(), (settingsResponse, playerDataResult) -> storePlayerData(settingsResponse, playerDataResult));
        }
        // Country and city are copied into the stored user data only when both calls succeed and
        // user data is already stored.
        return ApiClient.getAccountService().getUserSettings()
                .zipWith(RemoteApiProvider.getRemoteApi().getCityAndCountry(), (settingsResponse, countryAndCityResponse) -> applyCountryAndCity(settingsResponse, countryAndCityResponse));
    }

    // ========== API ROUTING HELPER ==========

    /**
     * Login via partner API.
     */
    private Single<FinalResponse<UserData>> loginPartner(String username, String password) {
        return RemoteApiProvider.getRemoteApi()
                .login(new UserDataPayloadPartner(username, password))
                .map(this::toPartnerLoginResult);
    }

    /**
     * Login via platform API.
     */
    public Single<FinalResponse<UserData>> loginDefault(String username, String password) {
        // Builds the credentials map from the username, password and the stored unique id, with
        // the other request fields fixed, and sends it through loginWithCredentials.
        return loginWithCredentials(new LoginRequest(username, password, AppPreferences.getUniqueId(), null, null, "password", null, "8080").toMap());
    }

    /**
     * Login with credentials map via platform API.
     */
    private Single<FinalResponse<UserData>> loginWithCredentials(Map<String, String> credentialsMap) {
        // A failed Retrofit Response produces an error response.
        return userSource.login(credentialsMap)
                .map(this::toPlatformLoginResult);
    }

    /**
     * HTTP-level failure gives an error result with the status message; otherwise the body is cast
     * to ResponseData and judged by its own success flag in toUserResult.
     */
    private FinalResponse<UserData> toPartnerLoginResult(Response response) {
        if (!response.isSuccessful()) {
            return errorResult(response.message());
        }
        return toUserResult((ResponseData) response.body());
    }

    /**
     * A successful HTTP response still goes through the SessionResult's own success flag in
     * handleSessionResult.
     */
    private FinalResponse<UserData> toPlatformLoginResult(Response response) {
        if (!response.isSuccessful()) {
            return errorResult(response.message());
        }
        return handleSessionResult((SessionResult) response.body());
    }

    /**
     * Request client authorization.
     */
    private Single<FinalResponse<UserData>> requestClientAuthorization(ClientAuthorizationPayoad payload) {
        return RemoteApiProvider.getRemoteApi()
                .checkAuthorization(payload)
                .map(this::toUserResponse);
    }

    // ========== CONVERSION METHODS ==========

    private FinalResponse<UserData> toUserResult(ResponseData userDataResponse) {
        if (userDataResponse.isSuccessPlatform()) {
            return successResult((UserData) userDataResponse.getData());
        }
        // Unlike toUserResponse, this error path uses the error message list, not getMessage.
        return errorResultWithCode(userDataResponse.getErrorMessageList(), userDataResponse.getErrorEntryKey());
    }

    private FinalResponse<UserData> toUserResponse(ResponseData<UserData> userDataResponse) {
        if (userDataResponse.isSuccessPlatform()) {
            return successResult(userDataResponse.getData());
        }
        return errorResultWithCode(userDataResponse.getMessage(), userDataResponse.getErrorEntryKey());
    }

    /**
     * On success the session is posted to userLiveData, which delivers it to observers
     * asynchronously on the main thread, and the result holds an empty UserData rather than data
     * from the session.
     */
    private FinalResponse<UserData> handleSessionResult(SessionResult sessionResult) {
        if (sessionResult.isSuccess()) {
            userLiveData.postValue(sessionResult);
            return successResult(new UserData());

        }
        return errorResult(sessionResult.getErrorMessage());
    }

    private FinalResponse<BaseRegistrationErrorResponse<RegistrationError>> toEmptyRegistrationResult(Response registrationResult) {
        if (!registrationResult.isSuccessful()) {
            return errorResult(registrationResult.message());
        }
        return successResult(null);
    }

    /** Maps the player data to user data and stores it. */
    private static ResponseData<UserSettings> storePlayerData(ResponseData<UserSettings> settingsResponse, Response playerDataResult) {
        // The success of the player data response is not checked here; its body is cast and mapped
        // directly, then replaces the user data in AppConfig.
        UserData userData = new UserDataMapper().toUserData((GetPlayerDataResponse) playerDataResult.body());
        AppConfig.getInstance().setUserData(userData);
        return settingsResponse;
    }

    /** Copies country and city into the stored user data. */
    private static ResponseData<UserSettings> applyCountryAndCity(ResponseData<UserSettings> settingsResponse, ResponseData countryAndCityResponse) {
        // Both the settings and the location call must succeed; if no user data is stored yet,
        // nothing is changed.
        if (settingsResponse.isSuccess() && countryAndCityResponse.isSuccessPlatform()) {
            UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                userData.setCountry(((CountryAndCityResponse) countryAndCityResponse.getData()).getCountry());
                userData.setCity(((CountryAndCityResponse) countryAndCityResponse.getData()).getCity());
                userData.setRegisteredCountryCode(((CountryAndCityResponse) countryAndCityResponse.getData()).getRegisteredCountry());
            }
        }
        // The settings response is returned unchanged whether or not the stored user data was
        // updated.
        return settingsResponse;
    }
}
