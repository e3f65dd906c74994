/*
 * A parcelable option for a settings list that data binding can observe. name, value and type are
 * fixed when the object is built. id and selected can change later. setSelected also notifies the
 * binding's observers, so a bound view redraws its selection. getIso returns the same string as
 * getValue.
 */
package com.selvetia.totogaming.application.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * One choice on a settings list (a language, an odds format or a reminder). For languages the
 * value is the ISO code; for the other lists it is the shown name.
 */
public class SettingsOption extends BaseObservable implements Parcelable {

    /**
     * Rebuilds each option through the Parcel constructor below.
     */
    public static final Creator<SettingsOption> CREATOR = new Creator<SettingsOption>() {
        @Override
        public SettingsOption createFromParcel(Parcel in) {
            return new SettingsOption(in);
        }

        @Override
        public SettingsOption[] newArray(int size) {
            return new SettingsOption[size];
        }
    };

    private final String name;
    private final String value;
    private final int type;
    /**
     * The public constructor does not set the id, so it stays 0 until setId is called.
     */
    private int id;
    private boolean selected;

    public SettingsOption(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: name, value, type, id, then
     * selected. Changing one order without the other corrupts every field after the change.
     */
    protected SettingsOption(Parcel in) {
        name = in.readString();
        value = in.readString();
        type = in.readInt();
        id = in.readInt();
        selected = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getIso() {
        return value;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // 281 is the binding's property id for the selected state (see SettingsOptionBinding).
        notifyPropertyChanged(281);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeInt(type);
        dest.writeInt(id);
        // The boolean travels as the byte 1 or 0. The Parcel constructor reads any non-zero byte
        // back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
