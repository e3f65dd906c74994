/*
 * Declares the application-level injection entry point that fills MainApplication's fields.
 */
package com.selvetia.totogaming;

/**
 * Application-level injector; ApplicationComponentImpl in DaggerApplicationComponent implements it.
 */
public interface ApplicationComponent {

    void inject(MainApplication mainApplication);
}
