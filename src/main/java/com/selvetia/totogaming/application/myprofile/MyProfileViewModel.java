/*
 * Backs the profile editing screen. At construction it reads resource booleans to decide which
 * lookup data to fetch, such as bank info, countries, document types, cities and banks.
 * buildValidationFields turns the enabled resource flags into field descriptors, each tagged with
 * a numeric flag. The screen passes that same flag back to updateIntField or updateStringField.
 * Those methods write into the request builder that prepareChangeRequest seeded from the stored
 * user, and then send the whole request. prepareChangeRequest must therefore run before any
 * update. The reply is mapped to a success result, a duplicate-value error with its code, or a
 * translated message.
 */
package com.selvetia.totogaming.application.myprofile;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ChangeClientPersonalDataRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import db.RegistrationRepository;
import db.ProfileDataRepository;
import db.ProfileRepository;

import app.util.ApiResponse;

import myprofile.verify.ChangeClientPersonalDataRequestBuilder;

import app.profile2.ProfileFieldBuilder;

import java.util.ArrayList;
import java.util.List;

import source.UserSource;

import api.RemoteApiProvider;

import event.Event;

import app.util.DateUtils;

public final class MyProfileViewModel extends BaseUserViewModel {

    private final UserSource profileService;

    /**
     * Like the other LiveData fields, it is created lazily by its getter, so code should read it
     * through getUserDataLiveData.
     */
    private MutableLiveData<UserData> userDataLiveData;

    /**
     * Null until prepareChangeRequest finds user data. It keeps earlier edits, so successive
     * updates accumulate in one request.
     */
    private ChangeClientPersonalDataRequestBuilder changeRequestBuilder;

    private MutableLiveData<ResponseData> responseDataLiveData;

    private MutableLiveData<ClientBankInfo> bankInfoLiveData;

    private MutableLiveData<Integer> errorCodeLiveData;

    /**
     * applyFieldVisibility runs here, so lookups start as soon as the view model is created. They
     * use whatever user data is stored at that moment.
     */
    public MyProfileViewModel(Application application,
                              UserSource repository,
                              ProfileRepository profileRepository,
                              RegistrationRepository registrationRepository,
                              ProfileDataRepository profileDataRepository) {
        super(application, profileRepository, registrationRepository, profileDataRepository);

        this.profileService = repository;

        applyFieldVisibility(application);
    }

