/*
 * Declares the player calls as single-value streams. Login, registration and player data return
 * the full Retrofit Response, while the upload returns only the raw body and the status lookup
 * only the parsed list, so with RxJava's Retrofit adapter an HTTP error on those two arrives as a
 * stream error.
 */
package source;

import api.player.GetPlayerDataResponse;
import api.player.SessionResult;
import app.api.player.PlayerDocumentResponse;

import app.request.RegisterRequest;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Platform API source for the player: login, registration, player data and documents.
 */
public interface UserSource {

    Single<Response<SessionResult>> login(Map<String, String> credentials);

    Single<Response<Object>> register(RegisterRequest request);

    Single<Response<GetPlayerDataResponse>> getPlayerData();

    /**
     * The file goes as a multipart part, while its name and document type id travel as separate
     * request bodies.
     */
    Single<ResponseBody> uploadDocuments(MultipartBody.Part filePart, RequestBody imageName, RequestBody documentTypeId);

    Single<List<PlayerDocumentResponse>> getUploadStatuses(Map<String, String> query);
}
