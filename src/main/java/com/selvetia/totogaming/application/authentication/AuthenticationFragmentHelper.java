package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.s_2;

import app.state.PlayerState;

public final class AuthenticationFragmentHelper {
  public static void setStateLiveData(AuthenticationFragment instance,
      s_2<PlayerState> stateLiveData) {
    // Sets the package-private field from outside the fragment's own code.
    instance.stateLiveData = stateLiveData;
  }
}
