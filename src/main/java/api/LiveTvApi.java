/*
 * Declares two Retrofit endpoints under CommonService/: one posts a payload and parses a
 * LiveStreamUrlResponse, the other returns the raw body.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveTvApi {
    @POST("CommonService/GetStreamUrl")
    io.reactivex.Single<ResponseData<LiveStreamUrlResponse>> getStreamUrl(@Body LiveTvPayload payload);

    /**
     * ResponseBody bypasses the converter, so the caller reads and closes it; getJs("en", 1)
     * requests CommonService/GetJs?language=en&partnerId=1.
     */
    @GET("CommonService/GetJs")
    io.reactivex.Single<ResponseBody> getJs(@Query("language") String language, @Query("partnerId") int partnerId);
}
