/*
 * Injection contract that takes a PhoneRegistrationFragment instance.
 */
package app.auth.phone;

import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;

public interface PhoneAuthListener {
	void inject(PhoneRegistrationFragment fragment);
}
