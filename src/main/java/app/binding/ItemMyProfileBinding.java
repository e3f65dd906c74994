/*
 * Data-binding base for the item_my_profile row. It holds three views and a ProfileField callback
 * that the generated subclass stores through setCallback. Callers get an instance from inflate,
 * which builds the layout and returns the concrete subclass cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile2.ProfileFieldBuilder;

import com.Jambobet.sport.R;

public abstract class ItemMyProfileBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    public final TextView value;

    protected ProfileFieldBuilder.ProfileField callback;

    protected ItemMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            TextView label,
            TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.value = value;
    }

    public abstract void setCallback(
            ProfileFieldBuilder.ProfileField callback);

    public static ItemMyProfileBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers that have no custom component share
        // one path into the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyProfileBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while R.layout.item_my_profile is a data-binding layout whose
        // generated class extends this one; otherwise it throws ClassCastException.
        return (ItemMyProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_profile, root,
                attachToRoot, component);
    }
}
