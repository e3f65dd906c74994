/*
 * Injection contract that takes an InnSnilsFragment instance.
 */
package app.auth.phone;

import com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment;

public interface PhoneAuthStateListener {
	void inject(InnSnilsFragment fragment);
}
