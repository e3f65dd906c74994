/*
 * Abstract binding for a single sport-name item: a text view plus a bindable Sport, whose setter a
 * subclass implements. The inflate methods build it from the item_sport_name layout. The short
 * form uses DataBindingUtil's default binding component; the deprecated form takes one explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

public abstract class SportNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView sportNameView;

    /**
     * The Sport field is protected and starts null, so the subclass's setter stores into it and
     * its binding pass reads from it.
     */
    @Nullable
    @Bindable
    protected Sport sport;

    protected SportNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView sportNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportNameView = sportNameView;
    }

    @Deprecated
    public static SportNameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal infers this class as its return type. root and attachToRoot decide
        // whether the new view is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_name, root, attachToRoot, component);
    }

    @NonNull
    public static SportNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSport(@Nullable Sport sport);
}
