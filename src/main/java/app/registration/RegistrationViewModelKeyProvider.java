package app.registration;

import inject.Translator;

import providers.Labeled;

public final class RegistrationViewModelKeyProvider implements Labeled {

    /**
     * The key is this class name passed through Translator.translate.
     */
    public static String getViewModelKey() {
        return Translator.translate(RegistrationViewModelClass.getViewModelClassName());
    }
}
