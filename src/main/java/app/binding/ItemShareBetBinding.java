/*
 * Data-binding base for the item_share_bet row, with three text views and an OrderBet variable.
 * inflate builds the layout and hands back the subclass that implements setOrderBet, which is
 * where the bet reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

public abstract class ItemShareBetBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView subtitle;

    public final TextView amount;

    protected OrderBet orderBet;

    protected ItemShareBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            TextView subtitle,
            TextView amount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    public abstract void setOrderBet(OrderBet orderBet);

    public static ItemShareBetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareBetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new view is added to root at once; when it is false, root
        // only supplies layout parameters.
        return (ItemShareBetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_bet, root,
                attachToRoot, component);
    }
}
