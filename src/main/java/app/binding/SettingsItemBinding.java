/*
 * Abstract binding for a settings row with a ConstraintLayout container, a SwitchCompat toggle,
 * and title and subtitle texts. A subclass takes the SettingItem through setSettingItem(). Callers
 * get an instance from inflate(), which loads item_settings and casts the result, so that layout
 * must yield a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import settings.SettingItem;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final SwitchCompat toggle;
    public final TextView titleView;
    public final TextView subtitleView;

    protected SettingItem settingItem;

    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , SwitchCompat toggle
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toggle = toggle;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSettingItem(SettingItem settingItem);

    public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the three-argument and four-argument
        // forms inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SettingsItemBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_settings, root, attachToRoot, component);
    }

}
