package ui;

import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2;

/**
 * Injector for RegistrationFragment2; the fragment component implements it.
 */
public interface DialogFragmentComponent {

    void inject(RegistrationFragment2 registrationFragment2);
}
