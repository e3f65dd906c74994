/*
 * Binds fragment_bet_race_tournament_details_main to one MivoLiaTournamentDetailsResponse, set
 * through the abstract setDetails that the concrete subclass implements. The binding also exposes
 * final fields: seven nested TextRowsBinding rows, three MivoLiaPrizeView slots, two recycler
 * lists, a title, a container and a card. Instances come from inflate, where the data binding
 * runtime builds the subclass and passes every view to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.mivolia.MivoLiaPrizeView;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaTournamentDetailsMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout container;

  /**
   * Each info row is a nested binding of an included layout, so its inner views are reached
   * through the row binding itself.
   */
  @NonNull
  public final TextRowsBinding fifthInfo;

  @NonNull
  public final TextRowsBinding firstInfo;

  @NonNull
  public final TextRowsBinding fourthInfo;

  @NonNull
  public final TextRowsBinding secondInfo;

  @NonNull
  public final MivoLiaPrizeView secondPrize;

  @NonNull
  public final TextRowsBinding seventhInfo;

  @NonNull
  public final TextRowsBinding sixthInfo;

  /**
   * Both lists are plain RecyclerViews; no adapter or layout manager is set in this class, so the
   * owning code has to attach them before items appear.
   */
  @NonNull
  public final RecyclerView prizesList;

  @NonNull
  public final RecyclerView rulesList;

  @NonNull
  public final TextRowsBinding thirdInfo;

  @NonNull
  public final MivoLiaPrizeView thirdPrize;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MivoLiaPrizeView topPrize;

  /**
   * Null until setDetails is called.
   */
  @Bindable
  protected MivoLiaTournamentDetailsResponse details;

  /**
   * Seven parameters share the TextRowsBinding type and three share MivoLiaPrizeView, in an order
   * unlike the field order. Swapping two of them still compiles but shows data in the wrong row,
   * so a subclass must keep this sequence.
   */
  protected MivoLiaTournamentDetailsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextRowsBinding firstInfo, TextRowsBinding secondInfo,
      TextRowsBinding thirdInfo, RecyclerView prizesList, MaterialTextView titleText,
      TextRowsBinding fourthInfo, TextRowsBinding fifthInfo, MivoLiaPrizeView topPrize,
      MivoLiaPrizeView secondPrize, TextRowsBinding sixthInfo, LinearLayout container,
      MivoLiaPrizeView thirdPrize, RecyclerView rulesList, MaterialCardView card,
      TextRowsBinding seventhInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.fifthInfo = fifthInfo;
    this.firstInfo = firstInfo;
    this.fourthInfo = fourthInfo;
    this.secondInfo = secondInfo;
    this.secondPrize = secondPrize;
    this.seventhInfo = seventhInfo;
    this.sixthInfo = sixthInfo;
    this.prizesList = prizesList;
    this.rulesList = rulesList;
    this.thirdInfo = thirdInfo;
    this.thirdPrize = thirdPrize;
    this.titleText = titleText;
    this.topPrize = topPrize;
  }

  /**
   * Accepts null, as the annotation allows.
   */
  public abstract void setDetails(@Nullable MivoLiaTournamentDetailsResponse details);

  @NonNull
  public static MivoLiaTournamentDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MivoLiaTournamentDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_bet_race_tournament_details_main and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bet_race_tournament_details_main, parent, attachToParent, component);
  }
}
