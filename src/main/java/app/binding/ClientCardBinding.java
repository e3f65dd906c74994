/*
 * Data-binding base for a layout with one TextView, number, and a protected ClientCard slot. Only
 * subclasses can fill that slot, because no setter or inflate helper is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;

public abstract class ClientCardBinding extends ViewDataBinding {

    public final TextView number;

    protected ClientCard clientCard;

    protected ClientCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView number) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
    }
}
