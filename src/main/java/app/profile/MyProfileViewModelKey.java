package app.profile;

import translation.Translator;

import labeling.Labeled;

public final class MyProfileViewModelKey implements Labeled {
	public static String getKey() {
		String className = MyProfileViewModelName.getClassName();
		// Key is the translated form of the class name, never the raw name.
		return Translator.translate(className);
	}
}
