/*
 * Declares the Retrofit call that launches a real game with a payload and returns a Single of
 * launch data wrapped in ResponseData.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Single;

public interface ProductApi {

    /**
     * The request is sent when the returned Single is subscribed.
     */
    @POST("Product/LaunchGameReal")
    Single<ResponseData<LaunchGame>> launchGameReal(@Body LaunchGamePayload request);
}
