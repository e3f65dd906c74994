package app.di.providers;

import app.core.GeneralConfigDownloader;

import app.data.AppDataStore;

import api.ApiService;

import app.common.Labeled;

import app.i18n.Translator;

public final class ServiceProviderFactory implements Labeled {

    /**
     * Fails through checkNotNull if the module returns null rather than handing null to callers.
     */
    public static GeneralConfigDownloader provideService(AppDataStore appDataStore, ApiService repository) {
        return Translator.checkNotNull(ProvidersModule.INSTANCE.provideService(appDataStore, repository));
    }
}
