package app.auth.phone;

import translation.Translator;

import labeling.Labeled;

public final class IdentificationViewModelKey implements Labeled {
	public static String getKey() {
		String className = IdentificationViewModelName.getClassName();
		// Key is the translated form of the class name, never the raw name.
		return Translator.translate(className);
	}
}
