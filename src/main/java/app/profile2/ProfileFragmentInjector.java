package app.profile2;

/**
 * The component returned by generatedComponent() must implement this interface for the cast in
 * inject to work.
 */
public interface ProfileFragmentInjector {
    void inject(ProfileSettingsFragment fragment);
}
