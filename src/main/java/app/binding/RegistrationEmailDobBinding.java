package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Gives typed access to the registration screen's views: email, day, month, year, country and city
 * inputs, plus a checkbox, a button, a toolbar, a title, an image and a loading container, all
 * captured once at construction. Callers get an instance from inflate, which loads
 * fragment_registration_email_dob; the short overload supplies the default binding component.
 */
public abstract class RegistrationEmailDobBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final LinearLayout container;
    public final ImageView image;
    public final LoadingContainerView loadingContainer;
    public final CustomTextInputLayout inputEmail;
    public final LinearLayout dateOfBirthLayout;
    public final CustomTextInputLayout inputDay;
    public final CustomTextInputLayout inputMonth;
    public final CustomTextInputLayout inputYear;
    public final CustomTextInputLayout inputCountry;
    public final CustomTextInputLayout inputCity;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    /**
     * Arguments arrive in the same order as the fields and are assigned one to one. Swapping two
     * of the same type, such as inputDay and inputMonth, would still compile but would wire the
     * wrong view.
     */
    protected RegistrationEmailDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, MaterialCheckBox checkBox, LinearLayout container,
            ImageView image, LoadingContainerView loadingContainer,
            CustomTextInputLayout inputEmail, LinearLayout dateOfBirthLayout,
            CustomTextInputLayout inputDay, CustomTextInputLayout inputMonth,
            CustomTextInputLayout inputYear,
            CustomTextInputLayout inputCountry, CustomTextInputLayout inputCity,
            TextView titleText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.container = container;
        this.image = image;
        this.loadingContainer = loadingContainer;
        this.inputEmail = inputEmail;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.inputDay = inputDay;
        this.inputMonth = inputMonth;
        this.inputYear = inputYear;
        this.inputCountry = inputCountry;
        this.inputCity = inputCity;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, the caller must add the returned root view to a parent itself.
     */
    public static RegistrationEmailDobBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationEmailDobBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns ViewDataBinding, so the result is cast to this class.
        return (RegistrationEmailDobBinding) inflateInternal(inflater, R.layout.fragment_registration_email_dob,
                root, attachToRoot, component);
    }
}
