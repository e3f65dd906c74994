package com.selvetia.totogaming.application.authentication.registration;

import androidx.lifecycle.s_2;

import response.ResponseData;

/**
 * Lets code outside this class set the package-private registrationObserver field.
 */
public final class RegistrationFragmentAccessor {
	public static void setRegistrationObserver(RegistrationFragment fragment, s_2<ResponseData> observer) {
		fragment.registrationObserver = observer;
	}
}
