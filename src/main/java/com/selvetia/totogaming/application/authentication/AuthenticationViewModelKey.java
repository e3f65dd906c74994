/*
 * Supplies the view model's class name and throws if the supplied name is null.
 */
package com.selvetia.totogaming.application.authentication;

public final class AuthenticationViewModelKey {
  public static String getLabel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AuthenticationViewModelName.getViewModelName());
  }
}
