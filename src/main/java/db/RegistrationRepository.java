package db;

import app.core.AppPreferences;

import mapping.ProfileDataMapper;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import retrofit2.Response;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.model.CityItem;
import app.model.CountriesItem;
import app.model.Document;
import app.model.Features;
import app.model.ProjectSettingsResponse;
import app.model.SettingsResponse;

import api.RemoteApiProvider;
import api.ConfigurationApiFactory;
import app.api.player.PlayerDocumentResponse;

import source.AccountSource;
import source.UserSource;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Repository for registration-related data operations.
 * Routes to platform or partner API based on auth mode flag.
 */
public final class RegistrationRepository extends BaseRepository {

    /**
     * This source serves cities, project settings and settings.
     */
    private final AccountSource registrationSource;
    private final UserSource profileSource;
    /**
     * Both caches live for the lifetime of this instance and are never cleared.
     */
    private ProjectSettingsResponse countryCache;
    private SettingsResponse documentSettingsCache;

    public RegistrationRepository(AccountSource registrationSource, UserSource profileSource) {
        this.registrationSource = registrationSource;
        this.profileSource = profileSource;
    }

    /**
     * Uploads user documents.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<FinalResponse<Object>> uploadDocument(MultipartBody.Part filePart, RequestBody documentTypeId, RequestBody imageName) {
        if (usePlatformApi()) {
            // The platform source takes imageName before documentTypeId, while the partner API
            // takes documentTypeId before imageName.
            return profileSource.uploadDocuments(filePart, imageName, documentTypeId)
                    .map(this::toEmptyResponse);
        } else {
            return RemoteApiProvider.getRemoteApi().uploadImage(filePart, documentTypeId, imageName)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(this::toDataResponse)
                    .toSingle();
        }
    }

    /**
     * Gets the count of uploaded documents.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<String> getUploadStatusCount() {
        // When no documents are uploaded, the count is "0".
        if (usePlatformApi()) {
            return profileSource.getUploadStatuses(Collections.emptyMap())
                    .map(RegistrationRepository::identityList)
                    .map(RegistrationRepository::getListSize)
                    .map(String::valueOf);
        } else {
            return RemoteApiProvider.getRemoteApi().getKycStatus()
                    .map(RegistrationRepository::extractList)
                    .map(RegistrationRepository::getListSize)
                    .map(String::valueOf);
        }
    }

    /**
     * Gets the upload status list.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<List<UploadStatusResponse>> getUploadStatuses() {
        if (usePlatformApi()) {
            return profileSource.getUploadStatuses(Collections.emptyMap())
                    .map(RegistrationRepository::passThroughList)
                    .map(RegistrationRepository::toUploadStatuses);
        } else {
            // This path accepts either success flag, unlike the count path, which checks only
            // isSuccessPlatform.
            return RemoteApiProvider.getRemoteApi().getKycStatus()
                    .filter(RegistrationRepository::isAnySuccess)
                    .map(ResponseData::getData)
                    .toSingle();
        }
    }

    /**
     * Gets cities for a country.
     * Routes to platform or partner API based on auth mode.
     */
    public Single<List<CityModel>> getCities(int countryId) {
        if (usePlatformApi()) {
            Single<Response<List<CityItem>>> cities = registrationSource.getCities(countryId);
            ProfileDataMapper mapper = new ProfileDataMapper();
            // Results are sorted by name after mapping.
            return cities
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .map(mapper::toCityModel)
                    .distinct(CityModel::getName)
                    .toList();
        } else {
            return ConfigurationApiFactory.createConfigurationApi().getCities(countryId)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(ResponseData::getData)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .distinct(BaseData::getName)
                    .toList();
        }
    }

    /**
     * Gets countries list.
     * Routes to platform or partner API based on auth mode.
     * Caches result for subsequent calls.
     */
    public Single<List<Country>> getCountries() {
        if (usePlatformApi()) {
            ProfileDataMapper mapper = new ProfileDataMapper();
            // If we have a country cache, use it
            if (countryCache != null) {
                return getCountryCacheObservable()
                        .map(ProjectSettingsResponse::getCountries)
                        .toFlowable()
                        .flatMap(Flowable::fromIterable)
                        .map(mapper::toCountry)
                        .distinct(Country::getName)
                        .toList();
            }
            // Otherwise, fetch and cache from API
            return registrationSource.getProjectSettings()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(this::cacheCountries)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .map(mapper::toCountry)
                    .distinct(Country::getName)
                    .toList();
        } else {
            return ConfigurationApiFactory.createConfigurationApi().getCountries()
                    .filter(BaseRegistrationListResponse::isSuccess)
                    .map(BaseRegistrationListResponse::getResponseObject)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .distinct(Country::getName)
                    .toList();
        }
    }

