/*
 * Declares the binding for a notification item on a card. The constructor receives seven views
 * (action, date, icon, message, title, card and type) and stores them as final fields. A subclass
 * implements setNotification for the protected NotificationModel. inflate resolves the default
 * binding component before inflateInternal inflates the item layout and casts it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NotificationItemBinding extends ViewDataBinding {

    protected NotificationModel notificationModel;

    @NonNull
    public final MaterialTextView action;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialTextView typeText;

    /**
     * localFieldCount is forwarded untouched and sets how many observable slots the parent tracks;
     * each view is stored exactly as the subclass passes it.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView action
            , MaterialTextView dateText
            , AppCompatImageView icon
            , MaterialTextView messageText
            , MaterialTextView titleText
            , MaterialCardView card
            , MaterialTextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.dateText = dateText;
        this.icon = icon;
        this.messageText = messageText;
        this.titleText = titleText;
        this.card = card;
        this.typeText = typeText;
    }

    /**
     * Abstract, so how the model reaches the seven views is decided by the concrete binding.
     */
    public abstract void setNotification(@Nullable NotificationModel notification);

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // Delegates with the default component, so both entry points end in the same inflation.
        return inflateInternal(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast assumes the item layout yields a binding of this type; otherwise it throws
        // ClassCastException.
        return (NotificationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }
}
