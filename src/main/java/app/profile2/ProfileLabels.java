package app.profile2;

import app.text.Translator;

import app.label.Labeled;

/**
 * Label is the translation of the view model class name.
 */
public final class ProfileLabels implements Labeled {

    public static String getLabel() {
        return Translator.translate(ProfileViewModelClass.getClassName());
    }
}
