/*
 * Returns ProfileViewModelClass's class name, and Dagger's null check throws if that name is null.
 */
package app.profile2;

import dagger.internal.Preconditions;


public final class ProfileLabels {

    public static String getLabel() {
        return Preconditions.checkNotNullFromProvides(ProfileViewModelClass.getClassName());
    }
}
