/*
 * Binds a market card: a MaterialCardView with three included TitledTextBinding options, driven by
 * three BetSelectionModel variables named start, end and current. Each variable has its own
 * abstract setter, and the subclass decides how the three values map onto the three options.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.bet2.BetSelectionModel;

public abstract class MarketCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TitledTextBinding optionOne;
    public final TitledTextBinding optionTwo;
    public final TitledTextBinding optionThree;
    /**
     * All three values start null and may be set back to null.
     */
    protected BetSelectionModel mStartValue;
    protected BetSelectionModel mEndValue;
    protected BetSelectionModel mCurrentValue;

    protected MarketCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView, TitledTextBinding optionOne, TitledTextBinding optionTwo,
        TitledTextBinding optionThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }

    public abstract void setStartValue(@Nullable BetSelectionModel startValue);

    public abstract void setEndValue(@Nullable BetSelectionModel endValue);

    public abstract void setCurrentValue(@Nullable BetSelectionModel currentValue);
}
