/*
 * Data-binding base for the user profile header. It has six views, fed by a UserData object and a
 * showBalance flag through abstract setters that the generated subclass implements. No inflate
 * helper is declared here, so instances are created elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class UserProfileHeaderBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public final ImageView avatar;

    public final TextView name;

    public final TextView balance;

    public final TextView level;

    public final Toolbar toolbar;

    /**
     * Null until setUserData runs.
     */
    protected UserData userData;

    /**
     * A primitive boolean, so it reads false until setShowBalance is called.
     */
    protected boolean showBalance;

    protected UserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat container,
            ImageView avatar,
            TextView name,
            TextView balance,
            TextView level,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.name = name;
        this.balance = balance;
        this.level = level;
        this.toolbar = toolbar;
    }

    public abstract void setUserData(UserData userData);

    public abstract void setShowBalance(boolean showBalance);
}
