/*
 * Abstract binding for a match statistics block: six included TextValueBinding rows inside a
 * LinearLayout. Subclasses receive score, period, minute, label and state values through the
 * abstract setters and keep them in the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MatchStatsBinding extends ViewDataBinding {

    public final TextValueBinding firstStat;
    public final TextValueBinding secondStat;
    public final TextValueBinding thirdStat;
    public final TextValueBinding fourthStat;
    public final TextValueBinding fifthStat;
    /**
     * statsContainer sits between fifthStat and sixthStat in the constructor parameters, so
     * subclasses must pass arguments in that order, not in row order.
     */
    public final LinearLayout statsContainer;
    public final TextValueBinding sixthStat;

    protected int homeScore;
    protected int awayScore;
    protected int period;
    protected int minute;
    protected String label;
    protected int state;

    protected MatchStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextValueBinding firstStat
        , TextValueBinding secondStat
        , TextValueBinding thirdStat
        , TextValueBinding fourthStat
        , TextValueBinding fifthStat
        , LinearLayout statsContainer
        , TextValueBinding sixthStat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.fourthStat = fourthStat;
        this.fifthStat = fifthStat;
        this.statsContainer = statsContainer;
        this.sixthStat = sixthStat;
    }

    /**
     * Every setter except setLabel takes a primitive int, so none of those values can be null.
     */
    public abstract void setHomeScore(int homeScore);
    public abstract void setAwayScore(int awayScore);
    public abstract void setPeriod(int period);
    public abstract void setMinute(int minute);
    public abstract void setLabel(String label);
    public abstract void setState(int state);

}
