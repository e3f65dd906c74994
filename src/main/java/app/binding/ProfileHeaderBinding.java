/*
 * Typed access to a profile header: icon, title, action button, balance, subtitle and toolbar. Two
 * data variables drive it, a loading flag and user data, which the concrete subclass applies
 * through the abstract setters. No inflate method is declared here, so instances are not created
 * through this class directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Defaults to false until setLoading is called.
     */
    @Bindable
    protected boolean mLoading;
    /**
     * User data read by the header's expressions; null until set.
     */
    @Bindable
    protected UserData mUserData;

    protected ProfileHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView icon, @NonNull TextView title, @NonNull MaterialButton actionButton, @NonNull TextView balance, @NonNull TextView subtitle, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.actionButton = actionButton;
        this.balance = balance;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete subclass, which stores the flag for the layout expressions.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Implemented by the concrete subclass; this signature carries no nullability annotation.
     */
    public abstract void setUserData(UserData userData);
}
