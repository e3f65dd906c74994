/*
 * Declares the injection entry point that fills AuthenticationActivity's dependencies.
 */
package com.selvetia.totogaming.application.authentication;

/**
 * Injector for AuthenticationActivity; the activity component implements it.
 */
public interface AuthenticationActivityInjector {

    void inject(AuthenticationActivity authenticationActivity);
}
