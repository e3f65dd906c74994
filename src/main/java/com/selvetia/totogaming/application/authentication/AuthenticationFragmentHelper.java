/*
 * Lets code outside the fragment assign the given LiveData to its package-private stateLiveData
 * field.
 */
package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.MutableLiveData;

import api.player.SessionResult;

public final class AuthenticationFragmentHelper {
  public static void setStateLiveData(AuthenticationFragment instance,
      MutableLiveData<SessionResult> stateLiveData) {
    instance.stateLiveData = stateLiveData;
  }
}
