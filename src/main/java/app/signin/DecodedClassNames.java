package app.signin;

import labels.Labeled;

import translation.Translator;

public final class DecodedClassNames implements Labeled {

    /**
     * The result is whatever Translator.translate returns for the plain class name.
     */
    public static String getViewModelClassName() {
        return Translator.translate(SignInClassNames.getViewModelClassName());
    }
}
