/*
 * Supplies a fixed, fully qualified class name as a plain string.
 */
package app.auth.phone;

public final class IdentificationViewModelName {
	public static String getClassName() {
		return "com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel";
	}
}
