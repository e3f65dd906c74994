/*
 * Abstract binding for the share-bet layout that holds eight views and five bindable values: bet
 * info, highlighted text, order type, potential win and share title. A concrete subclass
 * implements the setters and binds these values. Instances come from the static inflate methods,
 * which inflate R.layout.layout_share_bet and cast the result.
 */
package app.binding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class ShareBetBinding extends ViewDataBinding {

  public final ConstraintLayout containerLayout;
  public final ImageView imageView;
  public final TextView oddsView;
  public final TextView payoutView;
  public final TextView priceView;
  public final RecyclerView recyclerView;
  public final TextView stakeView;
  public final TextView titleView;
  /**
   * The bindable values are only stored here as protected fields; moving them into views is left
   * to the subclass's setters and binding pass.
   */
  @Nullable
  protected String betInfo;
  @Nullable
  protected SpannableString highlightedText;
  @Nullable
  protected String orderType;
  /**
   * A primitive double, so it has no null state and stays 0.0 until setPotentialWin is called.
   */
  protected double potentialWin;
  @Nullable
  protected String shareTitle;

  /**
   * The subclass constructor passes the views in, and they are kept as final public fields so
   * callers can reach them directly.
   */
  protected ShareBetBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView
      , ImageView imageView
      , RecyclerView recyclerView
      , ConstraintLayout containerLayout
      , TextView priceView
      , TextView oddsView
      , TextView stakeView
      , TextView payoutView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.priceView = priceView;
    this.oddsView = oddsView;
    this.stakeView = stakeView;
    this.payoutView = payoutView;
  }

  @NonNull
  public static ShareBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ShareBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout's binding class extends ShareBetBinding; the component
    // argument may be null.
    return (ShareBetBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.layout_share_bet, root, attachToRoot, component);
  }

  public abstract void setBetInfo(@Nullable String BetInfo);

  public abstract void setHighlightedText(@Nullable SpannableString HighlightedText);

  public abstract void setOrderType(@Nullable String OrderType);

  public abstract void setPotentialWin(double PotentialWin);

  public abstract void setShareTitle(@Nullable String ShareTitle);

}