    /**
     * The argument is a string resource id, passed as the code. The title is always the
     * verification error string.
     */
    private void showVerificationError(int errorMessage) {
        getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(com.Jambobet.sport.R.string.text_verfication_error)
                .withCode(errorMessage)
                .build()));
    }

    /**
     * With no stored user, nothing is fetched. Bank info loads when any of its three bank-related
     * flags is on.
     */
    private void applyFieldVisibility(Application application) {
        UserData data = AppConfig.getInstance().getUserData();
        if (data == null) return;

        boolean needsBankInfo = application.getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_account_number) || application
                .getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_card_bank_no) || application
                .getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_account_holder);

        if (needsBankInfo) loadClientBankInfo();

        // The country list loads only when the field is shown and the user has no country yet.
        boolean needsCountry = application.getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_country_field) && (TextUtils.isEmpty(data.getCountry()));
        if (needsCountry) loadUserCountry();

        boolean needsDocument = application.getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_document_type);
        if (needsDocument) loadDocumentTypes(false);

        // Cities need a positive country id. For example, a user with country id 0 gets no city
        // list even when the field is shown.
        boolean needsCity = application.getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_city_field) && data.getCountryId() > 0;
        if (needsCity) loadCities(data.getCountryId());

        boolean needsBank = application.getResources().getBoolean(com.Jambobet.sport.R.bool.my_profile_show_bank_name_field);
        if (needsBank) loadBanks();
    }

    /**
     * Receives the numeric result converted to a string. For example, a result of 36 becomes "36"
     * and matches here.
     */
    private boolean isEmailErrorCode(String errorCode) {
        return errorCode.equals("2") || errorCode.equals("36");
    }

    private boolean isPhoneErrorCode(String errorCode) {
        return errorCode.equals("10") || errorCode.equals("38");
    }

    private boolean isPassportErrorCode(String errorCode) {
        return errorCode.equals("69") || errorCode.equals("37");
    }

    /**
     * On success, the payload is cast to ClientBankInfo. On failure, the server message is
     * translated and shown as a verification error.
     */
    private void handleBankInfoResponse(ResponseData responseData) {
        if (responseData.isSuccessPlatform()) {
            getBankInfoLiveData().postValue((ClientBankInfo) responseData.getData());
        } else {
            showError(AppConfig.getInstance().translate(responseData.getMessage()));
        }
    }

    /**
     * Loading is cleared first for every outcome, which ends the state that submitPersonalData
     * began.
     */
    private void handleProfileUpdateResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform()) {
            postResult(ApiResponse.newBuilder()
                    .withStatus(4)
                    .withResultCode(com.Jambobet.sport.R.string.text_update)
                    .withCode(com.Jambobet.sport.R.string.successfully_updated)
                    .build());
        } else {
            // The final else branch can only be a passport code, 69 or 37, because
            // isAnyExistsError passed and neither the email nor the phone check matched. The raw
            // code is posted so the screen can tell which field clashed.
            if (isAnyExistsError(String.valueOf(responseData.getResult()))) {
                if (isEmailErrorCode(String.valueOf(responseData.getResult()))) {
                    showVerificationError(com.Jambobet.sport.R.string.email_exists_error);
                    errorCodeLiveData.postValue(responseData.getResult());
                } else if (isPhoneErrorCode(String.valueOf(responseData.getResult()))) {
                    showVerificationError(com.Jambobet.sport.R.string.phone_num_exists_error);
                    errorCodeLiveData.postValue(responseData.getResult());
                } else {
                    showVerificationError(com.Jambobet.sport.R.string.passport_id_exists_error);
                    errorCodeLiveData.postValue(responseData.getResult());
                }
            } else {
                // Results that are not one of the six duplicate codes fall back to the translated
                // server message.
                showError(AppConfig.getInstance().translate(responseData.getMessage()));
            }
        }
    }

    private boolean isAnyExistsError(String error) {
        return isPassportErrorCode(error)
                || isEmailErrorCode(error)
                || isPhoneErrorCode(error);
    }

    /**
     * Does nothing when there is no stored user, which leaves any earlier builder in place. A null
     * or true gender maps to 1, and false maps to 0.
     */
    public void prepareChangeRequest() {
        UserData data = AppConfig.getInstance().getUserData();
        if (data != null) {
            // An empty email is replaced by an address built from the username, so the request
            // always carries some email value.
            changeRequestBuilder = ChangeClientPersonalDataRequestBuilder
                    .create()
                    .withLanguageIsoCode(AppPreferences.getLanguageIsoCode())
                    .withAddress(data.getAddress())
                    .withCity(data.getCityId())
                    .withGender((data.getGender() != null && !data.getGender()) ? 0 : 1)
                    .withCountryId(data.getCountryId())
                    .withBirthDate(data.getBirthDate())
                    .withShebaNumber(data.getShebaNumber())
                    .withSecondLastName(data.getSecondLastName())
                    .withPatronymic(data.getPatronymic())
                    .withIdentificationNumber(data.getIdentificationNumber())
                    .withBankName(data.getBankName())
                    .withFirstName(data.getFirstName())
                    .withLastName(data.getLastName())
                    .withDocumentNumber(data.getPassportNumber())
                    .withPhoneNumber(data.getSecondaryPhone())
                    .withDocumentType(data.getDocumentType())
                    .withBankAccount(data.getBankAccount())
                    .withAccountHolder(data.getAccountHolder())
                    .withAccountNumber(data.getAccountNumber())
                    .withZipCode(data.getZipCode())
                    .withReferralId(data.getReferralId())
                    .withEmail(TextUtils.isEmpty(data.getEmail()) ? data.getUsername() + "@sportsbook.example" : data.getEmail())
                    .withTwoLetterISOLanguageName(String.valueOf(AppPreferences.getLanguageId()));
        }
    }

    /**
     * Returns an empty list when there is no stored user. Otherwise fields are added in a fixed
     * order, one per enabled resource flag. Each setFlags value is the key that updateIntField and
     * updateStringField switch on. The string given to setHint is a regular expression pattern.
     * For example, the name pattern allows 2 to 55 letters, underscores, bars or hyphens, so "Al"
     * passes and "A" does not.
     */
    public List<ProfileFieldBuilder.ProfileField> buildValidationFields() {
        List<ProfileFieldBuilder.ProfileField> fieldList = new ArrayList<>();
        final UserData data = AppConfig.getInstance().getUserData();
        final Resources resources = getApplication().getResources();
        if (data == null) {
            return fieldList;
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_first_name_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getFirstName())
                    .setTitleRes(com.Jambobet.sport.R.string.text_first_name)
                    .setHintRes(com.Jambobet.sport.R.string.error_first_name)
                    .setFlags(1)
                    .setInputType(6)
                    .setHint("^[a-zA-Z_|-]{2,55}+$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_last_name_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getLastName())
                    .setTitleRes(com.Jambobet.sport.R.string.text_last_name)
                    .setHintRes(com.Jambobet.sport.R.string.error_last_name)
                    .setFlags(2)
                    .setInputType(6)
                    .setHint("^[a-zA-Z_|-]{2,55}+$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_second_last_name)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getSecondLastName())
                    .setTitleRes(com.Jambobet.sport.R.string.text_second_last_name)
                    .setHintRes(com.Jambobet.sport.R.string.error_last_name)
                    .setFlags(3)
                    .setInputType(6)
                    .setHint("^[a-zA-Z_|-]{2,55}+$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_sheba_number_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getShebaNumber())
                    .setTitleRes(com.Jambobet.sport.R.string.text_sheba_number)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(4)
                    .setInputType(6)
                    .setHint("^[a-zA-Z0-9]{1,55}+$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_patronymic)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getPatronymic())
                    .setTitleRes(com.Jambobet.sport.R.string.text_patronymic)
                    .setHintRes(com.Jambobet.sport.R.string.error_patronymic)
                    .setFlags(19)
                    .setInputType(6)
                    .setHint("^[a-zA-Z_|-]{2,55}+$")
                    .build());
        }
        // The pattern requires exactly 12 digits, so an 11-digit value fails.
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_identificationNumber)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getIdentificationNumber())
                    .setTitleRes(com.Jambobet.sport.R.string.text_identificationNumber)
                    .setHintRes(com.Jambobet.sport.R.string.error_identificationNumber)
                    .setFlags(20)
                    .setInputType(7)
                    .setHint("^[0-9]{12}$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_bank_name_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getBankName())
                    .setTitleRes(com.Jambobet.sport.R.string.text_bank_name)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(5)
                    .setInputType(6)
                    .build());
        }
        // The stored birth date is shown through DateUtils.toDisplayDate and not as the raw value.
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_dateOfBirth_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(DateUtils.toDisplayDate(data.getBirthDate()))
                    .setTitleRes(com.Jambobet.sport.R.string.text_date_of_birth)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(6)
                    .setInputType(0)
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_document_type)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getDocumentType() == 0 ? null : "-")
                    .setTitleRes(com.Jambobet.sport.R.string.document_type)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(7)
                    .setInputType(6)
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_country_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getCountry())
                    .setTitleRes(com.Jambobet.sport.R.string.text_country)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(8)
                    .setInputType(6)
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_city_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getCity())
                    .setTitleRes(com.Jambobet.sport.R.string.text_city)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(9)
                    .setInputType(6)
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_address_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getAddress())
                    .setTitleRes(com.Jambobet.sport.R.string.text_address)
                    .setHintRes(com.Jambobet.sport.R.string.error_address)
                    .setFlags(10)
                    .setInputType(6)
                    .setHint("^.{1,255}$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_currency_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getCurrencyShortName())
                    .setTitleRes(com.Jambobet.sport.R.string.text_currency)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(11)
                    .setInputType(6)
                    .build());
        }
        // Whether the passport field is required follows the separate verify-document flag, not
        // the flag that shows the field.
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_passport_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getPassportNumber())
                    .setTitleRes(com.Jambobet.sport.R.string.text_passport)
                    .setHintRes(com.Jambobet.sport.R.string.error_passport_id)
                    .setFlags(12)
                    .setRequired(resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_verify_document))
                    .setInputType(6)
                    .setHint("^[a-zA-Z0-9]{3,10}+$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_post_code_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getZipCode())
                    .setTitleRes(com.Jambobet.sport.R.string.text_post_code)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(13)
                    .setInputType(7)
                    .setHint("^[a-zA-Z0-9 _|-]{1,55}+$")
                    .build());
        }
        // The displayed value is always the placeholder "-", whatever gender the user has stored.
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_gender_field)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue("-")
                    .setTitleRes(com.Jambobet.sport.R.string.text_gender)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(14)
                    .setInputType(0)
                    .setLimit(10)
                    .build());
        }
        // The value starts empty. Both the 16-digit pattern and the limit of 16 cap the entry at
        // 16 characters.
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_card_bank_no)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(null)
                    .setTitleRes(com.Jambobet.sport.R.string.card_bank_no)
                    .setHintRes(com.Jambobet.sport.R.string.error_card_bank_no)
                    .setFlags(15)
                    .setInputType(4)
                    .setHint("^\\d{16}$")
                    .setLimit(16)
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_account_holder)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getAccountHolder())
                    .setTitleRes(com.Jambobet.sport.R.string.account_holder)
                    .setHintRes(com.Jambobet.sport.R.string.error_field_empty)
                    .setFlags(16)
                    .setInputType(6)
                    .setHint("^[a-zA-Z |-]{1,55}+$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_account_number)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getAccountNumber())
                    .setTitleRes(com.Jambobet.sport.R.string.account_number)
                    .setHintRes(com.Jambobet.sport.R.string.error_account_number)
                    .setFlags(22)
                    .setInputType(4)
                    .setHint("^\\w{5,60}$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_referral_id)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue((data.getReferralId() != 0) ? "-" : null)
                    .setTitleRes(com.Jambobet.sport.R.string.text_referral_id)
                    .setHintRes(com.Jambobet.sport.R.string.error_referral_id)
                    .setFlags(21)
                    .setInputType(7)
                    .build());
        }
        // The mobile field is filled from the secondary phone, the same value prepareChangeRequest
        // sends as the phone number.
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_mobile)) {
            fieldList.add(ProfileFieldBuilder
                    .create()
                    .setValue(data.getSecondaryPhone())
                    .setTitleRes(com.Jambobet.sport.R.string.text_mobile_number)
                    .setHintRes(com.Jambobet.sport.R.string.error_phone)
                    .setFlags(17)
                    .setRequired(resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_verify_number))
                    .setInputType(1)
                    .setHint("^[0-9|+]{4,}$")
                    .build());
        }
        if (resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_email)) {
            fieldList.add(buildEmailField(data, resources));
        }
        return fieldList;
    }

    /**
     * The reply is handled by handleBankInfoResponse, which publishes the result through
     * getBankInfoLiveData.
     */
    public void loadClientBankInfo() {
        this.execute(RemoteApiProvider.getRemoteApi().getBankInfo(), this::handleBankInfoResponse);
    }

    /**
     * Created on the first call, so every caller shares one instance after that.
     */
    public MutableLiveData<ClientBankInfo> getBankInfoLiveData() {
        if (bankInfoLiveData == null) {
            bankInfoLiveData = new MutableLiveData<>();
        }
        return bankInfoLiveData;
    }

    public MutableLiveData<Integer> getErrorCodeLiveData() {
        if (errorCodeLiveData == null) {
            errorCodeLiveData = new MutableLiveData<>();
        }
        return errorCodeLiveData;
    }

    public MutableLiveData<UserData> getUserDataLiveData() {
        if (userDataLiveData == null) {
            userDataLiveData = new MutableLiveData<>();
        }
        return userDataLiveData;
    }

    /**
     * Public so the email field can be built on its own. Whether it is required follows the
     * verify-email flag.
     */
    public ProfileFieldBuilder.ProfileField buildEmailField(UserData data, Resources resources) {
        return ProfileFieldBuilder
                .create()
                .setValue(data.getEmail())
                .setTitleRes(com.Jambobet.sport.R.string.text_e_mail)
                .setHintRes(com.Jambobet.sport.R.string.error_email)
                .setFlags(18)
                .setRequired(resources.getBoolean(com.Jambobet.sport.R.bool.my_profile_show_verify_email))
                .setInputType(3)
                .setHint("^[a-zA-Z0-9_\\-]+(\\.[a-zA-Z0-9_\\-]+)*@([a-zA-Z0-9]+[-]{0,1})+(\\.[a-zA-Z0-9]+)*\\.([a-zA-Z]{2,4})$")
                .build();
    }

    public MutableLiveData<ResponseData> getResponseDataLiveData() {
        if (responseDataLiveData == null) {
            responseDataLiveData = new MutableLiveData<>();
        }
        return responseDataLiveData;
    }

    /**
     * Turns loading on. handleProfileUpdateResponse turns it off when the reply arrives.
     */
    public void submitPersonalData(ChangeClientPersonalDataRequest cpr) {
        setLoading(true);
        this.execute(RemoteApiProvider.getRemoteApi().changeProfile(cpr), this::handleProfileUpdateResponse);
    }

    /**
     * The field flag is one from buildValidationFields, for example 8 for country. An unknown
     * flag changes nothing but still submits the whole request.
     */
    public void updateIntField(int fieldFlag, int value) {
        // Flags 7, 8, 9, 14 and 21 carry integer values. For example, updateIntField(8, 5) sets
        // country id 5 and then submits every field currently held in the builder.
        switch (fieldFlag) {
            case 8:
                changeRequestBuilder.withCountryId(value);
                break;
            case 7:
                changeRequestBuilder.withDocumentType(value);
                break;
            case 9:
                changeRequestBuilder.withCity(value);
                break;
            case 14:
                changeRequestBuilder.withGender(value);
                break;
            case 21:
                changeRequestBuilder.withReferralId(value);
                break;
        }
        // Each call sends a full request, not only the changed field.
        submitPersonalData(changeRequestBuilder
                .build());
    }

    /**
     * Needs prepareChangeRequest to have run first, because changeRequestBuilder is null until
     * then.
     */
    public void updateStringField(int fieldFlag, String value) {
        switch (fieldFlag) {
            case 1:
                changeRequestBuilder.withFirstName(value);
                break;
            case 2:
                changeRequestBuilder.withLastName(value);
                break;
            case 3:
                changeRequestBuilder.withSecondLastName(value);
                break;
            case 4:
                // Only the sheba number, identification number and bank name are trimmed. The
                // other values are stored exactly as typed.
                changeRequestBuilder.withShebaNumber(value.trim());
                break;
            case 20:
                changeRequestBuilder.withIdentificationNumber(value.trim());
                break;
            case 19:
                changeRequestBuilder.withPatronymic(value);
                break;
            case 5:
                changeRequestBuilder.withBankName(value.trim());
                break;
            case 6:
                changeRequestBuilder.withBirthDate(value);
                break;
            case 10:
                changeRequestBuilder.withAddress(value);
                break;
            case 12:
                changeRequestBuilder.withDocumentNumber(value);
                break;
            case 13:
                changeRequestBuilder.withZipCode(value);
                break;
            case 15:
                changeRequestBuilder.withBankAccount(value);
                break;
            case 16:
                changeRequestBuilder.withAccountHolder(value);
                break;
            case 22:
                changeRequestBuilder.withAccountNumber(value);
                break;
            case 17:
                changeRequestBuilder.withPhoneNumber(value);
                break;
            case 18:
                changeRequestBuilder.withEmail(value);
                break;
        }
        // A flag with no case here, such as 11, leaves the builder unchanged but still resubmits
        // it.
        submitPersonalData(changeRequestBuilder
                .build());
    }

    @Override
    protected void showError(String data) {
        getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(com.Jambobet.sport.R.string.text_verfication_error)
                .withMessage(data)
                .build()));
    }

    /**
     * After the base save, the cached user in AppConfig is updated in place, so later calls to
     * prepareChangeRequest start from the new values.
     */
    @Override
    protected void saveUser(UserData userData) {
        super.saveUser(userData);
        if (userData != null) {
            UserData currentUser = AppConfig.getInstance().getUserData();
            if (currentUser != null) currentUser.update(userData);
            getUserDataLiveData().postValue(userData);
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Detaches the owner from the base observers as well as from this class's user and
        // response data.
        super.removeObservers(owner);

        this.getUserDataLiveData().removeObservers(owner);
        this.getResponseDataLiveData().removeObservers(owner);
        this.getUserDataLiveData().removeObservers(owner);
    }
}
