/*
 * Returns the registration view model class name as a key, passed through dagger's not-null check
 * for provided values.
 */
package app.registration;

import dagger.internal.Preconditions;


public final class RegistrationViewModelKeyProvider {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(RegistrationViewModelClass.getViewModelClassName());
    }
}
