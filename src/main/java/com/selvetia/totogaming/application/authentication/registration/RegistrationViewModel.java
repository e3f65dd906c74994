/*
 * Keeps the registration form in one RegistrationUserInfo, which the update methods and register
 * fill, and drives the server flow through LiveData that the screen observes. register sends the
 * form. An answer without field errors leads to a login with the same credentials, and a
 * successful login stores the user, sends bank details when those fields are shown, then requests
 * a game token, a client token and finally the user settings before posting the user. Field errors
 * go to getRegistrationError, other failures to the shared error LiveData, and error key 168 on
 * the game-token call to getBlockedState. Construction already starts loading the lists that the
 * resource flags enable.
 */
package com.selvetia.totogaming.application.authentication.registration;

import api.ConfigurationApiFactory;
import api.RemoteApiProvider;

import app.analytics.AppAnalytics;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.UserStatus;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

import com.Jambobet.sport.R;
import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.application.authentication.TokenApi;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import db.GameLaunchRepository;
import db.ProfileDataRepository;
import db.ProfileRepository;
import db.RegistrationRepository;
import db.UserRepository;

import mapping.RegistrationErrorMapper;

import model.ResponseError;

import rxutil.RxFunctions;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import retrofit2.HttpException;

import event.Event;

/**
 * Exposes the data to be used in the registration screen.
 *
 */
public final class RegistrationViewModel extends BaseUserViewModel {

    /**
     * Used by fetchGameToken when the logged-in user has no game token yet.
     */
    private final GameLaunchRepository gameLaunchRepository;
    private MutableLiveData<UserData> userDataLiveData;
    private MutableLiveData<List<BaseData>> baseDataLiveData;
    private MutableLiveData<ResponseData> responseDataLiveData;
    private MutableLiveData<BaseRegistrationErrorResponse<RegistrationError>> registrationErrorLiveData;
    private MutableLiveData<Boolean> blockedState;
    /**
     * Single form object for the whole flow. Each update method writes into it and register sends
     * it, so a value stays until it is written again.
     */
    private final RegistrationUserInfo userInfo = new RegistrationUserInfo();
    private final TokenApi tokenApi = new TokenApi();
    private final UserRepository userRepository;
    /**
     * Set by updateCountry: true only when the selected country's code string is exactly "374".
     */
    private boolean armenianCountry = false;

    public RegistrationViewModel(Application application,
                                 GameLaunchRepository repository,
                                 UserRepository userRepository,
                                 ProfileRepository profileRepository,
                                 RegistrationRepository registrationRepository,
                                 ProfileDataRepository profileDataRepository) {
        super(application, profileRepository, registrationRepository, profileDataRepository);
        this.gameLaunchRepository = repository;
        this.userRepository = userRepository;
        // initDefaults runs here, so the enabled lists start loading before the screen observes
        // them.
        userInfo.setPartnerId("YOUR_PARTNER_ID");
        initDefaults();
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getUserData().removeObservers(owner);
        getCountryList().removeObservers(owner);
        getBaseDataList().removeObservers(owner);
        getValidationErrors().removeObservers(owner);
    }

    /**
     * Performs the user registration and logs the user in once it succeeds.
     */
    void register(String userName, String email, String phoneNo,
                  String documentNo, String password,
                  String referralId, String countryCode) {
        userInfo.setUserName(TextUtils.isEmpty(userName) ?
                countryCode + phoneNo :
                userName);

        userInfo.setEmail(TextUtils.isEmpty(email) ? "player" + phoneNo + "@mail.example" : email);
        userInfo.setMobileNumber(countryCode + phoneNo);
        // An empty document number falls back to the passport id that submitPassportDetails last
        // stored in the validate params.
        userInfo.setDocumentNumber(!TextUtils.isEmpty(documentNo) ? documentNo : getValidateParams().getPassportId());
        userInfo.setPassword(password);
        userInfo.setReferralId(referralId);
        // Replaces any language id set by updateBank, updateCountry or updateDocumentType, so the
        // request sent from here carries "en".
        userInfo.setLanguageId("en");

        // The default date is applied only when no birth date was stored through setBirthDate.
        if (TextUtils.isEmpty(userInfo.getBirthDate())) {
            setDefaultBirthDate();
        }

        setLoading(true);

        RegistrationViewModel model = this;
        // The first handler gets the server answer, including one that lists field errors. The
        // second gets thrown failures.
        subscribeWithErrors(userRepository.register(userInfo),
                model::handleRegistrationErrorResponse,
                model::handleRegistrationError
        );
    }


