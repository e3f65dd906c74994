/*
 * Holds four included single-button bindings as public fields, filled by the constructor in the
 * order first, second, third, fourth. It also keeps a protected list of bet selection models that
 * subclasses can store for binding; there is no rebind logic here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.bet2.BetSelectionModel;

public abstract class FourViewListBinding extends ViewDataBinding {
    public final SingleButtonBinding firstView;
    public final SingleButtonBinding fourthView;
    public final SingleButtonBinding secondView;
    public final SingleButtonBinding thirdView;
    protected List<BetSelectionModel> mItems;

    protected FourViewListBinding(Object _bindingComponent, View _root, int _localFieldCount, SingleButtonBinding firstView2, SingleButtonBinding secondView2, SingleButtonBinding thirdView2, SingleButtonBinding fourthView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView2;
        this.secondView = secondView2;
        this.thirdView = thirdView2;
        this.fourthView = fourthView2;
    }
}
