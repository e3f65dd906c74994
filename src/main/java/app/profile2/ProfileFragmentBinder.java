/*
 * Declares the injection hook for MyProfileFragment's dependencies.
 */
package app.profile2;

public interface ProfileFragmentBinder {

    void inject(MyProfileFragment fragment);
}
