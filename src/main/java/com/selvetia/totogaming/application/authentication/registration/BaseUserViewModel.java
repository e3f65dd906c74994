/*
 * Shared registration and profile view model. It loads the profile, banks, cities, countries and
 * document types, posts each list to its own lazily created LiveData, and preselects the item that
 * matches the user data cached in AppConfig. Field edits go through update methods that write into
 * one shared ValidateUserParams and send the whole object for server validation, whose reply
 * becomes a list of error keys. Loading state, error reporting and subscriptions come from the
 * base classes through setLoading, handleApiError, execute and subscribeWithErrors.
 */
package com.selvetia.totogaming.application.authentication.registration;

import app.core.AppConfig;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.registration.ValidateUserParams;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import db.RegistrationRepository;
import db.ProfileDataRepository;
import db.ProfileRepository;

import app.util.DailyHash;
import app.util.ApiResponse;
import app.util.CountryCodeUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import api.RemoteApiProvider;

import event.Event;

import rxutil.RxFunctions;

public class BaseUserViewModel extends CaptchaViewModel {

    private MutableLiveData<Bank> selectedBank;
    private MutableLiveData<CityModel> selectedCity;
    private MutableLiveData<Country> selectedCountry;
    private MutableLiveData<DocumentTypes> selectedDocumentType;
    private MutableLiveData<List<BaseData>> bankList;
    private MutableLiveData<List<CityModel>> cityList;
    private MutableLiveData<List<BaseData>> countryList;
    private MutableLiveData<List<DocumentTypes>> documentTypes;
    /**
     * Collects every field sent through the update methods; it is null until getValidateParams
     * first runs, so a subclass reading it directly may see null.
     */
    protected ValidateUserParams validateParams;
    private MutableLiveData<Event<List<String>>> validationErrors;

    private final ProfileRepository accountRepository;
    private final RegistrationRepository registrationRepository;

    public BaseUserViewModel(Application application,
            ProfileRepository accountRepository,
            RegistrationRepository registrationRepository,
            ProfileDataRepository profileDataRepository) {
        super(application, profileDataRepository);
        this.accountRepository = accountRepository;
        this.registrationRepository = registrationRepository;
    }

    /**
     * Merges a loaded profile into the user data cached in AppConfig; with no data but a message,
     * it reports the formatted message under the tag "login"; with neither, it only clears
     * loading.
     */
    private void onUserResponse(FinalResponse response) {
        setLoading(false);
        UserData loadedUserData = (UserData) response.getData();
        if (loadedUserData != null) {
            // The cached object is written back and then updated in place, and saveUser then
            // repeats the same merge with the same data.
            UserData userData = AppConfig.getInstance().getUserData();
            AppConfig.getInstance().setUserData(userData);
            if (userData != null) {
                userData.update(loadedUserData);
            }
            saveUser(loadedUserData);
        } else if (response.getMessage() != null) {
            String errorMessage = AppConfig.formatText(response.getMessage(), new ArrayList<>());
            handleApiError(new Throwable(errorMessage), "login", this);
        }
    }

    private static BaseData bankAsBaseData(Bank bank) {
        return bank;
    }

    private void postBankList(List<BaseData> dataList) {
        getBankList().postValue(dataList);
    }

