/*
 * Abstract binding that exposes the season TextView and holds a click listener and a LotterySeason
 * for subclasses; it declares no setters and inflates nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotterySeason;

public abstract class LotterySeasonBinding extends ViewDataBinding {

    public final TextView seasonText;

    protected View.OnClickListener clickHandler;
    protected LotterySeason season;

    protected LotterySeasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView seasonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seasonText = seasonText;
    }

}
