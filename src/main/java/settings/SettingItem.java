/*
 * Holds one observable settings row: the type and name are fixed at construction, while the
 * subtitle and data can change, and each setter notifies the binding so the subtitle text or the
 * checked state is redrawn.
 */
package settings;

import androidx.databinding.BaseObservable;

/**
 * One row of the settings screen. The type says which screen the row opens (0 language, 1 odds
 * format, 2 quick bet, 3 favourite bets, 5 active sessions, 8 reminder) or which switch it is
 * (6 fingerprint login, 7 save password); the data is what that screen or switch needs.
 */
public class SettingItem extends BaseObservable {

    /**
     * Never changes after construction, so a row cannot be turned from a screen into a switch.
     */
    private final int type;
    private final String name;
    private String subtitle;
    private Object data;

    public SettingItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // 286 is the binding's property id for the subtitle (see SwitchSettingItemBinding).
        notifyPropertyChanged(286);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
        // 97 is the binding's property id for the checked state, which is read from the data.
        notifyPropertyChanged(97);
    }

    /**
     * Switch rows carry their state as a Boolean in the data; other rows are never checked.
     */
    public boolean isChecked() {
        // Null data, or any non-Boolean payload such as a screen's data, gives false; only a
        // Boolean true checks the switch.
        return data instanceof Boolean && (Boolean) data;
    }
}
