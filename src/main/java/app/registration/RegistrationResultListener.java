package app.registration;

import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2;

public interface RegistrationResultListener {

    /**
     * Receives the registration fragment the result comes from.
     */
    void onRegistrationResult(RegistrationFragment2 newClientRegistrationDataModel);
}
