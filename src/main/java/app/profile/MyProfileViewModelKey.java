/*
 * Returns the profile view model's class-name string after Dagger's null check, which throws if
 * the value is null.
 */
package app.profile;

import dagger.internal.Preconditions;


public final class MyProfileViewModelKey {
	public static String getKey() {
		String className = MyProfileViewModelName.getClassName();
		return Preconditions.checkNotNullFromProvides(className);
	}
}
