/*
 * Builds a GeneralConfigDownloader by passing the given CoroutineScope and ApiService to the
 * module's provideService, then runs Dagger's provides null check on the result.
 */
package app.di.providers;

import app.core.GeneralConfigDownloader;

import kotlinx.coroutines.CoroutineScope;

import api.ApiService;


import dagger.internal.Preconditions;

public final class ServiceProviderFactory {

    public static GeneralConfigDownloader provideService(CoroutineScope appDataStore, ApiService repository) {
        return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideService(appDataStore, repository));
    }
}
