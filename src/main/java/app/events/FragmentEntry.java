/*
 * Immutable pair of an int id and a Fragment, set in the constructor and exposed through getters.
 */
package app.events;

import androidx.fragment.app.Fragment;

public final class FragmentEntry {

    private final int id;
    private final Fragment fragment;

    public FragmentEntry(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getId() {
        return id;
    }
}