    /**
     * Gets document types.
     * Routes to platform or partner API based on auth mode.
     * Filters based on visibility settings.
     */
    public Single<List<DocumentTypes>> getDocumentTypes(boolean isRegistrationPage) {
        if (usePlatformApi()) {
            ProfileDataMapper mapper = new ProfileDataMapper();
            // If we have document settings cache, use it
            if (documentSettingsCache != null) {
                // The cached path filters with hasRegistrationBinding but the fetch path uses hasKycBinding. The two
                // chains are not identical.
                return getDocumentSettingsObservable()
                        .map(SettingsResponse::getFeatures)
                        .map(Features::getDocument)
                        .filter(Document::getEnabled)
                        .filter(RegistrationRepository::hasRegistrationBinding)
                        .map(Document::getIdentity)
                        .map(mapper::toDocumentTypes)
                        .toFlowable()
                        .flatMap(Flowable::fromIterable)
                        .toList();
            }
            // Otherwise, fetch and parse from API
            return registrationSource.getSettings()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(SettingsResponse::getFeatures)
                    .map(Features::getDocument)
                    .filter(Document::getEnabled)
                    .filter(RegistrationRepository::hasKycBinding)
                    .map(Document::getIdentity)
                    .map(mapper::toDocumentTypes)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .toList();
        } else {
            // Only the partner path honours isRegistrationPage. Both platform paths ignore it.
            return RemoteApiProvider.getRemoteApi().getDocumentSettings()
                    .filter(ResponseData::isSuccessPlatform)
                    .map(this::filterDocumentTypes)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .filter((t) -> isDocumentVisible(isRegistrationPage, t))
                    .toList();
        }
    }

    // ========== HELPER METHODS ==========

    private FinalResponse<Object> toEmptyResponse(ResponseBody response) {
        return successResult(new Object());
    }

    private FinalResponse<Object> toDataResponse(ResponseData data) {
        return successResult(data.getData());
    }

    /** Identity function. */
    private static List identityList(List list) {
        return list;
    }

    /** Gets list size, which is 0 if empty. */
    private static Integer getListSize(List list) {
        // An empty list gives 0.
        return list.size();
    }

    /** Extracts list from ResponseData if success. */
    private static List extractList(ResponseData response) {
        return response.isSuccessPlatform()
                ? (List) response.getData()
                : Collections.emptyList();
    }

    /** Pass-through method. */
    private static List passThroughList(List list) {
        return list;
    }

    /** Converts UploadStatusItems to UploadStatusResponses. */
    private static List<UploadStatusResponse> toUploadStatuses(List items) {
        ProfileDataMapper mapper = new ProfileDataMapper();
        List<UploadStatusResponse> result = new ArrayList<>();
        for (Object item : items) {
            result.add(mapper.toUploadStatus((PlayerDocumentResponse) item));
        }
        return result;
    }

    /** Checks if response is success. */
    private static boolean isAnySuccess(ResponseData response) {
        // Either flag counts as success.
        return response.isSuccess() || response.isSuccessPlatform();
    }

    /** Caches the project settings and returns their countries. */
    private List<CountriesItem> cacheCountries(ProjectSettingsResponse data) {
        // The whole settings object is cached, not only its countries.
        this.countryCache = data;
        return data.getCountries();
    }

    /** Emits the cached project settings. */
    private void loadCountries(SingleEmitter<ProjectSettingsResponse> emitter) {
        emitter.onSuccess(countryCache);
    }

    /** Checks that the binding carries document data. */
    private static boolean hasRegistrationBinding(Document item) {
        return item.getIdentity() != null;
    }

    /** Checks that the binding carries document data. */
    private static boolean hasKycBinding(Document item) {
        return item.getIdentity() != null;
    }

    /** Checks if document is visible. */
    private static boolean isDocumentVisible(boolean isRegistrationPage, DocumentTypes documentType) {
        return isRegistrationPage ? documentType.isVisibleInRegistration() : documentType.isVisibleInKYC();
    }

    /** Emits the cached document settings. */
    private void loadDocumentSettings(SingleEmitter<SettingsResponse> emitter) {
        emitter.onSuccess(documentSettingsCache);
    }

    /** Gets the cached project settings as a stream. */
    private Single<ProjectSettingsResponse> getCountryCacheObservable() {
        return Single.create(e -> loadCountries(e));
    }

    /** Drops document types without settings and applies the visibility settings. */
    private List<DocumentTypes> filterDocumentTypes(ResponseData result) {
        // The list from the response is edited in place. Types without a matching setting are
        // removed.
        List<DocumentTypes> documentTypes = ((DocumentSettingsResponse) result.getData()).getDocumentList();
        List<DocumentSettingsItem> documentSettingsList = ((DocumentSettingsResponse) result.getData()).getDocumentSettings();
        if (documentTypes != null && documentSettingsList != null) {
            Iterator<DocumentTypes> iterator = documentTypes.iterator();
            while (iterator.hasNext()) {
                DocumentTypes documentType = iterator.next();
                DocumentSettingsItem documentSettings = findMatchingSetting(documentType, documentSettingsList);
                if (documentSettings == null) {
                    iterator.remove();
                } else {
                    documentType.setDefaultInRegistration(documentSettings.isDefaultInRegistration());
                    documentType.setVisibleInRegistration(documentSettings.isVisibleInRegistration());
                    documentType.setVisibleInKYC(documentSettings.isVisibleInKYC());
                }
            }
        }
        return documentTypes;
    }

    /** Gets the cached document settings as a stream. */
    private Single<SettingsResponse> getDocumentSettingsObservable() {
        return Single.create(e -> loadDocumentSettings(e));
    }

    /** Finds matching document settings for document type. */
    private DocumentSettingsItem findMatchingSetting(DocumentTypes documentType, List<DocumentSettingsItem> documentSettingsList) {
        for (DocumentSettingsItem documentSettings : documentSettingsList) {
            // A setting matches only when the type ids match and the type's language is the
            // current app language. Types in other languages are dropped.
            if (documentSettings.getDocumentTypeId() == documentType.getId() && documentType.getLanguageId().equals(AppPreferences.getLanguageIsoCode())) {
                return documentSettings;
            }
        }
        return null;
    }
}
