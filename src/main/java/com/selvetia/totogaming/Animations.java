/*
 * Holds the enter-animation values passed when opening a fragment; only the default value exists.
 */
package com.selvetia.totogaming;

/**
 * Enter animations for FragmentNavigator.openFragmentAnimated.
 */
public final class Animations {

    // The container's default transition, no custom animation.
    public static final int DEFAULT = 0;

    private Animations() {
    }
}
