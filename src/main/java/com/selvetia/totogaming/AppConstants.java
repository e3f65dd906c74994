/*
 * Holds string constants that several screens use; at present this is one back-stack tag.
 */
package com.selvetia.totogaming;

/**
 * Constants shared by screens.
 */
public final class AppConstants {

    /**
     * Back-stack tag of the bet slip intro and animation screens.
     */
    public static final String TRANSITION = "transition";

    private AppConstants() {
    }
}
