/*
 * Callback that MyProfileFragment implements and hands to its adapter to receive taps on
 * ProfileField rows.
 */
package app.profile2;

import app.profile2.ProfileFieldBuilder.ProfileField;

public interface ProfileItemListener {

    void onProfileItemClick(ProfileField profileField);
}
