/*
 * Declares the client-account endpoints (sign-in, registration, verification, profile,
 * notifications, devices, bonuses, cards and bank details) as Retrofit methods, each bound to one
 * relative path under Client/. The methods share no state. A Retrofit instance generates the
 * implementation, serializes any @Body argument with its converter and parses the reply into the
 * declared type. Most replies are parsed into the ResponseData wrapper. The exceptions are
 * register and validateUserParams, which use BaseRegistrationErrorResponse, and the two login
 * calls, which expose the whole retrofit2.Response.
 */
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
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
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
 * whatever Retrofit instance builds it; every call returns a deferred io.reactivex.Single that does nothing
 * until subscribed.
 */
public interface ClientApi {
    /**
     * Takes the same BonusDetailsRequest type as activateBonusCampaign and cancelBonusCampaign, so
     * one request object fits the details, activate and cancel calls.
     */
    @POST("Client/GetClientBonusCampaignDetails")
    io.reactivex.Single<ResponseData<BonusDetailResponse>> getBonusCampaignDetails(@Body BonusDetailsRequest payload);

    /**
     * The body is wrapped in retrofit2.Response rather than returned bare, so callers see the full response
     * wrapper around ResponseData, not just the parsed payload.
     */
    @POST("Client/Login")
    io.reactivex.Single<retrofit2.Response<ResponseData<UserData>>> login(@Body UserDataPayloadPartner payload);

    /**
     * ResponseData has no type argument here, so any payload it carries is left untyped. The
     * request type is shared with verifyEmail.
     */
    @POST("Client/VerifyClientMobileNumber")
    io.reactivex.Single<ResponseData> verifyMobileNumber(@Body VerifyEmailPhoneRequest payload);

    /**
     * Sends a ChangePasswordRequest body and gets back the untyped ResponseData wrapper, so
     * success is read only from the wrapper's own fields.
     */
    @POST("Client/ResetPassword")
    io.reactivex.Single<ResponseData> resetPassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST("Client/ForgetPassword")
    io.reactivex.Single<ResponseData> forgetPassword(@Body ForgetPasswordPayload body);

    /**
     * getConfirmation and saveConfirmation take and return the same types and differ only in path,
     * so an object read here has the shape SaveClientConfirmation expects.
     */
    @POST("Client/GetClientConfirmation")
    io.reactivex.Single<ResponseData<ClientConfirmResponse>> getConfirmation(@Body ClientConfirmPayload payload);

    @POST("Client/SaveClientConfirmation")
    io.reactivex.Single<ResponseData<ClientConfirmResponse>> saveConfirmation(@Body ClientConfirmPayload payload);

    /**
     * Declared as POST yet takes no parameters, so Retrofit sends an empty body. Nothing in the
     * URL or body identifies the client beyond what the Retrofit instance adds to each request.
     */
    @POST("Client/GetProfile")
    io.reactivex.Single<ResponseData<UserData>> getProfile();

    /**
     * A GET with no query parameters; the reply is parsed into a list of UploadStatusResponse
     * entries inside ResponseData.
     */
    @GET("Client/GetClientKYCStatus")
    io.reactivex.Single<ResponseData<List<UploadStatusResponse>>> getKycStatus();

    /**
     * Mirrors login, with the same payload type and the same retrofit2.Response wrapper, so the
     * status code and headers of this step are also visible to the caller.
     */
    @POST("Client/TwoStepLogin")
    io.reactivex.Single<retrofit2.Response<ResponseData<UserData>>> twoStepLogin(
            @Body UserDataPayloadPartner payload);

    /**
     * The result comes back as a single KeyValuePair inside ResponseData rather than as a plain
     * string.
     */
    @POST("Client/ForgetUserName")
    io.reactivex.Single<ResponseData<KeyValuePair>> forgetUserName(@Body ForgetUserNamePayload payload);

    /**
     * Multipart request of three parts. The file part carries its own name and headers, so the
     * caller builds it (for example with MultipartBody.Part.createFormData) with the field name
     * the server reads. typeId and imgName are sent as parts named DocumentTypeId and Name.
     */
    @Multipart
    @POST("Client/UploadImageFromClient")
    io.reactivex.Single<ResponseData<Object>> uploadImage(
            @Part MultipartBody.Part clientImage,
            @Part("DocumentTypeId")
                    RequestBody typeId,
            @Part("Name")
                    RequestBody imgName
    );

