/*
 * Binds the fragment_dialog_quick_bet dialog: an amount input with its layout, a nested stake
 * binding, a summary card with odds, stake and winnings texts, an odds switch and close and
 * confirm buttons. Besides the views it carries six variables, namely amount, an enabled flag, the
 * stake, the match and two click listeners, each written through its own abstract setter in the
 * concrete binding. A caller inflates it, then sets these variables before showing the dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.button.MaterialButton;

public abstract class MelveDorDialogBinding extends ViewDataBinding {

  public final MaterialButton closeButton;

  public final MaterialButton confirmButton;

  public final CustomTextInputEditText amountInput;

  /**
   * Child binding for the included stake layout, typed as MatchStakeBinding.
   */
  public final MatchStakeBinding amountSection;

  public final CardView summaryCard;

  public final StateTextInputLayout amountInputLayout;

  public final SwitchCompat oddsSwitch;

  public final FrameLayout contentFrame;

  public final TextView oddsText;

  public final TextView stakeText;

  public final TextView winningsText;

  /**
   * A primitive double, so it starts at 0.0 instead of null until setAmount stores a value.
   */
  protected double amount;

  /**
   * Starts false unless setMelveDorEnabled stores true.
   */
  protected boolean melveDorEnabled;

  /**
   * Stake and match are stored separately; neither setter takes the other into account here.
   */
  protected Stake stake;

  protected Match match;

  /**
   * The dialog buttons get their handlers only through these variables, so a listener left unset
   * leaves its button without a handler from this binding.
   */
  protected View.OnClickListener closeClickListener;

  protected View.OnClickListener confirmClickListener;

  /**
   * Argument order matches the field order, one argument per view field.
   */
  protected MelveDorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton,
      MaterialButton confirmButton, CustomTextInputEditText amountInput,
      MatchStakeBinding amountSection, CardView summaryCard,
      StateTextInputLayout amountInputLayout, SwitchCompat oddsSwitch,
      FrameLayout contentFrame, TextView oddsText, TextView stakeText,
      TextView winningsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.amountInput = amountInput;
    this.amountSection = amountSection;
    this.summaryCard = summaryCard;
    this.amountInputLayout = amountInputLayout;
    this.oddsSwitch = oddsSwitch;
    this.contentFrame = contentFrame;
    this.oddsText = oddsText;
    this.stakeText = stakeText;
    this.winningsText = winningsText;
  }

  /**
   * Each setter below is implemented by the concrete subclass and stores into the protected field
   * of the same name.
   */
  public abstract void setAmount(double amount);

  public abstract void setMelveDorEnabled(boolean melveDorEnabled);

  public abstract void setStake(Stake stake);

  public abstract void setMatch(Match match);

  /**
   * Pass the handler for the close button; null leaves none set.
   */
  public abstract void setCloseClickListener(View.OnClickListener closeClickListener);

  public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

  public static MelveDorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelveDorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_dialog_quick_bet and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_quick_bet, root, attachToRoot, component);
  }
}
