/*
 * Returns the fully qualified class name of AuthenticationViewModel as a fixed string.
 */
package com.selvetia.totogaming.application.authentication;

public final class AuthenticationViewModelName {
  public static String getViewModelName() {
    return "com.selvetia.totogaming.application.authentication.AuthenticationViewModel";
  }
}
