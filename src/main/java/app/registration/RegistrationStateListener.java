/*
 * Callback that receives the registration fragment when registration reports an error.
 */
package app.registration;

import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;

public interface RegistrationStateListener {

    void onRegistrationError(RegistrationFragment registrationFragment);
}
