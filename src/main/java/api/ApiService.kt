/*
 * Retrofit suspend call fetching GeneralConfig from any absolute URL, returning the whole Response
 * with its status.
 */
package api

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Downloads the general config JSON from a full URL.
 */
interface ApiService {
    @GET
    suspend fun getConfig(@Url url: String): Response<GeneralConfig>
}
