/*
 * Runs phone login and two-step registration. Login goes from loginWithPartner to twoStepLogin and
 * onUserLoginResponse, which caches the user and sets guest mode 1. proceedAfterLogin then either
 * uses the user's game token directly or first gets a product token from launchGameReal. Either
 * token is exchanged through TokenApi and the result is stored in AppLiveData; user settings
 * zipped with country data then reach userLiveData. Registration builds up one
 * RegistrationTwoStepUserInfo that setMobileNumber and setRegistrationDetails each send to
 * twoStepRegister, and onVerifyResponse routes the outcome to the registration-complete or
 * step-info LiveData.
 */
package com.selvetia.totogaming.application.authentication.phone;

import app.core.AppLiveData;
import app.core.SportsRepository;
import app.core.AppConfig;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.TokenApi;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.registration.VerifyResponse;

import db.RegistrationRepository;
import db.ProfileDataRepository;
import db.ProfileRepository;

import app.util.DailyHash;
import app.util.ApiResponse;
import app.util.UserStatus;
import app.util.ErrorMessages;
import app.util.DateUtils;

import java.io.IOException;
import java.util.Calendar;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import api.ApiClient;
import api.ProductApiFactory;
import api.RemoteApiProvider;

import event.Event;

import app.analytics.AppAnalytics;

public final class PhoneAuthenticationViewModel extends BaseUserViewModel {

    /**
     * Typed as MutableLiveData but created as a MediatorLiveData in getCommandLiveData.
     */
    private MutableLiveData<Object> commandLiveData;
    private MutableLiveData<UserData> userLiveData;
    private MutableLiveData<Boolean> registrationCompleteLiveData;
    private MutableLiveData<RegistrationTwoStepUserInfo> stepInfoLiveData;

    /**
     * Shared, lazily created registration state that each registration step adds to and
     * resetRegistration partly clears.
     */
    private RegistrationTwoStepUserInfo userInfo = null;
    private final TokenApi tokenProvider;

    public PhoneAuthenticationViewModel(
            Application application,
            ProfileRepository profileRepository,
            RegistrationRepository registrationRepository,
            ProfileDataRepository profileDataRepository
    ) {
        super(application, profileRepository, registrationRepository, profileDataRepository);
        tokenProvider = new TokenApi();
    }

    /**
     * Sets loading again, since onUserLoginResponse cleared it before the token request; zipWith
     * waits for both the settings and country calls and hands one merged response to
     * onLoginResponse.
     */
    private void fetchUserWithCountry() {
        setLoading(true);
        execute(ApiClient.getAccountService().getUserSettings()
                        .zipWith(RemoteApiProvider.getRemoteApi().getCityAndCountry(),
                                PhoneAuthenticationViewModel::mergeCountry),
                this::onLoginResponse
        );
    }

