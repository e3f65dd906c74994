/*
 * Binds the notification details fragment. It holds five MaterialTextView fields (name, email,
 * phone, date and status) and an included UserHeaderBinding. A UserData field is declared for the
 * layout's data, but this class declares no setter for it, so typed access is through the view
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class NotificationDetailsBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView nameText;
    public final com.google.android.material.textview.MaterialTextView emailText;
    public final com.google.android.material.textview.MaterialTextView phoneText;
    public final com.google.android.material.textview.MaterialTextView dateText;
    public final com.google.android.material.textview.MaterialTextView statusText;
    /**
     * The included user header keeps its own binding, so its views are reached through
     * includedUser.
     */
    public final app.binding.UserHeaderBinding includedUser;

    /**
     * Null until it is assigned, because no constructor argument sets it.
     */
    protected UserData user;

    protected NotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView nameText
        , com.google.android.material.textview.MaterialTextView emailText
        , com.google.android.material.textview.MaterialTextView phoneText
        , com.google.android.material.textview.MaterialTextView dateText
        , com.google.android.material.textview.MaterialTextView statusText
        , app.binding.UserHeaderBinding includedUser
    ) {
        // The view references come from the caller, normally the data-binding runtime after
        // inflation, and this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.includedUser = includedUser;
    }

    /**
     * Delegates to the overload below with DataBindingUtil's default component.
     */
    public static NotificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static NotificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_notification_details and returns the binding the runtime creates for
        // it.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_notification_details, root, attachToRoot, component);
    }

}
