/*
 * Callback interface through which the settings sub-screens report to their host; none of the five
 * methods has a default, so implementers must write them all.
 */
package listener;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.List;

/**
 * Told by the settings sub-screens what the user chose: a reminder (onOptionSelected), a language
 * (onOptionConfirmed), an odds format (onValueSelected), the favourite amounts or the quick bet.
 */
public interface SettingsChangeListener {

    void onOptionSelected(SettingsOption item);

    void onOptionConfirmed(SettingsOption item);

    void onValueSelected(SettingsOption item);

    void onMelveDorAmountsChanged(List<String> amounts);

    void onMelveDorChanged(String betValue, boolean isMelveDor);
}