    public void clearPhoneCode() {
        userInfo.setPhoneCode(null);
    }

    public void updateAccountHolder(String accountHolder) {
        userInfo.setAccountHolder(accountHolder);
    }

    public void updateAccountNumber(String accountNumber) {
        userInfo.setAccountNumber(accountNumber);
    }

    public void updateAddress(String address) {
        userInfo.setAddress(address);
    }

    /**
     * Bank, country and document type each also replace the language id, so the last of these
     * calls wins until register overwrites it.
     */
    public void updateBank(Bank bank) {
        userInfo.setBankName(bank.getName());
        userInfo.setBankId(bank.getId());
        userInfo.setLanguageId(bank.getLanguageId());
    }

    public void updateCardNumber(String cardNumber) {
        userInfo.setCardNumber(cardNumber);
    }

    public void updateCity(CityModel cityModel) {
        userInfo.setCityId(cityModel.getCode());
    }

    public void updateCountry(Country country) {
        armenianCountry = country.getCountryCode().equals("374");
        userInfo.setCountryId(country.getId());
        userInfo.setLanguageId(country.getLanguageId());
        // Stores the code with a plus sign as the phone code; clearPhoneCode resets it to null.
        userInfo.setPhoneCode(country.getCountryCodeWithPlus());
    }

    public void updateCurrency(Currency currency) {
        userInfo.setCurrencyId(currency.getName());
    }

    public void updateDocumentType(DocumentTypes documentType) {
        userInfo.setDocumentType(documentType.getId());
        userInfo.setLanguageId(documentType.getLanguageId());
    }

    void updateGender(int selected) {
        userInfo.setGender(selected);
    }

    public void updateName(String firstName, String lastName) {

        userInfo.setFirstName(firstName);
        userInfo.setLastName(lastName);

    }

    public void updateDocumentNumber(String documentNumber) {
        userInfo.setDocumentNumber(documentNumber);
    }

    public void updateSecondLastName(String secondLastName) {
        userInfo.setSecondLastName(secondLastName);
    }

    public void updateZipCode(String zipCode) {
        userInfo.setZipCode(zipCode);
    }

    void submitPassportDetails(String firstName, String lastName, String passportId) {
        // When all three basic fields are hidden, no validation request is made and the validate
        // params keep their earlier values.
        if (areBasicFieldsHidden()) {
            return;
        }

        getValidateParams().setFirstName(firstName);
        getValidateParams().setLastName(lastName);
        // Birth date and country come from the form, so setBirthDate and updateCountry must run
        // first for them to be validated.
        getValidateParams().setBirthDate(getRegistrationInfo().getBirthDate());
        getValidateParams().setCountryId(getRegistrationInfo().getCountryId());
        getValidateParams().setPassportId(passportId);
        validate(getValidateParams());
    }

    public MutableLiveData<ResponseData> getResponseData() {
        // Created on first access, so observers and the poster in handleRegisterResponse share one
        // instance; the other lazy getters follow the same rule.
        if (responseDataLiveData == null) {
            responseDataLiveData = new MutableLiveData<>();
        }
        return responseDataLiveData;
    }

    void handleUserData(UserData userData) {
        // With a game token the client token is requested directly; without one it is first
        // obtained from the game-launch repository.
        if (!TextUtils.isEmpty(userData.getGameToken())) {
            launchGame(userData.getGameToken(), null);
        } else {
            fetchGameToken(userData);
        }
    }

    public int getCountryId() {
        return userInfo.getCountryId();
    }

    public MutableLiveData<List<BaseData>> getBaseDataList() {
        if (baseDataLiveData == null) {
            baseDataLiveData = new MutableLiveData<>();
        }
        return baseDataLiveData;
    }

