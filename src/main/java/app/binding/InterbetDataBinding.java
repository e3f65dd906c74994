/*
 * Abstract binding base that exposes the layout's title text view and holds a Data variable for a
 * subclass to bind; the constructor only stores the view it is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;

public abstract class InterbetDataBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    // variables
    protected Data data;

    protected InterbetDataBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
