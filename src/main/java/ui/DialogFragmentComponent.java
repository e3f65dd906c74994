/*
 * Declares one member-injection method; calling it fills the injected fields of the personal-data
 * registration fragment passed in.
 */
package ui;

import com.selvetia.totogaming.application.authentication.registration.PersonalDataRegistrationFragment;

/**
 * Injector for PersonalDataRegistrationFragment; the fragment component implements it.
 */
public interface DialogFragmentComponent {

    void inject(PersonalDataRegistrationFragment personalDataRegistrationFragment);
}
