package app.profile;

import app.profile2.ProfileFieldBuilder;

/**
 * Listener for handling profile field interactions, including selection and clearing.
 */
public interface ProfileOptionListener {

    /**
     * Called when the value of the given field is removed.
     */
    void onOptionCleared(ProfileFieldBuilder.ProfileField profileField);

    void onOptionChosen(ProfileFieldBuilder.ProfileField profileField);
}