    /**
     * A POST with no body, unlike the GET used by getBanksList next to it; the reply is one
     * DocumentSettingsResponse.
     */
    @POST("Client/GetPartnerDocumentSettings")
    io.reactivex.Single<ResponseData<DocumentSettingsResponse>> getDocumentSettings();

    @GET("Client/GetBanksList")
    io.reactivex.Single<ResponseData<List<Bank>>> getBanksList();

    /**
     * Errors come back in a BaseRegistrationErrorResponse typed on RegistrationError instead of
     * the ResponseData wrapper used elsewhere; validateUserParams parses into the same shape.
     */
    @POST("Client/Register")
    io.reactivex.Single<BaseRegistrationErrorResponse<RegistrationError>> register(
            @Body RegistrationUserInfo registrationUserInfo);

    /**
     * The second registration step takes its own RegistrationTwoStepUserInfo body and replies with
     * a VerifyResponse inside ResponseData.
     */
    @POST("Client/TwoStepRegistr")
    io.reactivex.Single<ResponseData<VerifyResponse>> twoStepRegister(@Body RegistrationTwoStepUserInfo body);

    @POST("Client/VerifyClientEmail")
    io.reactivex.Single<ResponseData> verifyEmail(
            @Body VerifyEmailPhoneRequest verifyEmailPhoneRequest);

    /**
     * Shares its response type with register, so errors from validation and from registration can
     * go through one handling path.
     */
    @POST("Client/ValidateUserParams")
    io.reactivex.Single<BaseRegistrationErrorResponse<RegistrationError>> validateUserParams(@Body ValidateUserParams params);

    /**
     * Sends the ClientAppDataPayload body and returns the untyped wrapper.
     */
    @POST("Client/UpdateClientAppData")
    io.reactivex.Single<ResponseData> updateAppData(
            @Body ClientAppDataPayload clientAppDataPayload);

    /**
     * The body is a raw HashMap, so whatever keys and values the caller puts in are serialized
     * with no compile-time check on their names or types.
     */
    @POST("Client/LogoutClient")
    io.reactivex.Single<ResponseData> logout(
            @Body HashMap token);

    /**
     * Takes no arguments and returns the country and city together in one CountryAndCityResponse.
     */
    @POST("Client/GetCityAndCountryByClientId")
    io.reactivex.Single<ResponseData<CountryAndCityResponse>> getCityAndCountry();

    /**
     * Notification history, read marking and state changes each use a different payload type. Only
     * markPushNotificationsRead returns a typed Boolean result.
     */
    @POST("Client/GetPushNotificationsByClient")
    io.reactivex.Single<ResponseData<NotificationHistoryModel>> getPushNotifications(
            @Body NotificationPayload body);

    @POST("Client/UpdatePushNotificationsToRead")
    io.reactivex.Single<ResponseData<Boolean>> markPushNotificationsRead(
            @Body NotificationReadPayload body);

    @POST("Client/UpdatePushNotificationState")
    io.reactivex.Single<ResponseData> updatePushNotificationState(
            @Body NotificationStatePayload body);

    /**
     * Profile changes send a ChangeClientPersonalDataRequest and return the untyped wrapper.
     */
    @POST("Client/ChangeClientProfile")
    io.reactivex.Single<ResponseData> changeProfile(
            @Body ChangeClientPersonalDataRequest changeClientPersonalDataRequest);

    /**
     * A GET with no parameters returning a list of UserActiveSessionsModel entries.
     */
    @GET("Client/GetClientWhiteListedDevices")
    io.reactivex.Single<ResponseData<List<UserActiveSessionsModel>>> getWhiteListedDevices();

    /**
     * The body is a bare list of integers, so several ids, such as 3 and 7, can be ended in one
     * request. The reply nests a ResponseData<Boolean> inside the outer ResponseData.
     */
    @POST("Client/EndClientWhiteListedDeviceSession")
    io.reactivex.Single<ResponseData<ResponseData<Boolean>>> endWhiteListedDeviceSession(@Body List<Integer> ids);

    @POST("Client/CreateCallRequest")
    io.reactivex.Single<ResponseData> createCallRequest(@Body CreateCallPayload payload);

    @POST("Client/CheckClientCupisStatus")
    io.reactivex.Single<ResponseData<ClientStatusResponse>> getCupisStatus();

