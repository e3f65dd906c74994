/*
 * Declares the data binding contract for a match detail market row: an action button, a divider
 * and two text views. It also holds the click listener and market data that a subclass stores
 * through the abstract setters. Callers get an instance through inflate, which hands the
 * item_match_detail_market layout to the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;

public abstract class MatchDetailMarketBinding extends ViewDataBinding {

    public final ImageButton actionButton;

    public final View dividerView;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Protected so that a subclass can store the values passed to setClickListener and
     * setMatchDetail.
     */
    protected View.OnClickListener clickListener;

    protected MatchDetailMarket matchDetail;

    protected MatchDetailMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageButton actionButton, View dividerView, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setMatchDetail(MatchDetailMarket matchDetail);

    public static MatchDetailMarketBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchDetailMarketBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        // inflateInternal inflates the layout and returns the binding object that data binding
        // maps to it, cast to this type. With attachToRoot true, the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_detail_market, root, attachToRoot, component);
    }
}
