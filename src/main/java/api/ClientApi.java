package api;

import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.ChangePasswordRequest;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.request.account.PaginationPayload;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationReadPayload;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationStatePayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientConfirmPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.profile.ClientAppDataPayload;
import com.selvetia.totogaming.model.rest.data.request.account.profile.EditClientBirthdatePayload;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.ValidateUserParams;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ChangeClientPersonalDataRequest;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetUserNamePayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.VerifyEmailPhoneRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusHistoryRequest;
import com.selvetia.totogaming.model.rest.data.request.cupis.ClientAuthorizationPayoad;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.rest.data.response.account.registration.VerifyResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusActivateResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusEntriesResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryMainResponse;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit service for the Client endpoints. Relative paths resolve against the base URL of
 * whatever Retrofit instance builds it; every call returns a deferred nj.l_2 that does nothing
 * until subscribed.
 */
public interface ClientApi {
    @POST("Client/GetClientBonusCampaignDetails")
    nj.l_2<ResponseData<BonusDetailResponse>> getBonusCampaignDetails(@Body BonusDetailsRequest payload);

    /**
     * The body is wrapped in bn.a0_2 rather than returned bare, so callers see the full response
     * wrapper around ResponseData, not just the parsed payload.
     */
    @POST("Client/Login")
    nj.l_2<bn.a0_2<ResponseData<UserData>>> login(@Body UserDataPayloadPartner payload);

    /**
     * Raw ResponseData with no type argument: the payload is not parsed into a model, so callers
     * can only read the common envelope fields.
     */
    @POST("Client/VerifyClientMobileNumber")
    nj.l_2<ResponseData> verifyMobileNumber(@Body VerifyEmailPhoneRequest payload);

    @POST("Client/ResetPassword")
    nj.l_2<ResponseData> resetPassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST("Client/ForgetPassword")
    nj.l_2<ResponseData> forgetPassword(@Body ForgetPasswordPayload body);

    @POST("Client/GetClientConfirmation")
    nj.l_2<ResponseData<ClientConfirmResponse>> getConfirmation(@Body ClientConfirmPayload payload);

    @POST("Client/SaveClientConfirmation")
    nj.l_2<ResponseData<ClientConfirmResponse>> saveConfirmation(@Body ClientConfirmPayload payload);

    /**
     * POST with no body even though it only reads the profile; changing it to GET would hit a
     * different server route.
     */
    @POST("Client/GetProfile")
    nj.l_2<ResponseData<UserData>> getProfile();

    /**
     * Unlike GetProfile this endpoint is a GET; the verb must match the server for each path, so
     * keep them as declared.
     */
    @GET("Client/GetClientKYCStatus")
    nj.l_2<ResponseData<List<UploadStatusResponse>>> getKycStatus();

    /**
     * Shares the login payload type and wrapped return with login, so both can be handled by the
     * same response code.
     */
    @POST("Client/TwoStepLogin")
    nj.l_2<bn.a0_2<ResponseData<UserData>>> twoStepLogin(
            @Body UserDataPayloadPartner payload);

    @POST("Client/ForgetUserName")
    nj.l_2<ResponseData<KeyValuePair>> forgetUserName(@Body ForgetUserNamePayload payload);

    /**
     * Multipart upload: the file goes as its own part, and DocumentTypeId and Name are sent as
     * named text parts. The part names must match what the server expects.
     */
    @Multipart
    @POST("Client/UploadImageFromClient")
    nj.l_2<ResponseData<Object>> uploadImage(
            @Part MultipartBody.Part clientImage,
            @Part("DocumentTypeId")
                    RequestBody typeId,
            @Part("Name")
                    RequestBody imgName
    );

    @POST("Client/GetPartnerDocumentSettings")
    nj.l_2<ResponseData<DocumentSettingsResponse>> getDocumentSettings();

    @GET("Client/GetBanksList")
    nj.l_2<ResponseData<List<Bank>>> getBanksList();

    /**
     * Returns a registration error envelope instead of ResponseData, so its result has to be
     * parsed differently from the other calls.
     */
    @POST("Client/Register")
    nj.l_2<BaseRegistrationErrorResponse<RegistrationError>> register(
            @Body RegistrationUserInfo registrationUserInfo);

    @POST("Client/TwoStepRegistr")
    nj.l_2<ResponseData<VerifyResponse>> twoStepRegister(@Body RegistrationTwoStepUserInfo body);

    @POST("Client/VerifyClientEmail")
    nj.l_2<ResponseData> verifyEmail(
            @Body VerifyEmailPhoneRequest verifyEmailPhoneRequest);

    /**
     * Uses the same error envelope as register, so validation errors and registration errors are
     * handled alike.
     */
    @POST("Client/ValidateUserParams")
    nj.l_2<BaseRegistrationErrorResponse<RegistrationError>> validateUserParams(@Body ValidateUserParams params);

