/*
 * Abstract binding for a registration country row. It stores the flag image and the name and code
 * text views, and declares setRegistrationData for a subclass to bind a BaseData into them.
 * inflateItem inflates the item_registration_country_name layout through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

public abstract class RegistrationCountryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    protected BaseData registrationData;

    protected RegistrationCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView flagImage, TextView nameText, TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.codeText = codeText;
    }

    public abstract void setRegistrationData(@Nullable BaseData registrationData);

    @NonNull
    public static RegistrationCountryBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationCountryBinding inflateItemWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RegistrationCountryBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_registration_country_name, root, attachToRoot, component);
    }
}