    /**
     * validateCupis and getInn share the InnPayload body; the first returns a Boolean payload and
     * the second a String.
     */
    @POST("Client/ValidateClientCupis")
    io.reactivex.Single<ResponseData<Boolean>> validateCupis(@Body InnPayload payload);

    /**
     * Returns a full UserData payload, as getProfile does, but from a ClientAuthorizationPayoad
     * body.
     */
    @POST("Client/CheckClientAuthorization")
    io.reactivex.Single<ResponseData<UserData>> checkAuthorization(@Body ClientAuthorizationPayoad payload);

    @POST("Client/GetClientInn")
    io.reactivex.Single<ResponseData<String>> getInn(@Body InnPayload payload);

    /**
     * Takes a WithdrawalCardNumberRequest body and returns a list of ClientCard entries.
     */
    @POST("Client/GetClientCards")
    io.reactivex.Single<ResponseData<List<ClientCard>>> getCards(@Body WithdrawalCardNumberRequest payload);

    /**
     * sendMobileVerificationCode and sendEmailVerificationCode take no arguments, so the caller of
     * these methods chooses no destination; the reply payload is an untyped Object.
     */
    @POST("Client/SendVerificationCodeToMobileNumber")
    io.reactivex.Single<ResponseData<Object>> sendMobileVerificationCode();

    @POST("Client/SendVerificationCodeToEmail")
    io.reactivex.Single<ResponseData<Object>> sendEmailVerificationCode();

    @POST("Client/GetClientBonusesHistoryNew")
    io.reactivex.Single<ResponseData<BonusHistoryMainResponse>> getBonusHistory(@Body BonusHistoryRequest payload);

    @GET("Client/GetClientBalance")
    io.reactivex.Single<ResponseData<ClientBalance>> getBalance();

    /**
     * Activation and cancellation take the same request type as getBonusCampaignDetails and return
     * the same BonusActivateResponse type.
     */
    @POST("Client/ActivateClientBonusCampaign")
    io.reactivex.Single<ResponseData<BonusActivateResponse>> activateBonusCampaign(@Body BonusDetailsRequest payload);

    @POST("Client/CancelClientBonusCampaign")
    io.reactivex.Single<ResponseData<BonusActivateResponse>> cancelBonusCampaign(@Body BonusDetailsRequest payload);

    /**
     * Takes a PaginationPayload body and returns a BonusEntriesResponse.
     */
    @POST("Client/GetClientBonusCampaigns")
    io.reactivex.Single<ResponseData<BonusEntriesResponse>> getBonusCampaigns(@Body PaginationPayload payload);

    /**
     * GET calls with no parameters; getExchangerSymbols returns a list of ExchangerType, and
     * getBetLossAmount returns one ClientBetLossResponse.
     */
    @GET("Client/GetClientSymbolBasedOnCriteriabyExchanger")
    io.reactivex.Single<ResponseData<List<ExchangerType>>> getExchangerSymbols();

    @GET("Client/GetClientBetNetLosAmount")
    io.reactivex.Single<ResponseData<ClientBetLossResponse>> getBetLossAmount();

    /**
     * Deletes via a DelateRequestData body and reports a Boolean payload.
     */
    @POST("Client/DeleteClientCard")
    io.reactivex.Single<ResponseData<Boolean>> deleteCard(@Body DelateRequestData cardRequestData);

    /**
     * getBankInfo and addBankInfo use ClientBankInfo as the response payload and as the request
     * body, so a fetched object can be edited and posted back.
     */
    @GET("Client/GetClientBankInfo")
    io.reactivex.Single<ResponseData<ClientBankInfo>> getBankInfo();

    @POST("Client/AddClientBankInfo")
    io.reactivex.Single<ResponseData> addBankInfo(@Body ClientBankInfo payload);

    /**
     * Sends a SendRecoveryTokenPayload body and returns the untyped wrapper.
     */
    @POST("Client/SendRecoveryToken")
    io.reactivex.Single<ResponseData> sendRecoveryToken(
            @Body SendRecoveryTokenPayload sendRecoveryTokenPayload);

    /**
     * Returns a Boolean payload inside ResponseData for the EditClientBirthdatePayload body.
     */
    @POST("Client/EditClientBirthdate")
    io.reactivex.Single<ResponseData<Boolean>> editBirthdate(
            @Body EditClientBirthdatePayload editClientBirthdatePayload);
}
