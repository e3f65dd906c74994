/*
 * Runs the login chain and publishes each outcome as LiveData for the authentication screen. A
 * phone or email login through UserRepository stores the returned UserData in AppConfig.
 * loginWithUserData then either exchanges the user's game token directly or first asks
 * GameLaunchRepository for a product token. A successful TokenApi exchange stores the UserToken in
 * AppLiveData and loads user settings, which end in a redirect or in posting the UserData that
 * starts the main screen. Failures post error events or the logout, registration, locked or
 * blocked flags.
 */
package com.selvetia.totogaming.application.authentication;

import java.io.IOException;
import app.analytics.AppAnalytics;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.core.SportsRepository;

import util.ConnectionCheck;
import app.util.DailyHash;
import app.util.DeviceUtils;
import app.util.ApiResponse;
import app.util.ErrorMessages;
import app.util.NetworkState;
import app.util.UserStatus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

import com.Jambobet.sport.R;
import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import db.UserRepository;
import db.GameLaunchRepository;

import event.Event;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class AuthenticationViewModel extends BaseViewModel {

    private final TokenApi tokenApi;
    private final GameLaunchRepository gameLaunchRepository;
    private final UserRepository authRepository;
    /**
     * Supplied by the creator and shared with it; set true when login fails with
     * NewPlatHttpException code 2000 or 10044.
     */
    private final MutableLiveData<Boolean> accountBlocked;
    /**
     * Posted false when a phone login starts and true once a login response, login error or
     * showError call arrives; logout also posts true.
     */
    private MutableLiveData<Boolean> loginInProgress;
    private MutableLiveData<Boolean> registrationRequired;
    private MutableLiveData<Boolean> totoRedirect;
    private MutableLiveData<Boolean> userLocked;
    private MutableLiveData<UserDataPayloadPartner> partnerPayload;

    private MutableLiveData<UserData> userData;
    private MutableLiveData<Boolean> navigationTarget;
    private MutableLiveData<Boolean> liveRedirect;

    public AuthenticationViewModel(final Application application,
                                   final MutableLiveData<Boolean> accountBlocked,
                                   final GameLaunchRepository gameLaunchRepository,
                                   final UserRepository authRepository) {
        super(application);

        this.tokenApi = new TokenApi();
        this.gameLaunchRepository = gameLaunchRepository;
        this.authRepository = authRepository;
        this.accountBlocked = accountBlocked;
    }

    public MutableLiveData<Boolean> getLiveRedirect() {
        if (liveRedirect == null) {
            liveRedirect = new MutableLiveData<>();
        }

        return liveRedirect;
    }

    /**
     * Entry to the token stage: a non-empty game token is exchanged at once; otherwise a product
     * token is requested first, using the user's token and id.
     */
    public void loginWithUserData(final UserData data) {
        if (!TextUtils.isEmpty(data.getGameToken())) {
            exchangeGameToken(data.getGameToken(), null);
        } else {
            requestProductToken(data);
        }
    }

    /**
     * Clears the stored session and the first stored account of the app's type. On API 22 and
     * above, the logout flag is posted from the removal callback; below that, the account keeps
     * its cleared password and the flag is posted at once.
     */
    public void logout(final AppCompatActivity activity) {
        getLoginInProgress().postValue(true);

        setLoading(true);

        final AppConfig appConfiguration = AppConfig.getInstance();
        appConfiguration.setGuestMode(activity, -1);
        appConfiguration.setUserData(null);
        appConfiguration.clearLoginOption(getApplication());

        final AccountManager accountManager = AccountManager.get(activity);
        Account[] accounts = accountManager.getAccountsByType("com.Jambobet.sport");
        // With no stored account, loading is cleared and the logout flag is posted at once.
        if (accounts.length > 0) {
            // Only the first account is handled; any further accounts of the type stay as they
            // are.
            Account account = accounts[0];
            accountManager.clearPassword(account);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                setLoading(false);
                accountManager.removeAccount(account, activity, this::onAccountRemoved, new Handler());
            } else {
                setLoading(false);
                getLogoutLiveData().postValue(true);
            }
        } else {
            setLoading(false);
            getLogoutLiveData().postValue(true);
        }
    }

    private void onAccountRemoved(final AccountManagerFuture future) {
        getLogoutLiveData().postValue(true);
    }

    public MutableLiveData<Boolean> getTotoRedirect() {
        if (totoRedirect == null) {
            totoRedirect = new MutableLiveData<>();
        }

        return totoRedirect;
    }

    public MutableLiveData<Boolean> getLoginInProgress() {
        if (loginInProgress == null) {
            loginInProgress = new MutableLiveData<>();
        }

        return loginInProgress;
    }

    /**
     * Login option from AppConfig; showError checks it for the value 2, and isPhoneLoginMode for
     * the value 1.
     */
    protected int getLoginMode() {
        return AppConfig.getInstance().getLoginOption(getApplication());
    }

    public MutableLiveData<UserDataPayloadPartner> getPartnerPayload() {
        if(partnerPayload == null) {
            partnerPayload = new MutableLiveData<>();
        }

        return partnerPayload;
    }

    /**
     * Package-private; AuthenticationActivity observes it to show the initial fragment again.
     */
    MutableLiveData<Boolean> getUserLocked() {
        if (userLocked == null) {
            userLocked = new MutableLiveData<>();
        }

        return userLocked;
    }

    /**
     * Posted by onUserDataLoaded when no redirect applies; the activity observes it to start
     * MainActivity.
     */
    public MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }

        return userData;
    }

    /**
     * Observed by the activity, which retries loginWithUserData while it holds true.
     */
    public MutableLiveData<Boolean> getNavigationTarget() {
        if (navigationTarget == null) {
            navigationTarget = new MutableLiveData<>();
        }

        return navigationTarget;
    }

    public MutableLiveData<Boolean> getRegistrationRequired() {
        if (registrationRequired == null) {
            registrationRequired = new MutableLiveData<>();
        }

        return registrationRequired;
    }

    public boolean isPhoneLoginMode() {
        return AppConfig.getInstance().getLoginOption(getApplication()) == 1;
    }

    /**
     * Validates the input, and refuses to run on an emulator with a VPN or a disallowed
     * connection. The last nine characters of the number get the +254 prefix: "0712345678" becomes
     * "+254712345678", while shorter input is kept whole, so "12345" becomes "+25412345". The
     * optional key is sent as a verification key. The callback runs only when the response holds
     * no user data.
     */
    public void loginWithPhone(final String mobile,
                               final String password,
                               final String key,
                               final Runnable callback) {
        if (TextUtils.isEmpty(mobile)
                || TextUtils.isEmpty(password)) {
            showEmptyLoginError();
        } else {

            // Both the VPN check and the connection check apply only when DeviceUtils reports an
            // emulator.
            if (DeviceUtils.isEmulator() &&
                    (NetworkState.isVpnActive(getApplication().getApplicationContext())
                         ||
                         !ConnectionCheck.INSTANCE.isAllowed(getApplication().getApplicationContext()))
            ) {
                showVpnError();
                return;
            }

            // Prefixes the last nine digits of the entered number with the +254 country code
            String phone = "+254" + mobile.substring(Math.max(0, mobile.length() - 9));

            // Any previous client token is cleared before the new login request.
            AppLiveData.getInstance().getUserToken().setValue(null);

            getLoginInProgress().postValue(false);

            setLoading(true);

            final UserDataPayloadPartner payload = new UserDataPayloadPartner(phone, password);
            if (!TextUtils.isEmpty(key)) {
                payload.setVerificationKey(key);
            }

            executeLogin(callback, payload, authRepository.login(phone, password, payload));
        }
    }

    /**
     * Subscribes through the base class: a response goes to onLoginResponse with the payload and
     * callback, and a thrown error goes to onLoginError.
     */
    private void executeLogin(final Runnable callback,
                              final UserDataPayloadPartner payload,
                              final io.reactivex.Single<FinalResponse<UserData>> call) {
        subscribeWithErrors(
                call,
                response -> onLoginResponse(payload, callback, response),
                this::onLoginError);
    }

    /**
     * Email login shares the response handling but has no payload and no callback.
     */
    public void loginWithCredentials(final String email, final String password) {
        executeLogin(null, null, authRepository.loginDefault(email, password));
    }

    /**
     * With user data, it logs the login, stores the data in AppConfig, sets guest mode 1 and
     * continues to the token stage with loading still on. Without user data, loading is cleared.
     * When DailyHash.enabled is set, the server message is shown as it is; otherwise the error key
     * is mapped through ErrorMessages. The callback runs in both of these cases.
     */
    private void onLoginResponse(final UserDataPayloadPartner payload,
                                 final Runnable callback,
                                 final FinalResponse<UserData> response) {
        getLoginInProgress().postValue(true);
        final UserData userData = response.getData();
        if (userData != null) {
            AppAnalytics.logUserLogin();
            AppConfig.getInstance().setUserData(userData);
            AppConfig.getInstance().setGuestMode(getApplication(), 1);
            loginWithUserData(userData);
        } else {
            setLoading(false);
            if (DailyHash.enabled) {
                setLoading(false);
                final String message = response.getMessage();
                if (message != null) {
                    showError(message);
                }
                if (callback != null) {
                    callback.run();
                }
            } else {
                // Error key 28 also raises the logout flag, the same as in
                // onProductLaunchResponse.
                if (response.getErrorEntryKey() == 28) {
                    getLogoutLiveData().postValue(true);
                }

                showError(ErrorMessages.getMessage(response.getErrorEntryKey()));
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }

    /**
     * An SSL handshake failure gets the date-and-time error text, an emulator with an active VPN
     * gets the VPN error, and any other failure shows its own message. This handler never runs a
     * login callback.
     */
    private void onLoginError(final Throwable throwable) {
        getLoginInProgress().postValue(true);
        setLoading(false);
        if (throwable instanceof SSLHandshakeException) {
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                    .withStatus(8)
                    .withCode(R.string.error_date_time)
                    .build()));
        } else {
            if (DeviceUtils.isEmulator() &&
                NetworkState.isVpnActive(getApplication().getApplicationContext())) {
                showVpnError();
            } else {
                getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                        .withStatus(8)
                        .withMessage(throwable.getMessage())
                        .build()));

                if(throwable instanceof NewPlatHttpException) {
                    if (((NewPlatHttpException) throwable).getCode() == 2000
                            ||
                            ((NewPlatHttpException) throwable).getCode() == 10044
                    ) {
                        accountBlocked.postValue(true);
                    }
                }
            }
        }
    }

    /**
     * The callback runs only when the exchange fails; success continues into fetchUserData.
     */
    public void exchangeGameToken(final String token, final Runnable callback) {
        subscribeWithErrors(
                tokenApi.requestClientToken(token),
                result -> onTokenResponse(callback, result),
                throwable -> onTokenError(callback, throwable));
    }

    /**
     * Records the failure with Crashlytics before showing it.
     */
    private void onTokenError(final Runnable callback, final Throwable throwable) throws IOException {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        setLoading(false);
        // A retrofit HttpException shows its error body; any other Throwable shows its message.
        if (throwable instanceof HttpException) {
            // ResponseBody.string() can throw IOException, which is why this handler declares it.
            showError(((HttpException) throwable).response().errorBody().string());
        } else {
            showError(throwable.getMessage());
        }
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * A 2xx response stores the body as AppLiveData's user token and loads user settings. Any
     * other status shows the raw error body, runs the callback and records an HttpException built
     * from the response.
     */
    private void onTokenResponse(final Runnable callback, final Response<UserToken> result) throws IOException {
        if (result.isSuccessful()) {
            AppLiveData.getInstance().getUserToken().setValue(result.body());
            fetchUserData();
        } else {
            setLoading(false);
            showError(result.errorBody().string());
            if (callback != null) {
                callback.run();
            }
            FirebaseCrashlytics.getInstance().recordException(new retrofit2.HttpException(result));
        }
    }

    private void requestProductToken(final UserData data) {
        final io.reactivex.Single<FinalResponse<LaunchGame>> productCall =
                gameLaunchRepository.launchGame(data.getToken(), data.getId());
        subscribeWithErrors(productCall,
                this::onProductLaunchResponse,
                this::onProductLaunchError);
    }

    /**
     * Any failure of the product launch call ends in the logout flag rather than in an error
     * message.
     */
    private void onProductLaunchError(final Throwable throwable) {
        getLogoutLiveData().postValue(true);
        setLoading(false);
    }

    private void onProductLaunchResponse(final FinalResponse<LaunchGame> response) {
        if (response.isSuccess()) {
            // The product token from the launch response is exchanged the same way as a game
            // token.
            exchangeGameToken(response.getData().getProductToken(), null);
        } else {
            // Error key 168 signals that registration is required; error keys other than 168, 37
            // and 28 clear loading and show the mapped error message.
            if (response.getErrorEntryKey() == 168) {
                getRegistrationRequired().postValue(true);
            } else if (response.getErrorEntryKey() == 37 || response.getErrorEntryKey() == 28) {
                getLogoutLiveData().postValue(true);
            } else {
                setLoading(false);
                showError(ErrorMessages.getMessage(response.getErrorEntryKey()));
            }
        }
    }

    /**
     * Settings are loaded through the base class's execute and handled in onUserDataLoaded.
     */
    private void fetchUserData() {
        setLoading(true);
        execute(authRepository.getUserSettings(), this::onUserDataLoaded);
    }

    /**
     * On success, it attaches the settings to AppConfig's user data, stops the sports jackpot,
     * socket and updates, and checks the language code. It then routes: a toto build with a user
     * not verified in a bet shop gets totoRedirect, a required password change gets liveRedirect,
     * and otherwise the UserData is posted. A failure with a message is formatted with its params
     * and passed to handleApiError tagged "login"; a failure without a message only clears
     * loading.
     */
    private void onUserDataLoaded(final ResponseData<UserSettings> result) {
        setLoading(false);
        if (result.isSuccess()
                && result.getData() != null) {
            final UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                userData.setUserSettings(result.getData());
            }

            SportsRepository.getInstance().disconnectJackpot();
            SportsRepository.getInstance().disconnectSocketAndStop();
            SportsRepository.getInstance().stopUpdates();

            UserStatus.checkLanguageCode();
            // isToto is a boolean resource, so which branch runs depends on the build's resources.
            if (getApplication().getResources().getBoolean(R.bool.isToto)
                    && !UserStatus.isVerifiedInBetshop()) {
                getTotoRedirect().setValue(true);
            } else {
                if (UserStatus.isPasswordChangeRequired()) {
                    getLiveRedirect().postValue(true);
                } else {
                    getUserData().postValue(userData);
                }
            }
        } else if (result.getMessage() != null) {
            final String message = AppConfig.formatText(result.getMessage(), result.getParams());
            handleApiError(new Throwable(message), "login", this);
        }
    }

    /**
     * Saves the chosen language, syncs the config and starts the sports socket.
     */
    void storeSession(final String isoCode, final int languageId) {
        AppPreferences.setLanguageIsoCode(isoCode);
        AppPreferences.setLanguageId(languageId);
        DeviceUtils.syncConfig(null);
        SportsRepository.getInstance().startSocket();
    }

    /**
     * The login-response and token handlers report errors here. The base class shows the message
     * first. The posted event then carries the translated message when DailyHash.enabled is set,
     * and the generic date-and-time text otherwise. In login mode 2, the exact message
     * "LOGIN_LOCKED_USER_BLOKED" also posts userLocked.
     */
    @Override
    protected void showError(final String message) {
        super.showError(message);

        ApiResponse.Builder builder = ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.label_login);

        if (DailyHash.enabled) {
            builder.withMessage(AppConfig.getInstance().translate(message));
        } else {
            builder.withCode(R.string.error_date_time);
        }

        getErrorLiveData().postValue(new Event<>(builder.build()));

        if (getLoginMode() == 2) {
            if ("LOGIN_LOCKED_USER_BLOKED".equals(message)) {
                getUserLocked().postValue(true);
            }
        }

        // loginInProgress ends as true after every error shown here.
        getLoginInProgress().postValue(true);
    }

    /**
     * Used when the phone or password is empty; no request is made.
     */
    private void showEmptyLoginError() {
        ApiResponse.Builder builder = ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.label_login)
                .withCode(R.string.error_login_empty);
        getErrorLiveData().postValue(new Event<>(builder.build()));
    }

    /**
     * Also detaches the owner from three of this class's LiveData fields; a getter called here
     * creates an empty LiveData if none existed.
     */
    @Override
    public void removeObservers(final LifecycleOwner owner) {
        super.removeObservers(owner);

        getUserData().removeObservers(owner);
        getLoginInProgress().removeObservers(owner);
        getUserLocked().removeObservers(owner);
    }

    /**
     * The VPN error goes through postResult with type 1000 rather than through the error LiveData.
     */
    private void showVpnError() {
        postResult(ApiResponse.newBuilder()
                .withType(1000)
                .withResultCode(R.string.disable_vpn_text_title)
                .withCode(R.string.disable_vpn_text)
                .withStatus(8)
                .build());
    }
}