    private void onBankError(Throwable error) {

        // The error reaches handleApiError only when getEnclosingMethod returns a method, whose
        // name becomes the tag; otherwise nothing is reported.
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleApiError(error, method.getName(), this);
        }
    }

    private void selectBank(Bank bank) {
        // Runs for each bank in the loadBanks stream before distinct, so a bank whose name matches
        // the cached bank name is posted even if its id repeats; with no cached user, nothing is
        // selected.
        if (AppConfig.getInstance().getUserData() != null && bank.getName()
                .equals(AppConfig.getInstance().getUserData().getBankName())) {
            getSelectedBank().postValue(bank);
        }
    }

    private void onCitiesLoaded(List<CityModel> cityModels) {
        // Only the first city whose code equals the cached city id is selected; the full list is
        // posted afterwards either way, and an empty list selects nothing.
        for (CityModel city : cityModels) {
            if (AppConfig.getInstance().getUserData() != null
                    && city.getCode() == AppConfig.getInstance().getUserData().getCityId()) {
                getSelectedCity().postValue(city);
                break;
            }
        }
        getCityList().postValue(cityModels);
    }

    private void onCityError(Throwable error) {
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleApiError(error, method.getName(), this);
        }
    }

    private void mapCountry(int savedCountryId, Country country) {

        // Countries without a label get a dial code looked up from their two-letter ISO code;
        // labelled ones just lose the plus, so "+44" becomes "44".
        if (country.getLabel() == null) {
            country.setCountryCode(CountryCodeUtils.getDialCode(country.getIsoCode2()));
        } else {
            country.setCountryCode(country.getCountryCode().replace("+", ""));
        }

        // The match is posted before loadCountries filters out unlabelled countries, so the
        // selected country may be missing from the posted list.
        if (country.getId() == savedCountryId) {
            getSelectedCountry().postValue(country);
        }
    }

    private static boolean hasLabel(Country country) {
        return country.getLabel() != null;
    }

    private static BaseData countryAsBaseData(Country country) {
        return country;
    }

    private void postCountries(List<BaseData> dataList) {
        getCountryList().postValue(dataList);
    }

    private void onCountryError(Throwable error) {
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleApiError(error, method.getName(), this);
        }
    }

    private void onDocumentTypes(List<DocumentTypes> types) {
        setLoading(false);

        // Every default type is posted; with several, observers may see only the last, because
        // postValue keeps just the latest pending value.
        for (DocumentTypes type : types) {
            if (type.isDefaultInRegistration()) {
                getSelectedDocumentType().postValue(type);
            }
        }

        getDocumentTypes().postValue(types);
    }

    private void onDocumentTypesError(Throwable error) {
        setLoading(false);
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleApiError(error, method.getName(), this);
        }
    }

    /**
     * Each update method sets one field and revalidates the whole accumulated object, so earlier
     * fields are checked again on every call.
     */
    public void updatePhoneNumber(String phoneNumber) {
        getValidateParams().setPhoneNumber(phoneNumber);
        validate(getValidateParams());
    }

    void updateReferralId(String referralId) {
        getValidateParams().setReferralId(referralId);
        validate(getValidateParams());
    }

    protected void validate(ValidateUserParams params) {
        // The server's reply goes to onRegistrationError as the success handler, so even a reply
        // with no errors posts an empty list; failed calls are only printed.
        subscribeWithErrors(RemoteApiProvider.getRemoteApi().validateUserParams(params), this::onRegistrationError, Throwable::printStackTrace);
    }

    void updateUserName(String username) {
        getValidateParams().setUserName(username);
        validate(getValidateParams());
    }

    public MutableLiveData<List<BaseData>> getBankList() {
        if (bankList == null) {
            bankList = new MutableLiveData<>();
        }
        return bankList;
    }

    public MutableLiveData<List<CityModel>> getCityList() {
        if (cityList == null) {
            cityList = new MutableLiveData<>();
        }
        return cityList;
    }

    public MutableLiveData<List<BaseData>> getCountryList() {
        if (countryList == null) {
            countryList = new MutableLiveData<>();
        }
        return countryList;
    }

    public MutableLiveData<List<DocumentTypes>> getDocumentTypes() {
        if (documentTypes == null) {
            documentTypes = new MutableLiveData<>();
        }
        return documentTypes;
    }

    public void loadUserData() {
        setLoading(true);
        execute(accountRepository.getProfile(), this::onUserResponse);
    }

    public MutableLiveData<Bank> getSelectedBank() {
        if (selectedBank == null) {
            selectedBank = new MutableLiveData<>();
        }
        return selectedBank;
    }

    public MutableLiveData<CityModel> getSelectedCity() {
        if (selectedCity == null) {
            selectedCity = new MutableLiveData<>();
        }
        return selectedCity;
    }

    public MutableLiveData<Country> getSelectedCountry() {
        if (selectedCountry == null) {
            selectedCountry = new MutableLiveData<>();
        }
        return selectedCountry;
    }

    public MutableLiveData<DocumentTypes> getSelectedDocumentType() {
        if (selectedDocumentType == null) {
            selectedDocumentType = new MutableLiveData<>();
        }
        return selectedDocumentType;
    }

    public ValidateUserParams getValidateParams() {
        if (validateParams == null) {
            validateParams = new ValidateUserParams();
        }
        return validateParams;
    }

    public MutableLiveData<Event<List<String>>> getValidationErrors() {
        if (validationErrors == null) {
            validationErrors = new MutableLiveData<>();
        }
        return validationErrors;
    }

    protected void onRegistrationError(BaseRegistrationErrorResponse<RegistrationError> errorResponse) {

        setLoading(false);

        // When DailyHash is disabled, a date/time error event is posted in addition to the key
        // list.
        if (!DailyHash.enabled) {
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder().withStatus(8).withResultCode(R.string.label_registration).withCode(R.string.error_date_time).build()));
        }

        List<String> baseRegistrationErrors = new ArrayList<>();

        // A null response or null error object posts an empty list, which observers can read as
        // having no validation errors.
        if (errorResponse != null && errorResponse.getErrorObject() != null) {

            for (RegistrationError registrationError : errorResponse.getErrorObject()) {
                baseRegistrationErrors.add(registrationError.getKey());
            }
        }

        getValidationErrors().postValue(new Event<>(baseRegistrationErrors));
    }

    /**
     * Updates the AppConfig user data in place with the given fields; when nothing is cached
     * there, nothing is stored.
     */
    protected void saveUser(UserData userData) {
        UserData localCopy = AppConfig.getInstance().getUserData();
        AppConfig.getInstance().setUserData(localCopy);
        if (localCopy != null) {
            localCopy.update(userData);
        }
    }

    public void loadBanks() {
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().getBanksList()
                        .filter(ResponseData::isSuccessPlatform)
                        .map(ResponseData::getData)
                        .toFlowable()
                        .flatMapIterable(RxFunctions::identity)
                        .doOnNext(this::selectBank)
                        .map(BaseUserViewModel::bankAsBaseData)
                        .distinct(BaseData::getId)
                        .toList(),
                this::postBankList,
                this::onBankError
        );
    }

    public void loadCities(int countryId) {
        subscribeWithErrors(registrationRepository.getCities(countryId), this::onCitiesLoaded, this::onCityError);
    }

    public void loadUserCountry() {
        // Without cached user data, no countries are loaded.
        if (AppConfig.getInstance().getUserData() != null) {
            loadCountries(AppConfig.getInstance().getUserData().getCountryId());
        }
    }

    protected void loadCountries(int savedCountryId) {
        subscribeWithErrors(registrationRepository.getCountries()
                        .toFlowable()
                        .flatMapIterable(RxFunctions::identity)
                        .doOnNext(country -> mapCountry(savedCountryId, country))
                        .filter(BaseUserViewModel::hasLabel)
                        .map(BaseUserViewModel::countryAsBaseData)
                        .toList(),
                this::postCountries, this::onCountryError);
    }

    public void loadDocumentTypes(boolean shouldFetchFromRemote) {
        // Loading is not switched on here, although both handlers switch it off.
        subscribeWithErrors(registrationRepository.getDocumentTypes(shouldFetchFromRemote)
                , this::onDocumentTypes,
                this::onDocumentTypesError
        );
    }

    public void updateEmail(String email) {
        getValidateParams().setEmail(email);
        validate(getValidateParams());
    }

    void updatePassportId(String passportId) {
        getValidateParams().setPassportId(passportId);
        validate(getValidateParams());
    }
}
