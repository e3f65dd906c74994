/*
 * Declares the abstract data-binding class for the item_market layout. It holds the three included
 * text-field row bindings, the market name text and the enclosing constraint layout, plus a Market
 * variable whose binding work a concrete subclass supplies through setMarket. The short inflate
 * and bind forms pass the default binding component on to the long forms, which create or attach
 * an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Market;

public abstract class MarketBinding extends ViewDataBinding {

    public final TextFieldBinding firstRow;

    public final TextFieldBinding secondRow;

    public final TextFieldBinding thirdRow;

    public final TextView marketName;

    public final ConstraintLayout marketLayout;

    protected Market mMarket;

    /**
     * Only stores the views the subclass has already resolved from the layout; the superclass
     * receives the component, the root and the count of observed local fields.
     */
    protected MarketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFieldBinding firstRow, TextFieldBinding secondRow, TextFieldBinding thirdRow, TextView marketName, ConstraintLayout marketLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.marketName = marketName;
        this.marketLayout = marketLayout;
    }

    public abstract void setMarket(Market market);

    public static MarketBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
    }

    /**
     * Attaches to an already inflated item_market view instead of inflating a new one, and casts
     * the result to this binding type.
     */
    public static MarketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketBinding bind(View view, Object component) {
        return (MarketBinding) ViewDataBinding.bind(component, view, R.layout.item_market);
    }
}