    @POST("Client/UpdateClientAppData")
    nj.l_2<ResponseData> updateAppData(
            @Body ClientAppDataPayload clientAppDataPayload);

    /**
     * The body is a raw HashMap, so its keys are not checked at compile time; callers must supply
     * exactly the field names the server reads.
     */
    @POST("Client/LogoutClient")
    nj.l_2<ResponseData> logout(
            @Body HashMap token);

    @POST("Client/GetCityAndCountryByClientId")
    nj.l_2<ResponseData<CountryAndCityResponse>> getCityAndCountry();

    @POST("Client/GetPushNotificationsByClient")
    nj.l_2<ResponseData<NotificationHistoryModel>> getPushNotifications(
            @Body NotificationPayload body);

    @POST("Client/UpdatePushNotificationsToRead")
    nj.l_2<ResponseData<Boolean>> markPushNotificationsRead(
            @Body NotificationReadPayload body);

    @POST("Client/UpdatePushNotificationState")
    nj.l_2<ResponseData> updatePushNotificationState(
            @Body NotificationStatePayload body);

    @POST("Client/ChangeClientProfile")
    nj.l_2<ResponseData> changeProfile(
            @Body ChangeClientPersonalDataRequest changeClientPersonalDataRequest);

    @GET("Client/GetClientWhiteListedDevices")
    nj.l_2<ResponseData<List<UserActiveSessionsModel>>> getWhiteListedDevices();

    /**
     * The body is a bare JSON array of ids, and the result is a ResponseData nested inside another
     * ResponseData, so the Boolean is two levels deep.
     */
    @POST("Client/EndClientWhiteListedDeviceSession")
    nj.l_2<ResponseData<ResponseData<Boolean>>> endWhiteListedDeviceSession(@Body List<Integer> ids);

    @POST("Client/CreateCallRequest")
    nj.l_2<ResponseData> createCallRequest(@Body CreateCallPayload payload);

    @POST("Client/CheckClientCupisStatus")
    nj.l_2<ResponseData<ClientStatusResponse>> getCupisStatus();

    @POST("Client/ValidateClientCupis")
    nj.l_2<ResponseData<Boolean>> validateCupis(@Body InnPayload payload);

    @POST("Client/CheckClientAuthorization")
    nj.l_2<ResponseData<UserData>> checkAuthorization(@Body ClientAuthorizationPayoad payload);

    @POST("Client/GetClientInn")
    nj.l_2<ResponseData<String>> getInn(@Body InnPayload payload);

    @POST("Client/GetClientCards")
    nj.l_2<ResponseData<List<ClientCard>>> getCards(@Body WithdrawalCardNumberRequest payload);

    /**
     * No body: the target number comes from the session the request is made in, not from a
     * parameter.
     */
    @POST("Client/SendVerificationCodeToMobileNumber")
    nj.l_2<ResponseData<Object>> sendMobileVerificationCode();

    @POST("Client/SendVerificationCodeToEmail")
    nj.l_2<ResponseData<Object>> sendEmailVerificationCode();

    @POST("Client/GetClientBonusesHistoryNew")
    nj.l_2<ResponseData<BonusHistoryMainResponse>> getBonusHistory(@Body BonusHistoryRequest payload);

    @GET("Client/GetClientBalance")
    nj.l_2<ResponseData<ClientBalance>> getBalance();

    @POST("Client/ActivateClientBonusCampaign")
    nj.l_2<ResponseData<BonusActivateResponse>> activateBonusCampaign(@Body BonusDetailsRequest payload);

    @POST("Client/CancelClientBonusCampaign")
    nj.l_2<ResponseData<BonusActivateResponse>> cancelBonusCampaign(@Body BonusDetailsRequest payload);

    @POST("Client/GetClientBonusCampaigns")
    nj.l_2<ResponseData<BonusEntriesResponse>> getBonusCampaigns(@Body PaginationPayload payload);

    @GET("Client/GetClientSymbolBasedOnCriteriabyExchanger")
    nj.l_2<ResponseData<List<ExchangerType>>> getExchangerSymbols();

    @GET("Client/GetClientBetNetLosAmount")
    nj.l_2<ResponseData<ClientBetLossResponse>> getBetLossAmount();

    @POST("Client/DeleteClientCard")
    nj.l_2<ResponseData<Boolean>> deleteCard(@Body DelateRequestData cardRequestData);

    @GET("Client/GetClientBankInfo")
    nj.l_2<ResponseData<ClientBankInfo>> getBankInfo();

    @POST("Client/AddClientBankInfo")
    nj.l_2<ResponseData> addBankInfo(@Body ClientBankInfo payload);

    @POST("Client/SendRecoveryToken")
    nj.l_2<ResponseData> sendRecoveryToken(
            @Body SendRecoveryTokenPayload sendRecoveryTokenPayload);

    @POST("Client/EditClientBirthdate")
    nj.l_2<ResponseData<Boolean>> editBirthdate(
            @Body EditClientBirthdatePayload editClientBirthdatePayload);
}
