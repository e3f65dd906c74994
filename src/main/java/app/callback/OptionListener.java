/*
 * Joins row taps on the settings list with the inherited settings-change callbacks, so one host
 * object handles both.
 */
package app.callback;

import listener.SettingsChangeListener;
import settings.SettingItem;

/**
 * Settings screen host: opens the screen of a tapped row and takes the changes made there.
 */
public interface OptionListener extends SettingsChangeListener {

    void onItemClick(SettingItem item);
}
