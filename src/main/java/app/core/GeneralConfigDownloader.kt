/*
 * Fetches the app's general configuration over the network with one fallback to a backup host,
 * then publishes it. A call to downloadConfig launches a coroutine on the supplied scope that asks
 * ApiService for the config at url plus endpoint. On a usable response it stores the config in
 * AppConfig, rebuilds the auth Retrofit client, posts the data to one of two AppLiveData streams
 * chosen by version, and drops the sports socket. Non-success responses and thrown exceptions both
 * fall through to the backup host once; if the backup also fails, a tagged message is posted to
 * AppLiveData instead.
 */
package app.core

import android.util.Pair
import api.ApiService
import api.ServiceFactory
import app.util.UrlProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GeneralConfigDownloader constructor(
    private val service: ApiService,
    private val scope: CoroutineScope
) {
    /**
     * Uses every default of downloadConfig; the primary URL can be overridden through the
     * "config.url" system property.
     */
    fun downloadConfigDefault() {
        downloadConfig()
    }

    fun downloadConfig(
        url: String = System.getProperty("config.url", "https://config.example/android/sportsbook/config/"),
        endpoint: String = "config_app_314.json",
        isBackup: Boolean = false
    ) {

        // Failures (network errors, an unreadable config) retry once against the backup host
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is Exception -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    // The backup was already tried, so this downloader itself is posted under the
                    // "downloadConfig" tag instead of retrying again.
                    if (isBackup) {
                        AppLiveData.getInstance().getMessagePair()
                            .postValue(Pair("downloadConfig", this))
                    } else {
                        downloadConfig(
                            url = "https://config-backup.example/android/sportsbook/config/",
                            endpoint = endpoint,
                            isBackup = true
                        )
                    }
                }
            }
        }
        // Returns at once; results arrive only through AppConfig and the AppLiveData posts inside
        // the coroutine.
        scope.launch(exceptionHandler) {
            val result = service.getConfig(url + endpoint)
            val data = result.body()
            if (result.isSuccessful() && data != null) {
                AppConfig.getInstance().generalConfig = data
                // Runs after the new config is stored, so any value webApiUrl derives from
                // AppConfig already reflects it.
                ServiceFactory.resetAuthRetrofit(
                    UrlProvider.webApiUrl()
                )
                // For example, a config with version 8 goes to configSnapshot, while version 7 or
                // lower goes to generalConfig.
                if (data.version > 7) {
                    AppLiveData.getInstance().configSnapshot.postValue(data)
                } else {
                    AppLiveData.getInstance().generalConfig.postValue(data)
                }
                SportsRepository.getInstance().disconnectSocket()
            } else if (!isBackup) {
                downloadConfig(
                    url = "https://config-backup.example/android/sportsbook/config/",
                    endpoint = endpoint,
                    isBackup = true
                )
            } else {
                AppLiveData.getInstance().getMessagePair()
                    .postValue(Pair("checkUpdate", SportsRepository.getInstance()))
            }
        }
    }
}