    MutableLiveData<UserData> getUserData() {
        if (userDataLiveData == null) {
            userDataLiveData = new MutableLiveData<>();
        }
        return userDataLiveData;
    }

    public RegistrationUserInfo getRegistrationInfo() {
        return userInfo;
    }

    public MutableLiveData<BaseRegistrationErrorResponse<RegistrationError>> getRegistrationError() {
        if (registrationErrorLiveData == null) {
            registrationErrorLiveData = new MutableLiveData<>();
        }
        return registrationErrorLiveData;
    }

    public MutableLiveData<Boolean> getBlockedState() {
        if (blockedState == null) {
            blockedState = new MutableLiveData<>();
        }
        return blockedState;
    }

    public void initDefaults() {
        // Countries load only when the general config exists, starting from its default country.
        // The other lists depend on resource flags, and document types load when either of two
        // flags is set.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            loadCountries(AppConfig.getInstance().getGeneralConfig().getDefaultCountry());
        }
        if (getApplication().getResources().getBoolean(R.bool.registration_show_currency_field)) {
            loadCurrencies();
        }
        if (getApplication().getResources().getBoolean(R.bool.registration_show_document_type) || getApplication().getResources().getBoolean(R.bool.registration_show_document_type_page_1)) {
            loadDocumentTypes(true);
        }
        if (getApplication().getResources().getBoolean(R.bool.registration_show_bank_field)) {
            loadBanks();
        }
    }

    private void setDefaultBirthDate() {
        Calendar birthDate = Calendar.getInstance();
        // Without the general config nothing is set, so the birth date stays empty in the request.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            // no birth date was entered: fall back to the year 1000
            birthDate.set(Calendar.YEAR, 1000);
            setBirthDate(birthDate);
        }
    }

    void setBirthDate(Calendar calendar) {
        // Stored as an ISO timestamp string, the form that register checks for emptiness.
        userInfo.setBirthDate(DateUtils.toIsoTimestamp(calendar));
    }

    private void loadUserSettings() {
        // Last step of the login chain; the answer goes to handleUserDataResponse.
        setLoading(true);
        execute(userRepository.getUserSettings(),
                this::handleUserDataResponse
        );
    }

    public boolean isArmenia() {
        return armenianCountry;
    }

    // true when first name, last name and birth date are all hidden
    private boolean areBasicFieldsHidden() {
        Resources resources = getApplication().getResources();
        return !resources.getBoolean(R.bool.registration_show_first_name)
                && !resources.getBoolean(R.bool.registration_show_last_name)
                && !resources.getBoolean(R.bool.registration_show_date_of_birth);
    }

    private void handleRegisterResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData != null) {
            // Only a platform success with data is posted. A failure with a message posts an error
            // event with status 7 and the registration title, and a null response or a failure
            // without a message only clears loading.
            if (responseData.isSuccessPlatform() && responseData.getData() != null) {
                getResponseData().postValue(responseData);
            } else if (responseData.getMessage() != null) {
                String errorMsg = AppConfig.formatText(responseData.getMessage(), responseData.getParams());
                getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder().withStatus(7).withMessage(errorMsg).withResultCode(R.string.text_registration).build()));
            }
        }
    }

    private void handleUserDataResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess() && responseData.getData() != null) {
            // The settings are attached to the user held in AppConfig, not to one from the
            // response; if none is stored, null is posted.
            UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                userData.setUserSettings((UserSettings) responseData.getData());
            }
            // Jackpot, socket and updates are stopped before the logged-in user is posted.
            SportsRepository.getInstance().disconnectJackpot();
            SportsRepository.getInstance().disconnectSocketAndStop();
            SportsRepository.getInstance().stopUpdates();
            getUserData().postValue(userData);
        } else if (responseData.getMessage() != null) {
            String errorMsg = AppConfig.formatText(responseData.getMessage(), responseData.getParams());
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder().withStatus(7).withMessage(errorMsg).withResultCode(R.string.text_my_profile).build()));
        }
    }

    private void handleTokenResponse(FinalResponse<LaunchGame> responseData) {
        // On success the product token starts launchGame. Error key 168 sets the blocked state,
        // and any other failure gives no signal.
        if (responseData.isSuccess()) {
            launchGame(responseData.getData().getProductToken(), null);
        } else if (responseData.getErrorEntryKey() == 168) {
            getBlockedState().postValue(true);
        }
    }

    /**
     * Error handler for fetchGameToken, so stream failures there show nothing.
     */
    private static void ignoreError(Throwable ignored) {
    }

    /**
     * Sends the bank details when those fields are shown and handles the login response.
     */
    private void handleRegistrationResponse(FinalResponse<UserData> response) {
        // Bank details are sent whenever any of the three bank-related fields is shown, before the
        // login result is checked and whatever it is; bank id 0 is sent when the bank field is
        // hidden.
        if (getApplication().getResources().getBoolean(R.bool.registration_show_card_bank_no) || getApplication().getResources().getBoolean(R.bool.registration_show_account_holder) || getApplication().getResources().getBoolean(R.bool.registration_show_account_number)) {
            if (getApplication().getResources().getBoolean(R.bool.registration_show_bank_field)) {
                sendBankInfo(userInfo.getAccountNumber(), userInfo.getCardNumber(), userInfo.getAccountHolder(), userInfo.getBankId());
            } else {
                sendBankInfo(userInfo.getAccountNumber(), userInfo.getCardNumber(), userInfo.getAccountHolder(), 0);
            }
        }

        if (response.isSuccess()) {
            UserData userData = response.getData();
            if (userData != null) {
                AppAnalytics.logUserLogin();
                // Stores the user and switches guest mode to 1 before the token chain starts, so
                // later steps read this user from AppConfig.
                AppConfig.getInstance().setUserData(userData);
                UserStatus.checkLanguageCode();
                AppConfig.getInstance().setGuestMode(getApplication(), 1);
                handleUserData(userData);
            } else {
                showError(response.getMessage());
            }
        } else {
            showError(response.getMessage());
        }
    }

    private void sendBankInfo(String accountNumber, String cardNumber, String accountHolder, int bankId) {
        setLoading(true);
        RegistrationViewModel model = this;
        // The answer goes to handleRegisterResponse, which posts successful data to
        // getResponseData.
        execute(RemoteApiProvider.getRemoteApi().addBankInfo(new ClientBankInfo(accountNumber, cardNumber, accountHolder, bankId)),
                model::handleRegisterResponse
        );
    }

    private void handleGameTokenResult(Runnable clearGame, Response<? extends UserToken> result) throws IOException {
        if (result.isSuccessful()) {
            // The token body is stored before user settings are requested. On failure the raw
            // error body text is shown, and clearGame runs when given.
            AppLiveData.getInstance().getUserToken().setValue(result.body());
            loadUserSettings();
        } else {
            setLoading(false);
            // Reading the error body may throw IOException, which this method passes on to its
            // caller.
            showError(result.errorBody().string());
            if (clearGame != null) {
                clearGame.run();
            }
        }
    }

    private void handleGameTokenError(Runnable clearGame, Throwable throwable) throws IOException {
        setLoading(false);
        // An HttpException shows its error body; any other throwable goes to the generic handler.
        if (throwable instanceof HttpException) {
            showError(((HttpException) throwable).response().errorBody().string());
        } else {
            handleError(throwable);
        }
        if (clearGame != null) {
            clearGame.run();
        }
    }

    private static BaseData currencyAsBaseData(Currency currency) {
        return currency;
    }

    private void onCurrenciesLoaded(List<BaseData> list) {
        // Replaces the whole list with the deduplicated currencies.
        getBaseDataList().setValue(list);
    }

    private void onCurrencyLoadError(Throwable throwable) {
        // The error is reported only when the lookup returns a method, and that method's name is
        // used as the label.
        Method method = RegistrationViewModel.class.getEnclosingMethod();
        if (method != null) {
            handleApiError(throwable, method.getName(), this);
        }
    }

    private void handleRegistrationErrorResponse(FinalResponse<BaseRegistrationErrorResponse<RegistrationError>> response) {
        setLoading(false);
        // An answer without field errors counts as accepted registration and logs in with the user
        // name and password stored by register.
        if (CollectionUtils.isNullOrEmptyList(response.getData().getErrorObject())) {
            login(userInfo.getUserName(), userInfo.getPassword());
        } else {
            onRegistrationError(response.getData());
        }
    }

    /**
     * <br>
     * Registration response error handler
     *
     * @param throwable {@link Throwable}
     */
    private void handleRegistrationError(Throwable throwable) {
        setLoading(false);
        if (throwable instanceof NewPlatHttpException) {
            NewPlatHttpException newPlatHttpException = (NewPlatHttpException) throwable;
            // Code 10048 shows the message of the first error entry and skips mapping and the
            // authorization step.
            if (newPlatHttpException.getCode() == 10048) {
                showError(((ResponseError) newPlatHttpException.getErrors().get(0)).getMessage());
                return;
            }
            // Field errors are mapped from the exception's object into the same response type that
            // handleRegistrationErrorResponse passes on.
            if (!CollectionUtils.isNullOrEmptyList(newPlatHttpException.getErrors())) {
                RegistrationErrorMapper regMapper = new RegistrationErrorMapper();
                onRegistrationError(regMapper.toRegistrationErrorResponse(newPlatHttpException.getObject()));
            } else {
                handleError(throwable);
            }
            // Checked after the error is handled, so code 2001 both shows the error and starts the
            // client login.
            if (newPlatHttpException.getCode() == 2001) {
                onAuthorizationRequired();
            }
        } else {
            handleError(throwable);
        }
    }

    /**
     * After successful registration launch the game with client token.
     */
    private void fetchGameToken(UserData userData) {
        RegistrationViewModel model = this;
        // Sends the user's token and id; only a successful stream reaches handleTokenResponse,
        // because errors are ignored.
        subscribeWithErrors(gameLaunchRepository.launchGame(userData.getToken(), userData.getId()),
                model::handleTokenResponse,
                RegistrationViewModel::ignoreError
        );
    }

    @Override
    protected void onRegistrationError(BaseRegistrationErrorResponse<RegistrationError> registrationError) {
        super.onRegistrationError(registrationError);
        // The base class handles the error first, then the screen receives it through setValue.
        getRegistrationError().setValue(registrationError);
    }

    /**
     * After successful registration launch the game with client token.
     */
    public void launchGame(final String clientToken, Runnable clearGame) {
        RegistrationViewModel model = this;
        // clearGame runs only on the failure paths, after the error is shown; both internal
        // callers pass null.
        subscribeWithErrors(tokenApi.requestClientToken(clientToken),
                result -> model.handleGameTokenResult(clearGame, result),
                throwable -> model.handleGameTokenError(clearGame, throwable)
        );
    }

    /**
     * Loads the currencies from the backend.
     */
    void loadCurrencies() {
        RegistrationViewModel model = this;
        // A non-success answer is filtered out and toList emits an empty list. distinct keeps the
        // first currency of each name, so USD, EUR, USD become USD, EUR.
        subscribeWithErrors(ConfigurationApiFactory.createConfigurationApi().getCurrencies()
                        .filter(BaseRegistrationListResponse::isSuccess)
                        .map(BaseRegistrationListResponse::getResponseObject)
                        .toObservable()
                        .flatMapIterable(RxFunctions::identity)
                        .map(RegistrationViewModel::currencyAsBaseData)
                        .distinct(BaseData::getName)
                        .toList(),
                model::onCurrenciesLoaded,
                model::onCurrencyLoadError
        );
    }

    /**
     * Code 2001: the account needs the client authorization, made with the phone and password of
     * the registration.
     */
    private void onAuthorizationRequired() {
        setLoading(true);
        // Logs in with the mobile number instead of the user name. The answer takes the same path
        // as a normal login, so bank info and the token chain follow.
        execute(userRepository.loginClient(userInfo.getMobileNumber(), userInfo.getPassword()),
                this::handleRegistrationResponse);
    }

    /**
     * Performs the login with the credentials used during the registration.
     */
    private void login(String userName, String password) {
        // An empty user name or password shows the empty-login error and sends no request.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            showError(getApplication().getString(R.string.error_login_empty));
        } else {
            RegistrationViewModel model = this;
            execute(userRepository.login(userName, password, null),
                    model::handleRegistrationResponse
            );
        }
    }

}
