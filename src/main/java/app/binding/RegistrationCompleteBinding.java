/*
 * Base binding for the fragment_registration_complete layout: primary and secondary buttons, an
 * icon, a title, a message and a toolbar. It has no variables or setters, so screen code
 * configures these public views directly after inflating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class RegistrationCompleteBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Both buttons are MaterialButtons and both texts are TextViews, so argument order matters.
     * Swapping either pair compiles but leaves each field pointing at the wrong view.
     */
    protected RegistrationCompleteBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ImageView icon,
            TextView titleText,
            TextView messageText,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout's generated binding extends this class. With
        // attachToRoot false, root only supplies layout parameters.
        return (RegistrationCompleteBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.fragment_registration_complete, root, attachToRoot,
                component);
    }
}
