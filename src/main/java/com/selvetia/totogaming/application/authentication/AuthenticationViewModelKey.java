package com.selvetia.totogaming.application.authentication;

public final class AuthenticationViewModelKey implements lk.a_2 {
  public static String getLabel() {
    // Derives the label from the ViewModel's class name string.
    return jj.b_2.c(AuthenticationViewModelName.getViewModelName());
  }
}
