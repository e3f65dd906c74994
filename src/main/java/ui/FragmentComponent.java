/*
 * Declares one member-injection method that fills the injected fields of the given registration
 * fragment.
 */
package ui;

import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;

/**
 * Injector for RegistrationFragment; the fragment component implements it.
 */
public interface FragmentComponent {

    void inject(RegistrationFragment registrationFragment);
}
