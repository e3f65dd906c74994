/*
 * Returns the sign-in view-model class name from SignInClassNames, passed through Dagger's
 * not-null check.
 */
package app.signin;


import dagger.internal.Preconditions;

public final class DecodedClassNames {

    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(SignInClassNames.getViewModelClassName());
    }
}
