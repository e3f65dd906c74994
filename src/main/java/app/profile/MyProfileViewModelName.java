/*
 * Supplies a fixed, fully qualified class name as a plain string.
 */
package app.profile;

public final class MyProfileViewModelName {
	public static String getClassName() {
		return "com.selvetia.totogaming.application.myprofile.MyProfileViewModel";
	}
}
