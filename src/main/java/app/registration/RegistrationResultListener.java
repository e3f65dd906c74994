/*
 * Callback that receives the personal data registration fragment when a registration result comes
 * in.
 */
package app.registration;

import com.selvetia.totogaming.application.authentication.registration.PersonalDataRegistrationFragment;

public interface RegistrationResultListener {

    void onRegistrationResult(PersonalDataRegistrationFragment newClientRegistrationDataModel);
}
