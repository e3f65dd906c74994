/*
 * Abstract binding base for the home multi-bet layout, holding its button, title, icon, item list,
 * amount text and two included-layout bindings. Its static helpers inflate the layout through the
 * data binding library. Subclasses supply the stake and label setters, while the protected
 * clickListener field has no setter declared here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiBetLayoutBinding extends ViewDataBinding {

    public final Button repeatButton;
    public final TextView titleView;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final TournamentNameBinding team;
    public final TextView amountView;
    public final ViewYellowTextWithBgBinding statusBinding;
    protected double stake;
    protected String label;
    protected View.OnClickListener clickListener;

    protected MultiBetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button repeatButton, TextView titleView, ImageView iconView, RecyclerView itemList, TournamentNameBinding team, TextView amountView, ViewYellowTextWithBgBinding statusBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repeatButton = repeatButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.itemList = itemList;
        this.team = team;
        this.amountView = amountView;
        this.statusBinding = statusBinding;
    }

    /**
     * Delegates to inflateWith, passing the default component held by DataBindingUtil.
     */
    public static MultiBetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiBetLayoutBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates layout_home_multi_bet under root and returns its binding; the
        // cast requires that binding to be of this type.
        return (MultiBetLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_home_multi_bet, root, attachToRoot, bindingComponent);
    }

    public abstract void setStake(double Stake);

    public abstract void setLabel(String Label);

}
