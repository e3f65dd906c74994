/*
 * Abstract binding that wraps one StakeView and has five variables: a highlight flag, an action
 * listener, an int state, stake data and match data. Each variable has an abstract setter that a
 * concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public abstract class StakeViewBinding extends ViewDataBinding {
  public final StakeView stakeView;

  protected boolean mHighlighted;

  protected StakeView.OnStakeActionListener mListener;

  protected int mStakeState;

  protected Stake mStakeData;

  protected Match mMatchData;

  /**
   * Receives the single stake view already located by the concrete binding.
   */
  protected StakeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StakeView stakeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stakeView = stakeView;
  }

  public abstract void setStakeState(int stakeState);

  public abstract void setMatch(Match matchData);

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setStakeData(Stake stakeData);

  public abstract void setListener(StakeView.OnStakeActionListener listener);
}
