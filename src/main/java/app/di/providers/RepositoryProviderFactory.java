package app.di.providers;

import api.ApiService;

import app.common.Labeled;

import app.i18n.Translator;

public final class RepositoryProviderFactory implements Labeled {

    /**
     * A null repository from the module is rejected by checkNotNull.
     */
    public static ApiService provideRepository() {
        return Translator.checkNotNull(ProvidersModule.INSTANCE.provideRepository());
    }
}
