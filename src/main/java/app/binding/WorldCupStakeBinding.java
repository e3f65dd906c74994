/*
 * Abstract binding base that holds the seven widgets for a match selection as public final fields,
 * for a subclass to bind. The constructor stores each view after ViewDataBinding is set up with
 * the binding component, root view and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.data.WorldCupMatch;

import com.selvetia.totogaming.application.fifaworldcup.group.widget.WorldCupStakeView;

/**
 * Base binding holding three stake views and four title texts for one WorldCupMatch selection.
 */
public abstract class WorldCupStakeBinding extends ViewDataBinding {
    @NonNull
    public final WorldCupStakeView stakeViewOne;
    @NonNull
    public final WorldCupStakeView stakeViewTwo;
    @NonNull
    public final WorldCupStakeView stakeViewThree;
    @NonNull
    public final TextView stakeTitleOne;
    @NonNull
    public final TextView stakeTitleTwo;
    @NonNull
    public final TextView stakeTitleThree;
    @NonNull
    public final TextView stakeTitleFour;

    /**
     * The selection is protected and starts null, and nothing in this class assigns it. A subclass
     * that reads it has to allow for null until a selection is given.
     */
    @Nullable
    @Bindable
    protected WorldCupMatch selection;

    /**
     * The parameters come in the same order as the fields: three stake views, then four titles.
     * Swapping two of the same type would still compile but would bind the wrong widget.
     */
    protected WorldCupStakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            WorldCupStakeView stakeViewOne, WorldCupStakeView stakeViewTwo,
                            WorldCupStakeView stakeViewThree, TextView stakeTitleOne,
                            TextView stakeTitleTwo, TextView stakeTitleThree, TextView stakeTitleFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stakeViewOne = stakeViewOne;
        this.stakeViewTwo = stakeViewTwo;
        this.stakeViewThree = stakeViewThree;
        this.stakeTitleOne = stakeTitleOne;
        this.stakeTitleTwo = stakeTitleTwo;
        this.stakeTitleThree = stakeTitleThree;
        this.stakeTitleFour = stakeTitleFour;
    }
}
