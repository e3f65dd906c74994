/*
 * Lets other code in the same package assign the fragment's package-private registrationObserver
 * field through a static method.
 */
package com.selvetia.totogaming.application.authentication.registration;

import androidx.lifecycle.MutableLiveData;

import api.player.SessionResult;

public final class RegistrationFragmentAccessor {
	public static void setRegistrationObserver(RegistrationFragment fragment, MutableLiveData<SessionResult> observer) {
		fragment.registrationObserver = observer;
	}
}
