/*
 * Holds the views of a tournament footer card: a countdown, plus prize, date and footer texts
 * inside a MaterialCardView. inflate builds it from a fixed footer layout id, and the
 * three-argument overload passes DataBindingUtil's default component to the deprecated
 * four-argument one. It has no bound variables, so callers fill the texts and the countdown
 * directly through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.mivolia.MivoLiaCountDownView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaTournamentFooterBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final MivoLiaCountDownView countDownView;

  public final MaterialTextView dateText;

  public final MaterialTextView footerText;

  public final MaterialTextView prizeText;

  /**
   * Three parameters share the MaterialTextView type, so their order (prize, date, then footer
   * text) must match what the subclass passes; swapping them still compiles but puts text in the
   * wrong view.
   */
  protected MivoLiaTournamentFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MivoLiaCountDownView countDownView, MaterialTextView prizeText,
      MaterialTextView dateText, MaterialCardView cardView, MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.prizeText = prizeText;
    this.dateText = dateText;
    this.cardView = cardView;
    this.footerText = footerText;
  }

  public static MivoLiaTournamentFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MivoLiaTournamentFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bet_race_tournament_footer, root, attachToRoot, component);
  }
}
