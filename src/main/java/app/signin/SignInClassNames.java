/*
 * Returns one fixed, fully qualified view-model class name as a constant string.
 */
package app.signin;

public final class SignInClassNames {

    public static String getViewModelClassName() {
        return "com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel";
    }
}
