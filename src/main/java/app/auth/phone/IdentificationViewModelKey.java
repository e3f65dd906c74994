/*
 * Returns the identification view model's class-name string after passing it through Dagger's null
 * check, which throws if the value is null.
 */
package app.auth.phone;

import dagger.internal.Preconditions;


public final class IdentificationViewModelKey {
	public static String getKey() {
		String className = IdentificationViewModelName.getClassName();
		return Preconditions.checkNotNullFromProvides(className);
	}
}
