/*
 * Binds one row of the item_city_list layout, a single name text, to a CityModel set through
 * setCity, which a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.local.CityModel;

public abstract class CityItemBinding extends ViewDataBinding {
    public final TextView nameText;
    /**
     * Stays null until setCity runs; a null city is also accepted.
     */
    protected CityModel mCity;

    protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setCity(@Nullable CityModel city);

    public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
    }
}
