/*
 * Holds the fragment tag used for the main content area.
 */
package com.selvetia.totogaming;

/**
 * Fragment tags shared between screens.
 */
public final class AppTags {

    public static final String MAIN_CONTENT = "main_content";

    private AppTags() {
    }
}
