/*
 * A provider with one shared instance and no state. provideRepository builds a Retrofit client
 * that uses Jackson for conversion and returns its ApiService proxy. The caller then passes that
 * proxy, together with a coroutine scope, to provideService to get the downloader.
 */
package app.di.providers;

import api.ApiService;

import app.core.GeneralConfigDownloader;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Provides the general config downloader and the service it downloads with.
 */
public final class ProvidersModule {

    public static final ProvidersModule INSTANCE = new ProvidersModule();

    private ProvidersModule() {
    }

    public GeneralConfigDownloader provideService(CoroutineScope scope, ApiService service) {
        return new GeneralConfigDownloader(service, scope);
    }

    /**
     * The config is always requested by its full URL, so the base URL only has to be valid.
     */
    public ApiService provideRepository() {
        // Each call builds a new Retrofit instance and service proxy; nothing is cached between
        // calls.
        return new Retrofit.Builder()
                .baseUrl("https://config.example/")
                .addConverterFactory(JacksonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
