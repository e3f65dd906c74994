/*
 * Supplies the ApiService from the module's provideRepository, passed through Dagger's null check,
 * which throws if the module returns null.
 */
package app.di.providers;

import api.ApiService;


import dagger.internal.Preconditions;

public final class RepositoryProviderFactory {

    public static ApiService provideRepository() {
        return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideRepository());
    }
}
