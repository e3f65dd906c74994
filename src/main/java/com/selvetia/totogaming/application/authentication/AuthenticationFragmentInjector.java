/*
 * Contract through which the Hilt component injects an AuthenticationFragment's fields.
 */
package com.selvetia.totogaming.application.authentication;

public interface AuthenticationFragmentInjector {
    void inject(final AuthenticationFragment fragment);
}