    // Copies country and city into the stored user, then passes the settings response on
    private static ResponseData mergeCountry(ResponseData settingsResponse, ResponseData countryResponse) {
        // Country data is applied only when both calls succeed and a user is cached; the settings
        // response is returned either way, so a failed country call does not fail the login.
        if (settingsResponse.isSuccess() && countryResponse.isSuccessPlatform()) {
            UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                userData.setCountry(((CountryAndCityResponse) countryResponse.getData()).getCountry());
                userData.setCity(((CountryAndCityResponse) countryResponse.getData()).getCity());
                userData.setRegisteredCountryCode(((CountryAndCityResponse) countryResponse.getData()).getRegisteredCountry());
            }
        }
        return settingsResponse;
    }

    private void onLoginResponse(ResponseData response) {
        setLoading(false);
        // Stores the settings on the cached user, stops sports repository updates and rechecks the
        // language code before posting the user; the posted value is null if no user is cached.
        if (response.isSuccess() && response.getData() != null) {
            UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                userData.setUserSettings((UserSettings) response.getData());
            }
            SportsRepository.getInstance().stopUpdates();
            UserStatus.checkLanguageCode();
            getUserLiveData().postValue(userData);
        } else if (response.getMessage() != null) {
            String message = AppConfig.formatText(response.getMessage(), response.getParams());
            handleApiError(new Throwable(message), "login", this);
        }
    }

    /**
     * The optional onError runs after the error is shown, on either a non-2xx token response or a
     * thrown error; the calls made inside this class pass null.
     */
    public void launchWithToken(String productToken, Runnable onError) {
        subscribeWithErrors(tokenProvider.requestClientToken(productToken), response -> onTokenResponse(onError, response), throwable -> onTokenError(onError, throwable));
    }

    private void launchGame(UserData data) {
        // Launch errors are shown; on success the product token feeds launchWithToken with no
        // error callback.
        subscribeWithErrors(ProductApiFactory.create().launchGameReal(new LaunchGamePayload(data.getToken(), data.getId())), this::onLaunchGameResponse, throwable -> showError(throwable.getLocalizedMessage()));
    }

    /**
     * A platform failure shows the message mapped from the error entry key instead of launching.
     */
    private void onLaunchGameResponse(ResponseData response) {
        if (response.isSuccessPlatform()) {
            LaunchGame game = (LaunchGame) response.getData();
            launchWithToken(game.getProductToken(), null);
        } else {
            showError(ErrorMessages.getMessage(response.getErrorEntryKey()));
        }
    }

    private static void ignoreError(Throwable throwable) {

    }

    private void onUserLoginResponse(Response userDataApiResult) {
        setLoading(false);
        // All three are needed to proceed: a body, a 2xx status and the DailyHash.enabled flag. If
        // any is missing, only the HTTP status message is shown, when there is one.
        if (userDataApiResult.body() != null && userDataApiResult.isSuccessful() && DailyHash.enabled) {
            final UserData user = (UserData) ((ResponseData) userDataApiResult.body()).getData();
            // A successful HTTP response can still carry a platform failure or no user, which
            // shows the mapped error instead of logging in.
            if (user != null && ((ResponseData) userDataApiResult.body()).isSuccessPlatform()) {
                AppAnalytics.logUserLogin();
                // The user is cached before proceedAfterLogin so that later steps such as
                // mergeCountry and onLoginResponse can read it from AppConfig.
                AppConfig.getInstance().setUserData(user);
                AppConfig.getInstance().setGuestMode(getApplication(), 1);
                proceedAfterLogin(user);
            } else {
                showError(ErrorMessages.getMessage(((ResponseData) userDataApiResult.body()).getErrorEntryKey()));
                setLoading(false);
            }
        } else {
            setLoading(false);
            String message = userDataApiResult.message();
            if (message != null) {
                showError(message);
            }
        }
    }

    /**
     * The verification key is set only when code is non-empty; otherwise the payload carries just
     * the login and password.
     */
    void loginWithPartner(String login, String password, String code) {
        setLoading(true);
        UserDataPayloadPartner partnerPayload = new UserDataPayloadPartner(login, password);
        if (!TextUtils.isEmpty(code)) {
            partnerPayload.setVerificationKey(code);
        }
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().twoStepLogin(partnerPayload),
                this::onUserLoginResponse,
                this::onLoginError
        );
    }

    /**
     * A non-empty game token skips the launch call; otherwise launchGame fetches a product token
     * first. Either way the chain continues into launchWithToken with no error callback.
     */
    void proceedAfterLogin(UserData user) {
        if (!TextUtils.isEmpty(user.getGameToken())) {
            launchWithToken(user.getGameToken(), null);
        } else {
            launchGame(user);
        }
    }

    private void onLoginError(Throwable throwable) {
        setLoading(false);
        // SSL handshake failures are shown with the date and time hint; other errors show their
        // own message.
        if (throwable instanceof SSLHandshakeException) {
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder().withStatus(8).withCode(R.string.error_date_time).build()));
        } else {
            showError(throwable.getLocalizedMessage());
        }
    }

    /**
     * On success the body is stored as the UserToken and the settings fetch begins; on failure the
     * raw error body text is shown.
     */
    private void onTokenResponse(Runnable onError, Response userTokenApiResult) throws IOException {
        if (userTokenApiResult.isSuccessful()) {
            AppLiveData.getInstance().getUserToken().setValue((UserToken) userTokenApiResult.body());
            fetchUserWithCountry();
        } else {
            setLoading(false);
            showError(userTokenApiResult.errorBody().string());
            if (onError != null) {
                onError.run();
            }
        }
    }

    /**
     * HttpException errors show the raw error body text; any other error shows its localized
     * message.
     */
    private void onTokenError(Runnable onError, Throwable throwable) throws IOException {
        setLoading(false);
        if (throwable instanceof HttpException) {
            showError(((HttpException) throwable).response().errorBody().string());
        } else {
            showError(throwable.getLocalizedMessage());
        }
        if (onError != null) {
            onError.run();
        }
    }

    /**
     * Lazily created so that setMobileNumber, setRegistrationDetails, setBirthDate and
     * resetRegistration all work on the same object.
     */
    public RegistrationTwoStepUserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new RegistrationTwoStepUserInfo();
        }
        return userInfo;
    }

    public MutableLiveData<Boolean> getRegistrationComplete() {
        if (registrationCompleteLiveData == null) {
            registrationCompleteLiveData = new MutableLiveData<>();
        }
        return registrationCompleteLiveData;
    }

    public MutableLiveData<Object> getCommandLiveData() {
        if (commandLiveData == null) {
            commandLiveData = new MediatorLiveData<>();
        }
        return commandLiveData;
    }

    public MutableLiveData<RegistrationTwoStepUserInfo> getStepInfo() {
        if (stepInfoLiveData == null) {
            stepInfoLiveData = new MutableLiveData<>();
        }
        return stepInfoLiveData;
    }

    public MutableLiveData<UserData> getUserLiveData() {
        if (userLiveData == null) {
            userLiveData = new MutableLiveData<>();
        }
        return userLiveData;
    }

    /**
     * Success with either the verify or the registration flag sets registration complete when
     * password and email are both empty, as after setMobileNumber alone; otherwise it logs the
     * registration and posts the info. On failure, an empty error message gives sms_code_error,
     * empty password and email give phone_num_exists_error, and otherwise error entry key 2 gives
     * email_exists_error and any other key gives text_activation_code.
     */
    private void onVerifyResponse(RegistrationTwoStepUserInfo info, ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform() && (((VerifyResponse) responseData.getData()).isSuccessVerify() || ((VerifyResponse) responseData.getData()).isSuccessRegistr())) {
            if (TextUtils.isEmpty(info.getPassword()) && TextUtils.isEmpty(info.getEmail())) {
                getRegistrationComplete().setValue(true);
            } else {
                AppAnalytics.logRegistration(getApplication().getApplicationContext(), info.getMobileNumber());
                getStepInfo().setValue(info);
            }
        } else if (TextUtils.isEmpty(responseData.getErrorMessage())) {
            postResult(ApiResponse.newBuilder().withResultCode(R.string.sms_code_error).withStatus(8).build());
        } else if (TextUtils.isEmpty(info.getPassword()) && TextUtils.isEmpty(info.getEmail())) {
            postResult(ApiResponse.newBuilder().withResultCode(R.string.phone_num_exists_error).withStatus(8).build());
        } else {
            int title = responseData.getErrorEntryKey() == 2 ?
                    R.string.email_exists_error : R.string.text_activation_code;
            postResult(ApiResponse.newBuilder().withResultCode(title).withStatus(8).build());
        }
    }

    private void onRegistrationError(Throwable throwable) {
        setLoading(false);
        showError(throwable.getLocalizedMessage());
    }

    /**
     * Sends the whole accumulated info object, so each call resubmits the fields set by earlier
     * steps.
     */
    private void registerUser(RegistrationTwoStepUserInfo user) {
        setLoading(true);
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().twoStepRegister(user),
                responseData -> onVerifyResponse(user, responseData),
                this::onRegistrationError
        );
    }

    /**
     * The language id is read from AppConfig at call time; the mobile number and birth date set
     * earlier are sent along.
     */
    public void setRegistrationDetails(String email, String inputPass, String activationCode, String promoCode) {
        RegistrationTwoStepUserInfo userInfo = getUserInfo();
        userInfo.setEmail(email);
        userInfo.setPassword(inputPass);
        userInfo.setPromoCode(promoCode);
        userInfo.setVerificationKey(activationCode);
        userInfo.setLanguageId(AppConfig.getInstance().getLanguageCode());
        registerUser(getUserInfo());
    }

    public void setMobileNumber(String mobileNumber) {
        RegistrationTwoStepUserInfo userInfo = getUserInfo();
        userInfo.setMobileNumber(mobileNumber);
        registerUser(userInfo);
    }

    /**
     * Clears the birth date, email, password and promo code but keeps the mobile number and
     * verification key, and resets both registration LiveData values.
     */
    public void resetRegistration() {
        RegistrationTwoStepUserInfo userInfo = getUserInfo();
        userInfo.setBirthDate(null);
        userInfo.setEmail(null);
        userInfo.setPassword(null);
        userInfo.setPromoCode(null);
        getRegistrationComplete().setValue(false);
        getStepInfo().setValue(null);
    }

    /**
     * Only stores the date in year-month-day form; nothing is sent until the next registerUser
     * call.
     */
    public void setBirthDate(Calendar date) {
        String formatted = DateUtils.formatWithPattern(date, "yyyy-MM-dd");
        getUserInfo().setBirthDate(formatted);
    }

    /**
     * Beyond the base cleanup, only the command LiveData's observers are removed for this owner.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getCommandLiveData().removeObservers(owner);
    }

}
