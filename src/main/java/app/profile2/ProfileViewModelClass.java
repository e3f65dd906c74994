/*
 * Returns the fully qualified class name of ProfileViewModel as a string.
 */
package app.profile2;

public final class ProfileViewModelClass {
    public static String getClassName() {
        return "com.selvetia.totogaming.application.profile.ProfileViewModel";
    }
}
