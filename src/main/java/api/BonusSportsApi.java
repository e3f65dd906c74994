/*
 * Declares one POST endpoint that sends a BonusSportsRequest body and reads
 * BonusSportsMainResponse directly, without a ResponseData wrapper.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.bonus.BonusSportsRequest;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsMainResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BonusSportsApi {

    @POST("Bonus/GetClientBonusSports")
    Single<BonusSportsMainResponse> getClientBonusSports(@Body BonusSportsRequest request);

}
